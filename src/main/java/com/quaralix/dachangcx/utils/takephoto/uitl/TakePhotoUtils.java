/*
 * Fixes avatar picking to a 1:1 crop of 800 by 800 pixels and turns the path string into the
 * target File. When the TakePhoto passed in is the proxy from TakePhotoInvocationHandler, the
 * camera call is checked for permission first.
 */
package com.quaralix.dachangcx.utils.takephoto.uitl;

import com.quaralix.dachangcx.utils.takephoto.app.TakePhoto;

import java.io.File;

/**
 * 头像选取：拍照或从相册选取，裁剪为 1:1 的 800x800
 */
public class TakePhotoUtils {

    private static final int ASPECT_X = 1;
    private static final int ASPECT_Y = 1;
    private static final int OUTPUT_X = 800;
    private static final int OUTPUT_Y = 800;

    private TakePhotoUtils() {
    }

    /**
     * 拍照并裁剪
     *
     * @param path 裁剪后保存的文件路径
     */
    public static void onPickFromCaptureWithCrop(TakePhoto takePhoto, String path) {
        takePhoto.onPickFromCaptureWithCrop(new File(path), ASPECT_X, ASPECT_Y, OUTPUT_X, OUTPUT_Y);
    }

    /**
     * 从相册选取并裁剪
     *
     * @param path 裁剪后保存的文件路径
     */
    public static void onPickFromDocumentsWithCrop(TakePhoto takePhoto, String path) {
        takePhoto.onPickFromDocumentsWithCrop(new File(path), ASPECT_X, ASPECT_Y, OUTPUT_X, OUTPUT_Y);
    }
}
