/*
 * Starts Alipay payment and account authorization on worker threads. Each SDK result map is passed
 * back through a Handler, which shows a toast and, for payments, calls the caller's callback.
 * payV2 and authV2 each start a Runnable that blocks in the SDK task and then posts a Message
 * tagged SDK_PAY_FLAG or SDK_AUTH_FLAG. handleMessage switches on that tag. The callback is a
 * field that payV2 sets and the handler reads only when the result arrives.
 */
package com.quaralix.dachangcx.business.pay.ali;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.PayTask;
import com.pririvel.library.utils.CommonUtils;
import com.pririvel.library.utils.UIUtils;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.pay.ali.utils.AuthResult;
import com.quaralix.dachangcx.business.pay.ali.utils.PayResult;

import java.util.Map;

public class AliPay {

    /**
     * These tags tell handleMessage whether msg.obj came from payV2 or authV2, so the two values
     * must stay distinct.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    Activity mActivity;
    /**
     * payV2 writes this field and the pay branch reads it later, so a second payV2 call made
     * before the first result arrives replaces the callback that the earlier payment reports to.
     */
    AliPayCallback mPayCallback;

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs AliPay, so results
     * posted from the worker threads are handled on that thread, where the toasts and callbacks
     * run.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // Any status other than "9000", including a missing one, takes the failure
                    // branch, which passes the raw status and result text to payFailure.
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // The callback is null when payV2 was given none; the toast is shown
                        // either way.
                        if (null != mPayCallback) {
                            mPayCallback.paySuccess();
                        }
                        UIUtils.showToast(CommonUtils.getString(R.string.cl_pay_success));
                    } else {
                        if (null != mPayCallback) {
                            mPayCallback.payFailure(resultStatus, resultInfo);
                        }
                        UIUtils.showToast(CommonUtils.getString(R.string.cl_payment_fail));
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        // Both branches append the auth code to the toast; authorization results
                        // reach no callback.
                        UIUtils.showToast(CommonUtils.getString(R.string.cl_authorized_success)
                                + String.format("authCode:%s", authResult.getAuthCode()));
                    } else {
                        // 其他状态值则为授权失败
                        UIUtils.showToast(CommonUtils.getString(R.string.cl_authorized_fail)
                                + String.format("authCode:%s", authResult.getAuthCode()));

                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    public AliPay(Activity activity) {
        mActivity = activity;
    }

    /**
     * 支付宝支付业务
     *
     * @param orderInfo
     */
    public void payV2(final String orderInfo, AliPayCallback callback) {
        // A null or empty order string returns before the callback is stored, so the caller gets
        // neither success nor failure.
        if (TextUtils.isEmpty(orderInfo)) {
            return;
        }
        this.mPayCallback = callback;
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(mActivity);
            // This call blocks the worker thread until the SDK finishes; the map it returns is
            // handled by the Handler, not here.
            Map<String, String> result = alipay.payV2(orderInfo, true);

            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };
        // 在子线程中调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 支付宝账户授权业务
     *
     * @param authInfo
     */
    public void authV2(final String authInfo) {
        // Unlike payV2, this passes authInfo to the SDK without checking whether it is empty.
        Runnable authRunnable = () -> {
            // 构造AuthTask 对象
            AuthTask authTask = new AuthTask(mActivity);
            // 调用授权接口，获取授权结果
            Map<String, String> result = authTask.authV2(authInfo, true);

            Message msg = new Message();
            msg.what = SDK_AUTH_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };

        // 在子线程中调用
        Thread authThread = new Thread(authRunnable);
        authThread.start();
    }
}
