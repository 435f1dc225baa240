/*
 * Spaces a horizontal row of items: the first is inset from the left edge by leftRightPadding,
 * later ones are separated by itemPadding, and the last also gets leftRightPadding on its right. A
 * one-item list matches only the first case, so it gets no right inset.
 */
package com.quaralix.dachangcx.ui.main.zhuanche.adapter;

import android.graphics.Rect;

import androidx.recyclerview.widget.RecyclerView;

public class CallCarDecoration extends RecyclerView.ItemDecoration {

    private int mLeftRightPadding;
    private int mItemPadding;

    public CallCarDecoration(int leftRightPadding, int itemPadding) {
        this.mLeftRightPadding = leftRightPadding;
        this.mItemPadding = itemPadding;
    }

    @Override
    public void getItemOffsets(Rect outRect, int pos, RecyclerView parent) {
        if (pos == 0)
            outRect.set(mLeftRightPadding, 0, 0, 0);
        else if (pos == parent.getAdapter().getItemCount() - 1)
            outRect.set(mItemPadding, 0, mLeftRightPadding, 0);
        else
            outRect.set(mItemPadding, 0, 0, 0);
    }
}
