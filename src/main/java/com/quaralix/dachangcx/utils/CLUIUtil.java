/*
 * Small UI helpers: a payment-success toast, GIF loading through Glide that skips finished
 * Activities, and a check for tall screens.
 */
package com.quaralix.dachangcx.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.pririvel.library.utils.UIUtils;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.app.ClientApp;

/**
 * 界面相关的公用方法
 */
public class CLUIUtil {

    //高宽比大于此值为全面屏（长屏）
    private static final float FULL_SCREEN_RATIO = 1.97f;

    private CLUIUtil() {
    }

    /**
     * 支付成功提示
     */
    public static void showPaidSuccessToast() {
        UIUtils.showToast(ClientApp.getInstance().getString(R.string.cl_pay_success));
    }

    /**
     * 显示 gif 图片
     */
    public static void showGif(Context context, ImageView imageView, int gifResId) {
        // Skips loading into a view whose Activity is finishing or destroyed.
        if (imageView == null || !ImageUtil.isAvalibleForGlide(context)) return;
        Glide.with(context).asGif().load(gifResId).into(imageView);
    }

    /**
     * 是否是全面屏（屏幕高宽比大于 1.97）
     */
    public static boolean isFullScreen() {
        WindowManager windowManager = (WindowManager) ClientApp.getInstance().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        if (windowManager == null) return false;
        // getRealMetrics includes the system bar areas, so the ratio covers the whole panel.
        windowManager.getDefaultDisplay().getRealMetrics(metrics);
        // Taking the shorter side as width and the longer as height gives the same result in
        // either orientation. Example: 1080x2340 gives 2.17, a tall screen, while 1080x1920 gives
        // 1.78.
        int width = Math.min(metrics.widthPixels, metrics.heightPixels);
        int height = Math.max(metrics.widthPixels, metrics.heightPixels);
        return width > 0 && (float) height / width > FULL_SCREEN_RATIO;
    }
}
