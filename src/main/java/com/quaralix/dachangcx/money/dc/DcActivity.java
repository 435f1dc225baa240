/*
 * Sets up the screen backed by DcViewModel: createViewModel wraps contentBinding and this activity
 * in the model, onActivityStart calls init, and each onResume reloads user info, balance and bank
 * card.
 */
package com.quaralix.dachangcx.money.dc;

import android.os.Bundle;

import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.databinding.DcBinding;
import com.zalnonix.ui.activity.BaseActivity;
import com.zalnonix.ui.viewmodel.BaseViewModel;

public class DcActivity extends BaseActivity implements DcView {


    @Override
    protected BaseViewModel createViewModel() {
        return unregisterCloseReceiver();
    }

    @Override
    protected int registerCloseReceiver() {
        return R.layout.cl_activity_dc;
    }

    protected DcViewModel unregisterCloseReceiver() {
        return new DcViewModel((DcBinding) contentBinding, this);
    }

    @Override
    protected void onResume() {
        // Android throws SuperNotCalledException if super.onResume() is skipped; the three
        // refreshes then run in this order on every resume, the first one included.
        super.onResume();
        // reload the screen's data every time it becomes visible again
        ((DcViewModel) getmViewModel()).refreshUserInfo();
        ((DcViewModel) getmViewModel()).refreshBalance();
        ((DcViewModel) getmViewModel()).refreshBankCard();
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        ((DcViewModel) getmViewModel()).init();
    }

}
