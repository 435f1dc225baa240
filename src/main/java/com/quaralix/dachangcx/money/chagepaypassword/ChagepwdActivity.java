/*
 * Sets up the pay-password change screen: createViewModel returns the ChagepwdViewModel built by
 * unregisterCloseReceiver around contentBinding and this activity, and onActivityStart then calls
 * init on that model.
 */
package com.quaralix.dachangcx.money.chagepaypassword;

import android.os.Bundle;

import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.databinding.ChagePayPasswordBinding;
import com.zalnonix.ui.activity.BaseActivity;
import com.zalnonix.ui.viewmodel.BaseViewModel;

public class ChagepwdActivity extends BaseActivity implements ChagepwdView {


    @Override
    protected BaseViewModel createViewModel() {
        return unregisterCloseReceiver();
    }

    @Override
    protected int registerCloseReceiver() {
        return R.layout.cl_activity_chage_pay_password;
    }

    /**
     * The cast throws ClassCastException if contentBinding is some other binding type; passing
     * this gives the model the activity as its ChagepwdView.
     */
    protected ChagepwdViewModel unregisterCloseReceiver() {
        return new ChagepwdViewModel((ChagePayPasswordBinding) contentBinding, this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        ((ChagepwdViewModel) getmViewModel()).init();
    }
}
