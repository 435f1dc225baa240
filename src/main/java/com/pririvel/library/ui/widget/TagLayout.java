/*
 * Arranges child views in rows like wrapped text: onMeasure measures each visible child, starts a
 * new row whenever the next child would pass the available width, and stores the rows in
 * mChildViews. onLayout then walks those stored rows to place each child, so it relies on the
 * latest onMeasure pass having run first. Children come from addView or from setAdapter, which
 * rebuilds them from a BaseAdapter, and they carry MarginLayoutParams so their margins can be
 * read.
 */
package com.pririvel.library.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.pririvel.library.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 标签流动布局
 */
public class TagLayout extends ViewGroup {

    private BaseAdapter mAdapter;

    /**
     * Rows of children as grouped by the last onMeasure call; cleared and rebuilt on each measure
     * and read back by onLayout.
     */
    private List<List<View>> mChildViews = new ArrayList<List<View>>();

    /**
     * Horizontal gap in pixels between neighbouring items in a row, from the item_padding
     * attribute, 0 when unset.
     */
    private int itemPadding;

    /**
     * Vertical gap in pixels between rows, from the line_padding attribute, 0 when unset.
     */
    private int linePadding;

    public TagLayout(Context context) {
        this(context, null);
    }

    public TagLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TagLayout, defStyleAttr, 0);
        itemPadding = a.getDimensionPixelSize(R.styleable.TagLayout_item_padding, 0);
        linePadding = a.getDimensionPixelSize(R.styleable.TagLayout_line_padding, 0);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        mChildViews.clear();

        int count = getChildCount();

        // The measured width is always the size from the width spec, whatever its mode, and rows
        // wrap against it.
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec);
        // Height starts from the vertical padding and grows by each finished row's height.
        int maxHeight = getPaddingTop() + getPaddingBottom();

        // Running x position in the current row, counting each placed item's width, margins and a
        // trailing itemPadding.
        int widthCount = getPaddingLeft();
        int heightCount = 0;

        // The first row is added before the loop, so mChildViews holds at least one row even with
        // no children.
        List<View> row = new ArrayList<View>();
        mChildViews.add(row);

        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);

            if (child.getVisibility() == View.GONE)
                continue;

            measureChild(child, widthMeasureSpec, heightMeasureSpec);

            ViewGroup.MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();

            // The candidate's trailing itemPadding is left out of the test. Example: maxWidth 300,
            // paddingLeft 10, itemPadding 8, 100-pixel children without margins: the first gives
            // 102 and fits (widthCount 118), the second gives 210 and fits (226), the third gives
            // 318, which is over 300, so it starts row two with widthCount 108.
            if (child.getMeasuredWidth() + lp.rightMargin + lp.leftMargin - itemPadding + widthCount > maxWidth) { //换行
                // The previous row is closed by adding its height; the new row's height starts
                // from this child.
                maxHeight += heightCount;
                widthCount = child.getMeasuredWidth() + lp.rightMargin + lp.leftMargin + itemPadding;
                heightCount = child.getMeasuredHeight() + lp.bottomMargin + lp.topMargin + linePadding;

                row = new ArrayList<View>();
                mChildViews.add(row);
            } else {
                widthCount += child.getMeasuredWidth() + lp.rightMargin + lp.leftMargin + itemPadding;
                // A row's height is its tallest child plus vertical margins and linePadding.
                heightCount = Math.max(heightCount, child.getMeasuredHeight() + lp.bottomMargin + lp.topMargin + linePadding);
            }

            row.add(child);
        }

        // The last row is never closed inside the loop, so its height is added here.
        maxHeight += heightCount;

        setMeasuredDimension(maxWidth, maxHeight);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        // These overrides give children MarginLayoutParams, so the casts in onMeasure and onLayout
        // succeed.
        return new MarginLayoutParams(lp);
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // rowIndex and columnIndex decide where the gaps go: itemPadding only before the second
        // and later items of a row, linePadding only above rows after the first.
        int rowIndex = 0;
        int top = getPaddingTop();

        for (List<View> row : mChildViews) {
            int left = getPaddingLeft();
            int maxChildHeight = 0;
            int columnIndex = 0;

            for (View child : row) {
                if (child.getVisibility() == View.GONE)
                    continue;

                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();

                left += columnIndex == 0 ? lp.leftMargin : lp.leftMargin + itemPadding;

                int row_top = rowIndex == 0 ? top + lp.topMargin : top + lp.topMargin + linePadding;
                child.layout(left, row_top, left + child.getMeasuredWidth(), row_top + child.getMeasuredHeight());
                left += child.getMeasuredWidth() + lp.rightMargin;

                maxChildHeight = Math.max(maxChildHeight, rowIndex == 0 ? child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin : child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin + linePadding);
                columnIndex++;
            }

            rowIndex++;
            // The next row starts below this row's tallest child, counted with its margins and,
            // after the first row, linePadding.
            top += maxChildHeight;
        }
    }

    public void setAdapter(BaseAdapter adapter) {
        // A null adapter is rejected before any existing child is removed.
        if (adapter == null) {
            throw new NullPointerException("TagLayout adapter is null");
        }

        // Old children are dropped, then one view per adapter position is added in order; getView
        // gets null, so it has no view to reuse.
        removeAllViews();
        mAdapter = adapter;

        int count = mAdapter.getCount();
        for (int i = 0; i < count; i++) {
            addView(mAdapter.getView(i, null, this));
        }
    }
}
