/*
 * Shows a list of arbitrary items as single-line text chips that flow left to right and wrap onto
 * new rows, and reports which item was tapped. setLabels rebuilds every child TextView from the
 * list, stores each child's index as its tag, and keeps the items in mLabels so onClick can map a
 * tapped view back to its item. onMeasure and onLayout walk the visible children with the same
 * wrapping rule, using mWordMargin between chips and mLineMargin between rows, so the measured
 * size and the placement agree. Children marked GONE are skipped by both.
 */
package com.quaralix.dachangcx.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 标签列表：把一组数据显示成自动换行的文字标签，点击标签回调对应的数据
 */
public class LabelsView extends ViewGroup implements View.OnClickListener {

    /**
     * Padding and spacing are converted from dp once in the constructor, so they stay fixed for
     * the life of the view.
     */
    private final int mLabelPaddingH;
    private final int mLabelPaddingV;
    private final int mWordMargin;
    private final int mLineMargin;
    private final float mTextSizeSp = 14;
    private final int mTextColor = Color.parseColor("#333333");

    /**
     * Holds the items from the last setLabels call in the same order as the child views, so a tag
     * value i selects mLabels.get(i).
     */
    private final ArrayList<Object> mLabels = new ArrayList<>();
    private OnLabelClickListener mLabelClickListener;

    public LabelsView(Context context) {
        this(context, null);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LabelsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mLabelPaddingH = dp2px(12);
        mLabelPaddingV = dp2px(6);
        mWordMargin = dp2px(10);
        mLineMargin = dp2px(10);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getChildCount();
        // Width available for chips inside the padding; under UNSPECIFIED it becomes
        // Integer.MAX_VALUE, so every chip stays on one row.
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        if (widthMode == MeasureSpec.UNSPECIFIED) {
            maxWidth = Integer.MAX_VALUE;
        }

        int contentHeight = 0;
        int lineWidth = 0;
        int maxLineWidth = 0;
        int lineHeight = 0;
        boolean firstLine = true;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            // A chip wraps only if the row already holds one, so a chip wider than maxWidth still
            // gets a row of its own. Example: maxWidth 300, row width 200, gap 10 and next chip
            // 100 give 310 > 300, so a new row starts. On a wrap, the finished row's height is
            // added, plus mLineMargin for every row except the first.
            if (lineWidth > 0 && lineWidth + mWordMargin + childWidth > maxWidth) {
                //换行
                contentHeight += lineHeight + (firstLine ? 0 : mLineMargin);
                firstLine = false;
                maxLineWidth = Math.max(maxLineWidth, lineWidth);
                lineWidth = childWidth;
                lineHeight = childHeight;
            } else {
                lineWidth += (lineWidth > 0 ? mWordMargin : 0) + childWidth;
                lineHeight = Math.max(lineHeight, childHeight);
            }
        }
        // Closes the last row, which the loop never flushes; lineWidth is 0 here only when no
        // visible child was measured, which leaves the content height at 0.
        if (lineWidth > 0) {
            contentHeight += lineHeight + (firstLine ? 0 : mLineMargin);
            maxLineWidth = Math.max(maxLineWidth, lineWidth);
        }

        // resolveSize fits the wanted size to the parent's spec, so under AT_MOST the view shrinks
        // to its widest row.
        int width = resolveSize(maxLineWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(contentHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int x = getPaddingLeft();
        int y = getPaddingTop();
        // Right edge in this view's own coordinates, because children are laid out relative to
        // this view.
        int contentRight = r - l - getPaddingRight();
        int lineHeight = 0;
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            // x already includes the gap added after the previous chip, so x + childWidth is the
            // same sum that onMeasure tests against its width limit.
            if (x > getPaddingLeft() && x + childWidth > contentRight) {
                x = getPaddingLeft();
                y += lineHeight + mLineMargin;
                lineHeight = 0;
            }
            child.layout(x, y, x + childWidth, y + childHeight);
            x += childWidth + mWordMargin;
            lineHeight = Math.max(lineHeight, childHeight);
        }
    }

    /**
     * 设置标签列表
     *
     * @param labels   数据
     * @param provider 从数据中取出标签文字
     */
    public <T> void setLabels(List<T> labels, LabelTextProvider<T> provider) {
        // Old views and old items are cleared first, so a null list leaves the view empty.
        removeAllViews();
        mLabels.clear();
        if (labels == null) return;
        mLabels.addAll(labels);
        for (int i = 0; i < labels.size(); i++) {
            T data = labels.get(i);
            TextView label = createLabel();
            //标签的位置保存在 tag 上
            label.setTag(i);
            // The view is attached before its text is set, so the provider receives a label that
            // already has this parent.
            addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            label.setText(provider.getLabelText(label, i, data));
        }
    }

    @SuppressWarnings("unchecked")
    public <T> List<T> getLabels() {
        // Returns the internal list itself, cast without a check, so T must match the type that
        // setLabels received.
        return (List<T>) mLabels;
    }

    /**
     * Every chip gets the same style: dp padding, 14sp dark text centred on a single line, and a
     * rounded light background. This view is its click listener, which is how taps reach onClick.
     */
    private TextView createLabel() {
        TextView label = new TextView(getContext());
        label.setPadding(mLabelPaddingH, mLabelPaddingV, mLabelPaddingH, mLabelPaddingV);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTextSizeSp);
        label.setTextColor(mTextColor);
        label.setGravity(Gravity.CENTER);
        label.setSingleLine(true);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.parseColor("#F5F5F5"));
        bg.setCornerRadius(dp2px(4));
        label.setBackground(bg);
        label.setOnClickListener(this);
        return label;
    }

    public void setOnLabelClickListener(OnLabelClickListener l) {
        this.mLabelClickListener = l;
    }

    @Override
    public void onClick(View v) {
        // Only chips built by createLabel have this listener, so the tag is the Integer index that
        // setLabels stored.
        if (v instanceof TextView && mLabelClickListener != null) {
            int position = (Integer) v.getTag();
            mLabelClickListener.onLabelClick((TextView) v, mLabels.get(position), position);
        }
    }

    /**
     * The int cast truncates: 6dp at density 2.75 is 16.5, which gives 16.
     */
    private int dp2px(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                getResources().getDisplayMetrics());
    }

    /**
     * 给标签提供最终需要显示的数据
     */
    public interface LabelTextProvider<T> {
        /**
         * Called once per item during setLabels; it receives the label view as well as the item
         * and its index.
         */
        CharSequence getLabelText(TextView label, int position, T data);
    }

    /**
     * 标签点击
     */
    public interface OnLabelClickListener {
        void onLabelClick(TextView label, Object data, int position);
    }
}
