/*
 * Sets up the phone-change screen used when no code can be received: createViewModel returns the
 * ChagePhoneNoGetCodeViewModel made by unregisterCloseReceiver, and onActivityStart calls its
 * init.
 */
package com.quaralix.dachangcx.money.chagephone.nogetcode;

import android.os.Bundle;

import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.databinding.ChagePhoneNoGetCodeBinding;
import com.zalnonix.ui.activity.BaseActivity;
import com.zalnonix.ui.viewmodel.BaseViewModel;

public class ChagePhoneNoGetCodeActivity extends BaseActivity implements ChagePhoneNoGetCodeView {


    @Override
    protected BaseViewModel createViewModel() {
        return unregisterCloseReceiver();
    }

    @Override
    protected int registerCloseReceiver() {
        return R.layout.cl_activity_chage_phone_no;
    }

    protected ChagePhoneNoGetCodeViewModel unregisterCloseReceiver() {
        return new ChagePhoneNoGetCodeViewModel((ChagePhoneNoGetCodeBinding) contentBinding, this);
    }


    /**
     * The cast succeeds only if getmViewModel() returns a ChagePhoneNoGetCodeViewModel, such as
     * the one createViewModel builds.
     */
    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        ((ChagePhoneNoGetCodeViewModel) getmViewModel()).init();
    }
}
