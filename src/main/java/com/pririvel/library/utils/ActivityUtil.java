/*
 * Launches pages and reports whether an Activity can still be used. The top Activity comes first
 * from AppStatusManager's own record, then from the utilcode ActivityUtils lookup, and must pass
 * isActivityAvailable. When no Activity passes, the Application context stands in, which is why
 * launching from a non-Activity context adds a new-task flag. Dialog checks use the same
 * availability test and find the owner through the dialog's context chain when no owner is set.
 */
package com.pririvel.library.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;

/**
 * Activity 跳转和状态判断
 */
public class ActivityUtil {

    /**
     * 打开页面, context 不是 Activity 时以新任务打开
     */
    public static void startActivity(Context context, Intent intent) {
        // A null context is replaced by the top live Activity or, failing that, by the
        // Application.
        if (context == null) {
            context = getContextTopActivityFirst();
        }
        // A launch from a non-Activity context such as the Application needs
        // FLAG_ACTIVITY_NEW_TASK, because there is no calling task to join.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * context 是 Activity 时等待结果, 否则只打开页面
     */
    public static void startActivityForResult(Context context, Intent intent, int requestCode) {
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            // With no Activity no result can be delivered, so requestCode is dropped and the page
            // is simply opened, with the new-task flag.
            startActivity(context, intent);
        }
    }

    public static void startActivityForResult(Fragment fragment, Intent intent, int requestCode) {
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * 最上层可用的 Activity, 没有时返回 null
     */
    public static Activity getTopActivityAvailable() {
        Activity activity = AppStatusManager.getInstance().getTopActivity();
        if (activity == null) {
            activity = ActivityUtils.getTopActivity();
        }
        return isActivityAvailable(activity) ? activity : null;
    }

    /**
     * 优先返回最上层可用的 Activity, 没有时返回 Application
     */
    public static Context getContextTopActivityFirst() {
        Activity activity = getTopActivityAvailable();
        if (activity != null) {
            return activity;
        }
        return Utils.getApp();
    }

    /**
     * Activity 是否可用 (未关闭, 未销毁)
     */
    public static boolean isActivityAvailable(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    /**
     * 对话框所在的 Activity 是否可用
     */
    public static boolean isDialogActivityAvailable(Dialog dialog) {
        if (dialog == null) {
            return false;
        }
        Activity activity = dialog.getOwnerActivity();
        if (activity == null) {
            // A dialog with no owner set is traced through its context, which may be a wrapper
            // around the Activity.
            activity = findActivity(dialog.getContext());
        }
        return isActivityAvailable(activity);
    }

    private static Activity findActivity(Context context) {
        // Unwraps wrapper layers until an Activity is reached; a context that is not a
        // ContextWrapper, or the end of the chain, gives null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
