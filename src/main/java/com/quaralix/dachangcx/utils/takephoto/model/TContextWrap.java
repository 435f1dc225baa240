/*
 * Holds the Activity that TakePhotoImpl starts intents from and that PermissionManager checks and
 * requests permissions against.
 */
package com.quaralix.dachangcx.utils.takephoto.model;

import android.app.Activity;

/**
 * 发起拍照、选图的 Activity
 */
public class TContextWrap {

    private final Activity activity;

    private TContextWrap(Activity activity) {
        this.activity = activity;
    }

    public static TContextWrap of(Activity activity) {
        return new TContextWrap(activity);
    }

    public Activity getActivity() {
        return activity;
    }
}
