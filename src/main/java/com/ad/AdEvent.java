/*
 * Relays ad lifecycle callbacks (shown, closed, rewarded, failed to show) from the ad layer to a
 * single registered AdEventInterface through a lazily created singleton. Each callback logs first
 * and forwards only when a listener is set. Events that arrive before setAdInterface are therefore
 * logged and dropped.
 */
package com.ad;

import com.fendeno.Constants;
import com.ym.sdk.utils.LogUtil;

public class AdEvent {
    /**
     * There is a single listener slot: each setAdInterface call replaces the previous listener,
     * and setting null turns forwarding off.
     */
    private AdEventInterface adInterface;
    private AdEvent(){}

    private static class AdEventInstance {

        private static final AdEvent INSTANCE = new AdEvent();
    }

    public static AdEvent getInstance(){
        return AdEventInstance.INSTANCE;
    }
    /**
     * 初始化
     */
    public void setAdInterface(AdEventInterface eventInterface){
        adInterface = eventInterface;
        LogUtil.d(Constants.TAG, "ad call unity setAdInterface init ");
    }
    /**
     * 广告展示
     * @param adType 广告类型
     * @param adSpot 广告位
     */
    public void onAdShow(String adType, String adSpot) {
        LogUtil.d(Constants.TAG, "ad call unity onAdShow: " + adType + " -> " + adSpot);
        if(adInterface != null) {
            adInterface.onAdShow(adType, adSpot);
        }
    }

    public void onAdClose(String adType, String adSpot) {
        LogUtil.d(Constants.TAG, "ad call unity onAdClose: " + adType + " -> " + adSpot);
        if(adInterface != null) {
            adInterface.onAdClose(adType, adSpot);
        }
    }

    /**
     * This has the same null check as the other callbacks, so a reward earned with no listener
     * registered reaches only the log.
     */
    public void onUserReward(String adType, String adSpot) {
        LogUtil.d(Constants.TAG, "ad call unity onUserReward: " + adType + " -> " + adSpot);
        if(adInterface != null) {
            adInterface.onUserReward(adType, adSpot);
        }
    }

    public void onAdShowFail(String adType, String adSpot) {
        LogUtil.d(Constants.TAG, "ad call unity onAdShowFail: " + adType + " -> " + adSpot);
        if(adInterface != null) {
            adInterface.onAdShowFail(adType, adSpot);
        }
    }
}
