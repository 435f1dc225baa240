// Stand-in for CCB pay's com.ccb.ccbnetpay.message.CcbPayResultListener (the payment result callback).
package com.ccb.ccbnetpay.message;

import java.util.Map;

public interface CcbPayResultListener {
    void onSuccess(Map<String, String> payResultMap);

    void onFailed(String errorMsg);
}
