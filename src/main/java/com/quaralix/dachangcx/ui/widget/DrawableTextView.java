/*
 * Text view that centres the icon, the padding and the text as one block in the content area. This
 * happens when the text is left-aligned with a left drawable, or top-aligned with a top drawable.
 * It translates the canvas before the normal draw, leaving layout and measurement untouched, and
 * falls back to the standard draw when the block does not fit.
 */
package com.quaralix.dachangcx.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 图标与文字一起居中的 TextView：drawableLeft 时把图标和文字作为整体水平居中，
 * drawableTop 时作为整体垂直居中（gravity 已居中时按 TextView 原样绘制）
 */
public class DrawableTextView extends AppCompatTextView {

    public DrawableTextView(Context context) {
        super(context);
    }

    public DrawableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable[] drawables = getCompoundDrawables();
        Drawable left = drawables[0], top = drawables[1];
        int padding = getCompoundDrawablePadding();
        // Horizontal gravity is resolved to absolute left or right, so start gravity in a
        // left-to-right layout counts as LEFT.
        int hGravity = Gravity.getAbsoluteGravity(getGravity(), getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        int vGravity = getGravity() & Gravity.VERTICAL_GRAVITY_MASK;
        // The left-drawable case is checked first; a top drawable is considered only when there is
        // no left drawable or the text is not left-aligned.
        if (left != null && hGravity == Gravity.LEFT) {
            // The whole text is measured as one line, so wrapped text usually exceeds the content
            // width and takes the plain draw.
            float textWidth = getPaint().measureText(getText().toString());
            float bodyWidth = textWidth + left.getIntrinsicWidth() + padding;
            float contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
            if (bodyWidth < contentWidth) {
                canvas.save();
                // The shift is half the free space; for example, content 300, text 120, icon 24
                // and padding 6 give a block of 150 and a shift of 75.
                canvas.translate((contentWidth - bodyWidth) / 2, 0);
                super.onDraw(canvas);
                canvas.restore();
                return;
            }
        } else if (top != null && vGravity == Gravity.TOP) {
            // Block height is the line count times the line height, plus the icon height and the
            // padding.
            float textHeight = getLineCount() * getLineHeight();
            float bodyHeight = textHeight + top.getIntrinsicHeight() + padding;
            float contentHeight = getHeight() - getPaddingTop() - getPaddingBottom();
            if (bodyHeight < contentHeight) {
                canvas.save();
                canvas.translate(0, (contentHeight - bodyHeight) / 2);
                super.onDraw(canvas);
                canvas.restore();
                return;
            }
        }
        // Reached for any other gravity, a missing drawable, or a block too large to centre.
        super.onDraw(canvas);
    }
}
