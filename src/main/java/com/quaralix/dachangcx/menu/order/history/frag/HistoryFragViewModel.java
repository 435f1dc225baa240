/*
 * Backs the order-history list fragment: it loads paged history into the view and lets the user
 * pay an unpaid order through one shared OrderPayBean and a lazily built PayDialog. Opening the
 * dialog (getCouPon), changing the coupon (applyCoupon) and paying (payOrder2) all read and
 * rewrite that one bean. The pay response is then handed, by channel, to AliPayHelper,
 * WxPayHelper, the UnionPay control or a server-settled path. WeChat results arrive later through
 * a broadcast receiver that registerWXPayResultReceiver installs and unBind removes. init must run
 * first, because it builds the random-coupon dialog that randomPolicy fills and fetches the
 * in-progress order that result screens receive.
 */
package com.quaralix.dachangcx.menu.order.history.frag;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.dialog.CouponResultDialog;
import com.quaralix.dachangcx.http.ApiConfig;
import com.quaralix.dachangcx.http.HttpApi;
import com.quaralix.dachangcx.main.AbsReAdapter;
import com.quaralix.dachangcx.main.assist.orderdetail.OrderDetailActivity;
import com.quaralix.dachangcx.main.bean.ApiResult;
import com.quaralix.dachangcx.main.bean.CouponBean;
import com.quaralix.dachangcx.main.bean.CouponRandomPolicyBean;
import com.quaralix.dachangcx.main.bean.OrderBean;
import com.quaralix.dachangcx.main.bean.OrderDetailDto;
import com.quaralix.dachangcx.main.bean.OrderPayBean;
import com.quaralix.dachangcx.main.bean.RandomPolicyBean;
import com.quaralix.dachangcx.main.dialog.PayDialog;
import com.quaralix.dachangcx.menu.bean.HistoryBean;
import com.quaralix.dachangcx.menu.wallet.WalletActivity;
import com.quaralix.dachangcx.menu.wallet.invoice.submit.CustomDialog;
import com.quaralix.dachangcx.thirdparty.alipay.AliPayHelper;
import com.quaralix.dachangcx.thirdparty.alipay.PayResultCallback;
import com.quaralix.dachangcx.utils.crypto.CryptoUtils;
import com.quaralix.dachangcx.webview.WebViewActivity;
import com.quaralix.dachangcx.wxapi.WxPayHelper;
import com.zalnonix.http.bean.HttpResult;
import com.zalnonix.ui.databinding.FragBaseListBinding;
import com.zalnonix.ui.toast.ToastHelper;
import com.zalnonix.ui.viewmodel.BaseViewModel;
import com.zalnonix.ui.viewmodel.HttpSubscriber;
import com.zalnonix.ui.view.BaseLoadingView;
import com.zalnonix.utils.user.UserManager;
import com.kelin.mvvmlight.messenger.Messenger;
import com.umeng.analytics.MobclickAgent;
import com.unionpay.UPPayAssistEx;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * UI updates such as list data, toasts, progress and result screens go through the
 * HistoryFragCallback reached via getmView(). The coupon and pay dialogs are shown directly from
 * here.
 */
public class HistoryFragViewModel extends BaseViewModel<FragBaseListBinding, HistoryFragCallback> {

    /**
     * Non-null only between registerWXPayResultReceiver and unBind. unBind checks it so that each
     * registration is unregistered at most once.
     */
    private WXPayResultReceiver wxPayReceiver;
    /**
     * In-progress order from checkInOrder, kept only when that call reports status OK. Otherwise
     * it stays null, and it is passed as it is to startResult after a payment.
     */
    private OrderBean currentOrder;
    // 红包dialog
    private CustomDialog randomDialog;
    private ImageView closeButton;
    private RecyclerView recyclerView;
    /**
     * Backing list shared with couponAdapter. randomPolicy appends to it and then notifies the
     * adapter, so both must keep referring to this same instance.
     */
    private List<CouponRandomPolicyBean> couponList;
    private AbsReAdapter<CouponRandomPolicyBean> couponAdapter;

