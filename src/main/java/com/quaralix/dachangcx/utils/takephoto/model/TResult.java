/*
 * Carries the result image to the listener. The failure callbacks in this code pass
 * TResult.of(null), so getImage is null there.
 */
package com.quaralix.dachangcx.utils.takephoto.model;

import java.io.File;

/**
 * 拍照、选图的结果
 */
public class TResult {

    //结果图片
    private File image;

    private TResult(File image) {
        this.image = image;
    }

    public static TResult of(File image) {
        return new TResult(image);
    }

    public File getImage() {
        return image;
    }

    public void setImage(File image) {
        this.image = image;
    }
}
