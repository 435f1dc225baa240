/*
 * Starts a payment through one of four SDK channels and funnels each outcome back to the caller as
 * a PayResultListener code. getPayApiResultObserver handles the server's payment-order reply: it
 * either reports success at once or launches AliPay, WXAPI, UPPayAssistEx or CcbPayPlatform with
 * the returned payload. Each channel reports through onPayCallback, which shows a toast and calls
 * a PayCallback whose paySuccess or payFail the observer turns into RESULT_SUCCESS or RESULT_FAIL.
 * The WeChat and UnionPay paths park their callback in the static mPayCallback, which only
 * onPayCallback(int) delivers and clears.
 */
package com.quaralix.dachangcx.business.pay;

import android.app.Activity;
import android.text.TextUtils;

import com.ccb.ccbnetpay.message.CcbPayResultListener;
import com.ccb.ccbnetpay.platform.CcbPayPlatform;
import com.ccb.ccbnetpay.platform.Platform;
import com.pririvel.library.ui.view.BaseView;
import com.pririvel.library.utils.CommonUtils;
import com.pririvel.library.utils.ResourceUtils;
import com.pririvel.library.utils.UIUtils;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.app.ClientApp;
import com.quaralix.dachangcx.business.bean.WeiXinPayBean;
import com.quaralix.dachangcx.business.net.observer.ResultObserver;
import com.quaralix.dachangcx.business.net.result.Result;
import com.quaralix.dachangcx.business.net.result.ResultCode;
import com.quaralix.dachangcx.business.pay.ali.AliPay;
import com.quaralix.dachangcx.business.pay.ali.AliPayCallback;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.unionpay.UPPayAssistEx;

import java.util.Map;

public class PayManager {

    /**
     * Single slot shared by payWeiXin and payYunShanFu: a later launch overwrites an undelivered
     * callback, and onPayCallback(int) empties it after one delivery.
     */
    private static PayCallback mPayCallback;

    /**
     * @param activity 用来支付宝支付，和银联支付使用
     */
    public static final ResultObserver getPayApiResultObserver(Activity activity, BaseView view, int type, PayResultListener payResultListener) {
        // The reply's data is typed as WeiXinPayBean; only the WeChat branch reads it, the others
        // take their payload from the message.
        ResultObserver observer = new ResultObserver<Result<WeiXinPayBean>, BaseView>(view) {
            @Override
            protected void onSuccess(Result<WeiXinPayBean> weiXinPayBeanResult) {
                // An exact, case-sensitive "SUCCESS" status is reported as success at once,
                // without launching any channel.
                if (TextUtils.equals(weiXinPayBeanResult.getStatus(), ResultCode.ResponseMsg.SUCCESS)) {
                    onPaySuccess();
                    return;
                }
                // For the AliPay, UnionPay and CCB branches this message string is the payload
                // handed to the SDK.
                String payResultStr = weiXinPayBeanResult.getMsg();
                // type picks the channel; any value other than 1, 4, 8 or 12 falls to default and
                // is reported as success with no payment launched.
                switch (type) {
                    case 1: // 支付宝
                        payAli(activity, payResultStr, new PayCallback() {
                            @Override
                            public void paySuccess() {
                                onPaySuccess();
                            }

                            @Override
                            public void payFail() {
                                onPayFail();
                            }
                        });
                        break;
                    case 4: // 微信
                        payWeiXin(activity, weiXinPayBeanResult.getData(), new PayCallback() {
                            @Override
                            public void paySuccess() {
                                onPaySuccess();
                            }

                            @Override
                            public void payFail() {
                                onPayFail();
                            }
                        });
                        break;
                    case 8: // 云闪付
                        payYunShanFu(activity, payResultStr, new PayCallback() {
                            @Override
                            public void paySuccess() {
                                onPaySuccess();
                            }

                            @Override
                            public void payFail() {
                                onPayFail();
                            }
                        });
                        break;
                    case 12: // 建行
                        payCcb(activity, payResultStr, new PayCallback() {
                            @Override
                            public void paySuccess() {
                                onPaySuccess();
                            }

                            @Override
                            public void payFail() {
                                onPayFail();
                            }
                        });
                        break;
                    default:
                        onPaySuccess();
                        break;
                }
            }

            @Override
            protected void onFailure(ResultInfo resultInfo) {
                // getResult() supplies the reply; a null reply or any status other than exactly
                // "EXCEPTION" ends as RESULT_FAIL.
                Result<WeiXinPayBean> weiXinPayBeanResult = getResult();
                if (weiXinPayBeanResult != null){
                    String status = weiXinPayBeanResult.getStatus();
                    if (TextUtils.equals(status, ResultCode.EXCEPTION)) {
                        onPayException();
                        return;
                    }
                }
                onPayFail();
            }

            private void onPaySuccess() {
                onPayResult(PayResultListener.RESULT_SUCCESS);
            }

            private void onPayException() {
                onPayResult(PayResultListener.RESULT_EXCEPTION);
            }

            private void onPayFail() {
                onPayResult(PayResultListener.RESULT_FAIL);
            }

            // Every outcome passes the server reply, not the channel's own result, to the
            // listener; a null listener drops the outcome.
            private void onPayResult(int resultType) {
                if (payResultListener != null) {
                    payResultListener.onPayResult(resultType, getResult());
                }
            }

        };
        // showProgress is called before the observer is handed back, and its return value is cast
        // back to ResultObserver.
        return (ResultObserver) observer.showProgress();
    }


