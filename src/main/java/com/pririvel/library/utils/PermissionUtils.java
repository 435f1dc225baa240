/*
 * Requests runtime permissions through RxPermissions and reports one combined result to the
 * callback.
 */
package com.pririvel.library.utils;

import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * 权限申请
 */
public class PermissionUtils {

    /**
     * 申请权限, 全部授予时回调 true, 否则 false
     */
    public static Disposable request(FragmentActivity activity, Consumer<Boolean> callback, String... permissions) {
        // Keep the returned Disposable and dispose it when the activity ends.
        return new RxPermissions(activity).request(permissions).subscribe(callback);
    }
}
