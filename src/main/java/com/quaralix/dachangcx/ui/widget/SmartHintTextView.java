/*
 * Shrinks the text size while the view is empty and its hint is too wide for one line, and returns
 * to the base size once text appears. The base size is kept in mOriginTextSize and refreshed by
 * every public setTextSize call. fitHint changes the size only through super.setTextSize, so its
 * own changes never overwrite that base. fitHint runs after each size change and each text change.
 */
package com.quaralix.dachangcx.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 地址输入框：没有内容显示提示语时，提示语过长会自动缩小字号以完整显示在一行内；有内容时恢复原字号
 */
public class SmartHintTextView extends AppCompatTextView {

    //最小缩放比例
    private static final float MIN_SCALE = 0.7f;

    private float mOriginTextSize;

    public SmartHintTextView(Context context) {
        this(context, null);
    }

    public SmartHintTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public SmartHintTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mOriginTextSize = getTextSize();
    }

    @Override
    public void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
        mOriginTextSize = getTextSize();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitHint();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        fitHint();
    }

    private void fitHint() {
        if (mOriginTextSize <= 0) {
            //构造父类时还未初始化
            return;
        }
        float targetSize = mOriginTextSize;
        CharSequence hint = getHint();
        int available = getWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
        if (TextUtils.isEmpty(getText()) && !TextUtils.isEmpty(hint) && available > 0) {
            // measureText uses the current, possibly already shrunk, paint size, so the width is
            // scaled back to the base size. Example: base 40px, current 30px and a measured 150
            // give 200.
            float hintWidth = getPaint().measureText(hint.toString()) * mOriginTextSize / getTextSize();
            if (hintWidth > available) {
                // Shrinks in proportion to the overflow, but never below 70% of the base. Example:
                // available 160 and hint width 200 give 32px from a 40px base; available 100 would
                // give 20, which is raised to the 28px floor.
                targetSize = Math.max(mOriginTextSize * MIN_SCALE, mOriginTextSize * available / hintWidth);
            }
        }
        // Leaving an equal size alone avoids a needless relayout on every call.
        if (targetSize != getTextSize()) {
            super.setTextSize(TypedValue.COMPLEX_UNIT_PX, targetSize);
        }
    }
}
