/*
 * A singleton links the game to one ILocalAd adapter. init must run first: it stores the activity,
 * creates a VIVOAd, passes it the position ids read from Params, and adds a hidden layout for
 * native ads. Until init runs, localAd and mActivity are null, so any ADEvent type that reaches
 * the adapter throws a NullPointerException. After init, ADEvent routes each ad type to the
 * adapter and reports the outcome through AdEvent, and reportEvent and gameEvent send analytics
 * events to MobclickAgent with the stored activity.
 */
package com.ym.sdk;

import android.app.Activity;
import android.content.res.Configuration;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.Params;
import com.ad.AdEvent;
import com.fendeno.Constants;
import com.umeng.analytics.MobclickAgent;
import com.ym.sdk.utils.LogUtil;
import com.ym.sdk.ymad.callback.LocalRewardCallback;
import com.ym.sdk.ymad.localad.ILocalAd;
import com.ym.sdk.ymad.localad.vivo.VIVOAd;

import java.util.Arrays;

/**
 * Joins the game's ad, parameter and event calls to the ad adapter, to AdEvent and to analytics.
 */
public class YMSDK {

    public static String ydk = Constants.YDK_99;

    private Activity mActivity;
    private ILocalAd localAd;
    private ViewGroup nativeContainer;

    private YMSDK(){}

    /**
     * Holder idiom: the JVM creates INSTANCE once, the first time getInstance reads it, so lazy
     * creation needs no locking.
     */
    private static class YMSDKInstance {

        private static final YMSDK INSTANCE = new YMSDK();
    }

    public static YMSDK getInstance(){
        return YMSDKInstance.INSTANCE;
    }

    /**
     * 读取 Params 中的参数
     */
    public static String getParams(String key) {
        return Params.ADParameter.get(key);
    }

    /**
     * 初始化广告，由游戏 Activity 调用
     */
    public void init(Activity activity) {
        LogUtil.d(Constants.TAG, "YMSDK init");
        mActivity = activity;
        // The adapter is fixed to VIVOAd here; every later call goes through the ILocalAd
        // interface.
        localAd = new VIVOAd();
        localAd.init(activity.getApplication(), getParams("VIVOADAppID"));
        // In portrait the banner gets the full width; in landscape it wraps its content (see
        // VIVOBannerAd.init).
        boolean isPortrait = activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
        localAd.initBanner(activity, getParams("VIVOADBannerID"), isPortrait);
        localAd.initRewardVideo(activity, getParams("VIVOADRewardID"));
        localAd.initFullVideo(activity, getParams("VIVOADFullVideoID"));
        localAd.initFloatIcon(activity, getParams("VIVOADFloatIconID"));

        // 信息流容器：隐藏的外层，VIVONativeExpressAd 展示和关闭时切换它的可见性
        FrameLayout nativeLayout = new FrameLayout(activity);
        nativeLayout.setVisibility(View.GONE);
        nativeContainer = new FrameLayout(activity);
        nativeLayout.addView(nativeContainer);
        // Added last in init; AdCallTest finds this layout as the third child of the content view,
        // after the game view and the banner container.
        activity.addContentView(nativeLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
    }

    /**
     * 展示或关闭广告，由广告类型决定
     */
    public void ADEvent(String adType, String adSpot) {
        LogUtil.d(Constants.TAG, "ADEvent: " + adType + " -> " + adSpot);
        AdEvent adEvent = AdEvent.getInstance();
        // Matched by prefix, so several native type names share this path; onAdShow is sent right
        // after the request, with no load result awaited.
        if (adType.startsWith(Constants.AD_TYPE_NATIVE)) {
            localAd.showNative(mActivity, getParams("VIVOADNativeID"), nativeContainer);
            adEvent.onAdShow(adType, adSpot);
            return;
        }
        switch (adType) {
            case Constants.AD_TYPE_REWARD:
                // Reward and failure come only from the adapter's callback, and the early return
                // below means rewarded video never sends onAdShow.
                localAd.showRewardVideo(new LocalRewardCallback() {
                    @Override
                    public void getReward() {
                        adEvent.onUserReward(adType, adSpot);
                    }

                    @Override
                    public void rewardFailed() {
                        adEvent.onAdShowFail(adType, adSpot);
                    }
                });
                return;
            case Constants.AD_TYPE_SPLASH:
                // The splash goes into the activity's content view; its callback only reports
                // failure, and no success is reported from here.
                localAd.showSplash(mActivity, mActivity.findViewById(android.R.id.content),
                        () -> adEvent.onAdShowFail(adType, adSpot), getParams("VIVOADSplashID"));
                return;
            // Close types return early, so they send onAdClose and skip the shared onAdShow at the
            // end.
            case Constants.AD_TYPE_CLOSE_BANNER:
                localAd.hideBanner();
                adEvent.onAdClose(adType, adSpot);
                return;
            case Constants.AD_TYPE_CLOSE_FLOAT_ICON:
                localAd.destoryFloatIcon();
                adEvent.onAdClose(adType, adSpot);
                return;
            // These four types break out to the shared onAdShow, which is sent straight after the
            // request; load failures are not reported back through this method.
            case Constants.AD_TYPE_BANNER:
                localAd.showBanner();
                break;
            case Constants.AD_TYPE_INSERT:
                localAd.showInsert(mActivity, getParams("VIVOADInterstitialID"));
                break;
            case Constants.AD_TYPE_FULL_VIDEO:
                localAd.showFullVideo();
                break;
            case Constants.AD_TYPE_FLOAT_ICON:
                // The spot is passed on unchanged; AdCallTest shows the spot icon_10_300 placing
                // the icon at x 10, y 300.
                localAd.showFloatIcon(adSpot);
                break;
            default:
                // An unknown type makes no adapter call and is reported as a show failure.
                LogUtil.e(Constants.TAG, "unknown adType: " + adType);
                adEvent.onAdShowFail(adType, adSpot);
                return;
        }
        adEvent.onAdShow(adType, adSpot);
    }

    /**
     * 统计事件：values[0] 为事件类别，其余以逗号连接为标签
     */
    public void reportEvent(String... values) {
        // For example, reportEvent("level", "3", "win") sends event "level" with the label
        // "3,win". A single value gives an empty label, and no values at all throw
        // ArrayIndexOutOfBoundsException at values[0].
        MobclickAgent.onEvent(mActivity, values[0], String.join(",", Arrays.copyOfRange(values, 1, values.length)));
    }

    public void gameEvent(String name, String value) {
        MobclickAgent.onEvent(mActivity, name, value);
    }
}
