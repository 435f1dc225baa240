/*
 * Puts plain text on the system clipboard through the Application context, so the caller needs no
 * Activity.
 */
package com.pririvel.library.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.blankj.utilcode.util.Utils;

/**
 * 剪贴板
 */
public class ClipboardUtils {

    /**
     * 复制文本到剪贴板
     */
    public static void copyText(CharSequence text) {
        ClipboardManager cm = (ClipboardManager) Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            // The label "text" only describes the clip; the copied value is the given text.
            cm.setPrimaryClip(ClipData.newPlainText("text", text));
        }
    }
}
