/*
 * The callbacks other than onAdReady only log, so click, show, close and load failure never leave
 * this class. onAdReady shows whatever ad the field holds when it fires, which is the one from the
 * latest showInterstitial call.
 */
package com.ym.sdk.ymad.localad.vivo;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;
import com.ym.sdk.utils.LogUtil;
import com.ym.sdk.ymad.utils.Constants;

/**
 * Interstitial: each showInterstitial loads a fresh ad, which shows as soon as it is ready.
 */
public class VIVOInterstitialAd implements UnifiedVivoInterstitialAdListener {

    private UnifiedVivoInterstitialAd mUnifiedVivoInterstitialAd;

    public void showInterstitial(Activity activity, String posId) {
        LogUtil.d(Constants.TAG, "插屏 show, id = " + posId);
        AdParams.Builder builder = new AdParams.Builder(posId);
        // Kept in a field because onAdReady receives no ad argument and must reach the ad through
        // it to show it.
        mUnifiedVivoInterstitialAd = new UnifiedVivoInterstitialAd(activity, builder.build(), this);
        mUnifiedVivoInterstitialAd.loadAd();
    }

    @Override
    public void onAdReady() {
        LogUtil.d(Constants.TAG, "插屏加载成功");
        mUnifiedVivoInterstitialAd.showAd();
    }

    @Override
    public void onAdFailed(VivoAdError errorMsg) {
        LogUtil.e(Constants.TAG, "插屏加载失败 ErrorMsg: " + errorMsg.getMsg() + "  ErrorCode: " + errorMsg.getCode());
    }

    @Override
    public void onAdClick() {
        LogUtil.d(Constants.TAG, "插屏被点击");
    }

    @Override
    public void onAdShow() {
        LogUtil.d(Constants.TAG, "插屏 show");
    }

    @Override
    public void onAdClose() {
        LogUtil.d(Constants.TAG, "插屏关闭");
    }
}
