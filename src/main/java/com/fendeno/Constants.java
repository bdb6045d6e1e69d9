/*
 * Holds string constants for channels, ad types and the log tag, and maps the build's variant name
 * to a channel. getChannel tests the variant name by substring in a fixed order: "oppo" first,
 * then "vivo", then "xmad", and otherwise falls back to "dy". Because of that order, a name that
 * contains both "oppo" and "vivo" resolves to "oppo", and "ym_oppo" also resolves to "oppo".
 */
package com.fendeno;

import com.ym.sdk.YMSDK;

public final class Constants {

    // ================ 渠道 ========================
    public static final String CHANNEL_FREE = "mianfei";//免费版
    public static final String CHANNEL_XIAOMI = "mi";//小米
    public static final String CHANNEL_OPPO_NO_AD = "ym_oppo";//oppo
    public static final String CHANNEL_VIVO_NO_AD = "ym_vivo";//vivo
    public static final String CHANNEL_OPPO = "oppo";//oppo
    public static final String CHANNEL_VIVO = "vivo";//vivo

    public static final String CHANNEL_HW = "hwad";//华为
    public static final String CHANNEL_HW_OFFICIAL = "ym_hwad";//华为
    public static final String CHANNEL_MIANFEI_HT = "mianfei_ht";

    public static final String YDK_99 = "99";

    // ================ 广告接入渠道 ======================
    public static final String DESC_DY = "dy";//抖音
    public static final String DESC_XIAOMI = "xmad";//小米


    /**
     * The variant name is fetched again in each branch that is reached, up to three times per
     * call. The method returns only CHANNEL_OPPO, CHANNEL_VIVO, CHANNEL_XIAOMI or DESC_DY.
     */
    public static String getChannel() {
        if (YMSDK.getParams(VARIANT_NAME).contains(CHANNEL_OPPO)) {
            return CHANNEL_OPPO;
        }else if (YMSDK.getParams(VARIANT_NAME).contains(CHANNEL_VIVO)) {
            return CHANNEL_VIVO;
        }else if(YMSDK.getParams(VARIANT_NAME).contains(DESC_XIAOMI)){
            return CHANNEL_XIAOMI;
        }

        // This is the fallback for any name that matches none of the substrings; for example,
        // "mianfei" gives "dy".
        return DESC_DY;
    }

    /**
     * TAG
     */
    public static final String TAG = "montgame";


    /**
     * This is the key passed to YMSDK.getParams, and AdCall.getParams uses the resolved channel as
     * a JSON key.
     */
    public static final String VARIANT_NAME = "variantName";

    /**
     * 奖励视频
     */
    public static final String AD_TYPE_REWARD = "RewardVideoAD";
    public static final String AD_TYPE_BANNER = "BannerAD";
    public static final String AD_TYPE_CLOSE_BANNER = "CloseBannerAD";
    /**
     * 插屏
     */
    public static final String AD_TYPE_INSERT = "InsertAD";
    public static final String AD_TYPE_FULL_VIDEO = "FullVideoAD";
    /**
     * 信息流，按前缀匹配 NativeAD_S、NativeAD_L
     */
    public static final String AD_TYPE_NATIVE = "NativeAD";
    public static final String AD_TYPE_FLOAT_ICON = "FloatIconAD";
    public static final String AD_TYPE_CLOSE_FLOAT_ICON = "CloseFloatIconAD";
    public static final String AD_TYPE_SPLASH = "SplashAD";



}
