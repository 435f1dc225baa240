/*
 * Speaks text through the platform TextToSpeech engine as a process-wide singleton. Engine setup
 * is asynchronous, so startSpeaking queues text in mPending until onInit reports success. onInit
 * then sets Chinese, marks the engine ready and speaks the queue in order. If setup fails, mReady
 * stays false and later calls keep queuing.
 */
package com.quaralix.dachangcx.utils.baiduvoice;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import com.pririvel.library.utils.LogUtil;
import com.quaralix.dachangcx.business.manager.SPManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 语音播报
 * <p>
 * 原为百度语音合成（其 SDK 这里无法获得）；这里用 Android 自带的 TextToSpeech 播报，引擎就绪前要播报的内容先排队。
 */
public class BaiDuVoice implements TextToSpeech.OnInitListener {

    private static final String TAG = "BaiDuVoice";

    private static volatile BaiDuVoice mInstance;

    private final TextToSpeech mTts;
    //引擎就绪前要播报的内容
    private final List<String> mPending = new ArrayList<>();
    private boolean mReady;

    private BaiDuVoice(Context context) {
        mTts = new TextToSpeech(context, this);
    }

    /**
     * Double-checked locking on a volatile field; only the application context is kept, so the
     * singleton holds no Activity.
     */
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

    @Override
    public void onInit(int status) {
        LogUtil.d(TAG, "onInit: " + status);
        if (status != TextToSpeech.SUCCESS) return;
        mTts.setLanguage(Locale.CHINA);
        mReady = true;
        for (String text : mPending) {
            // QUEUE_ADD plays each text after the previous one instead of cutting it off.
            mTts.speak(text, TextToSpeech.QUEUE_ADD, null, TAG);
        }
        mPending.clear();
    }

    /**
     * 播报文字（设置中关闭语音时不播报）
     */
    public void startSpeaking(String text) {
        // The voice setting is checked at call time, so text sent while voice is disabled is
        // dropped, not queued.
        if (!SPManager.getInstance().isVoiceEnable()) return;
        LogUtil.d(TAG, "speak: " + text);
        if (mReady) {
            mTts.speak(text, TextToSpeech.QUEUE_ADD, null, TAG);
        } else {
            mPending.add(text);
        }
    }
}
