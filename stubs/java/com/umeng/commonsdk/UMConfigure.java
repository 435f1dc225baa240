// Stand-in for Umeng's common SDK (UMConfigure): the served jar's bytecode fails verification under Robolectric.
package com.umeng.commonsdk;

import android.content.Context;

/** keeps whether the analytics SDK was initialised; collects nothing */
public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    private static boolean sInited;

    public static void preInit(Context context, String appKey, String channel) {
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        sInited = true;
    }

    public static void setLogEnabled(boolean enabled) {
    }

    public static boolean isInit() {
        return sInited;
    }
}