    /**
     * Single payment bean reused for every payment started from this list. getCouPon resets its
     * amounts, applyCoupon overwrites them with the server's coupon-adjusted figures, payOrder2
     * reads its id, channel and couponId, and a coupon rejection clears its coupon fields.
     */
    OrderPayBean payBean = new OrderPayBean();
    /**
     * Created on the first showPayDialog call and reused after that. Its callbacks are replaced on
     * every show, and several paths null-check it before re-enabling the pay button.
     */
    public PayDialog payDialog = null;

    HistoryFragViewModel(FragBaseListBinding binding, HistoryFragCallback callback) {
        super(binding, callback);
    }

    /**
     * Builds the random-coupon dialog with its list and adapter, then requests the current order.
     * randomPolicy depends on the dialog and adapter built here, so this must have run before it.
     */
    @Override
    protected void init() {
        couponList = new ArrayList<>();
        randomDialog = new CustomDialog(getmView().getmActivity(), R.layout.cl_dialog_random);
        closeButton = (ImageView) randomDialog.findViewById(R.id.close);
        final ImageView img = (ImageView) randomDialog.findViewById(R.id.img);
        final LinearLayout cha = (LinearLayout) randomDialog.findViewById(R.id.cha);
        // Tapping the cha area opens the wallet and leaves the dialog open.
        cha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WalletActivity.start(getmView().getmActivity());
            }
        });
        img.setImageResource(R.mipmap.cl_dialog_random);
        // The back key can't cancel this dialog, so the close button wired below is the only way
        // this class dismisses it.
        randomDialog.setCancelable(false);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                randomDialog.dismiss();
            }
        });
        recyclerView = (RecyclerView) randomDialog.findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getmView().getmActivity(), LinearLayoutManager.VERTICAL, false));
        // Renders each coupon according to type and coupon_type. Example: type 1, coupon_type "2",
        // percent 8.5 and base_amount 20 show price "8.5折", label "折扣券" and "满20元可用". A type other
        // than 0, 1 or 2, or a coupon_type other than "1" to "3", sets no text on the row.
        couponAdapter = new AbsReAdapter<CouponRandomPolicyBean>(recyclerView, couponList, R.layout.cl_item_random) {
            @Override
            public void showData(ViewHolder holder, CouponRandomPolicyBean itemData, int position, boolean isSelected) {
                final TextView price = (TextView) holder.getView(R.id.price);
                final TextView text_1 = (TextView) holder.getView(R.id.text_1);
                final TextView text_2 = (TextView) holder.getView(R.id.text_2);
                final TextView type = (TextView) holder.getView(R.id.type);
                // Type 0 fills only the price and the label; text_1 and text_2 keep their existing
                // text.
                if (itemData.getType() == 0) {
                    price.setText(itemData.getAmount() + "元");
                    type.setText("优享金");
                } else if (itemData.getType() == 1) {

                    // coupon_type is a String, so it is matched with equals. As the shown texts
                    // indicate, "1" is a wallet credit, "2" a percentage discount with a threshold
                    // and "3" an amount off with a threshold.
                    if (itemData.getCoupon_type().equals("1")) {
                        price.setText(itemData.getAmount() + "元");
                        type.setText("优享金");
                        text_1.setText("已存入钱包优享金");
                        text_2.setText("可同其他支付方式叠加使用");
                    } else if (itemData.getCoupon_type().equals("2")) {
                        price.setText(itemData.getPercent() + "折");
                        type.setText("折扣券");
                        text_1.setText("满" + itemData.getBase_amount() + "元可用");
                        text_2.setText("有效期至" + itemData.getEnd_time());

                    } else if (itemData.getCoupon_type().equals("3")) {
                        price.setText(itemData.getAmount() + "元");
                        type.setText("满减券");
                        text_1.setText("满" + itemData.getBase_amount() + "元可用");
                        text_2.setText("有效期至" + itemData.getEnd_time());

                    }
                } else if (itemData.getType() == 2) {
                    // Type 2 repeats the three type 1 layouts, but every variant gets the label
                    // 商家券 in place of its own label.
                    if (itemData.getCoupon_type().equals("1")) {
                        price.setText(itemData.getAmount() + "元");
                        type.setText("商家券");
                        text_1.setText("已存入钱包优享金");
                        text_2.setText("可同其他支付方式叠加使用");
                    } else if (itemData.getCoupon_type().equals("2")) {
                        price.setText(itemData.getPercent() + "折");
                        type.setText("商家券");
                        text_1.setText("满" + itemData.getBase_amount() + "元可用");
                        text_2.setText("有效期至" + itemData.getEnd_time());

                    } else if (itemData.getCoupon_type().equals("3")) {
                        price.setText(itemData.getAmount() + "元");
                        type.setText("商家券");
                        text_1.setText("满" + itemData.getBase_amount() + "元可用");
                        text_2.setText("有效期至" + itemData.getEnd_time());

                    }
                }
            }
        };
        recyclerView.setAdapter(couponAdapter);

        // Fetches the in-progress order with the no-argument subscriber, unlike the list calls,
        // which pass the view. The status check here is case-sensitive, whereas payOrder2 compares
        // status ignoring case.
        add(HttpApi.ApiClient.getInstance().checkInOrder(), new HttpSubscriber<HttpResult<OrderBean>, BaseLoadingView>() {
            @Override
            protected void onSuccess(HttpResult<OrderBean> result) {
                if (result != null && !TextUtils.isEmpty(result.getStatus()) && result.getStatus().equals("OK")) {
                    currentOrder = result.getData();
                }
            }
        });
    }

    /**
     * 加载历史订单
     *
     * @param page
     * @param pageSize
     */
    void loadOrderHistory(int source, int type, final int page, int pageSize) {

        // page and type are captured by the callback, so each response is applied according to the
        // page it was requested for.
        add(HttpApi.ApiClient.getInstance().orderHistory(page, pageSize), new HttpSubscriber<HttpResult<List<HistoryBean>>, BaseLoadingView>(getmView(), false, true) {

            @Override
            protected void onSuccess(HttpResult<List<HistoryBean>> result) {
                // The first page replaces the list and logs the clk_order_hislist analytics event
                // with type; any other page only appends. Example: page 1 calls setRecyclerData,
                // while page 3 calls addRecyclerData and logs nothing.
                if (page == 1) {
                    HashMap map = new HashMap<>();
                    map.put("type", type);
                    MobclickAgent.onEvent(getmView().getmActivity(), "clk_order_hislist", map);
                    getmView().setRecyclerData(result.getData());
                } else {
                    getmView().addRecyclerData(result.getData());
                }
            }

            @Override
            public void onError(Throwable e) {
                // After the base error handling, the view is switched to content state 2,
                // whichever page failed.
                super.onError(e);
                getmView().showContent(2);
            }
        });
    }

    /**
     * Starts payment for an order at its full price. Example: id 42 and amount 30.5 set amount,
     * realPay and realAmount to 30.5 and the discount yhAmount to 0, then open the pay dialog. No
     * coupons are fetched here; the coupon is chosen later through the dialog.
     */
    public void getCouPon(final int id, final double amount) {
        payBean.setRealPay(amount);
        payBean.setAmount(amount);
        payBean.setId(id);
        payBean.setRealAmount(amount);
        payBean.setYhAmount(0);
        showPayDialog(payBean);
    }

    void applyCoupon(CouponBean enMidCouponBean) {
        if (payBean != null) {
            // A null coupon means the selection was cleared, so both coupon fields become 0 before
            // the server recomputes the price.
            if (enMidCouponBean == null) {
                payBean.setCoupon(0);
                payBean.setCouponId(0);
            } else {
                payBean.setCouponId(enMidCouponBean.getCouponId());
                payBean.setCoupon(enMidCouponBean.getCouponId());
            }

            // Each value is turned into a string and passed through CryptoUtils.encryptHttp before
            // it is sent. For example, a cleared coupon sends the encrypted form of "0" together
            // with the order id.
            add(HttpApi.ApiClient.getInstance().changeCoupon(
                    CryptoUtils.encryptHttp(String.valueOf(payBean.getCoupon())),
                    CryptoUtils.encryptHttp(String.valueOf(payBean.getId()))),
                    new HttpSubscriber<HttpResult<OrderBean>, BaseLoadingView>(getmView(), false) {
                        @Override
                        protected void onSuccess(HttpResult<OrderBean> result) {
                            Log.e("TAG", "onSuccess: " + String.valueOf(result.getData()));
                            // Copies the server's recomputed figures back into payBean. coupon and
                            // couponId both take the returned coupon, so the two agree after a
                            // successful change.
                            payBean.setCoupon(result.getData().getCoupon());
                            payBean.setRealAmount(result.getData().getRealAmount());
                            payBean.setCouponId(result.getData().getCoupon());
                            payBean.setAmount(result.getData().getAmount());
                            payBean.setYhAmount(result.getData().getYhAmount());
                            // Showing again with the same bean refreshes the existing dialog with
                            // the new totals.
                            showPayDialog(payBean);
                        }

                        @Override
                        protected void onFailure(String message) {
                            super.onFailure(message);
                            ToastHelper.ShowContent("选择失败，请从新选择");
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            ToastHelper.ShowContent("选择失败，请从新选择");
                        }
                    }, true);
        }
    }

    /**
     * 显示平台支付对话框，弹出窗口
     */
    private void showPayDialog(final OrderPayBean orderPay) {
        // 开启支付Dialog
        if (orderPay == null) {
            // Nothing to show without a bean. Both callers in this class pass payBean.
            return;
        }
        if (payDialog == null) {
            payDialog = new PayDialog(getmView().getmActivity(), this, getmView());
        }
        // The three callbacks are registered again on each call so that they capture this call's
        // orderPay. show() runs before setOrderPayBean, so the dialog gets the bean after it
        // becomes visible.
        payDialog.setPayChannelCallback(new PayDialog.PayChannelCallback() {
            @Override
            public void payChannel(int channel) {
                // The chosen channel is stored on the bean before payOrder2, which sends it to the
                // server and switches on it when the response arrives.
                MobclickAgent.onEvent(getmView().getmActivity(), "clk_home_gopay");

                orderPay.setPayChannel(channel);
                payOrder2(orderPay);
            }
        }).setOrderChoseCouponCallback(new PayDialog.CouponChoiceCallback() {
            @Override
            public void ChoseCouponChannel() {
                // Lists the coupons usable for this order. A non-empty list goes to the view's
                // statConpou with payBean and request code 1128. A null or empty list, or a
                // failure status, shows the no-coupon toast, while a transport error shows a
                // different message.
                add(HttpApi.ApiClient
                                .getInstance()
                                .getCouponForPay(
                                        CryptoUtils.encryptHttp(String.valueOf(orderPay
                                                .getId()))),
                        new HttpSubscriber<HttpResult<ArrayList<CouponBean>>, BaseLoadingView>(
                                getmView(), false) {
                            @Override
                            protected void onSuccess(
                                    HttpResult<ArrayList<CouponBean>> result) {
                                if (!EmptyUtils.isEmpty(result.getData()) && !result.getData().isEmpty()) {
                                    getmView().statConpou(result.getData(), payBean, 1128);
                                } else {
                                    ToastHelper.ShowContent("暂无可用出行券");
                                }
                            }

                            @Override
                            protected void onFailure(String message) {
                                super.onFailure(message);
                                ToastHelper.ShowContent("暂无可用出行券");
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                ToastUtils.showShort("获取支付信息失败");
                            }
                        }, true);
            }
        }).setPayDetailCallback(new PayDialog.PayDetailCallback() {
            @Override
            public void recharge() {
                //点击充值
                String url = ApiConfig.baseUrl
                        + "token=" + UserManager.getInstance().getToken()
                        + "&secret=" + UserManager.getInstance().getSecret()
                        + "&lable=1" + "&orderId="
                        + CryptoUtils.encrypt(String.valueOf(orderPay.getId()));
                WebViewActivity.loadUrl(getmView().getmActivity(), url, "");
            }

            @Override
            public void orderDetail() {
                // Fetches the order's detail, passing "1" as the second argument, and opens
                // OrderDetailActivity with the returned DTO.
                add(HttpApi.ApiClient
                                .getInstance()
                                .getOrderDetail(
                                        CryptoUtils.encryptHttp(String.valueOf(orderPay.getId())), "1"),
                        new HttpSubscriber<HttpResult<OrderDetailDto>, BaseLoadingView>(getmView(), false) {
                            @Override
                            protected void onSuccess(HttpResult<OrderDetailDto> result) {
                                OrderDetailActivity.start(getmView().getmActivity(), result.getData());
                            }
                        }, true);
            }
        }).show();
        payDialog.setOrderPayBean(orderPay);
    }

    /**
     * Requests payment parameters for the bean's id, channel and couponId, then acts per channel.
     * The response comes as a raw String and is parsed with fastjson into ApiResult so that msg
     * and data can be read directly. Progress is shown here and hidden in onCompleted or onError.
     */
    private void payOrder2(final OrderPayBean orderPay) {
        if (orderPay == null) {
            return;
        }
        getmView().showProgress(true, 0);

        // The request runs on the io scheduler and the callbacks on the main thread, because every
        // callback touches views or dialogs.
        addSubscription(HttpApi.ApiClient
                        .getInstance()
                        .payOrder(
                                CryptoUtils.encryptHttp(String.valueOf(orderPay.getId())),
                                CryptoUtils.encryptHttp(String.valueOf(orderPay.getPayChannel())),
                                CryptoUtils.encryptHttp(String.valueOf(orderPay.getCouponId())))
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                        getmView().showProgress(false, 0);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a transport error the pay button is re-enabled so the user can retry,
                        // and the same message as for an unreadable response is shown.
                        getmView().showProgress(false, 0);
                        if (payDialog != null) {
                            payDialog.clickablePayBtn(true);
                        }
                        getmView().showToast("未获取到支付信息");
                    }

                    @Override
                    public void onNext(String resultStr) {
                        // A null parse result or an empty status falls through to the final else
                        // branch, which is handled like a transport error.
                        ApiResult result = JSON.parseObject(resultStr, ApiResult.class);
                        if (result != null && !TextUtils.isEmpty(result.getStatus())) {
                            // A status of OK in any letter case means msg or data carries the
                            // channel-specific payment parameters.
                            if (result.getStatus().equalsIgnoreCase("OK")) {
                                // 按支付渠道处理
                                switch (orderPay.getPayChannel()) {
                                    // 支付宝支付
                                    case 1:
                                        // If msg says the order is already paid, the method
                                        // returns without launching the payment SDK. Otherwise msg
                                        // is the order string handed to payV2.
                                        if (!TextUtils.isEmpty(result.getMsg())
                                                && result.getMsg().contains("订单已支付")) {
                                            return;
                                        }
                                        final AliPayHelper payHelper = new AliPayHelper(getmView().getmActivity());
                                        payHelper.payV2(result.getMsg(), new PayResultCallback() {
                                            @Override
                                            public void paySuccess() {
                                                // On success: open the result screen with request
                                                // code 1130, show the tip, notify the view, dismiss
                                                // the dialog if it is still showing, and broadcast
                                                // ACTION_ORDER_MESSAGE_RECEIVED with KEY_ORDER_TITLE
                                                // 100 so that order lists update.
                                                getmView().startResult(getmView().getmActivity(),currentOrder, orderPay,1130);
                                                getmView().showTip("支付成功");
                                                getmView().PaySuccess();
                                                if (payDialog != null && payDialog.isShowing()) {
                                                    payDialog.superDismiss();
                                                }
                                                Intent intent2 = new Intent("ACTION_ORDER_MESSAGE_RECEIVED");
                                                intent2.putExtra("KEY_ORDER_TITLE", 100);
                                                getmView().getmActivity().sendBroadcast(intent2);
                                            }

                                            @Override
                                            public void payFailure(String payAgain, String paramString) {
                                                // On failure only the helper's message is shown, and
                                                // the dialog stays open.
                                                getmView().showToast(paramString);
                                            }
                                        });
                                        break;
                                    // 微信支付
                                    case 4:
                                        if (!TextUtils.isEmpty(result.getMsg())
                                                && result.getMsg().contains("订单已支付")) {
                                            return;
                                        }
                                        // Marks the bean as a WeChat payment started here. The
                                        // outcome comes back through WXPayResultReceiver and
                                        // payRusultByWX, not through this subscriber. data carries
                                        // the payment request handed to WxPayHelper.
                                        payBean.setWxPayInMain(1);
                                        WxPayHelper wxPayHelper = new WxPayHelper(getmView()
                                                .getmActivity());
                                        wxPayHelper.pay(result.getData());
                                        break;
                                    // 服务端已完成支付
                                    case 3:
                                        // 跳转到支付成功界面
                                        payDialog.superDismiss();
                                        getmView().showTip("支付成功");
                                        getmView().PaySuccess();
                                        // Server-settled payments skip any SDK and run the success
                                        // steps directly, in a slightly different order from
                                        // channel 1.
                                        getmView().startResult(getmView().getmActivity(),
                                                currentOrder, orderPay, 1130);
                                        // 给订单列表发消息，更新列表为已支付状态
                                        Intent intent2 = new Intent(
                                                "ACTION_ORDER_MESSAGE_RECEIVED");
                                        intent2.putExtra("KEY_ORDER_TITLE",
                                                100);
                                        getmView().getmActivity().sendBroadcast(intent2);
                                        break;
                                    // Channel 7 only dismisses the dialog and opens the result
                                    // screen. It shows no tip, does not call PaySuccess and sends
                                    // no broadcast.
                                    case 7:
                                        payDialog.superDismiss();
                                        getmView().startResult(getmView().getmActivity(),
                                                currentOrder, orderPay, 1130);
                                        break;
                                    // 银联支付
                                    case 8:
                                        // Same already-paid check as the other SDK channels, but
                                        // matched against the string resource
                                        // cl_title_main_order_paid.
                                        if (!TextUtils.isEmpty(result.getMsg())
                                                && result.getMsg().contains(
                                                getmView().getmActivity().getResources().getString(
                                                        R.string.cl_title_main_order_paid))) {
                                            return;
                                        }
                                        // Here msg is the transaction number passed to the
                                        // UnionPay control.
                                        payWithUnionPay(result.getMsg());
                                        break;
                                    // Any other channel ignores the OK response.
                                    default:
                                        break;
                                }
                            } else {
                                // NOAUTH re-enables the pay button and hands over to the view's
                                // noAuth handling.
                                if (result.getStatus().equalsIgnoreCase("NOAUTH")) {
                                    if (payDialog != null) {
                                        payDialog.clickablePayBtn(true);
                                    }
                                    getmView().noAuth();
                                } else {
                                    if (payDialog != null) {
                                        payDialog.clickablePayBtn(true);
                                    }
                                    // A message that mentions 出行券 means the coupon was rejected.
                                    // couponId and couponAmount are set to zero and pushed into
                                    // the dialog, so the next attempt pays without the coupon.
                                    // Other messages are toasted unless they contain 订单已支付, and an
                                    // empty message is toasted too.
                                    if (!TextUtils.isEmpty(result.getMsg())
                                            && result.getMsg().contains("出行券")) {
                                        if (payDialog != null && payBean != null) {
                                            payBean.setCouponId(0);
                                            payBean.setCouponAmount(0);
                                            payDialog.setOrderPayBean(payBean);
                                        }
                                        // 出行券已经过期或不可用
                                        getmView().showToast(result.getMsg()+",请重试");
                                    } else if (TextUtils.isEmpty(result.getMsg())
                                            || !result.getMsg().contains("订单已支付")) {
                                        // 可能已支付，可能是其他原因
                                        getmView().showToast(result.getMsg());
                                    }
                                }
                            }
                        } else {
                            // 未获取到支付信息
                            if (payDialog != null) {
                                // Unreadable response: the button is re-enabled so the user can
                                // pay again.
                                payDialog.clickablePayBtn(true);
                            }
                            getmView().showToast("未获取到支付信息");
                        }
                    }
                }));
    }

    /**
     * 注册接收微信支付结果的广播
     */
    public void registerWXPayResultReceiver() {
        // A new receiver is created on each call. Its filter, at high priority, listens only for
        // the WxPayHelper class name, used as the action.
        wxPayReceiver = new WXPayResultReceiver();

        IntentFilter intentf = new IntentFilter();
        intentf.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);
        intentf.addAction(WxPayHelper.class.getName());
        // From API 33, registerReceiver takes an export flag, and RECEIVER_NOT_EXPORTED keeps
        // other apps' broadcasts from reaching this receiver. Earlier versions use the
        // two-argument overload.
        if (Build.VERSION.SDK_INT >= 33) {
            getmView().getmActivity().registerReceiver(wxPayReceiver, intentf, Context.RECEIVER_NOT_EXPORTED);
        } else {
            getmView().getmActivity().registerReceiver(wxPayReceiver, intentf);
        }
    }

    /**
     * 接收微信支付结果
     */
    public class WXPayResultReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (WxPayHelper.class.getName().equals(action)) {
                // The extra carries the WeChat result code. When it is missing, the default 2
                // matches no case in payRusultByWX, which then shows the unknown-result tip.
                int errCode = intent.getIntExtra("KEY_WX_PAY_RESULT_CODE", 2);
                payRusultByWX(errCode);
            }
        }
    }

    /**
     * Maps a WeChat result code to feedback: -2 means the user cancelled, -1 an error, 0 success,
     * and anything else is unknown. Only 0 changes state: it notifies the view, broadcasts the
     * order-list update and dismisses the pay dialog if it is still showing.
     */
    public void payRusultByWX(int errCode) {
        switch (errCode) {
            case -2:
                getmView().showTip("用户取消微信支付");
                break;
            case -1:
                // 支付失败
                getmView().showTip("微信支付发生错误");
                break;
            case 0:
                // 支付成功
                getmView().showTip("支付成功");
                getmView().PaySuccess();
                Intent intent1 = new Intent(
                        "ACTION_ORDER_MESSAGE_RECEIVED");
                intent1.putExtra("KEY_ORDER_TITLE", 100);
                getmView().getmActivity().sendBroadcast(intent1);
                if (payDialog != null && payDialog.isShowing()) {
                    payDialog.superDismiss();
                }
                break;
            default:
                getmView().showTip("微信支付：未知信息");
                break;
        }
    }


    /**
     * Asks the server for a random reward. Code 0 shows CouponResultDialog with no coupon. Code 1
     * appends the returned coupons to couponList, refreshes the adapter and shows the dialog built
     * in init. Any other code shows nothing.
     */
    public void randomPolicy() {
        add(HttpApi.ApiClient.getInstance().randomPolicy(), new HttpSubscriber<HttpResult<RandomPolicyBean>, BaseLoadingView>() {
            @Override
            protected void onSuccess(HttpResult<RandomPolicyBean> result) {
                if (result.getData().getCode() == 0) {
                    // The cast gives the null literal the parameter type that showCouponResult
                    // declares.
                    showCouponResult((CouponRandomPolicyBean) null);
                } else if (result.getData().getCode() == 1) {
                    couponList.addAll(result.getData().getCoupon());
                    couponAdapter.notifyDataSetChanged();
                    randomDialog.show();
                } else if (result.getData().getCode() == 2) {
                }
            }
        });
    }

    /**
     * Builds a new dialog on each call. Touches outside it don't close it; its close callback
     * dismisses it.
     */
    private void showCouponResult(CouponRandomPolicyBean coupon) {
        CouponResultDialog dialog = new CouponResultDialog(getmView().getmActivity(), coupon);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setClickListener(new CouponResultDialog.ClickListener() {
            @Override
            public void close() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void unBind() {
        // Base cleanup runs first. The WeChat receiver is then unregistered if it is registered,
        // and the field is nulled, because unregisterReceiver throws IllegalArgumentException for
        // a receiver that isn't registered; a repeated call therefore skips it. Last, the
        // activity's Messenger registrations are removed.
        super.unBind();
        if (wxPayReceiver != null) {
            getmView().getmActivity().unregisterReceiver(wxPayReceiver);
            wxPayReceiver = null;
        }
        Messenger.getDefault().unregister(getmView().getmActivity());
    }

    /**
     * 银联支付
     *
     * @param tn 银联流水号
     */
    private void payWithUnionPay(String tn) {
        // Starts the UnionPay control with the server-issued transaction number. The two null
        // arguments and the "00" mode are passed as given, and this class does not handle the
        // result.
        UPPayAssistEx.startPay(getmView().getmActivity(), null, null, tn, "00");
    }
}
