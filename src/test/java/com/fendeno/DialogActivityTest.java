/*
 * Starts DialogActivity with a 480 by 800 screen size and checks its window size, its touch
 * handling and when it finishes.
 */
package com.fendeno;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class DialogActivityTest {

    @Test
    public void coverIsSizedSwallowsTouchesAndFinishesAfterFiveSeconds() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DialogActivity.class)
                .putExtra("screenSize", new int[]{480, 800});
        DialogActivity activity = Robolectric.buildActivity(DialogActivity.class, intent).setup().get();

        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        assertEquals(480, params.width);
        // Height comes out as 900 for a given 800, so the window is made taller than the reported
        // screen, while the width is used as given.
        assertEquals(900, params.height);
        // A true result means the cover handles the touch itself.
        assertTrue(activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0)));

        // It is still open at 4.9 s and finishing at 5 s, so it finishes itself five seconds after
        // setup.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertFalse(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(activity.isFinishing());
    }
}
