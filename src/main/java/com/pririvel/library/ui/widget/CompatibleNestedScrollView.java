/*
 * Extends NestedScrollView only so that one listener can watch the scroll position. A caller
 * registers a ScrollInterface through setScrollInterface. Each onScrollChanged call from the
 * framework is then passed to that listener before the normal NestedScrollView handling runs.
 */
package com.pririvel.library.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

public class CompatibleNestedScrollView extends NestedScrollView {

    public CompatibleNestedScrollView(@NonNull Context context) {
        super(context);
    }

    public CompatibleNestedScrollView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CompatibleNestedScrollView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Holds at most one listener, and a new call to the setter replaces the old one. When this is
     * null, scroll changes are simply not forwarded.
     */
    ScrollInterface mScrollInterface;

    /**
     * 定义滚动接口
     */
    public interface ScrollInterface
    {
        void onScrollChange(int l, int t, int oldl, int oldt);
    }

    public void setScrollInterface(ScrollInterface scrollInterface) {
        this.mScrollInterface = scrollInterface;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {

        if(mScrollInterface != null) {
            mScrollInterface.onScrollChange(l, t, oldl, oldt);
        }
        super.onScrollChanged(l, t, oldl, oldt);
    }
}
