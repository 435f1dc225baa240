/*
 * Screen that builds a ChageBankViewModel over its ChageBankBinding, with this activity as the
 * view, and calls its init when started; everything beyond that runs in the view model.
 */
package com.quaralix.dachangcx.money.bank;

import android.os.Bundle;

import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.databinding.ChageBankBinding;
import com.zalnonix.ui.activity.BaseActivity;
import com.zalnonix.ui.viewmodel.BaseViewModel;

public class ChageBankActivity extends BaseActivity implements ChageBankView {

    @Override
    protected BaseViewModel createViewModel() {
        return unregisterCloseReceiver();
    }

    protected ChageBankViewModel unregisterCloseReceiver() {
        return new ChageBankViewModel((ChageBankBinding) contentBinding, this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        ((ChageBankViewModel) getmViewModel()).init();
    }


    @Override
    protected int getLayoutId() {
        // The returned layout must inflate to a ChageBankBinding, or the cast when the view model
        // is built fails.
        return R.layout.cl_activity_chage_bank;
    }
}
