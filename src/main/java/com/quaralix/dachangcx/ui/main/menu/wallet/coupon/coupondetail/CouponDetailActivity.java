/*
 * Shows one coupon's details. start packs the coupon and a service type into the intent.
 * onActivityStart restores the coupon and hands off to the view model, which reads both values
 * back through the view getters.
 */
package com.quaralix.dachangcx.ui.main.menu.wallet.coupon.coupondetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.pririvel.library.utils.ActivityUtil;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.bean.CouponBean;
import com.quaralix.dachangcx.databinding.ActivityCouponDetailBinding;
import com.quaralix.dachangcx.ui.base.CLBaseActivity;

public class CouponDetailActivity extends CLBaseActivity<ActivityCouponDetailBinding, CouponDetailActivityViewModel> implements CouponDetailActivityView {

    public static final String KEY_COUPON_BEAN = "KEY_COUPON_BEAN";
    public static final String KEY_SERVICE_TYPE = "KEY_SERVICE_TYPE";

    /**
     * Set in onActivityStart; the view model dereferences it, so it must be non-null whenever init
     * runs.
     */
    private CouponBean mCouponBean;

    @Override
    protected CouponDetailActivityViewModel onCreateViewModel() {
        return new CouponDetailActivityViewModel(mContentBinding,this);
    }

    @Override
    protected int onSetContentResId() {
        return R.layout.activity_coupon_detail;
    }

    @Override
    protected void onActivityStart(Bundle savedInstanceState) {
        setActionBarBeanTitle("出行券详情");
        mCouponBean = getIntent().getParcelableExtra(KEY_COUPON_BEAN);
        // The view model needs the coupon, so without it the screen shows an error tip, finishes
        // and returns before init.
        if (mCouponBean == null){
            showTip("数据错误");
            finish();
            return;
        }
        getViewModel().init();
    }

    public static void start(Context context, CouponBean bean,int serviceType){
        Intent intent = new Intent(context,CouponDetailActivity.class);
        intent.putExtra(KEY_COUPON_BEAN,bean);
        intent.putExtra(KEY_SERVICE_TYPE,serviceType);
        ActivityUtil.startActivity(context,intent);
    }

    @Override
    public CouponBean getCouponBean() {
        return mCouponBean;
    }

    @Override
    public int getServiceType() {
        // Defaults to 1 when the extra is missing, which selects the regular detail request in the
        // view model.
        return getIntent().getIntExtra(KEY_SERVICE_TYPE, 1);
    }
}
