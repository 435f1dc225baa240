/*
 * Decides whether a Context may still be handed to Glide: it finds the Activity behind the context
 * and checks that it is neither finishing nor destroyed. Contexts with no Activity behind them,
 * such as the application, count as usable.
 */
package com.quaralix.dachangcx.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;

/**
 * 图片加载相关
 */
public class ImageUtil {

    private ImageUtil() {
    }

    /**
     * context 是否可以用于 Glide 加载（所在 Activity 未销毁）
     */
    public static boolean isAvalibleForGlide(Context context) {
        if (context == null) return false;
        Context base = context;
        // Unwraps wrappers until an Activity appears, stopping at a null or self-referencing base
        // so the loop always ends.
        while (base instanceof ContextWrapper && !(base instanceof Activity)) {
            Context next = ((ContextWrapper) base).getBaseContext();
            if (next == null || next == base) break;
            base = next;
        }
        if (base instanceof Activity) {
            Activity activity = (Activity) base;
            if (activity.isFinishing()) return false;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed()) {
                return false;
            }
        }
        return true;
    }
}
