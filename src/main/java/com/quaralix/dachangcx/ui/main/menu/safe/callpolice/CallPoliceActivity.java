/*
 * Hosts the one-tap alarm screen: it sets the title, then hands all behaviour to
 * CallPoliceActivityViewModel, which is built over the content binding. start opens it with no
 * extras.
 */
package com.quaralix.dachangcx.ui.main.menu.safe.callpolice;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.databinding.ClActivityCallpoliceBinding;
import com.quaralix.dachangcx.ui.base.CLBaseActivity;

public class CallPoliceActivity extends CLBaseActivity<ClActivityCallpoliceBinding, CallPoliceActivityViewModel> implements CallPoliceActivityView {

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        setActionBarBeanTitle("一键报警");
        // Runs after the title is set and starts the orders and contacts requests.
        getViewModel().init();
    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, CallPoliceActivity.class));
    }

    @Override
    protected CallPoliceActivityViewModel onCreateViewModel() {
        return new CallPoliceActivityViewModel(mContentBinding, this);
    }

    @Override
    protected int onSetContentResId() {
        return R.layout.cl_activity_callpolice;
    }
}
