/*
 * The two outcomes of a rewarded video; YMSDK maps them to onUserReward and onAdShowFail.
 */
package com.ym.sdk.ymad.callback;

/**
 * 激励视频结果
 */
public interface LocalRewardCallback {

    void getReward();

    void rewardFailed();
}
