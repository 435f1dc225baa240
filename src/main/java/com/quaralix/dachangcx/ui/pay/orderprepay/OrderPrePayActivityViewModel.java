/*
 * Drives the estimated-fee pre-payment screen. init shows the pre-pay amount as the final amount
 * and explains the threshold using the minimum amount. It hides coupons and the normal pay button,
 * shows the pre-pay buttons and loads the channels. Paying sends the pre-pay order id and channel.
 * On success code 0, the real order id is looked up from the pre-pay id: a positive id leads to a
 * toast, an RxMsgPrePaySuccess post on RxBus and finishing. Every other outcome just finishes.
 */
package com.quaralix.dachangcx.ui.pay.orderprepay;

import android.view.View;

import com.pririvel.library.ui.callback.PerfectClickListener;
import com.pririvel.library.ui.rxbus.RxBus;
import com.pririvel.library.ui.view.BaseView;
import com.pririvel.library.ui.viewmodel.BaseResultObserver;
import com.pririvel.library.utils.StringFormatUtils;
import com.quaralix.dachangcx.business.bean.GetOrderIdByPrePayId;
import com.quaralix.dachangcx.business.bean.PayListBean;
import com.quaralix.dachangcx.business.bean.WeiXinPayBean;
import com.quaralix.dachangcx.business.bean.rxbus.RxMsgPrePaySuccess;
import com.quaralix.dachangcx.business.net.API;
import com.quaralix.dachangcx.business.net.ApiService;
import com.quaralix.dachangcx.business.net.observer.ResultObserver;
import com.quaralix.dachangcx.business.net.result.Result;
import com.quaralix.dachangcx.business.pay.PayManager;
import com.quaralix.dachangcx.business.pay.PayResultListener;
import com.quaralix.dachangcx.databinding.ActivityPayBinding;
import com.quaralix.dachangcx.ui.main.MainActivity;
import com.quaralix.dachangcx.ui.pay.BasePayActivityViewModel;
import com.quaralix.dachangcx.ui.pay.PayChannelAdapter;
import com.quaralix.dachangcx.ui.webview.WebViewActivity;
import com.quaralix.dachangcx.utils.CLUIUtil;
import com.quaralix.dachangcx.utils.safe.SafeUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

/**
 * 支付预估费用
 */
public class OrderPrePayActivityViewModel extends BasePayActivityViewModel<OrderPrePayActivityView> {

    /**
     * Taken from the view in init and used to read the checked channel.
     */
    private PayChannelAdapter mAdapter;

    public OrderPrePayActivityViewModel(ActivityPayBinding binding, OrderPrePayActivityView view) {
        super(binding, view);
    }

