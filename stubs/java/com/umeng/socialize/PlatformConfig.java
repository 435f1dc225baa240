// Stand-in for Umeng share's com.umeng.socialize.PlatformConfig (the share platforms' app keys).
package com.umeng.socialize;

public class PlatformConfig {
    private static volatile String sWeixinAppId;
    private static volatile String sWeixinAppSecret;

    public static void setWeixin(String appId, String appSecret) {
        sWeixinAppId = appId;
        sWeixinAppSecret = appSecret;
    }
}
