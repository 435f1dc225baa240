/*
 * Drives the coupon picker: it wires item clicks, loads the coupons for the order and finishes the
 * activity with the chosen coupon as its result.
 */
package com.quaralix.dachangcx.ui.main.intercity.choose;

import android.app.Activity;
import android.content.Intent;

import com.pririvel.library.databinding.UiBaseListBinding;
import com.pririvel.library.ui.view.BaseView;
import com.pririvel.library.ui.viewmodel.BaseViewModel;
import com.quaralix.dachangcx.business.bean.module.intercity.IntercityChooseCouponBean;
import com.quaralix.dachangcx.business.net.module.intercity.IntercityApi;
import com.quaralix.dachangcx.business.net.observer.SuccessObserver;
import com.quaralix.dachangcx.business.net.result.Result;
import com.quaralix.dachangcx.utils.safe.SafeUtils;

import java.util.List;

class IntercityChooseCouponViewModel extends BaseViewModel<UiBaseListBinding, IntercityChooseCouponActivityView> {

    IntercityChooseCouponViewModel(UiBaseListBinding contentBinding, IntercityChooseCouponActivityView activityView) {
        super(contentBinding, activityView);
    }

    @Override
    protected void init() {
        // Clicks on coupons that are not usable for this order are ignored, so the screen stays
        // open.
        getmView().getAdapter().setOnItemClickListener((position, bean) -> {
            if (bean.isCanUseForThisOrder())
                chooseCoupon(bean);
        });
    }

    /**
     * A null bean is stored as well, and callers read it back as no coupon chosen. The result is
     * set before finish so that the caller receives it.
     */
    public void chooseCoupon(IntercityChooseCouponBean bean) {
        Intent intent = new Intent();
        intent.putExtra(IntercityChooseCouponBean.class.getName(), bean);
        getmView().getActivity().setResult(Activity.RESULT_OK, intent);
        getmView().getActivity().finish();
    }

    public void loadData(){
        // The order id is turned into its decimal string and passed through SafeUtils.encrypt
        // before it is sent; on success the returned list replaces the recycler data.
        add(IntercityApi.getInstance().getAllCouponForPay(SafeUtils.encrypt(String.valueOf(getmView().getOrderId())))
        , new SuccessObserver<Result<List<IntercityChooseCouponBean>>, BaseView>(getmView()) {
            @Override
            protected void onSuccess(Result<List<IntercityChooseCouponBean>> listResult) {
                getmView().setRecyclerData(listResult.getData());
            }
        }.dataNotNull());
    }
}
