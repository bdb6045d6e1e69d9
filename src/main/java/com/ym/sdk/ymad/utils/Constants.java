/*
 * Log tag for the ad adapter classes; AdCallTest reads logs by it.
 */
package com.ym.sdk.ymad.utils;

public final class Constants {

    public static final String TAG = "ymad";

    private Constants() {
    }
}
