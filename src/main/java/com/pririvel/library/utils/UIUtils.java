/*
 * Collects UI helpers for toasts, dp conversion, dialog windows and the status bar. The two toast
 * methods go through runOnUiThread and share sToast, so a new toast cancels the one still showing.
 * The status bar helpers change window flags and read-modify-write the decor view's system UI
 * flags, so flags set by earlier calls are kept. setStatusBarColorDefault calls setStatusBarColor,
 * which in turn calls setStatusTextIconColor.
 */
package com.pririvel.library.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.ColorInt;

import com.blankj.utilcode.util.Utils;
import com.pririvel.library.R;
import com.pririvel.library.databinding.ToastLayoutBinding;

/**
 * 界面相关工具: Toast, 尺寸转换, 对话框窗口, 状态栏
 */
public class UIUtils {

    /**
     * Bound to the main looper, so runnables posted from any thread run on the UI thread.
     */
    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());
    /**
     * Last toast shown; it is read and replaced only inside runnables on the main thread, so no
     * locking is needed.
     */
    private static Toast sToast;

    /**
     * 显示Toast (可在任意线程调用)
     */
    public static void showToast(final String msg) {
        // Empty or null messages are dropped before any thread hop.
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Cancelling first makes rapid calls replace the visible toast instead of queueing
                // one after another.
                if (sToast != null) {
                    sToast.cancel();
                }
                sToast = Toast.makeText(Utils.getApp(), msg, Toast.LENGTH_SHORT);
                sToast.show();
            }
        });
    }

    /**
     * 在屏幕中间显示Toast (toast_layout 布局)
     */
    public static void showToastTextCenter(final String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (sToast != null) {
                    sToast.cancel();
                }
                Context context = Utils.getApp();
                ToastLayoutBinding binding = ToastLayoutBinding.inflate(LayoutInflater.from(context));
                binding.tvToast.setText(msg);
                sToast = new Toast(context);
                sToast.setView(binding.getRoot());
                sToast.setDuration(Toast.LENGTH_SHORT);
                sToast.setGravity(Gravity.CENTER, 0, 0);
                sToast.show();
            }
        });
    }

    /**
     * Runs the runnable at once when already on the main thread; otherwise it is posted and runs
     * later, in post order.
     */
    private static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            sMainHandler.post(runnable);
        }
    }

    public static int dp2px(Context context, float dpValue) {
        // Adds 0.5 before truncating to round to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5, which is 28.
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue,
                context.getResources().getDisplayMetrics()) + 0.5f);
    }

    /**
     * 设置对话框窗口的位置和宽度
     *
     * @param gravity    位置
     * @param widthRatio 宽度占屏幕宽度的比例
     */
    public static void setDialogWindow(Dialog dialog, int gravity, float widthRatio) {
        // Returns without changes when the dialog has no window.
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        window.setGravity(gravity);
        // Zero decor padding makes the content fill the computed width; for example, ratio 0.8 on
        // a 1080 px screen gives 864 px.
        window.getDecorView().setPadding(0, 0, 0, 0);
        DisplayMetrics dm = dialog.getContext().getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (dm.widthPixels * widthRatio);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    /**
     * 沉浸式: 内容延伸到状态栏下, 状态栏透明
     */
    public static void setActivityImmerse(Activity activity) {
        Window window = activity.getWindow();
        // Translucent status must be cleared and system bar backgrounds drawn for the transparent
        // colour set below to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decorView = window.getDecorView();
        // Existing flags are kept by OR-ing; LAYOUT_FULLSCREEN lets content draw under the status
        // bar and LAYOUT_STABLE keeps the insets steady.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * 全屏 (隐藏状态栏)
     */
    public static void setActivityFullScreen(Activity activity) {
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * 状态栏文字图标颜色
     *
     * @param isDark true 深色, false 浅色
     */
    public static void setStatusTextIconColor(Activity activity, boolean isDark) {
        // The light status bar flag exists only from API 23, so older devices keep their icons
        // unchanged.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decorView = activity.getWindow().getDecorView();
        int vis = decorView.getSystemUiVisibility();
        if (isDark) {
            // The light status bar flag makes the icons dark, so isDark true sets it and false
            // clears it, leaving the other flags intact.
            vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(vis);
    }

    /**
     * 设置状态栏颜色和文字图标颜色
     */
    public static void setStatusBarColor(Activity activity, @ColorInt int color, boolean isDarkTextIcon) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        // Runs after the colour is set; below API 23 only the colour changes.
        setStatusTextIconColor(activity, isDarkTextIcon);
    }

    /**
     * 默认状态栏: 白色, 文字图标颜色由 R.bool.status_bar_text_icon_dark 决定
     */
    public static void setStatusBarColorDefault(Activity activity) {
        // The icon choice comes from a boolean resource, so it can differ per resource qualifier.
        setStatusBarColor(activity, CommonUtils.getColor(R.color.ui_color_white),
                activity.getResources().getBoolean(R.bool.status_bar_text_icon_dark));
    }
}
