/*
 * Sets a car picture on an ImageView, preferring a downloaded type_colour file, then a type file,
 * then the bundled default.
 */
package com.quaralix.dachangcx.utils;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.quaralix.dachangcx.R;

import java.io.File;

/**
 * 布局数据绑定中调用的方法
 */
public class ClDataBindingUtil {

    private ClDataBindingUtil() {
    }

    /**
     * 车辆图片：使用下载到本地的车型图片（先找 车型_颜色，再找 车型），没有时显示默认图片
     */
    public static void loadCarImg(ImageView imageView, String carType, String carColor) {
        if (imageView == null) return;
        File file = null;
        if (!TextUtils.isEmpty(carType)) {
            if (!TextUtils.isEmpty(carColor)) {
                // Example: type A and colour white look for carimg/A_white.png first, then
                // carimg/A.png.
                file = CLFileUtil.getCarImageFile(carType + "_" + carColor);
            }
            if (file == null || !file.exists()) {
                file = CLFileUtil.getCarImageFile(carType);
            }
        }
        // With no usable file or a finished Activity, the default image is set directly without
        // Glide. When Glide is used, placeholder and error keep the default shown while loading or
        // if decoding fails.
        if (file != null && file.exists() && ImageUtil.isAvalibleForGlide(imageView.getContext())) {
            Glide.with(imageView.getContext())
                    .load(file)
                    .placeholder(R.mipmap.cl_car_type_zhuanche)
                    .error(R.mipmap.cl_car_type_zhuanche)
                    .into(imageView);
        } else {
            imageView.setImageResource(R.mipmap.cl_car_type_zhuanche);
        }
    }
}
