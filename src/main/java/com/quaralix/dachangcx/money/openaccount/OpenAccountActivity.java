/*
 * Screen that builds an OpenAccountViewModel over the base class's binding, with itself as the
 * view, and asks that model to load its data once the base class signals start.
 */
package com.quaralix.dachangcx.money.openaccount;

import android.os.Bundle;

import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.binding.OpenAccountBinding;
import com.zalnonix.ui.activity.BaseActivity;

public class OpenAccountActivity extends BaseActivity<OpenAccountBinding,OpenAccountViewModel>
    implements OpenAccountView {

    @Override
    protected OpenAccountViewModel createViewModel() {
        return unregisterCloseReceiver();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cl_activity_open_account;
    }

    /**
     * Used by createViewModel, so the activity and its view model are created only through this
     * one constructor call.
     */
    protected OpenAccountViewModel unregisterCloseReceiver() {
        return new OpenAccountViewModel(binding,this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        // Loading starts from the base class's start hook, which receives the saved-state bundle;
        // the bundle is not used here.
        getmViewModel().loadData();
    }
}