    @Override
    protected void init() {
        super.init();

        mAdapter = getmView().getAdapter();

        // The amount due is exactly the pre-pay amount; no coupon or discount is applied on this
        // screen.
        setFinalPayAmount(getmView().getPrePayAmount());

        getmBinding().tvDescription.setVisibility(View.VISIBLE);
        // The minimum amount is formatted by StringFormatUtils and placed inside the explanatory
        // sentence.
        getmBinding().tvDescription.setText("本次用车预估原价超" + StringFormatUtils.getMoneyFormatStr(getmView().getMinAmount()) + "元，需预先支付本次行程费用");
        getmBinding().tvFeeDetail.setText("收取预估费规则");
        // Coupons are hidden, and the normal pay button area is swapped for the pre-pay and
        // recreate-order buttons below.
        getmView().showAllCoupon(false);
        getmBinding().ctBtnPay.setVisibility(View.GONE);
        getmBinding().llPrePayBtn.setVisibility(View.VISIBLE);

        getPayChannels();

        getmBinding().ctFeeCheckDetail.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The rule page is a fixed URL, not tied to this pre-pay order.
                WebViewActivity.loadUrl(v.getContext(), API.getH5PrePayRule());
            }
        });

        getmBinding().payChannelError.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                getPayChannels();
            }
        });

        getmBinding().btPrePay.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // No checked channel means a tip is shown and no request is made.
                PayListBean bean = mAdapter.getCheckedPayChannel();
                if (bean == null) {
                    getmView().showTip("请选择支付方式");
                    return;
                }
                MobclickAgent.onEvent(getmView().getActivity(), "clk_go_pre_pay_order");
                // The channel goes straight to payOrder; there is no bean here to store it on.
                payOrder(bean.getPay_type());
            }
        });

        getmBinding().btRecreateOrder.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Opens the main screen through startSetInit; this activity is not finished here.
                MainActivity.startSetInit(getmView().getActivity());
            }
        });

    }

    /**
     * 订单支付渠道
     */
    private void getPayChannels() {
        // The pre-pay order id is sent as a plain string, with a fixed second argument.
        add(ApiService.Builder.getInstance()
                .getPrePaySetting(String.valueOf(getmView().getPrePayOrderId()),"5.2.0")
                , new ResultObserver<Result<List<PayListBean>>, BaseView>(getmView()) {
                    @Override
                    protected void onSuccess(Result<List<PayListBean>> data) {
                        setPayChannelData(data.getData());
                    }

                    @Override
                    protected void onFailure(BaseResultObserver.ResultInfo info) {
                        setPayChannelData(null);
                    }
                }.dataNotNull(), true);
    }

    /**
     * 订单支付
     */
    private void payOrder(int payChennal) {
        // Both ids are sent as plain strings, without SafeUtils encryption.
        add(
                ApiService.Builder.getInstance()
                        .prePayOrder(String.valueOf(getmView().getPrePayOrderId()),String.valueOf(payChennal))
                , PayManager.getPayApiResultObserver(getmView().getActivity(), getmView(), payChennal, new PayResultListener() {

                    @Override
                    public void onPayResult(int resultCode, Result<WeiXinPayBean> result) {
                        // Closing only finishes this activity, unlike order payment, which returns
                        // to the main screen.
                        if (resultCode == 1) { // 关闭
                             getmView().getActivity().finish();
                        } else if (resultCode == 0) { // 支付成功 通过预估支付单id查询到订单id
                            // This lookup encrypts the id with SafeUtils.encrypt and shows a
                            // progress indicator while it runs.
                            add(ApiService.Builder.getInstance()
                                            .getOrderIdByPrePayId(SafeUtils.encrypt(String.valueOf(getmView().getPrePayOrderId())))
                                    , new ResultObserver<Result<GetOrderIdByPrePayId>, BaseView>(getmView()) {
                                        @Override
                                        protected void onSuccess(Result<GetOrderIdByPrePayId> data) {
                                            // For example, 0 or any negative id is treated as not
                                            // found, and the screen finishes without a success
                                            // message.
                                            long orderId = data.getData().getOrderIdDecript();
                                            if (orderId > 0){
                                                onPaySuccess(orderId);
                                            }else{
                                                getmView().getActivity().finish();
                                            }
                                        }

                                        @Override
                                        protected void onFailure(BaseResultObserver.ResultInfo info) {
                                            // A failed lookup also just finishes, with no success
                                            // toast and no RxBus message.
                                            getmView().getActivity().finish();
                                        }

                                    }.showProgress().dataNotNull());
                        }
                    }
                })
        );
    }

    /**
     * 预估费支付成功
     */
    private void onPaySuccess(long orderId) {
        // Order of steps: toast, then post the message carrying both the created order id and the
        // pre-pay id, then finish, so subscribers are told before the screen closes.
        CLUIUtil.showPaidSuccessToast();
        RxMsgPrePaySuccess msg = new RxMsgPrePaySuccess();
        msg.createdOrderId = orderId;
        msg.prePayOrderId = getmView().getPrePayOrderId();
        RxBus.getDefault().post(msg);
        getmView().getActivity().finish();
    }
}
