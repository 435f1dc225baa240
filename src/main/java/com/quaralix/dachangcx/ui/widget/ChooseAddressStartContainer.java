/*
 * Lays out children in a row and, when at least three children exist, keeps the first and third at
 * full width while limiting the second to the space that remains. It assumes the first three
 * children are in that order.
 */
package com.quaralix.dachangcx.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class ChooseAddressStartContainer extends LinearLayout {

    /**
     * Widths from the last measure pass; -1 until the container has measured three children.
     */
    private int child1Width = -1;
    private int child3Width = -1;

    public ChooseAddressStartContainer(Context context) {
        super(context);
    }

    public ChooseAddressStartContainer(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

    public ChooseAddressStartContainer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setClipChildren(false);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Runs the normal LinearLayout pass first, so getMeasuredWidth and the second child's
        // width are known before the correction.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (getChildCount() >= 3) {
            // Shrink the middle child so the first and third children keep their natural widths
            int wms = MeasureSpec.makeMeasureSpec(536870911, MeasureSpec.AT_MOST);
            View child1 = getChildAt(0);
            child1.measure(wms, heightMeasureSpec);
            child1Width = child1.getMeasuredWidth();
            View child3 = getChildAt(2);
            child3.measure(wms, heightMeasureSpec);
            child3Width = child3.getMeasuredWidth();
            View child2 = getChildAt(1);
            // Example: a 300 pixel container with side children of 80 and 60 leaves 160; a second
            // child that measured 200 is remeasured at 160 using the parent's width mode, and one
            // that measured 120 keeps its width.
            int child2MaxWidth = getMeasuredWidth() - child1Width - child3Width;
            if (child2.getMeasuredWidth() > child2MaxWidth) {
                wms = MeasureSpec.makeMeasureSpec(child2MaxWidth, MeasureSpec.getMode(widthMeasureSpec));
                child2.measure(wms, heightMeasureSpec);
            }
        }
    }
}
