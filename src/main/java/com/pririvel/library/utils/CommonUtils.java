/*
 * Reads string, array, color, drawable and dimension resources through the Application context, so
 * callers need no Context of their own. Values follow the Application's configuration, not an
 * Activity's theme.
 */
package com.pririvel.library.utils;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.ArrayRes;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.Utils;

/**
 * 读取应用资源 (以 Application 为 Context)
 */
public class CommonUtils {

    public static Resources getResoure() {
        return Utils.getApp().getResources();
    }

    public static String getString(@StringRes int resId) {
        return getResoure().getString(resId);
    }

    public static String[] getStringArray(@ArrayRes int resId) {
        return getResoure().getStringArray(resId);
    }

    public static int getColor(@ColorRes int resId) {
        // ContextCompat resolves the color on every API level; an unknown id throws
        // Resources.NotFoundException.
        return ContextCompat.getColor(Utils.getApp(), resId);
    }

    public static Drawable getDrawable(@DrawableRes int resId) {
        return ContextCompat.getDrawable(Utils.getApp(), resId);
    }

    public static float getDimens(@DimenRes int resId) {
        // Returns pixels: the dimension is scaled by the current display metrics and is not
        // rounded.
        return getResoure().getDimension(resId);
    }
}
