/*
 * Stand-in for the vivo ad SDK, which no registry here serves and which is not rebuilt: starting
 * it only logs the media id.
 */
package com.vivo.mobilead.manager;

import android.app.Application;
import android.util.Log;

public class VivoAdManager {

    private static final VivoAdManager INSTANCE = new VivoAdManager();

    private VivoAdManager() {
    }

    public static VivoAdManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application, String mediaId) {
        Log.d("VivoAdManager", "init media " + mediaId);
    }
}
