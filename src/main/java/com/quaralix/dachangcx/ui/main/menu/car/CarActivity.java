/*
 * Shows the enterprise vehicle screen. start() opens it only after a login check, and the
 * CLBaseActivity base gets the layout and a CarViewModel tied to this activity. onActivityStart
 * sets the title and then hands setup to the view model's init().
 */
package com.quaralix.dachangcx.ui.main.menu.car;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.pririvel.library.utils.ActivityUtil;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.manager.LoginManager;
import com.quaralix.dachangcx.databinding.ClActivityCarBinding;
import com.quaralix.dachangcx.ui.base.CLBaseActivity;

/**
 *
 *  企业车辆
 */
public class CarActivity extends CLBaseActivity<ClActivityCarBinding,CarViewModel > implements CarActivityView{

    @Override
    protected int onSetContentResId() {
        return R.layout.cl_activity_car;
    }

    @Override
    protected CarViewModel onCreateViewModel() {
        return new CarViewModel(mContentBinding,this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        setActionBarBeanTitle(R.string.cl_car);
        getViewModel().init();
    }

    /**
     * Does nothing when checkLogin() returns false, so callers need no login check of their own.
     */
    public static void start(Activity activity) {
        if (LoginManager.getInstance().checkLogin()){
            ActivityUtil.startActivity(activity,new Intent(activity, CarActivity.class));
        }
    }

}
