/*
 * Routes intercity orders between the server, push messages and screens, through one shared
 * manager. Navigation starts either from an order or from a status plus an id, and picks the
 * screen by status. getOrderDetail fetches the latest order through the view model and feeds
 * getNewStatusAndToActivity, which then navigates. onCustomMessage parses each push payload by its
 * integer title, hands the bean to every registered IntercityListener, and for order-progress
 * pushes also opens IntercityOrderActivity. The dialog helpers cover evaluation, evaluation
 * results and the pay-timeout prompt; the prompt calls cancelCheckSeatToCreate before it
 * navigates.
 */
package com.quaralix.dachangcx.business.module.intercity;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.pririvel.library.ui.activity.BaseActivity;
import com.pririvel.library.ui.callback.PerfectClickListener;
import com.pririvel.library.ui.rxbus.RxBus;
import com.pririvel.library.ui.view.BaseView;
import com.pririvel.library.ui.viewmodel.BaseResultObserver;
import com.pririvel.library.ui.viewmodel.BaseViewModel;
import com.pririvel.library.utils.ActivityUtil;
import com.pririvel.library.utils.LogUtil;
import com.pririvel.library.utils.UIUtils;
import com.quaralix.dachangcx.business.bean.EvaluateBean;
import com.quaralix.dachangcx.business.bean.OrderEvaluateBean;
import com.quaralix.dachangcx.business.bean.PushBean;
import com.quaralix.dachangcx.business.bean.module.intercity.IntercityMyCouponBean;
import com.quaralix.dachangcx.business.bean.module.intercity.IntercityOrderBean;
import com.quaralix.dachangcx.business.bean.module.intercity.IntercityPayTimeOutBean;
import com.quaralix.dachangcx.business.bean.module.intercity.IntercityPushClientCancelBean;
import com.quaralix.dachangcx.business.bean.module.intercity.PushOrderBean;
import com.quaralix.dachangcx.business.bean.module.intercity.PushReDispatchBean;
import com.quaralix.dachangcx.business.bean.rxbus.RxMsgIntercityOpenTipStateChange;
import com.quaralix.dachangcx.business.net.HttpManager;
import com.quaralix.dachangcx.business.net.module.intercity.IntercityApi;
import com.quaralix.dachangcx.business.net.observer.SuccessObserver;
import com.quaralix.dachangcx.business.net.result.Result;
import com.quaralix.dachangcx.business.push.PushManager;
import com.quaralix.dachangcx.constant.OrderConstants;
import com.quaralix.dachangcx.ui.evaluate.EvaluateDialog;
import com.quaralix.dachangcx.ui.evaluate.EvaluateResultDialog;
import com.quaralix.dachangcx.ui.main.MainManager;
import com.quaralix.dachangcx.ui.main.MainViewModel;
import com.quaralix.dachangcx.ui.main.intercity.choosedriver.IntercityChooseDriverActivity;
import com.quaralix.dachangcx.ui.main.intercity.confirmorder.IntercityConfirmOrderActivity;
import com.quaralix.dachangcx.ui.main.intercity.dialog.IntercityDriverOutOfTimeDialog;
import com.quaralix.dachangcx.ui.main.intercity.dialog.IntercityOutTimeDialog;
import com.quaralix.dachangcx.ui.main.intercity.dialog.IntercityReDispatchDialog;
import com.quaralix.dachangcx.ui.main.intercity.intercityorder.IntercityOrderActivity;
import com.quaralix.dachangcx.ui.main.menu.order.orderDetail.intercity.IntercityOrderDetailActivity;
import com.quaralix.dachangcx.utils.safe.SafeUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class IntercityManager implements PushManager.PushListener, MainManager.MainViewListener {

    /**
     * Shared by every caller of getInstance. Registration keeps at most one entry per listener (by
     * equals), and push handling notifies listeners in registration order.
     */
    private final List<IntercityListener> mListeners = Collections.synchronizedList(new ArrayList<IntercityListener>());

    /**
     * Private, so the only instance is the one HOLDER creates.
     */
    private IntercityManager() {
    }

    @Override
    public void onRegisterRxMsg(MainViewModel mainViewModel) {

    }

    @Override
    public void onMainTitleShowChanged(boolean unStart) {
        // Sends 1 when unStart is true and 2 otherwise, so subscribers of
        // RxMsgIntercityOpenTipStateChange receive a number rather than the boolean.
        RxBus.getDefault().post(new RxMsgIntercityOpenTipStateChange(unStart ? 1 : 2));
    }

    //------------------------------单例 static---------------------------------------
    private static final class HOLDER {
        public static final IntercityManager INSTANCE = new IntercityManager();
    }

    public static IntercityManager getInstance() {
        // Holder idiom: the JVM initialises HOLDER, and with it the instance, on the first
        // getInstance call. Class initialisation makes this thread-safe without explicit locking.
        return HOLDER.INSTANCE;
    }
    //------------------------------单例 end------------------------------------------

    //----------------------------- 监听静态类---------------------------------------

    /**
     * 注册监听
     * @param listener
     */
    public void registerListener(IntercityListener listener){
        // Null is ignored, and a listener that is already present is not added again, so it is
        // notified once per push.
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    /**
     * 删除监听
     * @param listener
     */
    public void unregisterListener(IntercityListener listener){
        // Removing a listener that was never registered, or null, leaves the list unchanged.
        mListeners.remove(listener);
    }

    public void toActivity(IntercityOrderBean orderBean) {
        // A null bean does nothing.
        if (orderBean == null) {
            return;
        }
        int status = orderBean.getStatus();
        long orderId = orderBean.getOrderId();
        // Running orders open IntercityOrderActivity with the whole bean. Any other status goes
        // through the status-and-id overload, which passes only the id along.
        if (OrderConstants.IntercityOrderStatus.isOrderStatusStartRunning(status)) {
            Context topContext = ActivityUtil.getContextTopActivityFirst();
            // Without a top activity there is nothing to start from, so the navigation is dropped
            // silently.
            if (topContext == null) {
                return;
            }
            //进入运行中界面
            IntercityOrderActivity.start(topContext, orderBean);
        } else {
            toActivity(status, orderId);
        }
    }

    /**
     * 跳转到 包车订单界面
     */
    public void toActivity(int status, long orderId) {
        Context topContext = ActivityUtil.getContextTopActivityFirst();
        if (topContext == null) {
            return;
        }
        // The running check comes first, so a status it accepts never reaches the 1 or 12
        // branches. Otherwise 1 opens IntercityChooseDriverActivity, 12 opens
        // IntercityConfirmOrderActivity, and any other value falls through to
        // IntercityOrderDetailActivity with false.
        if (OrderConstants.IntercityOrderStatus.isOrderStatusStartRunning(status)) {
            IntercityOrderActivity.start(topContext, orderId);
        } else if (status == 1) {
            //进入等待接单界面
            IntercityChooseDriverActivity.start(topContext, orderId);
        } else if (status == 12) {
            //进入支付界面
            IntercityConfirmOrderActivity.start(topContext, orderId);
        } else {
            IntercityOrderDetailActivity.start(topContext, orderId, false);
        }
    }

    /**
     * 获取最新的订单状态并跳转，订单详情界面
     */
    public void getNewStatusAndToActivity(BaseViewModel viewModel, BaseView baseView, final long orderId, final int lastStatus, final Runnable successCallback) {
        // Always shows the progress HUD and error tips. The callback receives null on failure, and
        // in that case neither the navigation nor successCallback runs.
        getOrderDetail(viewModel, baseView, orderId, true, true, new OrderDetailCallback() {
            @Override
            public void onResult(IntercityOrderBean orderBean) {
                if (orderBean != null) {
                    toActivity(orderBean.getStatus(), orderId);
                    // The toast appears only when a real previous status was given. With
                    // lastStatus 1 and a fetched status 12, this navigates to the confirm screen
                    // and shows the toast; with lastStatus 0, or a status that has not changed, it
                    // navigates silently.
                    if (lastStatus > 0 && lastStatus != orderBean.getStatus()) {
                        UIUtils.showToast("订单状态已更改");
                    }
                    if (successCallback != null) {
                        successCallback.run();
                    }
                }
            }
        });
    }

    /**
     * 获取订单数据
     */
    public void getOrderDetail(BaseViewModel viewModel, BaseView baseView, final long orderId, boolean showProgressHUD, final boolean showTip, final OrderDetailCallback callback) {
        // Without a callback the request is never made, because nothing could use its result.
        if (callback == null) {
            return;
        }
        // The id is sent as its decimal string passed through SafeUtils.encrypt; for example, 42
        // becomes encrypt("42"). All three IntercityApi calls in this class encode the id this
        // way.
        viewModel.add(IntercityApi.getInstance().getOrderDetail(SafeUtils.encrypt("" + orderId)), new SuccessObserver<Result<IntercityOrderBean>, BaseView>(baseView) {
            @Override
            protected void onSuccess(Result<IntercityOrderBean> result) {
                IntercityOrderBean orderBean = result.getData();
                callback.onResult(orderBean);
            }

            @Override
            protected void onFailure(BaseResultObserver.ResultInfo resultInfo) {
                // The base failure handling runs first, then the callback receives null, so
                // callers handle both outcomes on a single path.
                super.onFailure(resultInfo);
                callback.onResult(null);
            }

            @Override
            protected boolean isShowTip(Result<IntercityOrderBean> result, BaseResultObserver.ResultInfo resultInfo) {
                // Whether a tip shows depends only on the caller's showTip flag; the result and
                // the error info are ignored.
                return showTip;
            }
        }.dataNotNull(), showProgressHUD);
    }

    /**
     * 结束（取消）锁座并发布
     */
    public void cancelCheckSeatToCreate(BaseViewModel viewModel, BaseView baseView, long orderId, final Runnable successCallback) {
        // successCallback runs only after the server accepts the cancel. On failure the callback
        // is skipped and SuccessObserver's own handling applies.
        viewModel.add(IntercityApi.getInstance().cancelCheckedSeatToCreate(SafeUtils.encrypt("" + orderId)), new SuccessObserver<Result, BaseView>(baseView) {
            @Override
            protected void onSuccess(Result baseBean) {
                if (successCallback != null) {
                    successCallback.run();
                }
            }
        }.showProgress());
    }

    /**
     * 订单评价
     */
    public void showEvaluate(BaseActivity activity, long orderId, EvaluateDialog.OnEvaluateCallback evaluateCallback, OrderConstants.EvaluateScore evaluateScore) {
        // Passes the constant 6, the same value that push code 75 puts into its EvaluateBean.
        EvaluateDialog evaluateDialog = new EvaluateDialog(activity, orderId, evaluateCallback, evaluateScore, 6);
        evaluateDialog.show();
    }

    public void showEvaluateResult(final BaseActivity activity, long orderId) {
        // The activity supplies both the view model and the BaseView. The trailing true sits in
        // the same position as showProgressHUD in getOrderDetail.
        activity.getViewModel().add(IntercityApi.getInstance().getEvaluateInfo(SafeUtils.encrypt("" + orderId)), new SuccessObserver<Result<OrderEvaluateBean>, BaseView>(activity) {
            @Override
            protected void onSuccess(Result<OrderEvaluateBean> bean) {
                // The result dialog is built only from a successful response.
                OrderEvaluateBean evaluateBean = bean.getData();
                EvaluateResultDialog evaluateResultDialog = new EvaluateResultDialog(activity, evaluateBean);
                evaluateResultDialog.show();
            }
        }.dataNotNull(), true);
    }

    /**
     * 自定义消息统一处理
     */
    @Override
    public void onCustomMessage(PushBean bean) {
        // The whole dispatch is wrapped, so a malformed payload or an exception thrown by a
        // listener or dialog is logged and dropped rather than propagated to the caller.
        try {
            Gson gson = HttpManager.getInstance().getGson();
            String content = bean.getContent();
            // Titles without a case are ignored. Cases 71 to 75 carry a PushOrderBean wrapper; 77,
            // 79, 80 and 81 parse their own bean types directly with Gson.
            switch (bean.getTitle()) {
                case 73:
                    //乘客全部上车
                    IntercityOrderBean orderAllPickBean = getOrderBeanFromPushContent(content);
                    if (orderAllPickBean != null) {
                        for (IntercityListener l : mListeners) {
                            l.onAllPicked(orderAllPickBean);
                        }
                        // The screen is not started again when it is already on top, so no second
                        // copy is stacked; an open one receives the update only through the
                        // listener call above.
                        Context topContext = ActivityUtil.getContextTopActivityFirst();
                        if (!(topContext instanceof IntercityOrderActivity)) {
                            IntercityOrderActivity.start(topContext, orderAllPickBean);
                        }
                    }
                    break;
                case 71:
                    //上车点修改
                    IntercityOrderBean orderPickBean = getOrderBeanFromPushContent(content);
                    if (orderPickBean != null) {
                        for (IntercityListener l : mListeners) {
                            l.onPickChanged(orderPickBean);
                        }
                        Context topContext = ActivityUtil.getContextTopActivityFirst();
                        if (!(topContext instanceof IntercityOrderActivity)) {
                            IntercityOrderActivity.start(topContext, orderPickBean);
                        }
                    }
                    break;
                case 75:
                    //司机到达
                    IntercityOrderBean orderArrivedBean = getOrderBeanFromPushContent(content);
                    if (orderArrivedBean != null) {
                        // With status 4, listeners get onMeArrived and an EvaluateBean is posted
                        // sticky on RxBus, with no navigation. Any other status goes to
                        // onOtherArrived and then follows the usual notify-then-open path.
                        if (orderArrivedBean.getStatus() == 4) {
                            //定点上车，客户端已到达
                            for (IntercityListener l : mListeners) {
                                l.onMeArrived(orderArrivedBean);
                            }
                            //弹出评价
                            EvaluateBean evaluateBean = new EvaluateBean(orderArrivedBean.getOrderId(), 6);
                            RxBus.getDefault().postSticky(evaluateBean);
                        } else {
                            //其他乘客已到达
                            for (IntercityListener l : mListeners) {
                                l.onOtherArrived(orderArrivedBean);
                            }
                            Context topContext = ActivityUtil.getContextTopActivityFirst();
                            if (!(topContext instanceof IntercityOrderActivity)) {
                                IntercityOrderActivity.start(topContext, orderArrivedBean);
                            }
                        }
                    }
                    break;
                case 74:
                    //包车订单开始派单（已发单）
                    IntercityOrderBean orderStartSendBean = getOrderBeanFromPushContent(content);
                    if (orderStartSendBean != null) {
                        for (IntercityListener l : mListeners) {
                            l.onStartSend(orderStartSendBean);
                        }
                        Context topContext = ActivityUtil.getContextTopActivityFirst();
                        if (!(topContext instanceof IntercityOrderActivity)) {
                            IntercityOrderActivity.start(topContext, orderStartSendBean);
                        }
                    }
                    break;
                case 72:
                    //等待乘客上车
                    IntercityOrderBean orderForWaitBean = getOrderBeanFromPushContent(content);
                    if (orderForWaitBean != null) {
                        for (IntercityListener l : mListeners) {
                            l.onDriverWait(orderForWaitBean);
                        }
                        Context topContext = ActivityUtil.getContextTopActivityFirst();
                        if (!(topContext instanceof IntercityOrderActivity)) {
                            IntercityOrderActivity.start(topContext, orderForWaitBean);
                        }
                    }
                    break;
                case 77:
                    //司机超时取消订单，弹出提示框
                    Activity topActivity = ActivityUtil.getTopActivityAvailable();
                    if (topActivity != null) {
                        // The content is a JSON array of IntercityMyCouponBean. It is parsed
                        // through a TypeToken so that the generic list type survives erasure.
                        List<IntercityMyCouponBean> ds = gson.fromJson(content, new TypeToken<List<IntercityMyCouponBean>>() {
                        }.getType());
                        new IntercityDriverOutOfTimeDialog(topActivity, ds).show();
                    }
                    break;
                case 79:
                    //包车订单超时支付
                    IntercityPayTimeOutBean payTimeOutBean = gson.fromJson(content, IntercityPayTimeOutBean.class);
                    if (payTimeOutBean != null) {
                        for (IntercityListener l : mListeners) {
                            l.onOrderPayTimeOut(payTimeOutBean);
                        }
                    }
                    break;
                case 80:
                    //包车订单，服务器取消了订单
                    IntercityPushClientCancelBean cancelBean = gson.fromJson(content, IntercityPushClientCancelBean.class);
                    if (cancelBean != null) {
                        for (IntercityListener l : mListeners) {
                            l.onClientOrderCanceld(cancelBean);
                        }
                    }
                    break;
                case 81:
                    //数据解析
                    PushReDispatchBean redispatchBean = gson.fromJson(content, PushReDispatchBean.class);
                    if (redispatchBean != null) {
                        Activity tmpActivity = ActivityUtil.getTopActivityAvailable();
                        if (tmpActivity != null) {
                            //开启重新派单弹出框
                            IntercityReDispatchDialog reDispatchDialog = new IntercityReDispatchDialog(tmpActivity);
                            reDispatchDialog.show(redispatchBean);
                        }
                    }
                    break;
            }
        } catch (Exception e) {
            LogUtil.e("IntercityManager onCustomMessage", e);
        }
    }

    /**
     * Returns the order nested in PushOrderBean, or null when Gson yields null or throws. The
     * exception is logged here, so callers need only check for null. The nested order may itself
     * be null, and callers treat that the same way.
     */
    private IntercityOrderBean getOrderBeanFromPushContent(String content) {
        try {
            PushOrderBean pushOrderBean = HttpManager.getInstance().getGson().fromJson(content, PushOrderBean.class);
            if (pushOrderBean != null) {
                return pushOrderBean.getOrder();
            }
        } catch (Exception e) {
            LogUtil.e("IntercityManager getOrderBeanFromPushContent", e);
        }
        return null;
    }

    /**
     * 静态订单超时支付，弹出提示框
     */
    public void showOrderPayOutOfTimeDialog(final BaseView baseView, final BaseViewModel viewModel, final Activity activity, final long orderId, boolean cancelable) {
        // An unavailable activity cannot host a dialog, so the prompt is skipped.
        if (!ActivityUtil.isActivityAvailable(activity)) {
            return;
        }
        // A click first ends the seat lock on the server. Only after that succeeds does this
        // activity open IntercityChooseDriverActivity for the same order.
        IntercityOutTimeDialog dialog = new IntercityOutTimeDialog(activity, new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                //取消锁座后进入等待接单界面
                IntercityManager.getInstance().cancelCheckSeatToCreate(viewModel, baseView, orderId, new Runnable() {
                    @Override
                    public void run() {
                        IntercityChooseDriverActivity.start(activity, orderId);
                    }
                });
            }
        });
        // One flag controls both back-press dismissal and outside-touch dismissal.
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        dialog.show(0);
    }

    @Override
    public boolean onRetainMessage(int customCode) {
        // Returns true only for code 79, the pay-timeout push that onCustomMessage turns into
        // onOrderPayTimeOut. Every other code returns false.
        return customCode == 79;
    }

    //---------------------------------- Interface ----------------------------------

    public interface OrderDetailCallback {
        /**
         * getOrderDetail calls this once per request and passes null after a failed request.
         */
        void onResult(IntercityOrderBean orderBean);
    }

    //---------------------------------- Interface end ----------------------------------

}
