/*
 * Sets up the phone-change screen: createViewModel returns a ChagePhoneViewModel that wraps
 * contentBinding and this activity as its ChagePhoneView, and onActivityStart calls init on it. A
 * result code of 20 from a screen opened from here closes this activity too.
 */
package com.quaralix.dachangcx.money.chagephone;

import android.content.Intent;
import android.os.Bundle;

import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.databinding.ChagePhoneBinding;
import com.zalnonix.ui.activity.BaseActivity;
import com.zalnonix.ui.viewmodel.BaseViewModel;

public class ChagePhoneActivity extends BaseActivity implements ChagePhoneView {

    @Override
    protected BaseViewModel createViewModel() {
        return unregisterCloseReceiver();
    }

    @Override
    protected int registerCloseReceiver() {
        return R.layout.cl_activity_chage_phone;
    }

    protected ChagePhoneViewModel unregisterCloseReceiver() {
        return new ChagePhoneViewModel((ChagePhoneBinding) contentBinding, this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        ((ChagePhoneViewModel) getmViewModel()).init();

    }

    /**
     * requestCode is never checked, so code 20 from any child finishes this screen; other codes,
     * such as RESULT_OK (-1) or RESULT_CANCELED (0), leave it open.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == 20) {
            finish();
        }

    }
}
