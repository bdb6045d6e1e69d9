/*
 * Stand-in for the vivo ad SDK: a banner whose view is a plain coloured strip.
 */
package com.vivo.mobilead.unified.banner;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.vivo.mobilead.unified.base.AdLoad;
import com.vivo.mobilead.unified.base.AdParams;

public class UnifiedVivoBannerAd {

    private static final int HEIGHT = 150;
    private final Activity activity;
    private final AdParams adParams;
    private final UnifiedVivoBannerAdListener listener;
    private View bannerView;
    private boolean destroyed;

    public UnifiedVivoBannerAd(Activity activity, AdParams adParams, UnifiedVivoBannerAdListener listener) {
        this.activity = activity;
        this.adParams = adParams;
        this.listener = listener;
    }

    public void loadAd() {
        AdLoad.answer(adParams.getPositionId(), listener::onAdFailed, () -> {
            if (!destroyed) {
                bannerView = new View(activity);
                bannerView.setBackgroundColor(Color.rgb(0xF9, 0xA8, 0x25));
                bannerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, HEIGHT));
                listener.onAdReady(bannerView);
            }
        });
    }

    public void destroy() {
        destroyed = true;
        if (bannerView != null) {
            AdLoad.remove(bannerView);
        }
    }
}
