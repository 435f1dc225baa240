package com.quaralix.dachangcx.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pririvel.library.utils.UIUtils;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.ui.main.widget.GlobalViewPagerIndicator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * Pager tab made of a title plus an unread dot placed to its right, centred horizontally. The dot
 * starts hidden, and callers show it through getUnReadView.
 */
public class NoticeCenterTitleLayout extends LinearLayout implements IPagerTitleView {

    private final ColorTransitionPagerTitleView mTitleView;
    private final ImageView mUnReadView;

    public NoticeCenterTitleLayout(Context context) {
        this(context, null);
    }

    public NoticeCenterTitleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NoticeCenterTitleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER);
        mTitleView = GlobalViewPagerIndicator.createDefaultPagerTitleView(context, null, null);
        addView(mTitleView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        mUnReadView = new ImageView(context);
        mUnReadView.setVisibility(GONE);
        mUnReadView.setImageResource(R.drawable.circle_red_8dp);
        int unReadSize = UIUtils.dp2px(context, 8);
        // The dot is a fixed 8 dp square, so its size does not depend on the drawable.
        addView(mUnReadView, new LayoutParams(unReadSize, unReadSize));
    }

    public ImageView getUnReadView() {
        return mUnReadView;
    }

    public ColorTransitionPagerTitleView getTitleView() {
        return mTitleView;
    }

    public void setTitle(String title, View.OnClickListener titleClickListener) {
        mTitleView.setText(title);
        // The listener is set on the title view only. Taps on the dot or the spare padding of this
        // layout do not reach it.
        mTitleView.setOnClickListener(titleClickListener);
    }

    /**
     * Pager selection and scroll callbacks go only to the title view, which handles colour
     * transitions. The unread dot is never changed by them.
     */
    @Override
    public void onSelected(int index, int totalCount) {
        mTitleView.onSelected(index, totalCount);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        mTitleView.onDeselected(index, totalCount);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        mTitleView.onLeave(index, totalCount, leavePercent, leftToRight);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        mTitleView.onEnter(index, totalCount, enterPercent, leftToRight);
    }
}
