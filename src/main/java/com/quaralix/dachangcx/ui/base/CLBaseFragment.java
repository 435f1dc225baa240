/*
 * Base data-bound fragment that meets the CLBaseView contract with a noAuth handler that does
 * nothing; subclasses may override it.
 */
package com.quaralix.dachangcx.ui.base;

import androidx.databinding.ViewDataBinding;

import com.pririvel.library.ui.fragment.BaseFragment;
import com.pririvel.library.ui.viewmodel.BaseViewModel;

public abstract class CLBaseFragment<AV extends ViewDataBinding,VM extends BaseViewModel> extends BaseFragment<AV,VM> implements CLBaseView{
    @Override
    public void noAuth() {
    }
}
