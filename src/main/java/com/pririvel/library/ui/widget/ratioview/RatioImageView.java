/*
 * Sizes an image view so that, when its width is fixed exactly, its height follows the drawable's
 * intrinsic aspect ratio plus vertical padding; in every other case measurement falls back to the
 * normal image view logic.
 */
package com.pririvel.library.ui.widget.ratioview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 按图片宽高比确定高度的 ImageView (宽度确定时)
 */
public class RatioImageView extends AppCompatImageView {

    public RatioImageView(Context context) {
        this(context, null);
    }

    public RatioImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatioImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable drawable = getDrawable();
        int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        if (drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0
                && widthMode == View.MeasureSpec.EXACTLY) {
            int width = View.MeasureSpec.getSize(widthMeasureSpec);
            // Only the content width is scaled. For example, a width of 400 with padding 20 on
            // each side and a 200x100 drawable gives 360 * 100 / 200 = 180, and top and bottom
            // padding are then added. The float cast keeps integer division from cutting the ratio
            // to zero.
            int height = (int) ((width - getPaddingLeft() - getPaddingRight())
                    * (float) drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth())
                    + getPaddingTop() + getPaddingBottom();
            // The height spec is ignored on this path, so a parent's height limit does not cap the
            // result.
            setMeasuredDimension(width, height);
        } else {
            // This path is also taken when there is no drawable or it reports a non-positive
            // intrinsic size, either of which would give no usable ratio.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
