/*
 * Thin wrappers that fetch strings, colours and drawables, mostly through ContextCompat, for the
 * given Context.
 */
package com.pririvel.library.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.Utils;

/**
 * 以给定 Context 读取资源
 */
public class ResourceUtils {

    public static String getString(Context context, @StringRes int resId) {
        return context.getResources().getString(resId);
    }

    /**
     * Uses the application context from Utils.getApp, so no caller Context is needed;
     * theme-dependent colours resolve against the application theme.
     */
    public static int getColor(@ColorRes int resId) {
        return ContextCompat.getColor(Utils.getApp(), resId);
    }

    public static int getColor(Context context, @ColorRes int resId) {
        return ContextCompat.getColor(context, resId);
    }

    /**
     * May return null when ContextCompat finds no drawable for the id.
     */
    public static Drawable getDrawable(Context context, @DrawableRes int resId) {
        return ContextCompat.getDrawable(context, resId);
    }
}
