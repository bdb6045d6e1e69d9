package com.ym.sdk.ymad.localad.vivo;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAd;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAdListener;
import com.ym.sdk.utils.LogUtil;
import com.ym.sdk.ymad.utils.Constants;
import com.ym.sdk.ymad.utils.UIHandler;

/**
 * Loads and shows the floating icon; after the user closes it, the icon comes back after three
 * minutes, unless destoryAd is called meanwhile and showAd is not.
 */
public class VIVOFloatIconAd implements UnifiedVivoFloatIconAdListener {
    private static final int SHOW_X_Y = 3;
    private String posId;
    private AdParams adParams;
    private UnifiedVivoFloatIconAd mUnifiedVivoFloatIconAd;
    private Activity activity;
    /**
     * Default position, used until an adSpot with at least three parts arrives; later adSpots with
     * fewer parts keep the last coordinates.
     */
    private String showX = "0";
    private String showY = "200";

    private boolean closeByUser = false;
    private String adSpot;

    public VIVOFloatIconAd() {

    }

    public void init(Activity activity, String id) {
        LogUtil.d(Constants.TAG, "悬浮 icon init id: " + id);
        this.activity = activity;
        posId = id;

        AdParams.Builder builder = new AdParams.Builder(posId);
        adParams = builder.build();
    }

    public void showAd(String adSpot) {
        this.adSpot = adSpot;
        String[] data = adSpot.split("_");
        LogUtil.d(Constants.TAG, "悬浮 icon show coordinate length: " + data.length + adSpot);
        for (int i = 0; i < data.length; i++) {
            LogUtil.d(Constants.TAG, "悬浮 icon show coordinate: " + data[i]);
        }
        // Example: "a_10_300" gives x=10, y=300. The values are parsed only in onAdReady, so
        // non-numeric parts fail there, not here.
        if (data.length >= SHOW_X_Y) {
            showX = data[1];
            showY = data[2];
        }

        // While the user-close cooldown is running, show requests are ignored, but the new adSpot
        // and coordinates are still stored.
        if (!closeByUser) {
            // The previous icon is destroyed first so that only one instance is live at a time.
            destoryAd();
            mUnifiedVivoFloatIconAd = new UnifiedVivoFloatIconAd(activity, adParams, this);
            mUnifiedVivoFloatIconAd.loadAd();

            LogUtil.d(Constants.TAG, "悬浮 icon show: " + showX + showY);
        }
    }

    public void destoryAd() {
        LogUtil.d(Constants.TAG, "悬浮 icon destoryAd");

        if (mUnifiedVivoFloatIconAd != null) {
            LogUtil.d(Constants.TAG, "悬浮 icon destory");
            mUnifiedVivoFloatIconAd.destroy();
        }
        // During the user-close cooldown only this call reaches here: it drops the pending re-show.
        if (closeByUser) {
            adSpot = null;
        }
    }

    /**
     * 广告展示回调方法
     */
    @Override
    public void onAdShow() {
        LogUtil.d(Constants.TAG, "悬浮 icon 广告展示");
    }

    /**
     * 标识广告展示过程中的错误回调
     *
     * @param vivoAdError 错误码及错误信息
     */
    @Override
    public void onAdFailed(VivoAdError vivoAdError) {
        LogUtil.e(Constants.TAG, "广告加载失败: " + vivoAdError.getCode() + " , " + vivoAdError.getMsg());
    }

    /**
     * 标识广告物料缓存成功
     */
    @Override
    public void onAdReady() {
        LogUtil.d(Constants.TAG, "悬浮 icon 准备完毕");
        mUnifiedVivoFloatIconAd.showAd(activity, Integer.parseInt(showX), Integer.parseInt(showY));
    }

    /**
     * 广告点击回调方法
     */
    @Override
    public void onAdClick() {
        LogUtil.d(Constants.TAG, "悬浮 icon 被点击");
    }

    /**
     * 广告关闭回调，三分钟后重新展示
     */
    @Override
    public void onAdClose() {
        LogUtil.d(Constants.TAG, "悬浮 icon 关闭");
        closeByUser = true;
        // 60 * 3 * 1000 ms = 180000 ms, three minutes. The re-show uses the last stored adSpot,
        // none if destoryAd came after the last showAd.
        UIHandler.delayRunnable(() -> {
            closeByUser = false;
            if (adSpot != null) {
                showAd(adSpot);
            }
        },  60 * 3 * 1000);
    }
}
