/*
 * Turns each emitted value or stream error into a ResultInfo and routes it to onSuccess or
 * onFailure. Subclasses supply getResultInfo to classify a value. onResult then fills in a local
 * default message when none was set, shows the message as a tip on the weakly held view, and calls
 * onFailure. The last emitted value is kept for getResult. After a value arrives, NetworkManager
 * rechecks connectivity if the last known state was offline; an error always triggers a live check
 * to choose its message.
 */
package com.pririvel.library.ui.viewmodel;

import com.pririvel.library.R;
import com.pririvel.library.ui.view.BaseView;
import com.pririvel.library.utils.CommonUtils;
import com.pririvel.library.utils.LogUtil;
import com.pririvel.library.utils.NetworkManager;

/**
 * ResultObserver 负责 Result Model 的处理
 */

public abstract class BaseResultObserver<T extends Object, V extends BaseView>
        extends BaseViewObserver<T, V> {
    /**
     * Last value passed to onNext. It stays null until a value arrives, and onError does not clear
     * it.
     */
    private T mResult;

    public BaseResultObserver() {
    }

    public BaseResultObserver(V view) {
        super(view);
    }

    public T getResult() {
        return mResult;
    }

    @Override
    public void onNext(T t) {
        // Stored before classification, so getResult already returns this value inside onSuccess
        // or onFailure.
        mResult = t;
        ResultInfo resultInfo = getResultInfo(t);
        onResult(t, resultInfo);
        //如果当前断网 检测网络状态
        if (!NetworkManager.getInstance().isLastNetConnected())
            NetworkManager.getInstance().checkNetState();
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);

        ResultInfo resultInfo = new ResultInfo();
        resultInfo.resultType = ResultInfo.ResultType.NET_ERROR;
        resultInfo.throwable = e;
        // A live connectivity check picks the message: offline gives the fixed network-failure
        // text, online gives the generic connection-error string. Because msg is always set here,
        // onResult skips its default-message switch.
        if (!NetworkManager.getInstance().checkNetState().isNetConnect) {
            resultInfo.msg = "网络链接失败，请稍后重试";
        } else {
            resultInfo.msg = CommonUtils.getString(R.string.ui_connect_error);
        }
        // No value exists on error, so null is passed. NET_ERROR is not SUCCESS, so this always
        // goes to onFailure.
        onResult(null, resultInfo);
        LogUtil.e("BaseSubscriber.onError Throwable", e);
    }


    protected void onResult(T t, ResultInfo resultInfo) {

        if (resultInfo.isSuccess()) {
            onSuccess(t);
        } else {
            @SuppressWarnings("unchecked")
            V mView = getView();
            // Example: getResultInfo returns NO_DATA with a null msg, so msg becomes the
            // ui_not_info string, the tip shows it, and onFailure receives the same ResultInfo.
            // NET_ERROR with a null msg keeps null.
            if (resultInfo.msg == null)
                //服务器未返回错误信息时，需要根据resultType本地生成错误信息
                switch (resultInfo.resultType) {
                    case SERVICE_WRONG:
                        resultInfo.msg = (CommonUtils.getString(R.string.ui_connect_error));
                        break;
                    case NO_DATA:
                        resultInfo.msg = CommonUtils.getString(R.string.ui_not_info);
                        break;
                    case NOT_LOGIN:
                        resultInfo.msg = CommonUtils.getString(R.string.ui_not_logged_in);
                        break;
                    default:

                }
            if (null != mView && isShowTip(t, resultInfo)) {
                mView.showTip(resultInfo.msg);
            }
            onFailure(resultInfo);
        }
    }

    /**
     * 判定是否显示dialogTip
     *
     * @param resultInfo
     */
    protected boolean isShowTip(T t, ResultInfo resultInfo) {
        return true;
    }


    protected abstract void onSuccess(T t);

    protected abstract void onFailure(ResultInfo resultInfo);

    protected abstract ResultInfo getResultInfo(T t);


    public static class ResultInfo {

        public ResultType resultType;
        public String sercieStatus = "";
        public int serviceCode;
        public String msg;
        public int errorCode;
        public Throwable throwable;

        public enum ResultType {
            /**
             * api调用是正常
             */
            SUCCESS,
            /**
             * 服务器返回错误
             */
            SERVICE_WRONG,
            /**
             * 用户未登录
             */
            NOT_LOGIN,
            /**
             * 列表接口无数据
             */
            NO_DATA,
            /**
             * 系统异常
             */
            NET_ERROR;
        }


        public boolean isSuccess() {
            return resultType == ResultType.SUCCESS;
        }

        @Override
        public String toString() {
            return "ResultInfo: " +
                    "resultType: " + resultType +
                    " sercieStatus: " + sercieStatus +
                    " serviceCode: " + serviceCode +
                    " msg: " + msg +
                    " errorCode: " + errorCode +
                    "\n" + "throwable:" + "\n" + throwable;
        }
    }
}
