// Stand-in for CCB pay's com.ccb.ccbnetpay.platform.CcbPayPlatform: billing, not rebuilt; it answers that the user cancelled.
package com.ccb.ccbnetpay.platform;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ccb.ccbnetpay.message.CcbPayResultListener;

import java.util.HashMap;
import java.util.Map;

/**
 * pay() answers on the main thread the way the CCB SDK reports a payment the user left: listener.onFailed("用户取消支付").
 * Only a test may make it answer paid (onSuccess with SUCCESS=Y), through {@link #setTestPaid(boolean)};
 * nothing in the app calls that.
 */
public class CcbPayPlatform extends Platform {
    private static volatile boolean sTestPaid;

    private final Activity mActivity;
    private final CcbPayResultListener mListener;
    private final String mParams;
    private final PayStyle mPayStyle;

    /** for tests only: make pay() answer paid (true) or cancelled (false, the default) */
    public static void setTestPaid(boolean paid) {
        sTestPaid = paid;
    }

    private CcbPayPlatform(Builder builder) {
        mActivity = builder.mActivity;
        mListener = builder.mListener;
        mParams = builder.mParams;
        mPayStyle = builder.mPayStyle;
    }

    @Override
    public void pay() {
        final boolean paid = sTestPaid;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (mListener == null) return;
            if (paid) {
                Map<String, String> result = new HashMap<>();
                result.put("SUCCESS", "Y");
                String orderId = param("ORDERID");
                if (orderId != null) result.put("ORDERID", orderId);
                String payment = param("PAYMENT");
                if (payment != null) result.put("PAYMENT", payment);
                mListener.onSuccess(result);
            } else {
                mListener.onFailed("用户取消支付");
            }
        });
    }

    /** a field of the "KEY=value&KEY=value" payment parameters */
    private String param(String key) {
        if (mParams == null) return null;
        for (String pair : mParams.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(key)) return pair.substring(eq + 1);
        }
        return null;
    }

    public static class Builder {
        private Activity mActivity;
        private CcbPayResultListener mListener;
        private String mParams;
        private PayStyle mPayStyle = PayStyle.APP_OR_H5_PAY;

        public Builder setActivity(Activity activity) {
            mActivity = activity;
            return this;
        }

        public Builder setListener(CcbPayResultListener listener) {
            mListener = listener;
            return this;
        }

        public Builder setParams(String params) {
            mParams = params;
            return this;
        }

        public Builder setPayStyle(PayStyle payStyle) {
            mPayStyle = payStyle;
            return this;
        }

        public CcbPayPlatform build() {
            return new CcbPayPlatform(this);
        }
    }
}
