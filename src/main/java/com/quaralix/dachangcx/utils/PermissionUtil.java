/*
 * Wraps runtime permission requests for location and phone state by delegating to
 * PermissionUtils.request and passing its granted flag to the caller's callback. It also offers a
 * dialog that sends the user to this app's system settings page. Both request methods cast the
 * Activity to FragmentActivity, so callers must pass one. They return the Disposable from the
 * request to the caller.
 */
package com.quaralix.dachangcx.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.pririvel.library.utils.PermissionUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Predicate;

/**
 * 权限申请
 */
public class PermissionUtil {

    private PermissionUtil() {
    }

    /**
     * 权限申请结果
     */
    public interface PermissionReqListener {
        void onRequestResult(boolean hasPermission);
    }

    /**
     * 申请定位权限
     */
    public static Disposable requestLocationPermission(Activity activity, final PermissionReqListener listener) {
        // Requests fine and coarse location together; the listener receives one boolean for both.
        return PermissionUtils.request((FragmentActivity) activity, granted -> {
                    if (listener != null) listener.onRequestResult(granted);
                },
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * 是否已有定位权限
     */
    public static boolean isLocationPermissionGranted(Activity activity) {
        // Either precise or approximate access counts as granted, so this can return true while
        // fine location is denied.
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 申请读取手机状态权限
     *
     * @param onResult 收到申请结果（是否授权）
     */
    public static Disposable requestReadPhoneStatePermission(Activity activity, final Predicate<Boolean> onResult) {
        return PermissionUtils.request((FragmentActivity) activity, granted -> {
                    // The Predicate's boolean result is ignored; only its side effects matter.
                    if (onResult != null) onResult.test(granted);
                },
                Manifest.permission.READ_PHONE_STATE);
    }

    /**
     * 权限被拒绝且不再询问时，提示去设置中打开
     */
    public static void requestPermissionDialog(final Activity activity, String message) {
        // Returns without showing anything when the Activity is null or finishing, since the
        // dialog needs a live Activity window.
        if (activity == null || activity.isFinishing()) return;
        new AlertDialog.Builder(activity)
                .setTitle("权限申请")
                .setMessage(message)
                .setNegativeButton("取消", null)
                .setPositiveButton("去设置", (dialog, which) -> {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    // The package URI selects this app's own details page in Settings.
                    intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                })
                .show();
    }
}
