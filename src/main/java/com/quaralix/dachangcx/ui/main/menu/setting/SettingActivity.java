/*
 * Settings screen hosting SettingActivityViewModel. On start it sets the title and calls init,
 * which binds the option commands and fills in the version status. Launching goes through
 * ActivityUtil.startActivity rather than calling the context directly.
 */
package com.quaralix.dachangcx.ui.main.menu.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.pririvel.library.utils.ActivityUtil;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.databinding.ClActivitySettingBinding;
import com.quaralix.dachangcx.ui.base.CLBaseActivity;

public class SettingActivity extends CLBaseActivity<ClActivitySettingBinding,SettingActivityViewModel> implements SettingActivityView {
    /**
     * onCreate and onDestroy only call through to the base class; screen setup lives in
     * onActivityStart.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        setActionBarBeanTitle("设置");
        getViewModel().init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int onSetContentResId() {
        return R.layout.cl_activity_setting;
    }

    @Override
    protected SettingActivityViewModel onCreateViewModel() {
        return new SettingActivityViewModel(mContentBinding,this);
    }

    public static void start(Context context){
        Intent intent = new Intent(context,SettingActivity.class);
        ActivityUtil.startActivity(context,intent);
    }
}
