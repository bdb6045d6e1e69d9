/*
 * Each test drives AdCall as the game would, through YMSDK and the vivo adapters, on a Robolectric
 * activity. Every AdEventInterface callback is recorded in events as "verb type spot". Tests
 * advance the main looper with idle before checking views, logs or events, because some results
 * appear only after posted or delayed work runs. tearDown clears the listener because AdEvent is a
 * singleton shared by all tests.
 */
package com.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.Params;
import com.fendeno.UnityPlayerActivity;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The game's ad calls, through AdCall as Unity makes them, on the vivo stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AdCallTest {

    private final List<String> events = new ArrayList<>();
    private UnityPlayerActivity activity;

    /**
     * Kept apart from setup so a test can change Params before the activity starts, as
     * rewardVideoWithoutPositionIdFails does.
     */
    private void start() {
        activity = Robolectric.setupActivity(UnityPlayerActivity.class);
        AdEvent.getInstance().setAdInterface(new AdEventInterface() {
            @Override
            public void onAdShow(String adType, String adSpot) {
                events.add("show " + adType + " " + adSpot);
            }

            @Override
            public void onAdClose(String adType, String adSpot) {
                events.add("close " + adType + " " + adSpot);
            }

            @Override
            public void onUserReward(String adType, String adSpot) {
                events.add("reward " + adType + " " + adSpot);
            }

            @Override
            public void onAdShowFail(String adType, String adSpot) {
                events.add("fail " + adType + " " + adSpot);
            }
        });
    }

    private static void idle(Duration duration) {
        // Robolectric's paused looper runs every task due within the duration, including delayed
        // ones; Duration.ZERO runs only what is already due.
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    /**
     * Content children in the order they were added: 0 is the game view, 1 the banner container, 2
     * the native layout.
     */
    private ViewGroup content(int index) {
        return (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(index);
    }

    /**
     * The float icon is read as the decor view's last child, that is, the view added to the window
     * most recently.
     */
    private View topOfWindow() {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        return decor.getChildAt(decor.getChildCount() - 1);
    }

    private static boolean logged(String message) {
        // Matches the whole message exactly, under the adapter log tag.
        return ShadowLog.getLogsForTag("ymad").stream().anyMatch(log -> log.msg.equals(message));
    }

    @After
    public void tearDown() {
        // Without this, a listener left on the AdEvent singleton would receive callbacks from
        // later tests.
        AdEvent.getInstance().setAdInterface(null);
    }

    @Test
    public void rewardVideoRewardsTheUser() {
        start();
        AdCall.getInstance().showAd("RewardVideoAD", "revive", "");
        // events holds the reward and no show, which matches YMSDK's early return for rewarded
        // video.
        idle(Duration.ofSeconds(1));
        assertEquals(List.of("reward RewardVideoAD revive"), events);
    }

    @Test
    public void rewardVideoWithoutPositionIdFails() {
        // put returns the previous id so finally can restore it. The empty id must be set before
        // start, because YMSDK.init reads it then.
        String rewardId = Params.ADParameter.put("VIVOADRewardID", "");
        try {
            start();
            AdCall.getInstance().showAd("RewardVideoAD", "revive", "");
            idle(Duration.ofSeconds(1));
            assertEquals(List.of("fail RewardVideoAD revive"), events);
        } finally {
            Params.ADParameter.put("VIVOADRewardID", rewardId);
        }
    }

    @Test
    public void bannerIsShownAndHidden() {
        start();
        // The container already exists, hidden, from init.
        ViewGroup bannerContainer = content(1);
        AdCall.getInstance().showAd("BannerAD", "main", "");
        idle(Duration.ZERO);
        View banner = bannerContainer.getChildAt(0);
        assertEquals(View.VISIBLE, bannerContainer.getVisibility());
        // isShown requires every ancestor to be visible, not only the container.
        assertTrue(banner.isShown());

        AdCall.getInstance().closeAd("CloseBannerAD", "main", "");
        idle(Duration.ZERO);
        assertEquals(View.GONE, bannerContainer.getVisibility());
        // After the close, the banner view is detached and the close is reported with the close
        // type and spot.
        assertNull(banner.getParent());
        assertEquals(List.of("show BannerAD main", "close CloseBannerAD main"), events);
    }

    @Test
    public void interstitialAndFullVideoAreShown() {
        start();
        AdCall.getInstance().showAd("InsertAD", "pause", "");
        AdCall.getInstance().showAd("FullVideoAD", "level", "");
        idle(Duration.ZERO);
        // These two types send the game only the immediate show event, so their progress is
        // checked through the adapter log.
        assertTrue(logged("插屏 show"));
        assertTrue(logged("插屏视频 show"));
        assertTrue(logged("插屏视频播放完成"));
        assertEquals(List.of("show InsertAD pause", "show FullVideoAD level"), events);
    }

    @Test
    public void nativeAdShowsInItsContainerUntilTheUserClosesIt() {
        start();
        ViewGroup nativeLayout = content(2);
        ViewGroup container = (ViewGroup) nativeLayout.getChildAt(0);
        AdCall.getInstance().showAd("NativeAD_S", "end", "");
        idle(Duration.ZERO);
        // The ad lands in the inner container, and the outer layout becomes visible.
        assertTrue(container.getChildAt(0) instanceof VivoNativeExpressView);
        assertEquals(View.VISIBLE, nativeLayout.getVisibility());

        // A click on the ad view closes it: the layout is hidden and the container emptied.
        container.getChildAt(0).performClick();
        idle(Duration.ZERO);
        assertEquals(View.GONE, nativeLayout.getVisibility());
        assertEquals(0, container.getChildCount());

        // Showing another native type replaces the current ad: one child remains and the first
        // view is detached.
        AdCall.getInstance().showAd("NativeAD_S", "end", "");
        idle(Duration.ZERO);
        View first = container.getChildAt(0);
        AdCall.getInstance().showAd("NativeAD_L", "end", "");
        idle(Duration.ZERO);
        assertEquals(1, container.getChildCount());
        assertNull(first.getParent());
    }

    @Test
    public void floatIconShowsAtTheAdSpotAndIsDestroyed() {
        start();
        AdCall.getInstance().showAd("FloatIconAD", "icon_10_300", "");
        idle(Duration.ZERO);
        View icon = topOfWindow();
        // The spot icon_10_300 gives x 10 and y 300.
        assertEquals(10f, icon.getX(), 0f);
        assertEquals(300f, icon.getY(), 0f);

        AdCall.getInstance().closeAd("CloseFloatIconAD", "icon", "");
        idle(Duration.ZERO);
        assertNull(icon.getParent());
        assertEquals(List.of("show FloatIconAD icon_10_300", "close CloseFloatIconAD icon"), events);
    }

    @Test
    public void floatIconWithoutCoordinatesKeepsTheLastOnes() {
        start();
        AdCall.getInstance().showAd("FloatIconAD", "icon_10_300", "");
        idle(Duration.ZERO);
        View first = topOfWindow();
        // A spot without coordinates reuses 10, 300 from the previous show, and the old icon is
        // replaced rather than kept.
        AdCall.getInstance().showAd("FloatIconAD", "icon", "");
        idle(Duration.ZERO);
        View second = topOfWindow();
        assertNull(first.getParent());
        assertEquals(10f, second.getX(), 0f);
        assertEquals(300f, second.getY(), 0f);
    }

    @Test
    public void floatIconClosedByTheUserComesBackAfterThreeMinutes() {
        start();
        AdCall.getInstance().showAd("FloatIconAD", "icon_10_300", "");
        idle(Duration.ZERO);
        View closed = topOfWindow();
        // A user close schedules the icon to come back after three minutes.
        closed.performClick();
        idle(Duration.ZERO);
        assertNull(closed.getParent());

        // Coordinates given while the icon is closed are used when it returns: at 179 s it is not
        // yet at 20, 40, and at 180 s it is.
        AdCall.getInstance().showAd("FloatIconAD", "icon_20_40", "");
        idle(Duration.ofSeconds(179));
        View top = topOfWindow();
        assertTrue(top.getX() != 20f || top.getY() != 40f);

        idle(Duration.ofSeconds(1));
        View back = topOfWindow();
        assertEquals(20f, back.getX(), 0f);
        assertEquals(40f, back.getY(), 0f);

        // The user closes it again, then CloseFloatIconAD is sent; three minutes later the decor
        // child count is unchanged, so the explicit close also cancels the pending return.
        back.performClick();
        idle(Duration.ZERO);
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        int children = decor.getChildCount();
        AdCall.getInstance().closeAd("CloseFloatIconAD", "icon", "");
        idle(Duration.ofMinutes(3));
        assertEquals(children, decor.getChildCount());
    }

    @Test
    public void splashAndUnknownAdTypesFail() {
        start();
        AdCall.getInstance().showAd("SplashAD", "launch", "");
        // Both failures are recorded without idling the looper, so they are reported
        // synchronously.
        AdCall.getInstance().showAd("VideoAD", "shop", "");
        assertEquals(List.of("fail SplashAD launch", "fail VideoAD shop"), events);
    }

    @Test
    public void callbacksWithoutListenerAreDropped() {
        start();
        // With the listener cleared, the reward is only logged under the montgame tag, with its
        // type and spot.
        AdEvent.getInstance().setAdInterface(null);
        AdCall.getInstance().showAd("RewardVideoAD", "revive", "");
        idle(Duration.ofSeconds(1));
        assertTrue(events.isEmpty());
        assertTrue(ShadowLog.getLogsForTag("montgame").stream()
                .anyMatch(log -> log.msg.equals("ad call unity onUserReward: RewardVideoAD -> revive")));
    }
}
