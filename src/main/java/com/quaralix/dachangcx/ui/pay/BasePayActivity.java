/*
 * Shared base for payment screens built on activity_pay. onActivityStart titles the page, shows
 * the action-bar bottom line and sets up a vertical pay-channel list with line_color dividers.
 * showAllCoupon shows or hides the coupon sections as a group. A coupon returned from
 * ChooseCouponActivity is forwarded to the view model through setChoosedCoupon.
 */
package com.quaralix.dachangcx.ui.pay;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pririvel.library.ui.widget.xrecyclerview.LinearDividerItemDecoration;
import com.pririvel.library.utils.CommonUtils;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.bean.CouponBean;
import com.quaralix.dachangcx.databinding.ActivityPayBinding;
import com.quaralix.dachangcx.ui.base.CLBaseActivity;
import com.quaralix.dachangcx.ui.main.menu.wallet.coupon.choose.ChooseCouponActivity;

public abstract class BasePayActivity<VM extends BasePayActivityViewModel> extends CLBaseActivity<ActivityPayBinding,VM> implements BasePayActivityView {

    public static final String KEY_EVALUATE_TYPE = "KEY_EVALUATE_TYPE";  // 评价支付类型
    /**
     * Intent extra key for the OrderPayBean that start() writes and BaseEvaluatePayActivity reads.
     */
    public static final String KEY_PAY_BEAN      = "KEY_PAY_BEAN";

    /**
     * Created only in onActivityStart, so getAdapter() returns null until that has run and
     * subclasses must call super first.
     */
    protected PayChannelAdapter mPayChannelAdapter;

    @Override
    protected int onSetContentResId() {
        return R.layout.activity_pay;
    }

    @Override
    protected void onActivityStart(Bundle savedInstanceState) {

        setActionBarBeanTitle("支付费用");
        mBaseBinding.actionBarBottomLine.setVisibility(View.VISIBLE);

        // 初始化adapter recyclerview
        mContentBinding.rvPayChannel.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mPayChannelAdapter = new PayChannelAdapter(this);
        mContentBinding.rvPayChannel.setAdapter(mPayChannelAdapter);
        mContentBinding.rvPayChannel.addItemDecoration(new LinearDividerItemDecoration(1 , 1 , CommonUtils.getColor(R.color.line_color),false,false , 0 , 0 , 0 , 0));

    }

    @Override
    public PayChannelAdapter getAdapter() {
        return mPayChannelAdapter;
    }

    @Override
    public void showAllCoupon(boolean show) {
        // The dynamic-discount row, the coupon row and the discount-conflict notice share one
        // flag, so this method always toggles the three together.
        mContentBinding.llDynamicDiscount.setVisibility(show ? View.VISIBLE : View.GONE);
        mContentBinding.llCoupon.setVisibility(show ? View.VISIBLE : View.GONE);
        mContentBinding.ctDiscountConflict.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 选择代金券
        if(requestCode == 1128 && resultCode == RESULT_OK){
            CouponBean couponBean = ChooseCouponActivity.getResult(data);
            getViewModel().setChoosedCoupon(couponBean);
        }
    }

}
