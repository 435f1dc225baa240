/*
 * Extends GridView so that, while expanded, it measures tall enough to show every row instead of
 * scrolling, which fits a grid placed inside a scrolling parent.
 */
package com.pririvel.library.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.GridView;

public class MyGridView extends GridView {

    public MyGridView(Context context) {
        super(context);
    }

    public MyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Defaults to true. setExpanded does not request a layout, so a change only takes effect at
     * the next measure pass.
     */
    boolean expanded = true;
    /**
     * 是否可以展开
     */
    public boolean isExpanded() {
        return expanded;
    }

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 判断是否可以展开，如果是则初始化expandSpec
        if (isExpanded()) {
            // Shifting Integer.MAX_VALUE right by two gives a very large size that still leaves
            // room for the MeasureSpec mode bits. With AT_MOST, this lets the grid measure all of
            // its rows.
            int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                    MeasureSpec.AT_MOST);
            //重新计算控件的尺寸
            super.onMeasure(widthMeasureSpec, expandSpec);

            // 将测量后的高度写回布局参数
            ViewGroup.LayoutParams params = getLayoutParams();
            params.height = getMeasuredHeight();
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
    /**
     * 设置是否可以展开
     *
     * @param expanded
     */
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
