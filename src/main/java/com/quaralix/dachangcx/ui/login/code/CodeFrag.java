/*
 * Hosts the verification-code screen. It inflates cl_frag_code, builds a CodeFragViewModel over
 * the binding with itself as the view, and runs init on start. It forwards the phone from initData
 * to the model, which then requests a code.
 */
package com.quaralix.dachangcx.ui.login.code;

import android.os.Bundle;

import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.databinding.ClFragCodeBinding;
import com.quaralix.dachangcx.ui.base.CLBaseFragment;

public class CodeFrag extends CLBaseFragment<ClFragCodeBinding, CodeFragViewModel> implements CodeFragView {

    @Override
    protected CodeFragViewModel setViewModel() {
        return new CodeFragViewModel(mBaseBinding, this);
    }

    @Override
    public void onFragStart(Bundle savedInstanceState) {
        getmViewModel().init();
    }

    @Override
    public int setContentResId() {
        return R.layout.cl_frag_code;
    }

    public void initData(String phone) {
        getmViewModel().initData(phone);
    }
}
