/*
 * Image view that clips its picture to an oval and scales it to fill the view, for round avatars
 * and logos.
 */
package com.quaralix.dachangcx.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * 圆形头像 ImageView（司机头像、商户logo等）
 */
public class CLCircleImageView extends RoundedImageView {

    public CLCircleImageView(Context context) {
        this(context, null);
    }

    public CLCircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors chain here, so every instance, whether built in code or from XML,
     * starts with the oval shape and centre-crop scaling.
     */
    public CLCircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOval(true);
        setScaleType(ScaleType.CENTER_CROP);
    }
}
