/*
 * Sets up the user-info screen: createViewModel returns a UserInfoViewModel wrapping
 * contentBinding and this activity, and onActivityStart calls its init.
 */
package com.quaralix.dachangcx.money.moneyuserinfo;

import android.os.Bundle;

import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.databinding.UserInfoBinding;
import com.zalnonix.ui.activity.BaseActivity;
import com.zalnonix.ui.viewmodel.BaseViewModel;

public class UserInfoActivity extends BaseActivity implements UserInfoView {


    @Override
    protected BaseViewModel createViewModel() {
        return unregisterCloseReceiver();
    }

    @Override
    protected int registerCloseReceiver() {
        return R.layout.cl_activity_user_info;
    }

    /**
     * The cast throws ClassCastException if contentBinding is not a UserInfoBinding; this becomes
     * the model's UserInfoView.
     */
    protected UserInfoViewModel unregisterCloseReceiver() {
        return new UserInfoViewModel((UserInfoBinding) contentBinding, this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        ((UserInfoViewModel) getmViewModel()).init();
    }

}
