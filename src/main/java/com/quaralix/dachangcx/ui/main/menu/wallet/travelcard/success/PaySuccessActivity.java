/*
 * Hosts a screen titled from R.string.cl_pay_success with the activity_pay_success layout, and
 * hands all of its behaviour to PaySuccessActivityViewModel. That view model gets the content
 * binding and this activity as its view, and it is initialised once the activity starts.
 */
package com.quaralix.dachangcx.ui.main.menu.wallet.travelcard.success;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.databinding.ActivityPaySuccessBinding;
import com.quaralix.dachangcx.ui.base.CLBaseActivity;

public class PaySuccessActivity extends CLBaseActivity<ActivityPaySuccessBinding, PaySuccessActivityViewModel> implements PaySuccessActivityView {
    @Override
    protected PaySuccessActivityViewModel onCreateViewModel() {
        return new PaySuccessActivityViewModel(mContentBinding, this);
    }

    @Override
    public void onActivityStart(Bundle bundle) {
        setActionBarBeanTitle(R.string.cl_pay_success);
        getViewModel().init();
    }

    @Override
    protected int onSetContentResId() {
        return R.layout.activity_pay_success;
    }

    /**
     * Launches with a bare intent, so the screen receives no extras.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, PaySuccessActivity.class));
    }
}
