// Stand-in for UnionPay's com.unionpay.UPPayAssistEx: billing, not rebuilt; it answers "cancel" (the user left the payment).
package com.unionpay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.Method;

/**
 * startPay() answers the way the UnionPay payment screen does when the user leaves it: the calling Activity's
 * onActivityResult(10, RESULT_OK, data) with data "pay_result" = "cancel". Only a test may make it answer
 * "success", through {@link #setTestPaid(boolean)}; nothing in the app calls that.
 */
public class UPPayAssistEx {
    private static final String TAG = "UPPayAssistEx";

    /** requestCode the SDK starts its payment screen with */
    public static final int REQUEST_CODE = 10;
    public static final int PLUGIN_VALID = 0;
    public static final int PLUGIN_NOT_FOUND = -1;

    private static volatile boolean sTestPaid;

    /** for tests only: make startPay answer "success" (true) or "cancel" (false, the default) */
    public static void setTestPaid(boolean paid) {
        sTestPaid = paid;
    }

    public static int startPay(Context context, String spId, String sysProvider, String orderInfo, String mode) {
        if (!(context instanceof Activity)) {
            Log.w(TAG, "startPay needs an Activity to answer to");
            return PLUGIN_NOT_FOUND;
        }
        final Activity activity = (Activity) context;
        final Intent data = new Intent();
        data.putExtra("pay_result", sTestPaid ? "success" : "cancel");
        new Handler(Looper.getMainLooper()).post(() -> deliverResult(activity, data));
        return PLUGIN_VALID;
    }

    private static void deliverResult(Activity activity, Intent data) {
        if (activity.isFinishing()) return;
        try {
            Method onActivityResult = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
            onActivityResult.setAccessible(true);
            onActivityResult.invoke(activity, REQUEST_CODE, Activity.RESULT_OK, data);
        } catch (Exception e) {
            Log.e(TAG, "cannot answer the payment result", e);
        }
    }
}
