/*
 * Hosts the account and security settings screen. On start it sets the action bar title and hands
 * setup to its view model, which receives the content binding and this activity as its view. Other
 * screens open it through the static start method.
 */
package com.quaralix.dachangcx.ui.main.menu.setting.accountandsafe;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.pririvel.library.utils.ActivityUtil;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.databinding.ActivityAccountAndSafeBinding;
import com.quaralix.dachangcx.ui.base.CLBaseActivity;

public class AccountAndSafeActivity extends CLBaseActivity<ActivityAccountAndSafeBinding, AccountAndSafeViewModel> implements AccountAndSafeView{

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        setActionBarBeanTitle(getString(R.string.account_and_safe));
        getViewModel().init();
    }

    @Override
    protected int onSetContentResId() {
        return R.layout.activity_account_and_safe;
    }

    @Override
    protected AccountAndSafeViewModel onCreateViewModel() {
        // The activity passes itself as the view, so the view model can reach getActivity when it
        // opens dialogs and screens.
        return new AccountAndSafeViewModel(mContentBinding,this);
    }

    public static void start(Activity activity){
        ActivityUtil.startActivity(activity,new Intent(activity,AccountAndSafeActivity.class));
    }

}
