/*
 * Screen on the tp_money layout. It builds TpMoneyViewModel over the base class's binding, with
 * itself as the view, and loads it when the base class signals start. A child result with code 20
 * is passed on to its caller, and the screen closes.
 */
package com.quaralix.dachangcx.money.tpmoney;

import android.content.Intent;
import android.os.Bundle;

import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.binding.TpMoneyBinding;
import com.zalnonix.ui.activity.BaseActivity;

public class TpMoneyActivity extends BaseActivity<TpMoneyBinding,TpMoneyViewModel>
    implements TpMoneyView {

    @Override
    protected TpMoneyViewModel createViewModel() {
        return unregisterCloseReceiver();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cl_activity_tp_money;
    }

    protected TpMoneyViewModel unregisterCloseReceiver() {
        return new TpMoneyViewModel(binding,this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        getmViewModel().loadData();
    }

    /**
     * Code 20 goes upward without an Intent, the same way PerfectMsgActivity treats it, so a 20
     * from deep in a flow closes each screen that handles it in turn. Other codes are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //在这里设置一个Result
        if(resultCode == 20){
            setResult(20);
            this.finish();
        }
    }

}
