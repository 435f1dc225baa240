/*
 * Turns a server Result into a ResultInfo for the base observer and adds app-specific steps once a
 * result arrives. getResultInfo chooses the result type from the numeric code when it is non-zero,
 * otherwise from the string status, and copies the raw status, code, message and error code
 * alongside. onResult then saves any dcrts token to ServerIdempotentManager and, for NOT_LOGIN,
 * calls noAuth on the view when it is a CLBaseView.
 */
package com.quaralix.dachangcx.business.net.observer;

import android.text.TextUtils;

import com.pririvel.library.ui.view.BaseView;
import com.pririvel.library.ui.viewmodel.BaseResultObserver;
import com.pririvel.library.ui.viewmodel.BaseResultObserver.ResultInfo.ResultType;
import com.quaralix.dachangcx.business.manager.ServerIdempotentManager;
import com.quaralix.dachangcx.business.net.result.Result;
import com.quaralix.dachangcx.business.net.result.ResultCode;
import com.quaralix.dachangcx.ui.base.CLBaseView;

public abstract class ResultObserver<T extends Result, V extends BaseView> extends BaseResultObserver<T, V> {

    public ResultObserver() {
        super();
    }

    public ResultObserver(V view) {
        super(view);
    }

    @Override
    protected ResultInfo getResultInfo(T t) {
        ResultInfo resultInfo = new ResultInfo();
        if (t == null) {
            resultInfo.resultType = ResultType.NO_DATA;
            return resultInfo;
        }
        // A non-zero code wins over the status: 4001 gives NOT_LOGIN, another non-200 code such as
        // 500 gives SERVICE_WRONG, and 200 gives SUCCESS unless the inherited dataNotNull flag is
        // set and data is null, which gives NO_DATA.
        if (t.getCode() != 0) {
            if (t.getCode() != ResultCode.SUCCESS) {
                switch (t.getCode()) {
                    case ResultCode.NOT_LOGGED_IN:
                        resultInfo.resultType = ResultType.NOT_LOGIN;
                        break;
                    default:
                        resultInfo.resultType = ResultType.SERVICE_WRONG;
                        break;
                }
            } else if (dataNotNull) {
                if (t.getData() != null) {
                    resultInfo.resultType = ResultType.SUCCESS;
                } else {
                    resultInfo.resultType = ResultType.NO_DATA;
                }
            } else {
                resultInfo.resultType = ResultType.SUCCESS;
            }
        } else {
            // no code given: the result type is taken from the status
            if (TextUtils.isEmpty(t.getStatus())) {
                // no status either: the result type stays unset
            } else if (t.getStatus().equalsIgnoreCase(ResultCode.success)) {
                // The status was matched ignoring case, so "ok" also counts, and the same
                // dataNotNull rule as for code 200 applies.
                if (dataNotNull) {
                    if (t.getData() != null) {
                        resultInfo.resultType = ResultType.SUCCESS;
                    } else {
                        resultInfo.resultType = ResultType.NO_DATA;
                    }
                } else {
                    resultInfo.resultType = ResultType.SUCCESS;
                }
            } else if (t.getStatus().equalsIgnoreCase(ResultCode.noAuth)) {
                resultInfo.resultType = ResultType.NOT_LOGIN;
            } else {
                // Any other non-empty status, such as FAILURE or ERROR, is a service error.
                resultInfo.resultType = ResultType.SERVICE_WRONG;
            }
        }

        // Reached only for a non-null result; the raw values are copied whatever type was chosen,
        // so a failed call's message stays readable.
        resultInfo.sercieStatus = t.getStatus();
        resultInfo.serviceCode = t.getCode();
        resultInfo.msg = t.getMsg();
        resultInfo.errorCode = t.getErrorcode();
        return resultInfo;
    }

    @Override
    protected boolean isShowTip(T t, ResultInfo resultInfo) {
        // Only NOT_LOGIN hides the tip; that case goes to noAuth in onResult instead.
        return resultInfo.resultType != ResultType.NOT_LOGIN;
    }

    @Override
    protected void onResult(T t, ResultInfo resultInfo) {
        super.onResult(t, resultInfo);
        // A null or empty dcrts leaves the stored value unchanged.
        if (t != null && !TextUtils.isEmpty(t.getDcrts())) {
            ServerIdempotentManager.setDcsntCode(t.getDcrts());
        }
        if (resultInfo.resultType == ResultType.NOT_LOGIN) {
            if (getView() != null && getView() instanceof CLBaseView) {
                CLBaseView view1 = (CLBaseView) getView();
                view1.noAuth();
            }
        }
    }
}
