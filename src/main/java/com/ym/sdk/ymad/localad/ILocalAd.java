/*
 * The calls YMSDK makes on an ad network. init takes the media id, per-format init calls take
 * position ids, and show, hide and destroy calls follow. Native, interstitial and splash take
 * their activity and ids at show time instead. Of all these methods, only showRewardVideo and
 * showSplash report results, through callbacks.
 */
package com.ym.sdk.ymad.localad;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.xm.cmycontrol.callback.SplashCallBack;
import com.ym.sdk.ymad.callback.LocalRewardCallback;

/**
 * One ad network's adapter, as YMSDK drives it.
 */
public interface ILocalAd {

    void init(Context context, String mediaId);

    void initNative(Activity activity, String id, ViewGroup adContainer);

    void showNative(Activity activity, String id, ViewGroup adContainer);

    void initBanner(Activity activity, String id, boolean isPortrait);

    void showBanner();

    void hideBanner();

    void showInsert(Activity activity, String id);

    void initFullVideo(Activity activity, String id);

    void showFullVideo();

    void initRewardVideo(Activity activity, String id);

    void showRewardVideo(LocalRewardCallback localRewardCallback);

    void initFloatIcon(Activity activity, String id);

    void showFloatIcon(String adSpot);

    void destoryFloatIcon();

    void showSplash(Activity activity, ViewGroup splashContainer, SplashCallBack callback, String... posIds);
}
