/*
 * Calls each UMEvent method once after the activity starts, then compares, in order, the messages
 * the analytics class logs under its tag.
 */
package com.fendeno;

import static org.junit.Assert.assertEquals;

import com.umeng.analytics.MobclickAgent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class UMEventTest {

    @Test
    public void gameEventsReachAnalytics() {
        Robolectric.setupActivity(UnityPlayerActivity.class);
        UMEvent.getInstance().pageStart("home");
        UMEvent.getInstance().StartLevel("3");
        UMEvent.getInstance().SendEvent("shop", "open");
        UMEvent.getInstance().gameEvent("coin", "5");
        UMEvent.getInstance().UseProp("hammer", 2, "10", "tool", "7");

        List<String> sent = ShadowLog.getLogsForTag(MobclickAgent.TAG).stream()
                .map(log -> log.msg).collect(Collectors.toList());
        // Each line is "eventId: label". gameEvent logs two lines, "GAME: GAME,coin,5" and "coin:
        // 5", and each other call logs one.
        assertEquals(List.of("GAME: page,home,start", "GAME: StartLevel,3", "GAME: countly,shop,open",
                "GAME: GAME,coin,5", "coin: 5", "GAME: hammer,2,10,tool,7"), sent);
    }
}
