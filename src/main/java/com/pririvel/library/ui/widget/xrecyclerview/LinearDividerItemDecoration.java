/*
 * Reserves a gap and paints a solid bar between adapter items of a vertical or horizontal list,
 * skipping a fixed number of leading and trailing positions. getItemOffsets and onDraw decide with
 * the same rules, through isDataItem, isFirstDataItem and isLastDataItem, so each bar lands in a
 * gap that was reserved for it. Every data item gets a gap after it except the last, which gets
 * one only when showLastDivider is set. Only the first data item can get a gap before it, and only
 * when showFirstDivider is set.
 */
package com.pririvel.library.ui.widget.xrecyclerview;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pririvel.library.R;
import com.pririvel.library.utils.CommonUtils;

/**
 * 线性列表分割线
 * <p>
 * 分割线画在条目之后 (纵向在下方, 横向在右侧); 头部 headerCount 个和底部 footerCount 个条目不画
 */
public class LinearDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final int mOrientation;
    private final int mDividerSize;
    private final Paint mPaint;
    //第一个条目之前是否画分割线
    private final boolean mShowFirstDivider;
    //最后一个条目之后是否画分割线
    private final boolean mShowLastDivider;
    //分割线两端的留白 (纵向为左右, 横向为上下)
    private final int mPaddingStart;
    private final int mPaddingEnd;
    private final int mHeaderCount;
    private final int mFooterCount;

    /**
     * 1px, 默认分割线颜色
     */
    public LinearDividerItemDecoration(int orientation) {
        // This uses a 1px bar in the line colour, with no first or last bar, no end insets and no
        // skipped header or footer positions.
        this(orientation, 1, CommonUtils.getColor(R.color.ui_color_line), false, false, 0, 0, 0, 0);
    }

    /**
     * @param orientation      LinearLayoutManager.VERTICAL / HORIZONTAL
     * @param dividerSize      分割线宽度 (px)
     * @param dividerColor     分割线颜色, 0 为透明 (只留间距)
     * @param showFirstDivider 第一个条目之前是否有分割线
     * @param showLastDivider  最后一个条目之后是否有分割线
     * @param paddingStart     分割线起始端留白 (px)
     * @param paddingEnd       分割线结束端留白 (px)
     * @param headerCount      不画分割线的头部条目数
     * @param footerCount      不画分割线的底部条目数
     */
    public LinearDividerItemDecoration(int orientation, int dividerSize, int dividerColor,
                                       boolean showFirstDivider, boolean showLastDivider,
                                       int paddingStart, int paddingEnd, int headerCount, int footerCount) {
        mOrientation = orientation;
        mDividerSize = dividerSize;
        mShowFirstDivider = showFirstDivider;
        mShowLastDivider = showLastDivider;
        mPaddingStart = paddingStart;
        mPaddingEnd = paddingEnd;
        mHeaderCount = headerCount;
        mFooterCount = footerCount;
        // The paint's colour is set once here and is never changed afterwards.
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(dividerColor);
        mPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Positions count over the whole adapter. For example, itemCount 10 with headerCount 2 and
     * footerCount 1 makes positions 2..8 data items, with 2 the first and 8 the last.
     */
    private boolean isDataItem(int position, int itemCount) {
        return position >= mHeaderCount && position < itemCount - mFooterCount;
    }

    private boolean isFirstDataItem(int position) {
        return position == mHeaderCount;
    }

    private boolean isLastDataItem(int position, int itemCount) {
        return position == itemCount - mFooterCount - 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // The count comes from the layout state rather than from the attached children, so footer
        // positions are measured from the end of the full adapter.
        int itemCount = state.getItemCount();
        // Header items, footer items and views that have no adapter position get an empty offset.
        if (position == RecyclerView.NO_POSITION || !isDataItem(position, itemCount)) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        // Only the first data item can reserve space before itself, which keeps bars from doubling
        // up between neighbours.
        int before = mShowFirstDivider && isFirstDataItem(position) ? mDividerSize : 0;
        int after = !isLastDataItem(position, itemCount) || mShowLastDivider ? mDividerSize : 0;
        if (mOrientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, before, 0, after);
        } else {
            outRect.set(before, 0, after, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // A colour value of 0 or a non-positive size skips painting only, while getItemOffsets
        // still reserves the gap, so the result is plain spacing.
        if (mPaint.getColor() == 0 || mDividerSize <= 0) {
            return;
        }
        int itemCount = state.getItemCount();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || !isDataItem(position, itemCount)) {
                continue;
            }
            // Margins are added so the bar sits just outside the child's margin box, inside the
            // offset area reserved by getItemOffsets.
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            boolean drawBefore = mShowFirstDivider && isFirstDataItem(position);
            boolean drawAfter = !isLastDataItem(position, itemCount) || mShowLastDivider;
            if (mOrientation == LinearLayoutManager.VERTICAL) {
                // The bar spans the parent's width minus its padding and the extra start and end
                // insets.
                int left = parent.getPaddingLeft() + mPaddingStart;
                int right = parent.getWidth() - parent.getPaddingRight() - mPaddingEnd;
                if (drawBefore) {
                    // The before-bar fills the mDividerSize band that ends at the item's top
                    // margin edge.
                    int bottom = child.getTop() - params.topMargin;
                    c.drawRect(left, bottom - mDividerSize, right, bottom, mPaint);
                }
                if (drawAfter) {
                    int top = child.getBottom() + params.bottomMargin;
                    c.drawRect(left, top, right, top + mDividerSize, mPaint);
                }
            } else {
                // In horizontal lists the insets apply top and bottom, and the bar runs the
                // parent's height inside its padding.
                int top = parent.getPaddingTop() + mPaddingStart;
                int bottom = parent.getHeight() - parent.getPaddingBottom() - mPaddingEnd;
                if (drawBefore) {
                    int right = child.getLeft() - params.leftMargin;
                    c.drawRect(right - mDividerSize, top, right, bottom, mPaint);
                }
                if (drawAfter) {
                    int left = child.getRight() + params.rightMargin;
                    c.drawRect(left, top, left + mDividerSize, bottom, mPaint);
                }
            }
        }
    }
}
