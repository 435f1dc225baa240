/*
 * Routes ride-order push messages and order queries to the UI. A single shared instance holds a
 * listener list. onCustomMessage parses each push's JSON content according to its numeric title,
 * notifies the registered listeners and, for several titles, opens an order, payment, detour,
 * cancel or main screen on the topmost activity. The request helpers send API calls through a
 * caller's BaseViewModel and report the resulting OrderBean, or null on failure, to a
 * GetOrderCallback. The address helpers build a ChooseAddressExtraInfo from OrderParams and open
 * ChooseAddressActivity for the start or end point.
 */
package com.quaralix.dachangcx.business.zhuanche;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.pririvel.library.ui.activity.BaseActivity;
import com.pririvel.library.ui.rxbus.RxBus;
import com.pririvel.library.ui.view.BaseActivityView;
import com.pririvel.library.ui.view.BaseView;
import com.pririvel.library.ui.viewmodel.BaseResultObserver;
import com.pririvel.library.ui.viewmodel.BaseViewModel;
import com.pririvel.library.utils.ActivityUtil;
import com.pririvel.library.utils.LogUtil;
import com.quaralix.dachangcx.app.ClientApp;
import com.quaralix.dachangcx.business.amaplocation.LocationHelper;
import com.quaralix.dachangcx.business.bean.AutoPaidBean;
import com.quaralix.dachangcx.business.bean.CancelOrderInfo;
import com.quaralix.dachangcx.business.bean.ChangeDestinationBean;
import com.quaralix.dachangcx.business.bean.OrderBean;
import com.quaralix.dachangcx.business.bean.OrderEvaluateBean;
import com.quaralix.dachangcx.business.bean.OrderParams;
import com.quaralix.dachangcx.business.bean.OrderPayBean;
import com.quaralix.dachangcx.business.bean.PushBean;
import com.quaralix.dachangcx.business.bean.nativedata.ChooseAddressExtraInfo;
import com.quaralix.dachangcx.business.bean.push.PushCancelOrderBean;
import com.quaralix.dachangcx.business.bean.rxbus.RxMsgAutoPaid;
import com.quaralix.dachangcx.business.db.DBHelper;
import com.quaralix.dachangcx.business.db.entity.AMapCityEntity;
import com.quaralix.dachangcx.business.net.ApiService;
import com.quaralix.dachangcx.business.net.HttpManager;
import com.quaralix.dachangcx.business.net.observer.ResultObserver;
import com.quaralix.dachangcx.business.net.observer.SuccessObserver;
import com.quaralix.dachangcx.business.net.result.Result;
import com.quaralix.dachangcx.business.push.PushManager;
import com.quaralix.dachangcx.constant.OrderConstants;
import com.quaralix.dachangcx.ui.cityaddress.chooseaddress.ChooseAddressActivity;
import com.quaralix.dachangcx.ui.evaluate.EvaluateDialog;
import com.quaralix.dachangcx.ui.evaluate.EvaluateResultDialog;
import com.quaralix.dachangcx.ui.main.MainActivity;
import com.quaralix.dachangcx.ui.main.zhuanche.cancelorder.CancelOrderActivity;
import com.quaralix.dachangcx.ui.main.zhuanche.detour.DetourActivity;
import com.quaralix.dachangcx.ui.main.zhuanche.zhuancheorder.OrderActivity;
import com.quaralix.dachangcx.ui.pay.orderpay.OrderPayActivity;
import com.quaralix.dachangcx.ui.pay.orderprepay.result.OrderPrePayResultActivity;
import com.quaralix.dachangcx.utils.baiduvoice.BaiDuVoice;
import com.quaralix.dachangcx.utils.safe.SafeUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ZhuanCheManager implements PushManager.PushListener {

    /**
     * Listeners are notified by onCustomMessage in registration order. registerListener keeps this
     * list free of nulls and duplicates.
     */
    private final List<ZhuanCheListener> mListeners = Collections.synchronizedList(new ArrayList<ZhuanCheListener>());

    public String TAG = getClass().getSimpleName();

    private ZhuanCheManager() {
    }

    /**
     * The holder class defers creating the instance until the first getInstance call. Class
     * initialization guarantees it is built only once, even across threads.
     */
    private static final class HOLDER {
        public static final ZhuanCheManager INSTANCE = new ZhuanCheManager();
    }

    public static ZhuanCheManager getInstance() {
        return HOLDER.INSTANCE;
    }

    /**
     * Null and already-registered listeners are ignored, so registering the same object twice
     * still yields one callback per event.
     */
    public void registerListener(ZhuanCheListener listener) {
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void unregisterListener(ZhuanCheListener listener) {
        // Removing a listener that was never registered leaves the list unchanged.
        mListeners.remove(listener);
    }

    @Override
    public boolean onRetainMessage(int title) {
        // Returns false for every title.
        return false;
    }

    @Override
    public void onCustomMessage(PushBean pushBean) {
        // Any exception from JSON parsing, from a listener or from a screen launch is caught and
        // logged here. Every step after the failing one is skipped for that message.
        try {
            Gson gson = HttpManager.getInstance().getGson();
            String content = pushBean.getContent();
            // Titles not listed below match no case and are ignored.
            switch (pushBean.getTitle()) {
                case 2:  //接单
                    OrderBean orderBean2 = gson.fromJson(content, OrderBean.class);
                    if (orderBean2 != null) {
                        // The voice prompt plays before listeners run and before OrderActivity
                        // opens on the topmost activity.
                        BaiDuVoice.getInstance(ClientApp.getInstance()).startSpeaking("司机已接单");
                        for (ZhuanCheListener mListener : mListeners) {
                            mListener.onOrderTaked(orderBean2);
                        }
                        OrderActivity.start(ActivityUtil.getContextTopActivityFirst(), orderBean2);
                    }
                    break;
                case 3:  //到达
                    OrderPayBean orderPayBean = gson.fromJson(content, OrderPayBean.class);
                    if (orderPayBean != null) {
                        for (ZhuanCheListener mListener : mListeners) {
                            mListener.onArrived(orderPayBean);
                        }
                        Context context = ActivityUtil.getContextTopActivityFirst();
                        // If the arrival bean reports a cancelled payment status, listeners are
                        // still told but no payment screen opens. Otherwise payOrder, called with
                        // isDetour false, picks the prepay-result screen or the pay screen and
                        // never the detour one.
                        if (!orderPayBean.isStatusPayCancel()) {
                            payOrder(context, orderPayBean, false);
                        }
                    }
                    break;
                case 22: //去往目的地
                    OrderBean orderBean22 = gson.fromJson(content, OrderBean.class);
                    if (orderBean22 != null) {
                        for (ZhuanCheListener mListener : mListeners) {
                            mListener.onGoToDestination(orderBean22);
                        }
                        OrderActivity.start(ActivityUtil.getContextTopActivityFirst(), orderBean22);
                    }
                    break;
                case 23: // 司机等待
                    OrderBean orderBean23 = gson.fromJson(content, OrderBean.class);
                    if (orderBean23 != null) {
                        for (ZhuanCheListener mListener : mListeners) {
                            mListener.onDriverWait(orderBean23);
                        }
                        OrderActivity.start(ActivityUtil.getContextTopActivityFirst(), orderBean23);
                    }
                    break;
                case 25: // 修改目的地
                    ChangeDestinationBean changeDestinationBean = gson.fromJson(content, ChangeDestinationBean.class);
                    if (changeDestinationBean != null) {
                        for (ZhuanCheListener mListener : mListeners) {
                            mListener.onDestinationChanged(changeDestinationBean);
                        }
                    }
                    break;
                case 26: // 到达支付订单
                    AutoPaidBean autoPaidBean = gson.fromJson(content, AutoPaidBean.class);
                    if (autoPaidBean != null) {
                        for (ZhuanCheListener mListener : mListeners) {
                            mListener.onArrivedPaid(autoPaidBean);
                        }
                        // Goes back to MainActivity, then posts the paid bean as a sticky RxBus
                        // event. A subscriber that registers after this point still receives it.
                        MainActivity.start(ActivityUtils.getTopActivity());
                        RxMsgAutoPaid rxMsgAutoPaid = new RxMsgAutoPaid();
                        rxMsgAutoPaid.setPaidBean(autoPaidBean);
                        RxBus.getDefault().postSticky(rxMsgAutoPaid);
                    }
                    break;
                case 4:
                    // 用车被取消
                    PushCancelOrderBean pushCancelOrderBean = gson.fromJson(content, PushCancelOrderBean.class);
                    for (ZhuanCheListener mListener : mListeners) {
                        mListener.onOrderCanceld(pushCancelOrderBean);
                    }
                    break;
                case 38:
                    //绕路
                    OrderPayBean orderPayBean38 = gson.fromJson(content, OrderPayBean.class);
                    if (orderPayBean38 != null) {
                        for (ZhuanCheListener mListener : mListeners) {
                            mListener.onArrivedDetour(orderPayBean38);
                        }
                        // Listeners run first. Then the detour screen opens directly rather than
                        // through payOrder.
                        DetourActivity.start(ActivityUtil.getContextTopActivityFirst(), orderPayBean38);
                    }
                    break;
                case 40:
                    // This title only opens OrderActivity; no listener callback is fired.
                    OrderBean orderBean40 = gson.fromJson(content, OrderBean.class);
                    if (orderBean40 != null) {
                        OrderActivity.start(ActivityUtil.getContextTopActivityFirst(), orderBean40);
                    }
                    break;
                case 42:
                    // 超时取消订单
                    CancelOrderInfo cancelOrderInfo = gson.fromJson(content, CancelOrderInfo.class);
                    // Here the cancel screen opens before listeners are notified, the reverse of
                    // the other cases, and the parsed info is not null-checked.
                    CancelOrderActivity.startOrderOutOfTime(ActivityUtil.getContextTopActivityFirst(), cancelOrderInfo);
                    for (ZhuanCheListener mListener : mListeners) {
                        mListener.onOrderOutOfTime(cancelOrderInfo);
                    }
                    break;
                case 48:
                    OrderBean orderBean = gson.fromJson(content, OrderBean.class);
                    // This title notifies listeners only; no screen is opened.
                    if (orderBean != null) {
                        for (ZhuanCheListener mListener : mListeners) {
                            mListener.onTravelAssistSuccess(orderBean);
                        }
                    }
                    break;
            }
        } catch (Exception e) {
            LogUtil.e(e);
        }
    }

    /**
     * A null bean does nothing, and a null context falls back to the topmost activity. Detour
     * orders go to DetourActivity. Otherwise a prepaid order goes to OrderPrePayResultActivity and
     * any other order to OrderPayActivity. For example, push title 3 with a non-prepaid,
     * non-cancelled bean ends in OrderPayActivity.
     */
    public void payOrder(Context context, OrderPayBean orderPayBean, boolean isDetour) {
        if (orderPayBean == null) {
            return;
        }
        if (context == null) {
            context = ActivityUtil.getContextTopActivityFirst();
        }
        if (isDetour) {
            DetourActivity.start(context, orderPayBean);
        } else {
            if (orderPayBean.isOrderPrePay()) {
                OrderPrePayResultActivity.start(context, orderPayBean);
            } else {
                OrderPayActivity.start(context, orderPayBean);
            }
        }

    }

    /**
     * Without a viewModel or a callback, nothing is requested and the callback is never called.
     * Otherwise viewModel subscribes the request and shows loading when showLoading is set. The
     * callback receives the OrderBean on success and null on any failure. showFailedTip decides
     * whether a failure tip appears.
     */
    public void getUnFinishedOrder(BaseViewModel viewModel, BaseView baseView,
                                   boolean showLoading, boolean showFailedTip, final GetOrderCallback callback) {
        if (viewModel == null || callback == null) {
            return;
        }
        viewModel.add(ApiService.Builder.getInstance()
                        .getUnFinishedOrder(),
                new ResultObserver<Result<OrderBean>, BaseView>(baseView) {
                    @Override
                    protected void onSuccess(Result<OrderBean> result) {
                        callback.onResult(result.getData());
                    }

                    @Override
                    protected void onFailure(BaseResultObserver.ResultInfo info) {
                        callback.onResult(null);
                    }

                    @Override
                    protected boolean isShowTip(Result<OrderBean> data, BaseResultObserver.ResultInfo resultInfo) {
                        return showFailedTip;
                    }
                }.dataNotNull()
                , showLoading);
    }

    /**
     * Looks up the unfinished order with loading shown and failure tips hidden, then passes it to
     * payOrder with the order's own detour flag. When no order comes back, or
     * OrderPayBean.fromOrderBean returns null, the same no-payable-order tip is shown instead.
     */
    public void getUnfinishedForPay(BaseViewModel viewModel, BaseActivityView baseView) {
        getUnFinishedOrder(viewModel, baseView, true, false, new GetOrderCallback() {
            @Override
            public void onResult(OrderBean orderBean) {
                if (orderBean != null) {
                    OrderPayBean orderPayBean = OrderPayBean.fromOrderBean(orderBean);
                    if (orderPayBean != null) {
                        ZhuanCheManager.getInstance().payOrder(baseView.getActivity(), orderPayBean, orderBean.isDetours());
                    } else {
                        showNoPayOrder();
                    }
                } else {
                    showNoPayOrder();
                }
            }

            private void showNoPayOrder() {
                baseView.showTip("没有需要支付的订单");
            }
        });
    }

    /**
     * A null argument means the request failed or returned no order.
     */
    public interface GetOrderCallback {
        void onResult(OrderBean orderBean);
    }


    /**
     * Loads one order by id; the id is turned into its decimal string and passed through
     * SafeUtils.encryptHttp before sending. viewModel must be non-null, while getOrderCallback may
     * be null. On failure, SuccessObserver's own handling runs first and then the callback gets
     * null.
     */
    public void getCarHailingOrderInfo(BaseViewModel viewModel, BaseView baseView,
                                       boolean showLoading, boolean showFailedTip, long orderId,
                                       GetOrderCallback getOrderCallback) {
        viewModel.add(ApiService.Builder.getInstance()
                        .getCarHailingOrderInfo(
                                SafeUtils.encryptHttp(orderId + ""))
                , new SuccessObserver<Result<OrderBean>, BaseView>(baseView) {
                    @Override
                    protected void onSuccess(Result<OrderBean> result) {
                        OrderBean orderPayBean = result.getData();
                        if (getOrderCallback != null) {
                            getOrderCallback.onResult(orderPayBean);
                        }
                    }

                    @Override
                    protected void onFailure(BaseResultObserver.ResultInfo info) {
                        super.onFailure(info);
                        if (getOrderCallback != null) {
                            getOrderCallback.onResult(null);
                        }
                    }

                    @Override
                    protected boolean isShowTip(Result<OrderBean> data, BaseResultObserver.ResultInfo resultInfo) {
                        return showFailedTip;
                    }
                }.dataNotNull(), showLoading);
    }

    public void showEvaluate(final BaseActivity activity, final long orderId,
                             EvaluateDialog.OnEvaluateCallback callback, OrderConstants.EvaluateScore evaluateScore) {
        // The dialog is shown only when ActivityUtil.isDialogActivityAvailable accepts it;
        // otherwise it is built and never displayed.
        EvaluateDialog evaluateDialog = new EvaluateDialog(activity, orderId, callback, evaluateScore, 1);
        if (ActivityUtil.isDialogActivityAvailable(evaluateDialog)) {
            evaluateDialog.show();
        }
    }

    public void showEvaluateResult(final BaseActivity activity, long orderId) {
        // Fetches the order's grade, encrypting the id the same way as getCarHailingOrderInfo,
        // with loading always shown. On success, the grade data opens EvaluateResultDialog under
        // the same availability check. Failures get only SuccessObserver's default handling.
        activity.getViewModel().add(ApiService.Builder.getInstance()
                        .getGrade(SafeUtils.encryptHttp(orderId + ""))
                , new SuccessObserver<Result<OrderEvaluateBean>, BaseView>(activity) {
                    @Override
                    protected void onSuccess(Result<OrderEvaluateBean> orderInfoBeanResult) {
                        OrderEvaluateBean evaluateBean = orderInfoBeanResult.getData();
                        final EvaluateResultDialog evaluateResultDialog = new EvaluateResultDialog(activity, evaluateBean);
                        if (ActivityUtil.isDialogActivityAvailable(evaluateResultDialog)) {
                            evaluateResultDialog.show();
                        }
                    }
                }.dataNotNull()
                , true);
    }

    /**
     * Opens ChooseAddressActivity for the start point, with chooseType 0 and request code 1114.
     * The area code given to the screen comes from OrderParams, or else from the last valid
     * location. It is then replaced by the adcode of the matching city row in the local database
     * when that row exists and has a non-empty adcode.
     */
    public void chooseStart(Activity activity, boolean showTip) {
        String startAdCode = OrderParams.getInstance().getStartAddressCode();
        if (TextUtils.isEmpty(startAdCode)) {
            // For example, suppose OrderParams has no start code and the last location gives code
            // A, whose city row holds adcode B. The screen then receives B.
            startAdCode = LocationHelper.getInstance().getLastValidLocation().getAdCode();
        }
        final AMapCityEntity mAMapCityEntity = DBHelper.getInstance().getCityAMapCityEntity(startAdCode);
        if (mAMapCityEntity != null && !TextUtils.isEmpty(mAMapCityEntity.getAdcode())) {
            startAdCode = mAMapCityEntity.getAdcode();
        }
        LogUtil.d(TAG, "chooseStart start ChooseAddressActivity: " + startAdCode);
        ChooseAddressExtraInfo info = new ChooseAddressExtraInfo(OrderParams.getInstance().getType());
        // 起点
        info.chooseType = 0;
        info.initLatitude = OrderParams.getInstance().getStartLatitude();
        info.initLongitude = OrderParams.getInstance().getStartLongitude();
        info.initCityCode = OrderParams.getInstance().getStartCityCodeAppNative();
        info.initCityName = OrderParams.getInstance().getStartCityNameAppNative();
        // This stores OrderParams' raw start code, which can be empty even when the screen
        // argument holds a fallback taken from the location or the database.
        info.startAdCode = OrderParams.getInstance().getStartAddressCode();
        ChooseAddressActivity.start(activity, startAdCode, null, null, true, showTip, info, 1114);
    }

    /**
     * Mirrors chooseStart for the end point, with chooseType 1 and request code 1115, using the
     * end fields of OrderParams. Unlike chooseStart, it sets no startAdCode on the extra info.
     */
    public void chooseEnd(Activity activity, boolean showTip) {
        String endAdCode;
        if (!TextUtils.isEmpty(OrderParams.getInstance().getEndAddressCode())) {
            endAdCode = OrderParams.getInstance().getEndAddressCode();
        } else {
            endAdCode = LocationHelper.getInstance().getLastValidLocation().getAdCode();
        }
        final AMapCityEntity mAMapCityEntity = DBHelper.getInstance().getCityAMapCityEntity(endAdCode);
        if (mAMapCityEntity != null && !TextUtils.isEmpty(mAMapCityEntity.getAdcode())) {
            endAdCode = mAMapCityEntity.getAdcode();
        }
        LogUtil.d(TAG, "chooseEnd start ChooseAddressActivity: " + endAdCode);
        ChooseAddressExtraInfo info = new ChooseAddressExtraInfo(OrderParams.getInstance().getType());
        // 终点
        info.chooseType = 1;
        info.initLatitude = OrderParams.getInstance().getEndLatitude();
        info.initLongitude = OrderParams.getInstance().getEndLongitude();
        info.initCityCode = OrderParams.getInstance().getEndCityCodeAppNative();
        info.initCityName = OrderParams.getInstance().getEndCityNameAppNative();
        ChooseAddressActivity.start(activity, endAdCode, null, null, true, showTip, info, 1115);
    }


}
