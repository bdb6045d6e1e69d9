/*
 * init must be called first: it stores the activity and position id and adds a hidden container at
 * the bottom centre. The container is full width in portrait and wraps its content in landscape.
 * showBanner creates and loads a new vivo banner with this object as its listener. onAdReady swaps
 * the ad's view into the container on the UI thread and makes it visible. Load failures are only
 * logged.
 */
package com.ym.sdk.ymad.localad.vivo;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.ym.sdk.utils.LogUtil;
import com.ym.sdk.ymad.utils.Constants;

/**
 * Banner in a container at the bottom of the activity; the container is shown with a loaded banner
 * and hidden with hideBanner.
 */
public class VIVOBannerAd implements UnifiedVivoBannerAdListener {

    private Activity mActivity;
    private String posId;
    private FrameLayout bannerContainer;
    private UnifiedVivoBannerAd mUnifiedVivoBannerAd;

    public void init(Activity activity, String id, boolean isPortrait) {
        LogUtil.d(Constants.TAG, "banner init id = " + id);
        mActivity = activity;
        posId = id;
        bannerContainer = new FrameLayout(activity);
        bannerContainer.setVisibility(View.GONE);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                isPortrait ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        activity.addContentView(bannerContainer, layoutParams);
    }

    public void showBanner() {
        LogUtil.d(Constants.TAG, "banner show");
        // Each call creates a new ad object, and only the latest one is kept for hideBanner to
        // destroy.
        mUnifiedVivoBannerAd = new UnifiedVivoBannerAd(mActivity, new AdParams.Builder(posId).build(), this);
        mUnifiedVivoBannerAd.loadAd();
    }

    public void hideBanner() {
        LogUtil.d(Constants.TAG, "banner hide");
        // runOnUiThread runs this at once when called on the UI thread and posts it otherwise, so
        // the destroy below can run before the container is hidden.
        mActivity.runOnUiThread(() -> bannerContainer.setVisibility(View.GONE));
        // The field is null when no banner has been shown or it has already been hidden, so a
        // second hide only hides the container again.
        if (mUnifiedVivoBannerAd != null) {
            mUnifiedVivoBannerAd.destroy();
            mUnifiedVivoBannerAd = null;
        }
    }

    @Override
    public void onAdReady(View adView) {
        LogUtil.d(Constants.TAG, "banner onAdReady");
        mActivity.runOnUiThread(() -> {
            // Clearing the container first keeps at most one banner view in it when another banner
            // becomes ready.
            bannerContainer.removeAllViews();
            bannerContainer.addView(adView);
            bannerContainer.setVisibility(View.VISIBLE);
        });
    }

    @Override
    public void onAdFailed(VivoAdError vivoAdError) {
        // The container keeps its current state, and the game is not told of the failure.
        LogUtil.e(Constants.TAG, "banner load failed, errorMsg = " + vivoAdError.getMsg() + ", errorCode: " + vivoAdError.getCode());
    }
}
