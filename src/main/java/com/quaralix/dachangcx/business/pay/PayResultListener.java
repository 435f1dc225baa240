/*
 * Final payment outcome handed to the caller with the server reply; value 1 means exception here
 * but error in PayCallback.
 */
package com.quaralix.dachangcx.business.pay;

import com.quaralix.dachangcx.business.bean.WeiXinPayBean;
import com.quaralix.dachangcx.business.net.result.Result;

public interface PayResultListener {
    int RESULT_SUCCESS = 0;
    int RESULT_EXCEPTION = 1;
    int RESULT_FAIL = 2;

    /**
     * 返回类型 type 0 付款成功；1 付款异常；2 付款失败
     */
    void onPayResult(int type, Result<WeiXinPayBean> weiXinPayBeanResult);
}
