/*
 * Sets up the code screen: createViewModel returns a CodeViewModel wrapping contentBinding and
 * this activity, and onActivityStart runs its init.
 */
package com.quaralix.dachangcx.money.code;

import android.os.Bundle;

import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.databinding.CodeBinding;
import com.zalnonix.ui.activity.BaseActivity;
import com.zalnonix.ui.viewmodel.BaseViewModel;

public class CodeActivity extends BaseActivity implements CodeView {


    @Override
    protected BaseViewModel createViewModel() {
        return unregisterCloseReceiver();
    }

    @Override
    protected int registerCloseReceiver() {
        return R.layout.cl_activity_code;
    }

    protected CodeViewModel unregisterCloseReceiver() {
        return new CodeViewModel((CodeBinding) contentBinding, this);
    }

    /**
     * The cast holds only while getmViewModel() returns the CodeViewModel built in
     * unregisterCloseReceiver.
     */
    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        ((CodeViewModel) getmViewModel()).init();

    }

}
