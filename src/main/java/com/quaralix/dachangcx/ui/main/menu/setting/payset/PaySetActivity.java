/*
 * Screen for the automatic payment setting. It builds its view model over the content binding and
 * sets the action bar title. It then has the view model load the current setting and attach the
 * switch listener.
 */
package com.quaralix.dachangcx.ui.main.menu.setting.payset;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.databinding.ClActivityPaySetingBinding;
import com.quaralix.dachangcx.ui.base.CLBaseActivity;

public class PaySetActivity extends CLBaseActivity<ClActivityPaySetingBinding, PaySetActivityViewModel> implements PaySetActivityView
{
    @Override
    protected int onSetContentResId()
    {
        return R.layout.cl_activity_pay_seting;
    }

    @Override
    protected PaySetActivityViewModel onCreateViewModel() {
        return new PaySetActivityViewModel(mContentBinding,this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        setActionBarBeanTitle("支付设置");
        getViewModel().init();
    }

    /**
     * Starts the screen with a plain explicit intent that carries no extras.
     */
    public static void start(Activity activity){
        Intent intent = new Intent(activity,PaySetActivity.class);
        activity.startActivity(intent);
    }
}
