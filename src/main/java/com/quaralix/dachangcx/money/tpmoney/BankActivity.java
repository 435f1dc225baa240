/*
 * Bank-selection step that uses the shared province layout and AddressBinding, and lets
 * BankViewModel load the list. A child result with code 1100 is passed on unchanged to this
 * screen's caller, so one selection can unwind a chain of such screens.
 */
package com.quaralix.dachangcx.money.tpmoney;

import android.content.Intent;
import android.os.Bundle;

import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.binding.AddressBinding;
import com.zalnonix.ui.activity.BaseActivity;

public class BankActivity extends BaseActivity<AddressBinding,BankViewModel>
    implements BankView {

    @Override
    protected BankViewModel createViewModel() {
        return unregisterCloseReceiver();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cl_activity_province;
    }

    protected BankViewModel unregisterCloseReceiver() {
        return new BankViewModel(binding,this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        getmViewModel().loadData();
    }

    /**
     * Only 1100 is acted on: the same Intent is returned upward and the screen finishes. Any other
     * code leaves this screen open.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == 1100){
            setResult(1100,data);
            finish();
        }
    }
}
