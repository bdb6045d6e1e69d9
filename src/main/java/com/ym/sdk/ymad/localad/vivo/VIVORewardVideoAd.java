/*
 * Runs a vivo rewarded video and reports the outcome through a LocalRewardCallback. init stores
 * the activity, turns on hardware acceleration for its window and keeps a params builder. Each
 * showAd call builds a new VivoVideoAd from that builder, saves the callback and starts a load.
 * When the load succeeds, UIHandler shows the video 200 ms later. The callback gets getReward only
 * from onVideoCloseAfterComplete. It gets rewardFailed from an early close, a load or play
 * failure, a network error, a frequency notice or a request limit.
 */
package com.ym.sdk.ymad.localad.vivo;

import android.app.Activity;
import android.view.WindowManager;

import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.video.VideoAdParams;
import com.vivo.mobilead.video.VivoVideoAd;
import com.ym.sdk.utils.LogUtil;
import com.ym.sdk.ymad.callback.LocalRewardCallback;
import com.ym.sdk.ymad.utils.Constants;
import com.ym.sdk.ymad.utils.UIHandler;

final class VIVORewardVideoAd implements VideoAdListener {
    private Activity mActivity;
    private VivoVideoAd mVideoAd;
    private VideoAdParams.Builder builder;
    private LocalRewardCallback callBack;

    public VIVORewardVideoAd() {

    }

    public void init(Activity activity, String id) {
        LogUtil.d(Constants.TAG, "VIVO Reward init id = " + id);
        mActivity = activity;
        // The flag applies to the whole activity window and is set before any ad is created.
        mActivity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        builder = new VideoAdParams.Builder(id);
    }

    /**
     * 加载广告
     */
    public void showAd( LocalRewardCallback callBack) {
        LogUtil.d(Constants.TAG, "loadAd: ");
        // init must have run first, otherwise builder is null; each call makes a new ad object.
        mVideoAd = new VivoVideoAd(mActivity, builder.build(), this);
        // The callback is replaced on every call, so all events that follow report to the most
        // recent caller.
        this.callBack = callBack;
        mVideoAd.loadAd();
    }

    /**
     * 播放广告
     */
    private void playVideoAd() {
        if (mVideoAd != null) {
            mVideoAd.showAd(mActivity);
        } else {
            LogUtil.d(Constants.TAG, "本地没有 vivo 激励广告");
        }
    }

    @Override
    public void onAdLoad() {
        LogUtil.d(Constants.TAG, "广告请求成功");
        // The video is shown 200 ms later through UIHandler instead of directly inside the load
        // callback.
        UIHandler.delayRunnable(() -> {
            playVideoAd();
        }, 200);
    }

    @Override
    public void onAdFailed(String reason) {
        LogUtil.e(Constants.TAG, "广告请求失败" + reason);
        callBack.rewardFailed();
    }

    @Override
    public void onVideoCached() {

    }

    @Override
    public void onVideoStart() {
        LogUtil.d(Constants.TAG, "视频开始播放!");
    }

    @Override
    public void onVideoCompletion() {
        LogUtil.d(Constants.TAG, "视频播放完成!");
    }

    @Override
    public void onVideoClose(int position) {
        LogUtil.d(Constants.TAG, "视频播放被用户中断!" + position);
        // position is only logged; an early close always reports failure and never a reward.
        callBack.rewardFailed();
    }

    @Override
    public void onVideoCloseAfterComplete() {
        LogUtil.d(Constants.TAG, "视频播放完成回到游戏界面, 开始发放奖励!");
        // This is the only path that grants the reward, since onRewardVerify is left empty.
        callBack.getReward();
    }

    @Override
    public void onRewardVerify() {

    }

    @Override
    public void onVideoError(String reason) {
        LogUtil.e(Constants.TAG, "视频播放错误!" + reason);
        callBack.rewardFailed();
    }

    @Override
    public void onFrequency() {
        LogUtil.e(Constants.TAG, "广告请求过于频繁!");
        callBack.rewardFailed();
    }

    @Override
    public void onNetError(String reason) {
        LogUtil.e(Constants.TAG, "网络错误！" + reason);
        callBack.rewardFailed();
    }

    @Override
    public void onRequestLimit() {
        LogUtil.e(Constants.TAG, "广告请求限制！");
        callBack.rewardFailed();
    }
}
