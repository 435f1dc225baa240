/*
 * Fragment for the bind-code page. It builds its view model from the base binding, runs the view
 * model's init on start, and forwards phone and openId from LoginViewModel to it. The view model
 * then shows the number and requests an SMS code.
 */
package com.quaralix.dachangcx.ui.login.bindcode;

import android.os.Bundle;

import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.databinding.ClFragCodeBinding;
import com.quaralix.dachangcx.ui.base.CLBaseFragment;

public class BindCodeFrag extends CLBaseFragment<ClFragCodeBinding,BindCodeFragViewModel> implements BindCodeFragView {

    @Override
    protected BindCodeFragViewModel setViewModel() {
        return new BindCodeFragViewModel(mBaseBinding,this);
    }

    @Override
    public void onFragStart(Bundle savedInstanceState) {
        getmViewModel().init();
    }

    @Override
    public int setContentResId() {
        return R.layout.cl_frag_code;
    }

    public void initData(String phone,String openId){
        getmViewModel().initData(phone,openId);
    }
}
