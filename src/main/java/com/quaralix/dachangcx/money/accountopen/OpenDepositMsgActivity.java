/*
 * Screen that hosts an OpenDepositViewModel built over the content binding with this activity as
 * its view; onActivityStart sets the action bar and calls init. A successful return from the
 * bank-card request tells the view model to run BankCardUploading, and result code 20 from any
 * child is handed back to this screen's caller before it closes.
 */
package com.quaralix.dachangcx.money.accountopen;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.databinding.OpenDepositBinding;
import com.zalnonix.ui.activity.BaseActivity;
import com.zalnonix.ui.viewmodel.BaseViewModel;

/**
 * 开户消息
 */
public class OpenDepositMsgActivity extends BaseActivity implements OpenDepositView {

    private int bankCardRequestCode = 1001;

    @Override
    protected BaseViewModel createViewModel() {
        return unregisterCloseReceiver();
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        setActionBarBean(2, R.string.cl_title_wallet);
        ((OpenDepositViewModel) getmViewModel()).init();
    }


    @Override
    protected int getLayoutId() {
        // Runs whenever the layout id is asked for, marking the window FLAG_SECURE so its content
        // is kept out of screenshots and non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        return R.layout.cl_activity_open_deposit;
    }

    protected OpenDepositViewModel unregisterCloseReceiver() {
        return new OpenDepositViewModel((OpenDepositBinding) contentBinding, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == bankCardRequestCode) {
            ((OpenDepositViewModel) getmViewModel()).BankCardUploading();
        }

        // Checked on its own, whatever the request code; 20 is not RESULT_OK, so this branch and
        // the upload branch never both fire.
        if (resultCode == 20) {
            setResult(20);
            finish();
        }
    }

}
