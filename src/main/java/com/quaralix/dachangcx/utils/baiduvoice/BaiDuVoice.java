package com.quaralix.dachangcx.utils.baiduvoice;

import android.content.Context;

import com.pririvel.library.utils.LogUtil;
import com.quaralix.dachangcx.business.manager.SPManager;

/**
 * 语音播报
 * <p>
 * 原为百度语音合成（设备上的服务）；这里只保留接口：记录要播报的内容，不发声。
 */
public class BaiDuVoice {

    private static final String TAG = "BaiDuVoice";

    private static volatile BaiDuVoice mInstance;

    private BaiDuVoice(Context context) {
    }

    public static BaiDuVoice getInstance(Context context) {
        if (mInstance == null) {
            synchronized (BaiDuVoice.class) {
                if (mInstance == null) {
                    mInstance = new BaiDuVoice(context.getApplicationContext());
                }
            }
        }
        return mInstance;
    }

    /**
     * 播报文字（设置中关闭语音时不播报）
     */
    public void startSpeaking(String text) {
        if (!SPManager.getInstance().isVoiceEnable()) return;
        LogUtil.d(TAG, "speak: " + text);
    }
}
