package com.ym.sdk.ymad.localad.vivo;

/**
 * 开屏广告：VIVOAd.showSplash 直接回调失败，这里没有内容
 */
public class VIVOSplashAd {
}
