/*
 * Lays out RecyclerView items in rows from left to right and wraps to a new row when the next item
 * would pass the right padding edge; the content scrolls vertically. onLayoutChildren places every
 * item on each pass and records the total content height. scrollVerticallyBy uses that height to
 * clamp the shared scroll offset. Both methods shift children by the offset, so a relayout keeps
 * the current scroll position.
 */
package com.quaralix.dachangcx.ui.widget;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 流式布局：子项从左到右排列，一行放不下时换行（历史乘车人等标签列表）
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {

    //竖直方向已滚动的距离
    private int mVerticalOffset;
    //全部内容的高度
    private int mTotalHeight;

    public FlowLayoutManager() {
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Auto-measure lets a wrap_content RecyclerView size itself from the children laid out here.
     */
    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // All current views are scrapped first, so each pass rebuilds every row starting from
        // position 0.
        detachAndScrapAttachedViews(recycler);
        // An empty adapter resets the scroll offset and the height, so items added later start at
        // the top.
        if (getItemCount() == 0) {
            mVerticalOffset = 0;
            mTotalHeight = 0;
            return;
        }
        // No views are placed during the pre-layout step that RecyclerView runs for item
        // animations.
        if (state.isPreLayout()) {
            return;
        }
        final int left = getPaddingLeft();
        final int right = getWidth() - getPaddingRight();
        int curLeft = left;
        int curTop = getPaddingTop();
        int lineHeight = 0;
        // Every item is attached on each pass, not only those in view; this is how the loop learns
        // the full content height.
        for (int i = 0; i < getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int childWidth = getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin;
            int childHeight = getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin;
            // Wraps when the item would pass the right edge, but never for the first item in a
            // row, so an item wider than the row gets a row of its own. For example, with the
            // right edge at 300, curLeft at 250 and an item 80 wide, 330 > 300 and the item starts
            // the next row.
            if (curLeft + childWidth > right && curLeft > left) {
                //换行
                curLeft = left;
                // The next row starts below the tallest item of the current row.
                curTop += lineHeight;
                lineHeight = 0;
            }
            // Positions are content coordinates minus the scroll offset, so a relayout keeps the
            // current scroll.
            layoutDecoratedWithMargins(child, curLeft, curTop - mVerticalOffset,
                    curLeft + childWidth, curTop + childHeight - mVerticalOffset);
            curLeft += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
        }
        // Total height includes both paddings; for example, a last row starting at 150 and 40
        // high, with bottom padding 10, gives 200.
        mTotalHeight = curTop + lineHeight + getPaddingBottom();
        //内容变少时修正滚动距离
        int maxOffset = Math.max(0, mTotalHeight - getHeight());
        // If the content shrank below the current scroll, children move down by the excess and the
        // offset is clamped; for example, offset 120 with a maximum of 80 shifts the children 40
        // down.
        if (mVerticalOffset > maxOffset) {
            offsetChildrenVertical(mVerticalOffset - maxOffset);
            mVerticalOffset = maxOffset;
        }
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // maxOffset is zero when the content fits the view, so no scrolling happens then.
        int maxOffset = Math.max(0, mTotalHeight - getHeight());
        int travel = dy;
        // Travel is clamped to the top and bottom limits; for example, offset 30 with dy of -50
        // scrolls only -30, and the distance actually scrolled is returned to RecyclerView.
        if (mVerticalOffset + dy < 0) {
            travel = -mVerticalOffset;
        } else if (mVerticalOffset + dy > maxOffset) {
            travel = maxOffset - mVerticalOffset;
        }
        mVerticalOffset += travel;
        // Views move opposite to the offset: a positive travel moves every child up by that
        // amount.
        offsetChildrenVertical(-travel);
        return travel;
    }
}
