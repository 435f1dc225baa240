/*
 * Screen on the bankrouterout layout whose logic lives in BankRouterOutViewModel. The model loads
 * when the base class signals start and receives the data of every result returned to this screen.
 */
package com.quaralix.dachangcx.money.tpmoney;

import android.content.Intent;
import android.os.Bundle;

import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.binding.BankRouterOutBinding;
import com.zalnonix.ui.activity.BaseActivity;

public class BankRouterOutActivity extends BaseActivity<BankRouterOutBinding,BankRouterOutViewModel>
    implements BankRouterOutView {

    @Override
    protected BankRouterOutViewModel createViewModel() {
        return unregisterCloseReceiver();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cl_activity_bankrouterout;
    }

    protected BankRouterOutViewModel unregisterCloseReceiver() {
        return new BankRouterOutViewModel(binding,this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        getmViewModel().loadData();
    }

    /**
     * Neither the request code nor the result code is checked, so the view model gets the Intent
     * for every return, including cancels, where Android may pass null data.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getmViewModel().handleResult(data);
    }

}
