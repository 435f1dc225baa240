/*
 * Hosts the intercity confirm-trip screen and hands its launch data and navigation events to the
 * view model. start() puts the order id under KEY_ORDER_ID, getOrderId reads it back for the view
 * model's init, and init runs from onActivityStart. The view model launches the coupon picker with
 * request code 1128 and the pay screen with 13, and both results come back here. A chosen coupon
 * goes to onCouponChanged, and a finished payment closes the screen. The toolbar back button and
 * the hardware back key both call cancelPay instead of closing.
 */
package com.quaralix.dachangcx.ui.main.intercity.confirmorder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.pririvel.library.utils.ActivityUtil;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.bean.module.intercity.IntercityChooseCouponBean;
import com.quaralix.dachangcx.databinding.ActivityIntercityConfirmOrderBinding;
import com.quaralix.dachangcx.ui.base.CLBaseActivity;
import com.quaralix.dachangcx.ui.main.intercity.choose.IntercityChooseCouponActivity;

/**
 * 城际确认行程界面
 */
public class IntercityConfirmOrderActivity extends CLBaseActivity<ActivityIntercityConfirmOrderBinding, IntercityConfirmOrderActivityViewModel> implements IntercityConfirmOrderActivityView {

    public static final String KEY_ORDER_ID = "KEY_ORDER_ID";

    @Override
    public void onActivityStart(Bundle bundle) {
        setActionBarBeanTitle("确认行程");
        getViewModel().init();
    }

    @Override
    protected IntercityConfirmOrderActivityViewModel onCreateViewModel() {
        return new IntercityConfirmOrderActivityViewModel(mContentBinding, this);
    }

    public static void start(Context context, long orderId) {
        Intent intent = new Intent(context, IntercityConfirmOrderActivity.class);
        intent.putExtra(KEY_ORDER_ID, orderId);
        ActivityUtil.startActivity(context, intent);
    }

    @Override
    public long getOrderId() {
        // Returns 0 when the intent carries no such extra.
        return getIntent().getLongExtra(KEY_ORDER_ID, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled picker or pay screen leaves the order
        // unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1128) {
                // 选择优惠券
                IntercityChooseCouponBean couponBean = IntercityChooseCouponActivity.getResult(data);
                getViewModel().onCouponChanged(couponBean);
            } else if (requestCode == 13) {
                // 支付页面完成支付
                finish();
            }
        }
    }

    @Override
    protected void onLeftActionClick(View leftView) {
        // 点击回退键
        getViewModel().cancelPay();
    }

    /**
     * Does not call super, so the back key never closes the activity directly; leaving goes
     * through the cancel-pay dialog.
     */
    @Override
    public void onBackPressed() {
        // 点击手机返回键
        getViewModel().cancelPay();
    }

    @Override
    protected int onSetContentResId() {
        return R.layout.activity_intercity_confirm_order;
    }
}
