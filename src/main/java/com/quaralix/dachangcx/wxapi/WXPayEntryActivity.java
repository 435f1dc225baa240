/*
 * Receives WeChat SDK callbacks for payment and maps the result code to one of PayCallback's
 * values. It passes that value to PayManager and finishes after every callback. The SDK dispatches
 * the intent to onReq or onResp. An unhandled intent or an exception finishes the activity
 * immediately.
 */
package com.quaralix.dachangcx.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.pririvel.library.utils.LogUtil;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.pay.PayCallback;
import com.quaralix.dachangcx.business.pay.PayManager;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付回调，结果交给 {@link PayManager#onPayCallback(int)}
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final String TAG = "WXPayEntryActivity";

    private IWXAPI mApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the app id from resources. The false argument turns off the SDK's signature check.
        mApi = WXAPIFactory.createWXAPI(this, getString(R.string.cl_app_id_wx), false);
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // setIntent before handling keeps getIntent in step with the newest intent when the
        // activity is reused.
        handleIntent(intent);
    }

    private void handleIntent(Intent intent) {
        try {
            if (!mApi.handleIntent(intent, this)) {
                finish();
            }
        } catch (Exception e) {
            LogUtil.e(e);
            finish();
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        LogUtil.d(TAG, "onResp type:" + baseResp.getType() + " errCode:" + baseResp.errCode);
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            int code;
            // Only success and user cancel get their own codes. ERR_AUTH_DENIED, ERR_COMM and
            // every other code map to RESULT_ERROR.
            switch (baseResp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    code = PayCallback.RESULT_SUCCESS;
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    code = PayCallback.RESULT_CANCEL;
                    break;
                default:
                    code = PayCallback.RESULT_ERROR;
                    break;
            }
            // This is a static call, and this activity holds no reference to the screen that
            // started the payment.
            PayManager.onPayCallback(code);
        }
        // Non-payment responses are not reported, only finished.
        finish();
    }
}
