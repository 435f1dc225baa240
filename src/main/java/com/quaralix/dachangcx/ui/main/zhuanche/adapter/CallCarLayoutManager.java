/*
 * Linear layout manager whose smooth scrolls end with the target item centred in the visible area,
 * not just brought into view, at a fixed speed scaled by screen density. Each
 * smoothScrollToPosition call builds a fresh CenterSmoothScroll aimed at the requested position
 * and hands it to startSmoothScroll.
 */
package com.quaralix.dachangcx.ui.main.zhuanche.adapter;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class CallCarLayoutManager extends LinearLayoutManager {
    public CallCarLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        CenterSmoothScroll smoothScroll = new CenterSmoothScroll(recyclerView.getContext());
        smoothScroll.setTargetPosition(position);
        startSmoothScroll(smoothScroll);
    }
    //定义一个私有类继承LinearSmoothScroller，滚动后使目标项居中
    private class CenterSmoothScroll  extends LinearSmoothScroller{
        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            // Distance between the box centre and the view centre; snapPreference is ignored.
            // Example: a box of 0..1000 (centre 500) and a view of 100..300 (centre 200) give 300,
            // shifting the view 300 px to the centre.
            return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
        }
        @Override
        protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            // Milliseconds per pixel, 300 divided by densityDpi; at 480 dpi that is 0.625 ms per
            // pixel.
            return 300f / displayMetrics.densityDpi;
        }
        public CenterSmoothScroll(Context context) {
            super(context);
        }
    }
}
