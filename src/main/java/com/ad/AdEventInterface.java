/*
 * Four callbacks that report, for an ad type and ad spot, that an ad was shown, closed, rewarded
 * or failed to show.
 */
package com.ad;

/**
 * 广告回调，由 Unity 游戏实现并通过 AdEvent.setAdInterface 传入
 */
public interface AdEventInterface {

    void onAdShow(String adType, String adSpot);

    void onAdClose(String adType, String adSpot);

    void onUserReward(String adType, String adSpot);

    void onAdShowFail(String adType, String adSpot);
}
