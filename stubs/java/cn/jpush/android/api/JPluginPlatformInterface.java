// Stand-in for JPush's cn.jpush.android.api.JPluginPlatformInterface (vendor-channel plugin hooks; no vendor push channel here).
package cn.jpush.android.api;

import android.app.Activity;
import android.content.Context;

public class JPluginPlatformInterface {
    private final Context mContext;

    public JPluginPlatformInterface(Context context) {
        mContext = context == null ? null : context.getApplicationContext();
    }

    /** 厂商通道（华为 HMS 等）在 Activity 可见时连接；这里没有厂商通道，无事可做 */
    public void onStart(Activity activity) {
    }

    public void onStop(Activity activity) {
    }
}
