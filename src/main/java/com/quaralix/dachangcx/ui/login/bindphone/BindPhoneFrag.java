/*
 * Hosts the phone-binding screen. It inflates cl_frag_bind_phone and builds a BindPhoneViewModel
 * over the binding, with itself as the view. It runs the model's init when the fragment starts,
 * and passes the openId given to initData on to the model.
 */
package com.quaralix.dachangcx.ui.login.bindphone;

import android.os.Bundle;

import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.databinding.ClFragBindPhoneBinding;
import com.quaralix.dachangcx.ui.base.CLBaseFragment;

public class BindPhoneFrag extends CLBaseFragment<ClFragBindPhoneBinding, BindPhoneViewModel> implements BindPhoneFragView {

    @Override
    protected BindPhoneViewModel setViewModel() {
        return new BindPhoneViewModel(mBaseBinding, this);
    }

    @Override
    public void onFragStart(Bundle savedInstanceState) {
        getmViewModel().init();
    }

    @Override
    public int setContentResId() {
        return R.layout.cl_frag_bind_phone;
    }

    public void initData(String openId) {
        getmViewModel().initData(openId);
    }

}