    /**
     * 微信付款
     *
     * @param activity     Activity
     * @param weiXinPayBean WxPayBean
     */
    public static final void payWeiXin(Activity activity, WeiXinPayBean weiXinPayBean, PayCallback payCallback) {
        //1 注册 app_id
        IWXAPI api = WXAPIFactory.createWXAPI(activity, ResourceUtils.getString(activity, R.string.cl_app_id_wx), true);
        //2 注册到微信
        boolean isRegSuccess = api.registerApp(ResourceUtils.getString(activity, R.string.cl_app_id_wx));
        // A false registerApp shows the not-installed message and returns before mPayCallback is
        // set, so this callback is not called for that attempt.
        if (!isRegSuccess) {
            UIUtils.showToast(ClientApp.getInstance().getString(R.string.cl_wx_fail_not_install));
            return;
        }
        // The bean is checked only after registration; a null bean also returns before the
        // callback is stored.
        if (weiXinPayBean == null) {
            UIUtils.showToast("数据错误");
            return;
        }
        // 将用到的信息存储到payReq中
        PayReq payReq = new PayReq();
        // Fields are copied unchanged from the bean; nothing here builds or checks the signature.
        payReq.appId = weiXinPayBean.getAppid();
        payReq.partnerId = weiXinPayBean.getPartnerid();
        payReq.prepayId = weiXinPayBean.getPrepayid();
        payReq.nonceStr = weiXinPayBean.getNoncestr();
        payReq.timeStamp = weiXinPayBean.getTimestamp();
        payReq.packageValue = weiXinPayBean.getPackageX();
        payReq.sign = weiXinPayBean.getSign();
        payReq.extData = "app data";
        api.sendReq(payReq);
        // Stored only after sendReq; the outcome is delivered by a later onPayCallback(int).
        mPayCallback = payCallback;
    }

    /**
     * 云闪付
     * @param activity
     * @param tn
     */
    public static final void payYunShanFu(Activity activity, String tn,PayCallback payCallback) {
        // tn is the server message payload; as with WeChat, the result comes back through
        // onPayCallback(int) using the stored callback.
        UPPayAssistEx.startPay(activity, null, null, tn, "00");
        mPayCallback = payCallback;
    }

    /**
     * 阿里支付
     * @param activity
     * @param info
     */
    public static final void payAli(Activity activity, String info, PayCallback payCallback) {
        AliPay pay = new AliPay(activity);
        // The callback is captured directly, so an AliPay payment neither reads nor replaces
        // mPayCallback; on failure memo becomes the toast text and resultStatus is ignored.
        pay.payV2(info, new AliPayCallback() {
            @Override
            public void paySuccess() {
                onPayCallback(payCallback, PayCallback.RESULT_SUCCESS, null);
            }

            @Override
            public void payFailure(String resultStatus, String memo) {
                onPayCallback(payCallback, PayCallback.RESULT_ERROR, memo);
            }
        });
    }

    public static final void payCcb(Activity activity, String info, PayCallback payCallback) {
        CcbPayPlatform.Builder builder = new CcbPayPlatform.Builder();
        CcbPayPlatform platform = builder.setActivity(activity)//此处传Activity对象
                .setListener(new CcbPayResultListener() {
                    @Override
                    public void onSuccess(Map<String, String> payResultMap) {//payResultMap为支付结果
                        // Only a "SUCCESS" entry equal to "Y" counts as paid; any other value or a
                        // missing entry reports RESULT_ERROR with the default error toast.
                        String success = payResultMap.get("SUCCESS");
                        if (TextUtils.equals("Y", success)) {
                            onPayCallback(payCallback, PayCallback.RESULT_SUCCESS, null);
                        } else {
                            onPayCallback(payCallback, PayCallback.RESULT_ERROR, null);
                        }
                    }

                    @Override
                    public void onFailed(String errorMsg) {
                        // A non-empty errorMsg replaces the default error toast text.
                        onPayCallback(payCallback, PayCallback.RESULT_ERROR, errorMsg);
                    }
                })
                .setParams(info)//此为支付数据
                .setPayStyle(Platform.PayStyle.APP_OR_H5_PAY)
                .build();
        platform.pay();//执行支付动作
    }

    public static void onPayCallback(int resultCode) {
        // Clearing after delivery makes a second call for the same payment do nothing, because the
        // three-argument overload returns on a null callback.
        onPayCallback(mPayCallback, resultCode, null);
        mPayCallback = null;
    }

    public static void onPayCallback(PayCallback payCallback, int resultCode, String msg) {
        // Returning here also skips the toast, so nothing is shown for a missing callback.
        if (payCallback == null){
            return;
        }
        // RESULT_CANCEL and unknown codes both call payFail, so a cancel reaches the observer as
        // RESULT_FAIL and only the default toast differs; for example onPayCallback(cb, 2, null)
        // calls cb.payFail() and shows cl_pay_cancel.
        switch (resultCode) {
            case PayCallback.RESULT_SUCCESS:
                if (payCallback != null) {
                    payCallback.paySuccess();
                }
                // A non-empty msg, such as an AliPay memo, replaces the default string.
                UIUtils.showToast(TextUtils.isEmpty(msg)?CommonUtils.getString(R.string.cl_pay_success):msg);
                break;
            case PayCallback.RESULT_ERROR:
                if (payCallback != null) {
                    payCallback.payFail();
                }
                UIUtils.showToast(TextUtils.isEmpty(msg)?CommonUtils.getString(R.string.cl_pay_error):msg);
                break;
            case PayCallback.RESULT_CANCEL:
                if (payCallback != null) {
                    payCallback.payFail();
                }
                UIUtils.showToast(TextUtils.isEmpty(msg)?CommonUtils.getString(R.string.cl_pay_cancel):msg);
                break;
            default:
                if (payCallback != null) {
                    payCallback.payFail();
                }
                UIUtils.showToast(TextUtils.isEmpty(msg)?CommonUtils.getString(R.string.cl_pay_error):msg);
                break;
        }
    }

}
