/*
 * Placeholder main fragment on the cl_frag_empty layout. It creates an EmptyFragViewModel over the
 * generated binding and runs that model's init on start. Every order and visibility callback is an
 * empty override, so state changes sent to it have no visible effect.
 */
package com.quaralix.dachangcx.main.frag.empty;

import android.os.Bundle;

import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.binding.EmptyFragBinding;
import com.quaralix.dachangcx.main.base.frag.BaseMainFrag;
import com.zalnonix.ui.viewmodel.BaseViewModel;

public class EmptyFrag extends BaseMainFrag {

    @Override
    public int setContentResId() {
        return R.layout.cl_frag_empty;
    }

    @Override
    protected BaseViewModel createPresenter() {
        return createViewModel();
    }

    protected EmptyFragViewModel createViewModel() {
        return new EmptyFragViewModel((EmptyFragBinding) binding, this);
    }

    /**
     * No error or loading beans are prepared here, unlike DaiJiaFrag and KuaiCheFrag.
     */
    @Override
    public void onFragStart(Bundle savedInstanceState) {
        ((EmptyFragViewModel) getmViewModel()).init();
    }

    @Override
    public void getOrder() {

    }

    @Override
    public void showTimeAddress(boolean isShow) {

    }

    @Override
    public void showAddress(boolean isShow) {

    }

    @Override
    public void showTime(boolean isShow) {

    }

    @Override
    public void showAmountCreateBtn(boolean isShow) {

    }

    @Override
    public void showLoading(boolean isShow) {

    }

    @Override
    public void showError(boolean isShow) {

    }
}
