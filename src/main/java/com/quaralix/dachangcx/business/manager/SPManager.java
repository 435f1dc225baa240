/*
 * Keeps the app's persistent settings and user session values in the preference store inherited
 * from PreferenceImpl, through one process-wide instance built on the ClientApp context. Each
 * setter writes one value under its own key and returns this, so several writes can be chained,
 * for example getInstance().setToken(t).setSecret(s). Each getter reads the value back, and most
 * of them pass a default that is used when the key was never written. The location is stored as
 * JSON text and turned back into an AMapLocation on read, with DCAMapUtils doing both conversions.
 */
package com.quaralix.dachangcx.business.manager;

import com.amap.api.location.AMapLocation;
import com.pririvel.library.utils.prefrence.PreferenceImpl;
import com.quaralix.dachangcx.app.ClientApp;
import com.quaralix.dachangcx.business.amaplocation.utils.DCAMapUtils;

public class SPManager extends PreferenceImpl {

    /**
     * Each key string equals its constant name, and these strings are the names of data already
     * stored on the device, so changing a value orphans that stored data.
     */
    public static final String KEY_FIRST_START_APP = "KEY_FIRST_START_APP";
    public static final String KEY_LAST_AMAPLOCATION = "KEY_LAST_AMAPLOCATION";
    public static final String KEY_USER_AVATAR_URL = "KEY_USER_AVATAR_URL";
    public static final String KEY_USER_TYPE = "KEY_USER_TYPE";
    public static final String KEY_USER_PHONE = "KEY_USER_PHONE";
    public static final String KEY_USER_NICK_NAME = "KEY_USER_NICK_NAME";
    public static final String KEY_LAST_TIME_SHOW_AD = "KEY_LAST_TIME_SHOW_AD";
    public static final String KEY_LAST_TIME_AD_DOWNLOAD = "KEY_LAST_TIME_AD_DOWNLOAD";
    public static final String KEY_USER_NAME = "KEY_USER_NAME";
    public static final String KEY_TOKEN = "KEY_TOKEN";
    public static final String KEY_SECRET = "KEY_SECRET";
    public static final String KEY_AD_JSON_DATA = "KEY_AD_JSON_DATA";
    public static final String KEY_HOST_TYPE = "KEY_HOST_TYPE";
    public static final String KEY_HOST_ADDRESS = "KEY_HOST_ADDRESS";
    public static final String KEY_JPUSH_REGISTRATION_ID = "KEY_JPUSH_REGISTRATION_ID";
    public static final String KEY_VOICE_ENABLE = "KEY_VOICE_ENABLE";
    public static final String KEY_PRIVACY_USER_PROTOCOL_AGREED = "KEY_PRIVACY_USER_PROTOCOL_AGREED";
    public static final String KEY_HAS_SHOW_INTERCITY_OPEN_TIP = "KEY_HAS_SHOW_INTERCITY_OPEN_TIP";
    public static final String KEY_AMAP_KEY = "KEY_AMAP_KEY";

    private static SPManager spManager;

    private SPManager() {
        super(ClientApp.getInstance());
    }

    /**
     * Double-checked lazy creation, so the preference store is opened only on first use; it needs
     * ClientApp.getInstance() to be non-null by then.
     */
    public static SPManager getInstance() {
        if (spManager == null) {
            synchronized (SPManager.class) {
                if (spManager == null) {
                    spManager = new SPManager();
                }
            }
        }
        return spManager;
    }

    //是否是第一次启动应用
    public SPManager setFirstStartApp(boolean firstStartApp) {
        put(KEY_FIRST_START_APP, firstStartApp);
        return this;
    }

    /**
     * Defaults to true, so the app counts as starting for the first time until
     * setFirstStartApp(false) has been called once.
     */
    public boolean isFirstStartApp() {
        return getBoolean(KEY_FIRST_START_APP, true);
    }

    //保存最后一次有效的定位数据
    public SPManager setLastValidAmapLocation(AMapLocation amapLocation) {
        // A null location is ignored, so the last good fix stays stored rather than being cleared.
        if (amapLocation == null) return this;
        put(KEY_LAST_AMAPLOCATION, DCAMapUtils.amapLocationToJson(amapLocation));
        return this;
    }

    //获取最后一次定位数据
    public AMapLocation getLastValidAmapLocation() {
        // Read with no default, so what comes back for a never-saved location depends on the
        // inherited getString and on how jsonToAmapLocation handles that input.
        String jsonLocation = getString(KEY_LAST_AMAPLOCATION);
        //json转Location
        return DCAMapUtils.jsonToAmapLocation(jsonLocation);
    }

    //设置头像
    public SPManager setUserAvatarUrl(String avatarUrl) {
        put(KEY_USER_AVATAR_URL, avatarUrl);
        return this;
    }

