/*
 * Applies a daily sign-in status response to the side menu. On success it shows or hides the
 * sign-in entry and sets its badge from the returned data. On failure it hides the entry and sets
 * its badge to 1.
 */
package com.quaralix.dachangcx.ui.main.base;

import com.pririvel.library.ui.view.BaseView;
import com.pririvel.library.ui.viewmodel.BaseResultObserver;
import com.quaralix.dachangcx.business.bean.EverydaySignInBean;
import com.quaralix.dachangcx.business.net.observer.ResultObserver;
import com.quaralix.dachangcx.business.net.result.Result;

class EverydaySignInObserver extends ResultObserver<Result<EverydaySignInBean>, BaseView> {
    final BaseMainActivityViewModel viewModel;

    EverydaySignInObserver(BaseMainActivityViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    protected void onSuccess(Result<EverydaySignInBean> result) {
        EverydaySignInBean bean = result.getData();
        this.viewModel.showSignIn(bean.isShow(), bean.isIsSignIn());
    }

    @Override
    protected void onFailure(BaseResultObserver.ResultInfo info) {
        this.viewModel.showSignIn(false, false);
    }
}
