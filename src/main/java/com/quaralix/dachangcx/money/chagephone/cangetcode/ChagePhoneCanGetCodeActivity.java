/*
 * Sets up the phone-change screen used when a code can be received: createViewModel returns the
 * ChagePhoneCanGetCodeViewModel made by unregisterCloseReceiver, and onActivityStart starts it
 * with init.
 */
package com.quaralix.dachangcx.money.chagephone.cangetcode;

import android.os.Bundle;

import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.databinding.ChagePhoneCanGetCodeBinding;
import com.zalnonix.ui.activity.BaseActivity;
import com.zalnonix.ui.viewmodel.BaseViewModel;

public class ChagePhoneCanGetCodeActivity extends BaseActivity implements ChagePhoneCanGetCodeView {


    @Override
    protected BaseViewModel createViewModel() {
        return unregisterCloseReceiver();

    }

    @Override
    protected int registerCloseReceiver() {
        return R.layout.cl_activity_chage_phone_can;
    }

    /**
     * The binding cast fails with ClassCastException on any other binding type; this is passed as
     * the model's ChagePhoneCanGetCodeView.
     */
    protected ChagePhoneCanGetCodeViewModel unregisterCloseReceiver() {
        return new ChagePhoneCanGetCodeViewModel((ChagePhoneCanGetCodeBinding) contentBinding, this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        ((ChagePhoneCanGetCodeViewModel) getmViewModel()).init();
    }
}
