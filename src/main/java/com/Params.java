/*
 * Holds the build's ad and game configuration in one static string map, which is filled once when
 * the class is first loaded. Every value is stored as a String, including flags, counts and
 * positions such as "0,0,0,0", so readers must parse numbers, lists and booleans themselves. The
 * class cannot be instantiated, but the map is public and mutable, so any later put changes what
 * every reader sees afterward.
 */
package com;

import java.util.HashMap;

public class Params {
        /**
         * Keys are case-sensitive, and HashMap.get returns null for any key not put below rather
         * than a default.
         */
        public static HashMap<String, String> ADParameter;

        static {
            ADParameter = new HashMap<String, String>();
            // Constants.getChannel tests this value by substring: it contains "vivo" and not "oppo",
            // so the channel resolves to "vivo".
            ADParameter.put("variantName", "ym_vivoad_xmpay");
            ADParameter.put("variantDesc", "官方 快手 穿山甲 计费");
            ADParameter.put("gameName", "刺激陀螺");
            ADParameter.put("CSJAppID", "YOUR_CSJ_APP_ID");
            ADParameter.put("CSJVideoID", "YOUR_CSJ_VIDEO_ID");
            ADParameter.put("CSJFullVideoID", "YOUR_CSJ_FULL_VIDEO_ID");
            ADParameter.put("CSJFeedID", "YOUR_CSJ_FEED_ID");
            ADParameter.put("VIVOAppID", "YOUR_VIVO_APP_ID");
            ADParameter.put("VIVOAppKey", "YOUR_VIVO_APP_KEY");
            ADParameter.put("VIVOAppCpID", "YOUR_VIVO_APP_CP_ID");
            ADParameter.put("VIVOADAppID", "YOUR_VIVO_AD_APP_ID");
            ADParameter.put("VIVOADRewardID", "YOUR_VIVO_AD_REWARD_ID");
            ADParameter.put("VIVOADBannerID", "YOUR_VIVO_AD_BANNER_ID");
            ADParameter.put("VIVOADSplashID", "YOUR_VIVO_AD_SPLASH_ID");
            ADParameter.put("VIVOADInterstitialID", "YOUR_VIVO_AD_INTERSTITIAL_ID");
            ADParameter.put("VIVOADFullVideoID", "YOUR_VIVO_AD_FULL_VIDEO_ID");
            ADParameter.put("VIVOADFloatIconID", "YOUR_VIVO_AD_FLOAT_ICON_ID");
            ADParameter.put("VIVOADNativeID", "YOUR_VIVO_AD_NATIVE_ID");
            ADParameter.put("KSAppID", "YOUR_KS_APP_ID");
            ADParameter.put("KSSplashID", "YOUR_KS_SPLASH_ID");
            ADParameter.put("KSFeedID", "YOUR_KS_FEED_ID");
            ADParameter.put("KSFullVideoID", "YOUR_KS_FULL_VIDEO_ID");
            ADParameter.put("BQAppName", "刺激陀螺");
            ADParameter.put("ToponProjectName", "cjtl_zxr");
            // This boolean is kept as text, so readers compare it as the string "false" or parse
            // it.
            ADParameter.put("isHideNativeByScreen", "false");
            ADParameter.put("ShowBanner", "1");
            ADParameter.put("BannerPosition", "0");
            // Four comma-separated values in one string, so splitting on "," yields four parts;
            // FeedAdPosition has the same shape.
            ADParameter.put("InsertAdtPosition", "0,0,0,0");
            ADParameter.put("FeedAdPosition", "0,0,0,0");
            ADParameter.put("mainBannerShow", "1");
            // Two comma-separated values, so a split on "," yields two parts.
            ADParameter.put("privacyPosition", "0,360");
            ADParameter.put("playBGM", "0");
            ADParameter.put("packageTime", "1650938331093");

        }


        /**
         * The private constructor keeps the class static-only.
         */
        private Params() {
        }
    }
