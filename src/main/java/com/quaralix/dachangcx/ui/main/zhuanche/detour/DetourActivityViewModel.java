/*
 * Fills the fee-confirmation screen from the order the view hands over and wires three buttons.
 * One opens the order's fee details as a web page, one calls customer service, and one sends a
 * detour request for the order, closing the activity once the observer's onSuccess runs. init must
 * run only after the view holds a non-null bean, because every path reads it without checking.
 */
package com.quaralix.dachangcx.ui.main.zhuanche.detour;

import android.view.View;

import com.pririvel.library.ui.callback.PerfectClickListener;
import com.pririvel.library.ui.view.BaseView;
import com.pririvel.library.ui.viewmodel.BaseViewModel;
import com.quaralix.dachangcx.business.bean.OrderPayBean;
import com.quaralix.dachangcx.business.net.API;
import com.quaralix.dachangcx.business.net.ApiService;
import com.quaralix.dachangcx.business.net.observer.SuccessObserver;
import com.quaralix.dachangcx.business.net.result.Result;
import com.quaralix.dachangcx.databinding.ActivityDetourBinding;
import com.quaralix.dachangcx.ui.webview.WebViewActivity;
import com.quaralix.dachangcx.utils.ContactUtils;
import com.quaralix.dachangcx.utils.StringFormatUtils;

public class DetourActivityViewModel extends BaseViewModel<ActivityDetourBinding, DetourActivityView> {

    public DetourActivityViewModel(ActivityDetourBinding binding, DetourActivityView view) {
        super(binding, view);
    }

    @Override
    protected void init() {
        // The bean is final so the click listeners below can capture it; the amount text is
        // formatted from getRealAmount.
        final OrderPayBean orderPayBean = getmView().getOrderPayBean();
        getmBinding().tvAmount.setText(StringFormatUtils.getMoneyFormatStr(orderPayBean.getRealAmount()));
        getmBinding().tvFeeDetail.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                String url = API.getH5OrderDetail(orderPayBean.getOrderId());
                WebViewActivity.loadUrl(getmView().getActivity(), url, "");
            }
        });
        getmBinding().tvDetour.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                ContactUtils.callService(getmView().getActivity());
            }
        });
        getmBinding().tvPay.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                setDetour();
            }
        });
    }

    private void setDetour() {
        // Reads the bean from the view again instead of sharing init's local; the order id is sent
        // as a string.
        final OrderPayBean orderPayBean = getmView().getOrderPayBean();
        // The request goes through add with an observer that shows progress, and finish is called
        // only from onSuccess, so the screen stays open on any other outcome.
        add(ApiService.Builder.getInstance().setDetours(String.valueOf(orderPayBean.getOrderId()), "0"), new SuccessObserver<Result, BaseView>(getmView()) {
            @Override
            protected void onSuccess(Result result) {
                getmView().getActivity().finish();
            }
        }.showProgress());
    }
}
