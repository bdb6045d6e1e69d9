/*
 * Shows a vivo full-screen video through the SDK's unified interstitial ad. init builds the ad
 * object with this class as its listener, plus an inline media listener that only logs playback.
 * showAd then starts a video load, and onAdReady shows the video. init must run before showAd,
 * because showAd uses the ad object that init creates. Failures, clicks and closes are only logged
 * and never reported back to the caller.
 */
package com.ym.sdk.ymad.localad.vivo;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;
import com.ym.sdk.utils.LogUtil;
import com.ym.sdk.ymad.utils.Constants;

public class VIVOFullVideo implements UnifiedVivoInterstitialAdListener {

    private Activity activity;
    private UnifiedVivoInterstitialAd mUnifiedVivoInterstitialAd;

    public VIVOFullVideo() {

    }

    public void init(Activity activity, String posId) {
        this.activity = activity;
        AdParams.Builder builder = new AdParams.Builder(posId);
        // One ad object is created per init call and reused by every later showAd.
        mUnifiedVivoInterstitialAd = new UnifiedVivoInterstitialAd(activity, builder.build(), this);
        mUnifiedVivoInterstitialAd.setMediaListener(new MediaListener() {
            @Override
            public void onVideoStart() {
                LogUtil.d(Constants.TAG, "插屏视频开始播放");
            }

            @Override
            public void onVideoPlay() {
                LogUtil.d(Constants.TAG, "插屏视频播放");
            }

            @Override
            public void onVideoError(VivoAdError vivoAdError) {
                LogUtil.e(Constants.TAG, "插屏视频播放错误");
            }

            @Override
            public void onVideoPause() {
                LogUtil.d(Constants.TAG, "插屏视频暂停播放");
            }

            @Override
            public void onVideoCached() {
            }

            @Override
            public void onVideoCompletion() {
                LogUtil.d(Constants.TAG, "插屏视频播放完成");
            }
        });
    }

    public void showAd() {
        // This only loads the video, so showing it is asynchronous and happens in onAdReady.
        mUnifiedVivoInterstitialAd.loadVideoAd();
    }

    /**
     * 标识广告物料缓存成功
     */
    @Override
    public void onAdReady() {
        LogUtil.d(Constants.TAG, "插屏视频加载成功");
        // Uses the activity stored by init, which can differ from the activity that is current at
        // show time.
        mUnifiedVivoInterstitialAd.showVideoAd(activity);
    }

    /**
     * 标识广告失败返回
     *
     * @param errorMsg 错误信息
     */
    @Override
    public void onAdFailed(VivoAdError errorMsg) {
        LogUtil.e(Constants.TAG, "插屏视频加载失败 ErrorMsg: " + errorMsg.getMsg() + "  ErrorCode: " + errorMsg.getCode());
    }

    /**
     * 广告点击回调方法
     */
    @Override
    public void onAdClick() {
        LogUtil.d(Constants.TAG, "插屏视频被点击");
    }

    /**
     * 广告展示回调方法
     */
    @Override
    public void onAdShow() {
        LogUtil.d(Constants.TAG, "插屏视频 show");
    }

    /**
     * 广告关闭回调方法
     */
    @Override
    public void onAdClose() {
        LogUtil.d(Constants.TAG, "插屏视频关闭");
    }

}
