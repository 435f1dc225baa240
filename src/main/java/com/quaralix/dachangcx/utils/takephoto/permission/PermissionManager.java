/*
 * Static helpers for the camera permission that gates capture calls. checkPermission decides from
 * the method name whether CAMERA is needed; if it is missing, it starts the system request and
 * returns WAIT. onRequestPermissionsResult turns the system's answer into a TPermissionType.
 * handlePermissionsResult then replays the recorded call on a grant or reports a failure. No state
 * is kept here, so the caller must carry the InvokeParam between these steps.
 */
package com.quaralix.dachangcx.utils.takephoto.permission;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.quaralix.dachangcx.utils.takephoto.app.TakePhoto;
import com.quaralix.dachangcx.utils.takephoto.model.InvokeParam;
import com.quaralix.dachangcx.utils.takephoto.model.TContextWrap;
import com.quaralix.dachangcx.utils.takephoto.model.TResult;

import java.lang.reflect.Method;

/**
 * TakePhoto 的权限检查：拍照需要相机权限（选图、裁剪不需要权限，文件都在应用自己的目录）
 */
public class PermissionManager {

    /**
     * Request code for the permission dialog. onRequestPermissionsResult answers NOT_NEED for any
     * other code, so unrelated results are left alone.
     */
    public static final int REQUEST_CODE_PERMISSIONS = 2000;

    private static final String[] CAMERA_PERMISSIONS = {Manifest.permission.CAMERA};

    public enum TPermissionType {
        //已授权
        GRANTED,
        //被拒绝
        DENIED,
        //等待授权结果
        WAIT,
        //不需要权限
        NOT_NEED,
        //相机权限被拒绝
        ONLY_CAMERA_DENIED
    }

    private PermissionManager() {
    }

    /**
     * 检查调用 method 需要的权限，未授权时发起申请并返回 WAIT
     */
    public static TPermissionType checkPermission(TContextWrap contextWrap, Method method) {
        // Matching by name prefix means every method starting with onPickFromCapture needs CAMERA.
        // Document picking, every other method and a null method get NOT_NEED.
        if (method == null || !method.getName().startsWith("onPickFromCapture")) {
            return TPermissionType.NOT_NEED;
        }
        Activity activity = contextWrap.getActivity();
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            return TPermissionType.GRANTED;
        }
        ActivityCompat.requestPermissions(activity, CAMERA_PERMISSIONS, REQUEST_CODE_PERMISSIONS);
        // WAIT makes TakePhotoImpl drop the current call, which can be replayed after the user
        // answers.
        return TPermissionType.WAIT;
    }

    /**
     * 权限申请的结果
     */
    public static TPermissionType onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE_PERMISSIONS) {
            return TPermissionType.NOT_NEED;
        }
        // Android delivers empty result arrays when the request is interrupted, and that counts as
        // denied.
        if (grantResults == null || grantResults.length == 0) {
            return TPermissionType.DENIED;
        }
        // The first refused entry decides the result: CAMERA gives ONLY_CAMERA_DENIED and any
        // other permission gives DENIED. For example, permissions {CAMERA} with results {-1} gives
        // ONLY_CAMERA_DENIED.
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                if (permissions != null && i < permissions.length
                        && Manifest.permission.CAMERA.equals(permissions[i])) {
                    return TPermissionType.ONLY_CAMERA_DENIED;
                }
                return TPermissionType.DENIED;
            }
        }
        return TPermissionType.GRANTED;
    }

    /**
     * 处理权限申请的结果：授权后重新执行记录的调用，被拒绝时回调失败
     */
    public static void handlePermissionsResult(Activity activity, TPermissionType type, InvokeParam invokeParam,
                                               TakePhoto.TakeResultListener listener) {
        switch (type) {
            case GRANTED:
                if (invokeParam == null) return;
                try {
                    // Invoking on the proxy rather than the implementation runs checkPermission
                    // again. It now returns GRANTED, so the pick goes ahead. Any reflective error,
                    // or an exception from the call, becomes a camera failure.
                    invokeParam.getMethod().invoke(invokeParam.getProxy(), invokeParam.getArgs());
                } catch (Exception e) {
                    listener.takeFail(TResult.of(null), "打开相机失败");
                }
                break;
            case ONLY_CAMERA_DENIED:
                listener.takeFail(TResult.of(null), "没有相机权限，请在设置中打开");
                break;
            case DENIED:
                listener.takeFail(TResult.of(null), "没有权限，请在设置中打开");
                break;
            // WAIT and NOT_NEED produce no callback.
            default:
                break;
        }
    }
}