    public String getUserAvatarUrl() {
        return getString(KEY_USER_AVATAR_URL, "");
    }

    //设置userType
    public SPManager setUserType(int userType) {
        put(KEY_USER_TYPE, userType);
        return this;
    }

    public int getUserType() {
        // A user type that was never saved reads as 1.
        return getInteger(KEY_USER_TYPE, 1);
    }

    //用户手机号码
    public SPManager setUserPhone(String userPhone) {
        put(KEY_USER_PHONE, userPhone);
        return this;
    }

    public String getUserPhone() {
        return getString(KEY_USER_PHONE, "");
    }

    //用户昵称
    public SPManager setUserNickName(String nickName) {
        put(KEY_USER_NICK_NAME, nickName);
        return this;
    }

    public String getUserNickName() {
        return getString(KEY_USER_NICK_NAME, "");
    }


    //保存最后显示广告的时间
    public SPManager setLastTimeShowAd(long timeMills) {
        put(KEY_LAST_TIME_SHOW_AD, timeMills);
        return this;
    }

    public long getLastTimeShowAd() {
        // 0 means an ad was never shown, so any elapsed-time check made against it counts the full
        // time since the epoch.
        return getLong(KEY_LAST_TIME_SHOW_AD, 0);
    }

    //保存最后下载广告的时间
    public SPManager setLastTimeAdDownload(long timeMills) {
        put(KEY_LAST_TIME_AD_DOWNLOAD, timeMills);
        return this;
    }

    public long getLastTimeAdDownload() {
        return getLong(KEY_LAST_TIME_AD_DOWNLOAD, 0);
    }

    //保存广告json数据
    public SPManager setAdJsonData(String adJsonData) {
        put(KEY_AD_JSON_DATA, adJsonData);
        return this;
    }

    public String getAdJsonData() {
        return getString(KEY_AD_JSON_DATA, "");
    }

    //username
    public SPManager setUserName(String userName) {
        put(KEY_USER_NAME, userName);
        return this;
    }

    public String getUserName() {
        return getString(KEY_USER_NAME, "");
    }

    //token
    public SPManager setToken(String token) {
        put(KEY_TOKEN, token);
        return this;
    }

    public String getToken() {
        return getString(KEY_TOKEN, "");
    }

    //secret
    public SPManager setSecret(String secret) {
        put(KEY_SECRET, secret);
        return this;
    }

    public String getSecret() {
        return getString(KEY_SECRET, "");
    }

    //保存host type
    public SPManager setHostType(String hostType) {
        put(KEY_HOST_TYPE, hostType);
        return this;
    }

    public String getHostType() {
        return getString(KEY_HOST_TYPE, "");
    }

    //保存host address
    public SPManager setHostAddress(String address) {
        put(KEY_HOST_ADDRESS, address);
        return this;
    }

    public String getHostAddress() {
        return getString(KEY_HOST_ADDRESS, "");
    }

    //保存jpush注册id
    public SPManager setJpushRegistrationId(String id) {
        put(KEY_JPUSH_REGISTRATION_ID, id);
        return this;
    }

    public String getJpushRegistrationId() {
        return getString(KEY_JPUSH_REGISTRATION_ID, "");
    }

    //设置是否播放语音
    public SPManager setVoiceEnable(boolean voiceEnable) {
        put(KEY_VOICE_ENABLE, voiceEnable);
        return this;
    }

    public boolean isVoiceEnable() {
        // Voice playback is on unless it has been turned off explicitly.
        return getBoolean(KEY_VOICE_ENABLE, true);
    }

    //保存用户协议
    public SPManager setPrivacyUserProtocolAgreed(boolean agreed) {
        put(KEY_PRIVACY_USER_PROTOCOL_AGREED, agreed);
        return this;
    }

    //是否已经同意用户协议
    public boolean isPrivacyUserProtocolAgreed() {
        // Defaults to false, so the agreement counts only after setPrivacyUserProtocolAgreed(true)
        // has been stored.
        return getBoolean(KEY_PRIVACY_USER_PROTOCOL_AGREED, false);
    }

    //保存是否已经显示过城际开通提示
    public SPManager setHasShowIntercityOpenTip(boolean shown) {
        put(KEY_HAS_SHOW_INTERCITY_OPEN_TIP, shown);
        return this;
    }

    public boolean hasShowIntercityOpenTip() {
        // Stays false until the tip is marked as shown, so the tip keeps qualifying for display
        // until then.
        return getBoolean(KEY_HAS_SHOW_INTERCITY_OPEN_TIP, false);
    }

    //保存amap key
    public SPManager setAMapKey(String key) {
        put(KEY_AMAP_KEY, key);
        return this;
    }

    //获取amap key
    public String getAMapKey() {
        return getString(KEY_AMAP_KEY, "");
    }
}
