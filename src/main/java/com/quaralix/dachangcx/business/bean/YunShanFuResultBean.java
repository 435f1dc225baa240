/*
 * Reads the pay_result extra from a returned Intent and answers whether it equals success, fail or
 * cancel, ignoring case.
 */
package com.quaralix.dachangcx.business.bean;

import android.content.Intent;
import android.text.TextUtils;

public class YunShanFuResultBean {

    public static final String RESULT_SUCCESS = "success";
    public static final String RESULT_FAIL = "fail";
    public static final String RESULT_CANCEL = "cancel";

    // get it from returned intent.
    public String result;

    public YunShanFuResultBean(Intent data) {
        parseResult(data);
    }

    /**
     * 解析云闪付返回的结果
     */
    public void parseResult(Intent data) {
        // On a new object, a null Intent or an empty extra leaves result as fail. On a reused
        // object, a null Intent keeps the earlier result. A value outside the three constants,
        // such as done, makes all three checks return false.
        if (data != null) {
            result = data.getStringExtra("pay_result");
        }
        if (TextUtils.isEmpty(result)) {
            result = RESULT_FAIL;
        }
    }

    public boolean isSuccess() {
        return RESULT_SUCCESS.equalsIgnoreCase(result);
    }

    public boolean isFail() {
        return RESULT_FAIL.equalsIgnoreCase(result);
    }

    public boolean isCancel() {
        return RESULT_CANCEL.equalsIgnoreCase(result);
    }

}
