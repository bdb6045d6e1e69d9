/*
 * Starts the game activity and checks the static context, that the game view is the first content
 * child, and that DialogActivity is launched with the display size.
 */
package com.fendeno;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Point;
import android.view.ViewGroup;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class UnityPlayerActivityTest {

    @Test
    public void startShowsTheGameAndTheLoadingCover() {
        // Sends Robolectric's captured log output to standard output, so the log lines appear in
        // the test run.
        ShadowLog.stream = System.out;
        UnityPlayerActivity activity = Robolectric.setupActivity(UnityPlayerActivity.class);

        assertSame(activity, UnityPlayerActivity.mContext);
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof UnityPlayer);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DialogActivity.class.getName(), next.getComponent().getClassName());
        Point size = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(size);
        // Reading the size the same way onCreate does lets the expected array match whatever
        // display Robolectric sets up.
        assertArrayEquals(new int[]{size.x, size.y}, next.getIntArrayExtra("screenSize"));
    }
}
