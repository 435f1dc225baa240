/*
 * Receives WeChat SDK callbacks for this app and closes itself after each one. onCreate and
 * onNewIntent pass the incoming intent to the SDK object, which calls back onReq or onResp on this
 * activity. An intent the SDK cannot handle, or an exception, finishes the activity at once. On a
 * successful auth response the code is sent by local broadcast. A cancel, a denial or any other
 * auth error shows a toast instead. Other response types only finish the activity.
 */
package com.quaralix.dachangcx.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.pririvel.library.utils.LogUtil;
import com.pririvel.library.utils.UIUtils;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.constant.Constants;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信回调（登录授权、分享）
 * <p>
 * 授权成功时把 code 通过本地广播 {@link Constants#ACTION_LOGIN_WX}（extra "code"）交给登录/绑定微信页面。
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final String TAG = "WXEntryActivity";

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
        // setIntent keeps getIntent in step with the newest intent when this activity is reused.
        setIntent(intent);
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
        if (baseResp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            switch (baseResp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    // The cast to SendAuth.Resp happens only for an auth response with ERR_OK.
                    String code = ((SendAuth.Resp) baseResp).code;
                    Intent intent = new Intent(Constants.ACTION_LOGIN_WX);
                    intent.putExtra("code", code);
                    // LocalBroadcastManager delivers only within this process, so only receivers
                    // registered in the app for ACTION_LOGIN_WX get the code.
                    LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    UIUtils.showToast("已取消微信授权");
                    break;
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    UIUtils.showToast("微信授权被拒绝");
                    break;
                default:
                    UIUtils.showToast("微信授权失败");
                    break;
            }
        }
        // Runs for every response, whatever its type or error code.
        finish();
    }
}
