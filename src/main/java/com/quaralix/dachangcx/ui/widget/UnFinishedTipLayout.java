/*
 * Shows a one-line notice of how many orders are in progress, with the count drawn in red and
 * bold; the text is built on inflate and rebuilt when setOrderCount receives a different count.
 */
package com.quaralix.dachangcx.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.utils.StringFormatUtils;

public class UnFinishedTipLayout extends LinearLayout {
    private TextView mTvTip;
    private int mOrderCount = 1;
    private int redColor = Color.parseColor("#ff5252");

    public UnFinishedTipLayout(Context context) {
        this(context, null);
    }

    public UnFinishedTipLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UnFinishedTipLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mTvTip = findViewById(R.id.tv_unfinished_order_tip);
        setTvTipText();
    }

    public void setOrderCount(int orderCount) {
        // An unchanged count returns early; since mOrderCount starts at 1, calling
        // setOrderCount(1) first leaves the inflated text as it is.
        if (mOrderCount == orderCount) {
            return;
        }
        mOrderCount = orderCount;

        setTvTipText();
    }

    private void setTvTipText() {
        String key = " " + mOrderCount + "个 ";
        SpannableString spannableString = new SpannableString("您有" + key + "订单正在进行");
        // The span starts at 2, just after the two-character prefix, and covers the key; for count
        // 3 the key " 3个 " has length 4, so characters 2 to 6 are styled, padding spaces included.
        spannableString.setSpan(new ForegroundColorSpan(redColor), 2, 2 + key.length(), SpannableString.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(StringFormatUtils.SpanUtil.getBoldSpan(), 2, 2 + key.length(), SpannableString.SPAN_INCLUSIVE_INCLUSIVE);
        mTvTip.setText(spannableString);
    }
}
