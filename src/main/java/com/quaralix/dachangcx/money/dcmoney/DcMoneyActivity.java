/*
 * Sets up the screen backed by DcMoneyViewModel: createViewModel builds the model around
 * contentBinding and this activity, onActivityStart calls init, and a result code of 20 from a
 * screen opened from here makes the model refresh.
 */
package com.quaralix.dachangcx.money.dcmoney;

import android.content.Intent;
import android.os.Bundle;

import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.databinding.DcMoneyBinding;
import com.zalnonix.ui.activity.BaseActivity;
import com.zalnonix.ui.viewmodel.BaseViewModel;

public class DcMoneyActivity extends BaseActivity implements DcMoneyView {


    @Override
    protected BaseViewModel createViewModel() {
        return unregisterCloseReceiver();
    }

    @Override
    protected int registerCloseReceiver() {
        return R.layout.cl_activity_dc_money;
    }

    protected DcMoneyViewModel unregisterCloseReceiver() {
        return new DcMoneyViewModel((DcMoneyBinding) contentBinding, this);
    }

    /**
     * Adds nothing beyond the base behaviour; the data here is reloaded through onActivityResult,
     * not on every resume.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        ((DcMoneyViewModel) getmViewModel()).init();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Unlike ChagePhoneActivity, code 20 refreshes this screen instead of finishing it;
        // requestCode is ignored and any other code changes nothing.
        if (resultCode == 20) {
            ((DcMoneyViewModel) getmViewModel()).refresh();
        }
    }

}
