/*
 * Loads a vivo native express ad on each showNative call and places the returned view into the
 * caller's container. showNative stores the activity and container, builds params with video
 * policy 1 and a width of 300, and then starts a load. onAdReady swaps the new view in on the UI
 * thread and makes the container's parent visible. onAdClose hides that parent and releases the
 * view. Only one view is held at a time, in mVivoNativeExpressView. The container must have a
 * parent View, because both callbacks cast that parent and change its visibility.
 */
package com.ym.sdk.ymad.localad.vivo;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;
import com.ym.sdk.utils.LogUtil;
import com.ym.sdk.ymad.utils.Constants;

public class VIVONativeExpressAd implements UnifiedVivoNativeExpressAdListener, MediaListener {

    private UnifiedVivoNativeExpressAd nativeExpressAd;
    private ViewGroup adContainer;
    private Activity mActivity;
    private AdParams.Builder builder;
    /**
     * Replaced on every showNative call and used only to build the ad params.
     */
    private String posId = "";
    private VivoNativeExpressView mVivoNativeExpressView;

    public void showNative(Activity activity, String id, ViewGroup adContainer) {
        LogUtil.d(Constants.TAG, "native call show, id = " + id);
        this.adContainer = adContainer;
        this.mActivity = activity;
        posId = id;
        // A new builder and ad object are made on each call, so repeated calls start separate
        // loads whose results all arrive at onAdReady.
        builder = new AdParams.Builder(posId);
        builder.setVideoPolicy(1);
        builder.setNativeExpressWidth(300);
        nativeExpressAd = new UnifiedVivoNativeExpressAd(mActivity, builder.build(), this);
        nativeExpressAd.loadAd();
    }

    @Override
    public void onAdReady(VivoNativeExpressView adView) {
        LogUtil.d(Constants.TAG, "native onAdReady");
        // A null view is ignored, and the container keeps whatever it showed before.
        if (adView != null) {
            // An earlier view that is still shown is released before the new one replaces it.
            if (mVivoNativeExpressView != null) {
                mVivoNativeExpressView.destroy();
            }
            mVivoNativeExpressView = adView;
            // Video events from the new view go to the onVideo methods below, which only log.
            mVivoNativeExpressView.setMediaListener(this);
            // runOnUiThread makes the container changes on the UI thread, whatever thread the SDK
            // callback arrives on.
            mActivity.runOnUiThread(() -> {
                ((View) adContainer.getParent()).setVisibility(View.VISIBLE);
                // Clears anything left from an earlier ad so the container holds only the new
                // view.
                adContainer.removeAllViews();
                adContainer.addView(mVivoNativeExpressView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            });
        }

    }

    @Override
    public void onAdClick(VivoNativeExpressView adView) {
        LogUtil.d(Constants.TAG, "native onAdClick");
    }

    @Override
    public void onAdShow(VivoNativeExpressView adView) {
        LogUtil.d(Constants.TAG, "native onAdShow");
    }

    @Override
    public void onAdClose(VivoNativeExpressView adView) {
        LogUtil.d(Constants.TAG, "native onAdClose");
        // Hides the parent rather than the container, matching the parent that onAdReady made
        // visible.
        mActivity.runOnUiThread(() -> {
            ((View) adContainer.getParent()).setVisibility(View.GONE);
        });
        // The field is cleared so that a later onAdReady does not destroy the same view a second
        // time.
        if (mVivoNativeExpressView != null) {
            mVivoNativeExpressView.destroy();
            mVivoNativeExpressView = null;
        }
    }

    @Override
    public void onAdFailed(VivoAdError adError) {
        LogUtil.e(Constants.TAG, "native load failed, errorMsg = " + adError.getMsg() + ", errorCode: " + adError.getCode());
    }

    @Override
    public void onVideoStart() {
        LogUtil.d(Constants.TAG, "native onVideoStart");
    }

    @Override
    public void onVideoPause() {
        LogUtil.d(Constants.TAG, "native onVideoPause");
    }

    @Override
    public void onVideoPlay() {
        LogUtil.d(Constants.TAG, "native onVideoPlay");
    }

    @Override
    public void onVideoError(VivoAdError adError) {
        LogUtil.e(Constants.TAG, "native show failed, errorMsg = " + adError.getMsg() + ", errorCode: " + adError.getCode());
    }

    @Override
    public void onVideoCompletion() {
        LogUtil.d(Constants.TAG, "native onVideoCompletion");
    }

    @Override
    public void onVideoCached() {
    }

}
