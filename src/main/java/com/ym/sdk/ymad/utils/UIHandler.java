/*
 * Posts a Runnable to a Handler bound to the main looper, to run after the given delay in
 * milliseconds.
 */
package com.ym.sdk.ymad.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs work on the main thread.
 */
public final class UIHandler {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private UIHandler() {
    }

    public static void delayRunnable(Runnable runnable, long ms) {
        HANDLER.postDelayed(runnable, ms);
    }
}
