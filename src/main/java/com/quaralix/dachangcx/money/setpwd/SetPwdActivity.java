/*
 * Password-setting screen with no logic of its own. It builds a SetPwdViewModel over the base
 * class's binding, with itself as the view, and asks it to load when the base class signals start.
 */
package com.quaralix.dachangcx.money.setpwd;

import android.os.Bundle;

import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.binding.SetPwdBinding;
import com.zalnonix.ui.activity.BaseActivity;

public class SetPwdActivity extends BaseActivity<SetPwdBinding,SetPwdViewModel>
    implements SetPwdView {

    @Override
    protected SetPwdViewModel createViewModel() {
        return unregisterCloseReceiver();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cl_activity_reset;

    }

    protected SetPwdViewModel unregisterCloseReceiver() {
        return new SetPwdViewModel(binding,this);
    }

    /**
     * All work for this screen is left to the view model's loadData.
     */
    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        getmViewModel().loadData();
    }
}
