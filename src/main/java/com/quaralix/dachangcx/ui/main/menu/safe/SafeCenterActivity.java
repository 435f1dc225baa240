/*
 * Hosts the safety center screen for logged-in users, with the toolbar hidden and a blue status
 * bar. onActivityStart binds the view model to the layout once. Every onResume fetches the
 * reminder and contact data again, so the screen refreshes after the user returns from another
 * screen, such as the contact list.
 */
package com.quaralix.dachangcx.ui.main.menu.safe;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.pririvel.library.utils.ActivityUtil;
import com.pririvel.library.utils.UIUtils;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.manager.LoginManager;
import com.quaralix.dachangcx.databinding.ClActivitySafeCenterBinding;
import com.quaralix.dachangcx.ui.base.CLBaseActivity;

/**
 * 安心中心Activity
 */

public class SafeCenterActivity extends CLBaseActivity<ClActivitySafeCenterBinding, SafeCenterActivityViewModel>
    implements SafeCenterActivityView{

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        showToolbar(false);
        getViewModel().init();
    }

    @Override
    protected void setStatusBar() {
        UIUtils.setStatusBarColor(this, getResources().getColor(R.color.safe_center_blue), false);
    }

    public static void start(Activity activity) {
        // When checkLogin returns false, this method starts nothing.
        if(LoginManager.getInstance().checkLogin()){
            ActivityUtil.startActivity(activity, new Intent(activity,SafeCenterActivity.class));
        }
    }

    @Override
    protected SafeCenterActivityViewModel onCreateViewModel() {
        return new SafeCenterActivityViewModel(mContentBinding,this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after init the first time the screen shows and again on each return to it, so
        // contact changes made elsewhere appear without a restart.
        getViewModel().getData();
    }

    @Override
    protected int onSetContentResId() {
        return R.layout.cl_activity_safe_center;
    }
}
