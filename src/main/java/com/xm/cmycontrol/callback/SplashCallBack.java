/*
 * Only failure is reported; YMSDK turns it into onAdShowFail.
 */
package com.xm.cmycontrol.callback;

/**
 * 开屏广告回调
 */
public interface SplashCallBack {

    void onAdFailed();
}
