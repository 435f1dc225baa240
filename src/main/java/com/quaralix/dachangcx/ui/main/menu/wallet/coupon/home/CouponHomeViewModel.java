/*
 * Fetches the open service types from IntercityApi and puts them into the activity's list. Each
 * tap sends the row's service type to CouponActivity. A failure runs the base observer's handling
 * and then shows the error state.
 */
package com.quaralix.dachangcx.ui.main.menu.wallet.coupon.home;

import com.pririvel.library.databinding.UiBaseListBinding;
import com.pririvel.library.ui.adapter.OnItemClickListener;
import com.pririvel.library.ui.view.BaseView;
import com.pririvel.library.ui.viewmodel.BaseResultObserver;
import com.pririvel.library.ui.viewmodel.BaseViewModel;
import com.quaralix.dachangcx.business.bean.module.intercity.GetOpenServiceTypesBean;
import com.quaralix.dachangcx.business.net.module.intercity.IntercityApi;
import com.quaralix.dachangcx.business.net.observer.SuccessObserver;
import com.quaralix.dachangcx.business.net.result.Result;
import com.quaralix.dachangcx.ui.main.menu.wallet.coupon.CouponActivity;

class CouponHomeViewModel extends BaseViewModel<UiBaseListBinding,CouponHomeActivityView>{
    CouponHomeViewModel(UiBaseListBinding binding, CouponHomeActivityView view) {
        super(binding, view);
    }

    @Override
    protected void init() {

        getmView().getAdapter().setOnItemClickListener(new OnItemClickListener<GetOpenServiceTypesBean.OpenServiceType>() {
            @Override
            public void onClick(int position, GetOpenServiceTypesBean.OpenServiceType openServiceType) {
                // Only the numeric service type is passed on. CouponActivity receives nothing else
                // from the row.
                CouponActivity.start(getmView().getActivity(), openServiceType.getServiceType());
            }
        });
    }

    public void loadData(){

        add(IntercityApi.getInstance()
                .getServiceTypes(),new SuccessObserver<Result<GetOpenServiceTypesBean>, BaseView>(getmView()) {
            @Override
            protected void onSuccess(Result<GetOpenServiceTypesBean> result) {
                // Replaces the whole list each time, which matches the activity's single-page
                // setup.
                getmView().setRecyclerData(result.getData().getOpenServiceTypes());
            }

            @Override
            protected void onFailure(BaseResultObserver.ResultInfo info) {
                // The base failure handling runs before the error state is shown.
                super.onFailure(info);
                getmView().error();
            }
        }.dataNotNull().showProgress());

    }
}
