/*
 * Hosts the estimated-fee pre-payment screen. start packs the minimum amount, the pre-pay amount
 * and the pre-pay order id into intent extras. On start, the activity sets the title, reads these
 * extras into fields and only then runs the view model's init, which reads them back through the
 * view getters. A missing or non-positive order id shows a tip and finishes without initializing
 * the view model.
 */
package com.quaralix.dachangcx.ui.pay.orderprepay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.pririvel.library.utils.ActivityUtil;
import com.quaralix.dachangcx.ui.pay.BasePayActivity;

/**
 * 支付预估费用
 */
public class OrderPrePayActivity extends BasePayActivity<OrderPrePayActivityViewModel> implements OrderPrePayActivityView {

    /**
     * Extra keys shared by start, which writes them, and init, which reads them.
     */
    public static final String KEY_MIN_AMOUNT = "KEY_MIN_AMOUNT";
    public static final String KEY_PRE_PAY_AMOUNT = "KEY_PRE_PAY_AMOUNT";
    public static final String KEY_PRE_PAY_ORDER_ID = "KEY_PRE_PAY_ORDER_ID";

    private double mMinAmount;
    private double mPrePayAmount;
    private long mPrePayOrderId;

    @Override
    protected OrderPrePayActivityViewModel onCreateViewModel() {
        return new OrderPrePayActivityViewModel(mContentBinding, this);
    }

    @Override
    protected void onActivityStart(Bundle savedInstanceState) {
        super.onActivityStart(savedInstanceState);
        setActionBarBeanTitle("支付预估费用");
        init();
    }

    private void init() {
        mPrePayOrderId = getIntent().getLongExtra(KEY_PRE_PAY_ORDER_ID, 0L);
        // A missing extra defaults to 0L, so both an absent id and an id such as -1 end here.
        if (mPrePayOrderId <= 0){
            showTip("数据错误");
            finish();
            return;
        }
        // Absent amounts default to 0.
        mMinAmount = getIntent().getDoubleExtra(KEY_MIN_AMOUNT, 0d);
        mPrePayAmount = getIntent().getDoubleExtra(KEY_PRE_PAY_AMOUNT, 0d);
        // Must come after the fields are set, because the view model reads them through
        // getMinAmount, getPrePayAmount and getPrePayOrderId.
        getViewModel().init();
    }

    public static void start(Context context, double minAmount, double prePayAmount, long prePayOrderId) {
        Intent intent = new Intent(context, OrderPrePayActivity.class);
        intent.putExtra(KEY_MIN_AMOUNT, minAmount);
        intent.putExtra(KEY_PRE_PAY_AMOUNT, prePayAmount);
        intent.putExtra(KEY_PRE_PAY_ORDER_ID, prePayOrderId);
        ActivityUtil.startActivity(context, intent);
    }

    @Override
    public double getMinAmount() {
        return mMinAmount;
    }

    @Override
    public double getPrePayAmount() {
        return mPrePayAmount;
    }

    @Override
    public long getPrePayOrderId() {
        return mPrePayOrderId;
    }
}
