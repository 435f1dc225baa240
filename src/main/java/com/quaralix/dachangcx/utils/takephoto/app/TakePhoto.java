package com.quaralix.dachangcx.utils.takephoto.app;

import android.content.Intent;
import android.os.Bundle;

import com.quaralix.dachangcx.utils.takephoto.model.TResult;
import com.quaralix.dachangcx.utils.takephoto.permission.PermissionManager;

import java.io.File;

/**
 * 拍照、从相册选图并裁剪
 * <p>
 * 使用系统相机（MediaStore.ACTION_IMAGE_CAPTURE）、文档选择（ACTION_OPEN_DOCUMENT / ACTION_GET_CONTENT）
 * 和系统裁剪（com.android.camera.action.CROP），结果通过 {@link TakeResultListener} 返回。
 */
public interface TakePhoto {

    /**
     * 拍照并裁剪
     *
     * @param outFile 裁剪后保存的文件
     * @param aspectX 裁剪宽高比 x
     * @param aspectY 裁剪宽高比 y
     * @param outputX 输出宽度（像素）
     * @param outputY 输出高度（像素）
     */
    void onPickFromCaptureWithCrop(File outFile, int aspectX, int aspectY, int outputX, int outputY);

    /**
     * 从文件（相册）中选择并裁剪
     *
     * @param outFile 裁剪后保存的文件
     * @param aspectX 裁剪宽高比 x
     * @param aspectY 裁剪宽高比 y
     * @param outputX 输出宽度（像素）
     * @param outputY 输出高度（像素）
     */
    void onPickFromDocumentsWithCrop(File outFile, int aspectX, int aspectY, int outputX, int outputY);

    /**
     * 权限检查的结果，由 TakePhotoInvocationHandler 在调用前通知
     */
    void permissionNotify(PermissionManager.TPermissionType type);

    void onCreate(Bundle savedInstanceState);

    void onSaveInstanceState(Bundle outState);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    /**
     * 结果回调
     */
    interface TakeResultListener {
        void takeSuccess(TResult result);

        void takeFail(TResult result, String msg);

        void takeCancel();
    }
}
