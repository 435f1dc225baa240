/*
 * Hosts the coupon screen: it sets the title, then lets CouponViewModel build the status tabs. The
 * service type given to start travels in the intent and is read back by getServiceType for the
 * list fragments.
 */
package com.quaralix.dachangcx.ui.main.menu.wallet.coupon;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.pririvel.library.utils.ActivityUtil;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.manager.LoginManager;
import com.quaralix.dachangcx.databinding.ActivityCouponBinding;
import com.quaralix.dachangcx.ui.base.CLBaseActivity;

public class CouponActivity extends CLBaseActivity<ActivityCouponBinding,CouponViewModel>implements CouponActivityView {

    public static final String KEY_SERVICE_TYPE = "KEY_SERVICE_TYPE";

    @Override
    protected CouponViewModel onCreateViewModel() {
        return new CouponViewModel(mContentBinding,this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        setActionBarBeanTitle(R.string.cl_title_coupon);
        getViewModel().init();
    }

    @Override
    protected int onSetContentResId() {
        return R.layout.activity_coupon;
    }

    public static void start(Activity activity,int serviceType){
        // Launches only when LoginManager reports a login; otherwise this method does nothing
        // more.
        if(LoginManager.getInstance().checkLogin()){
            Intent intent = new Intent(activity,CouponActivity.class);
            intent.putExtra(KEY_SERVICE_TYPE,serviceType);
            ActivityUtil.startActivity(activity,intent);
        }
    }

    @Override
    public int getServiceType() {
        // Falls back to 0 when the screen was started without the extra.
        return getIntent().getIntExtra(KEY_SERVICE_TYPE,0);
    }
}
