/*
 * Drives the coupon picker. It wires item clicks to a choice and loads the coupons the pay order
 * may use. It returns the choice to the caller by finishing the activity with a result.
 */
package com.quaralix.dachangcx.ui.main.menu.wallet.coupon.choose;

import android.app.Activity;
import android.content.Intent;

import com.pririvel.library.databinding.UiBaseListBinding;
import com.pririvel.library.ui.view.BaseView;
import com.pririvel.library.ui.viewmodel.BaseViewModel;
import com.quaralix.dachangcx.business.bean.CouponBean;
import com.quaralix.dachangcx.business.net.ApiService;
import com.quaralix.dachangcx.business.net.observer.SuccessObserver;
import com.quaralix.dachangcx.business.net.result.Result;

import java.util.ArrayList;

class ChooseCouponViewModel extends BaseViewModel<UiBaseListBinding, ChooseCouponActivityView> {

    ChooseCouponViewModel(UiBaseListBinding uiBaseListBinding, ChooseCouponActivityView view) {
        super(uiBaseListBinding, view);
    }

    @Override
    protected void init() {
        // Clicks on coupons whose canUse is false are ignored, so only usable coupons can be
        // returned from the list.
        getmView().getAdapter().setOnItemClickListener((position, bean) -> {
            if (bean.canUse()) {
                chooseCoupon(bean);
            }
        });
    }

    public void chooseCoupon(CouponBean bean){
        Intent intent = new Intent();
        // The key is the CouponBean class name, matching ChooseCouponActivity.getResult; bean is
        // null for the no-coupon choice.
        intent.putExtra(CouponBean.class.getName(),bean);
        getmView().getActivity().setResult(Activity.RESULT_OK,intent);
        getmView().getActivity().finish();
    }

    public void loadData() {
        // The order id goes out as its decimal string, and the returned list replaces the recycler
        // data.
        add(ApiService.Builder.getInstance().getCouponForPay(String.valueOf(getmView().getPayOrderId())), new SuccessObserver<Result<ArrayList<CouponBean>>, BaseView>(getmView()) {
            @Override
            protected void onSuccess(Result<ArrayList<CouponBean>> result) {
                ArrayList<CouponBean> beans = result.getData();
                getmView().setRecyclerData(beans);
            }
        }.dataNotNull());
    }
}
