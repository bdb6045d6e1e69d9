/*
 * Adapts the vivo ad SDK to the ILocalAd interface by passing each ad-format call to one of seven
 * helper objects. Each helper is built once in the constructor and reused for the adapter's
 * lifetime. init sets up the SDK manager with the media id. Banner, full video, reward video and
 * float icon each have their own init call that comes before the matching show call. Native ads
 * and interstitials take their id on the show call instead, and splash is never requested from
 * vivo.
 */
package com.ym.sdk.ymad.localad.vivo;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.ViewGroup;

import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.util.VOpenLog;
import com.xm.cmycontrol.callback.SplashCallBack;
import com.ym.sdk.utils.LogUtil;
import com.ym.sdk.ymad.callback.LocalRewardCallback;
import com.ym.sdk.ymad.localad.ILocalAd;
import com.ym.sdk.ymad.utils.Constants;

public class VIVOAd implements ILocalAd {

    /**
     * Each helper keeps the state for one ad format, so repeated calls for a format act on the
     * same helper's stored activity, id and ad objects.
     */
    private VIVOSplashAd vivoSplashAd;
    private VIVORewardVideoAd vivoRewardVideoAd;
    private VIVOInterstitialAd vivoInterstitialAd;
    private VIVOBannerAd vivoBannerAd;
    private VIVOFullVideo vivoFullVideo;
    private VIVOFloatIconAd vivoFloatIconAd;
    private VIVONativeExpressAd vivoNativeExpressAd;

    public VIVOAd() {
        vivoSplashAd = new VIVOSplashAd();
        vivoRewardVideoAd = new VIVORewardVideoAd();
        vivoInterstitialAd = new VIVOInterstitialAd();
        vivoBannerAd = new VIVOBannerAd();
        vivoFullVideo = new VIVOFullVideo();
        vivoFloatIconAd = new VIVOFloatIconAd();
        vivoNativeExpressAd = new VIVONativeExpressAd();
    }

    @Override
    public void init(Context context, String mediaId) {
        LogUtil.d(Constants.TAG, "VIVO sdk init");

        // The context is cast, so it must be the Application; an Activity here throws
        // ClassCastException.
        VivoAdManager.getInstance().init((Application) context, mediaId);
        // Turns off the vivo SDK's own log output, leaving only this adapter's LogUtil lines.
        VOpenLog.setEnableLog(false);
    }

    /**
     * 信息流广告(ViewGroup 功能尚未开启)
     */
    @Override
    public void initNative(Activity activity, String id, ViewGroup adContainer) {

    }

    @Override
    public void showNative(Activity activity, String id, ViewGroup adContainer) {
        // Each call builds and loads a new native ad into adContainer, since initNative above does
        // nothing.
        vivoNativeExpressAd.showNative(activity, id, adContainer);
    }

    /**
     * banner 广告
     */
    @Override
    public void initBanner(Activity activity, String id, boolean isPortrait) {
        vivoBannerAd.init(activity, id, isPortrait);
    }

    @Override
    public void showBanner() {
        vivoBannerAd.showBanner();
    }

    @Override
    public void hideBanner() {
        vivoBannerAd.hideBanner();
    }

    /**
     *    插屏广告
     */
    @Override
    public void showInsert(Activity activity, String id) {
        // The interstitial has no separate init step; the helper receives the id on every show.
        vivoInterstitialAd.showInterstitial(activity, id);
    }

    /**
     *  全屏视频广告
     */
    @Override
    public void initFullVideo(Activity activity, String id) {
        vivoFullVideo.init(activity, id);
    }

    @Override
    public void showFullVideo() {
        // Needs initFullVideo first; this only starts a load, and the video appears once the SDK
        // reports it ready.
        vivoFullVideo.showAd();
    }

    /**
     * 激励视频广告
     */
    @Override
    public void initRewardVideo(Activity activity, String id) {
        vivoRewardVideoAd.init(activity, id);
    }

    @Override
    public void showRewardVideo(LocalRewardCallback localRewardCallback) {
        // The callback later receives getReward or rewardFailed, depending on how the video ends
        // or fails.
        vivoRewardVideoAd.showAd(localRewardCallback);
    }

    /**
     * 浮窗广告
     */
    @Override
    public void initFloatIcon(Activity activity, String id) {
        vivoFloatIconAd.init(activity, id);
    }

    /**
     *  浮窗广告，adSpot 格式为 xxx_x_y，第二、三段为坐标
     */
    @Override
    public void showFloatIcon(String adSpot) {
        vivoFloatIconAd.showAd(adSpot);
    }

    /**
     * 关闭icon, 需要再次调用 “showFloatIcon” 才会展示
     */
    @Override
    public void destoryFloatIcon() {
        vivoFloatIconAd.destoryAd();
    }

    /**
     * 开屏广告，直接回调失败
     * @param activity
     * @param splashContainer 开屏广告容器
     * @param callback 开屏广告回调
     */
    @Override
    public void showSplash(Activity activity, ViewGroup splashContainer, SplashCallBack callback, String... posIds) {
        // posIds and splashContainer are ignored, and no request reaches vivo.
        callback.onAdFailed();
    }


}
