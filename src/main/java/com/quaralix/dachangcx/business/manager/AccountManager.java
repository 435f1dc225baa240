/*
 * Exposes the signed-in user's profile, which is kept in SPManager, and starts WeChat
 * authorization. setAccount writes a member's fields to storage, and the getters read storage
 * again on every call. Only the decrypted phone is cached in memory; it is refreshed at
 * construction and after each setAccount.
 */
package com.quaralix.dachangcx.business.manager;

import android.text.TextUtils;

import com.pririvel.library.utils.CommonUtils;
import com.pririvel.library.utils.UIUtils;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.app.ClientApp;
import com.quaralix.dachangcx.business.bean.ClientMember;
import com.quaralix.dachangcx.utils.safe.SafeUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class AccountManager {

    private static AccountManager mInstance;

    /**
     * Decrypted phone number. It changes only in the constructor and in setAccount, so a phone
     * written to SPManager by other means is not reflected here.
     */
    private String mCurrentLoginPhone;

    private AccountManager() {
        mCurrentLoginPhone = getUserPhoneDecrypt();
    }

    /**
     * Double-checked lazy creation. The first call builds the instance, and that constructor reads
     * and decrypts the stored phone once.
     */
    public static AccountManager getInstance() {
        if (mInstance == null) {
            synchronized (AccountManager.class) {
                if (mInstance == null) {
                    mInstance = new AccountManager();
                }
            }
        }
        return mInstance;
    }

    public void setAccount(ClientMember clientMember) {
        // A null member is ignored, which leaves the stored profile unchanged.
        if (clientMember == null) return;
        SPManager.getInstance()
                .setUserNickName(clientMember.getNick_name())
                .setUserAvatarUrl(clientMember.getHead_portrait())
                .setUserPhone(clientMember.getPhone())
                .setUserType(clientMember.getM_type())
        ;
        // Re-read after writing, so getCurrentLoginPhone matches the phone that was just stored.
        mCurrentLoginPhone = getUserPhoneDecrypt();
    }

    public String getCurrentLoginPhone() {
        return mCurrentLoginPhone;
    }

    /**
     * 昵称
     *
     * @return
     */
    public String getUserNickName() {
        return SPManager.getInstance().getUserNickName();
    }

    /**
     * 头像
     *
     * @return
     */
    public String getUserAvatarUrl() {
        return SPManager.getInstance().getUserAvatarUrl();
    }

    /**
     * 会员类型
     *
     * @return
     */
    public int getUserType() {
        return SPManager.getInstance().getUserType();
    }

    /**
     * 手机号
     *
     * @return
     */
    public String getUserPhone() {
        return SPManager.getInstance().getUserPhone();
    }

    /**
     * 获取解密的电话号码
     *
     * @return
     */
    public String getUserPhoneDecrypt() {
        String phone = getUserPhone();
        // The phone is stored encrypted and is decrypted with SafeUtils each time this is called.
        return SafeUtils.decrypt(phone);
    }

    /**
     * 获取带星号的解密电话
     *
     * @return
     */
    public String getUserPhoneDecryptWithStar() {
        String phone = getUserPhoneDecrypt();
        if (!TextUtils.isEmpty(phone)) {
            // Keeps characters 0-2 and 7-10 and masks the middle four, so "13812345678" becomes
            // "138****5678". An empty result from decryption returns "".
            return phone.substring(0, 3) + "****" + phone.substring(7, 11);
        }
        return "";
    }

    /**
     * Returns with a toast when WeChat is not installed. Otherwise it registers the app id from
     * resources and sends an auth request. The auth response is not handled in this method.
     */
    public void goWeChat() {
        final IWXAPI api = WXAPIFactory.createWXAPI(ClientApp.getInstance(), null);

        if (!api.isWXAppInstalled()) {
            UIUtils.showToast("您的设备未安装微信客户端");
            return;
        }

        api.registerApp(CommonUtils.getString(R.string.cl_app_id_wx));
        final SendAuth.Req req = new SendAuth.Req();
        // The scope asks for user info, and the fixed state string is echoed back by the SDK with
        // the response.
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_state";
        api.sendReq(req);
    }
}
