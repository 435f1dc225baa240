/*
 * Drives the order payment screen. init reads the order pay bean from the view, clears coupon and
 * discount fields for pay-cancelled orders, and hides coupons for prepaid orders. It then shows
 * the amounts, loads the pay channels and wires the click handlers. The pay button sends the order
 * id, chosen channel and coupon id, each encrypted, through PayManager's observer: result code 1
 * returns to the main screen and code 0 goes on to evaluation. mOrderPayBean is the shared state,
 * and it is replaced when a travel assist succeeds.
 */
package com.quaralix.dachangcx.ui.pay.orderpay;

import android.app.Activity;
import android.view.View;

import com.pririvel.library.ui.callback.PerfectClickListener;
import com.pririvel.library.ui.view.BaseView;
import com.pririvel.library.ui.viewmodel.BaseResultObserver;
import com.quaralix.dachangcx.business.bean.OrderBean;
import com.quaralix.dachangcx.business.bean.OrderPayBean;
import com.quaralix.dachangcx.business.bean.PayListBean;
import com.quaralix.dachangcx.business.bean.WeiXinPayBean;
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
 * 订单支付
 */

public class OrderPayActivityViewModel extends BasePayActivityViewModel<OrderPayActivityView> {

    public OrderPayActivityViewModel(ActivityPayBinding binding, OrderPayActivityView view) {
        super(binding, view);
    }

    /**
     * Null until init runs. Click handlers read this field at click time, so after
     * onTravelAssistSuccess they use the refreshed bean.
     */
    private OrderPayBean mOrderPayBean;

    /**
     * Taken from the view in init; it stays null if init returns early.
     */
    private PayChannelAdapter mAdapter;

    @Override
    protected void init() {
        super.init();

        mOrderPayBean = getmView().getOrderPayBean();
        // With no bean nothing else is set up: no amounts, no channel request and no click
        // listeners.
        if (mOrderPayBean == null) {
            return;
        }
        mAdapter = getmView().getAdapter();

        // Zeroing matters beyond the display: payOrder sends getCouponId, so a cancelled-payment
        // order is paid with coupon id 0.
        if (mOrderPayBean.isStatusPayCancel()) { // 此状态将优惠券隐藏,并且置0
            mOrderPayBean.setCouponId(0);
            mOrderPayBean.setYhAmount(0.0d);
            mOrderPayBean.setCouponName("");
            mOrderPayBean.setFullReductionAmount(0d);
            mOrderPayBean.setHelpAmount(0.0d);
            mOrderPayBean.setDynamicDiscountAmount(0d);
            mOrderPayBean.setCouponAmount(0.d);
            mOrderPayBean.setPay_desc(null);
            getmView().showAllCoupon(false);
        }

        // Prepaid orders keep their amounts; only the coupon views are hidden.
        if (mOrderPayBean.isOrderPrePay()) { // 此状态将优惠券隐藏
            getmView().showAllCoupon(false);
        }

        // Runs after the adjustments above so the zeroed discounts are what gets displayed.
        setOrderPayInfo(mOrderPayBean);

        getPayChannels();

        // Opens an H5 fee detail page built from the current order id, with an empty title.
        getmBinding().ctFeeCheckDetail.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                String url = API.getH5OrderDetail(mOrderPayBean.getOrderId());
                WebViewActivity.loadUrl(getmView().getActivity(), url, "");
            }
        });

        // Lets the user retry loading pay channels after a failed or empty result.
        getmBinding().payChannelError.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                getPayChannels();
            }
        });

        getmBinding().btPay.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Payment needs a checked channel; otherwise a tip is shown and no request is
                // made.
                PayListBean bean = mAdapter.getCheckedPayChannel();
                if (bean == null) {
                    getmView().showTip("请选择支付方式");
                    return;
                }
                MobclickAgent.onEvent(getmView().getActivity(), "clk_go_pay_order");
                // The channel is stored on the bean because payOrder and the PayManager observer
                // both read it from there.
                mOrderPayBean.setPayChannel(bean.getPay_type());
                payOrder();
            }
        });
    }

    /**
     * Hands the current bean to the base class for coupon handling; this is the field, so it may
     * be the refreshed bean.
     */
    @Override
    protected OrderPayBean getOrderPayBeanForCoupon() {
        return mOrderPayBean;
    }

    /**
     * 订单支付渠道
     */
    private void getPayChannels() {
        // The order id is converted to a string and encrypted with SafeUtils.encryptHttp. On
        // failure, null is passed to setPayChannelData instead of a list.
        add(ApiService.Builder.getInstance()
                .getPaySetting(SafeUtils.encryptHttp(String.valueOf(mOrderPayBean.getOrderId())))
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
    private void payOrder() {
        // Sends order id, pay channel and coupon id, each as a string and encrypted. For example,
        // a cancelled order sends the encrypted form of "0" as the coupon id.
        add(
                ApiService.Builder.getInstance()
                        .payOrder(SafeUtils.encryptHttp(String.valueOf(mOrderPayBean.getOrderId())),
                                SafeUtils.encryptHttp(String.valueOf(mOrderPayBean.getPayChannel())),
                                SafeUtils.encryptHttp(String.valueOf(mOrderPayBean.getCouponId())))
                , PayManager.getPayApiResultObserver(getmView().getActivity(), getmView(), mOrderPayBean.getPayChannel(), new PayResultListener() {

                    @Override
                    public void onPayResult(int resultCode, Result<WeiXinPayBean> result) {
                        // Only codes 1 and 0 are handled; any other code leaves the screen as it
                        // is.
                        if (resultCode == 1) { // 关闭 退出到主页
                            exit();
                        } else if (resultCode == 0) { // 支付成功,跳转到评价
                            CLUIUtil.showPaidSuccessToast();
                            toEvaluate(mOrderPayBean);
                        }
                    }
                })
        );
    }

    /**
     * 关闭,退出
     */
    private void exit() {
        // Opens the main screen first and then finishes this activity, so the user is not left on
        // the payment page.
        Activity activity = getmView().getActivity();
        MainActivity.start(activity);
        activity.finish();
    }

    /**
     * 行程协助成功,刷新支付信息
     */
    public void onTravelAssistSuccess(OrderBean order) {
        // If fromOrderBean yields null, the current bean and display are kept unchanged.
        OrderPayBean payBean = OrderPayBean.fromOrderBean(order);
        if (payBean != null) {
            this.mOrderPayBean = payBean;
            setOrderPayInfo(payBean);
        }
    }
}
