/*
 * Branch-bank step, on the shared province layout and AddressBinding. BranchBankViewModel loads
 * the data. The screen does not override onActivityResult, unlike the other steps in the chain.
 */
package com.quaralix.dachangcx.money.tpmoney;

import android.os.Bundle;

import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.binding.AddressBinding;
import com.zalnonix.ui.activity.BaseActivity;

public class BranchBankActivity extends BaseActivity<AddressBinding,BranchBankViewModel>
    implements BranchBankView {

    @Override
    protected BranchBankViewModel createViewModel() {
        return unregisterCloseReceiver();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.cl_activity_province;
    }

    /**
     * Same one-line construction as the sibling screens; the view model receives the binding and
     * this view.
     */
    protected BranchBankViewModel unregisterCloseReceiver() {
        return new BranchBankViewModel(binding,this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        getmViewModel().loadData();
    }
}
