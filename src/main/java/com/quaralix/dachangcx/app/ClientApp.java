/*
 * Application entry point that first sets global statics, then in onCreate initialises app config,
 * the base library, network host, database, push and web view helpers. Third-party SDKs (JPush,
 * WeChat, Umeng) start in initThirdSDK. onCreate runs it only when the privacy agreement was
 * already accepted; otherwise another caller must invoke it later. A flag makes repeat calls
 * return at once.
 */
package com.quaralix.dachangcx.app;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.pririvel.library.PririVelLib;
import com.quaralix.dachangcx.BuildConfig;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.db.DBHelper;
import com.quaralix.dachangcx.business.manager.AccountManager;
import com.quaralix.dachangcx.business.manager.LoginManager;
import com.quaralix.dachangcx.business.manager.SPManager;
import com.quaralix.dachangcx.business.net.API;
import com.quaralix.dachangcx.business.push.PushManager;
import com.quaralix.dachangcx.business.push.dcpush.DCPushManager;
import com.quaralix.dachangcx.ui.webview.WebViewHelper;
import com.quaralix.dachangcx.utils.CLFileUtil;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

import cn.jpush.android.api.JPushInterface;

/**
 * 乘客端 Application
 */
public class ClientApp extends Application {

    //友盟 appkey
    public static final String UMENG_APP_KEY = "YOUR_UMENG_APP_KEY";
    //微信开放平台 AppSecret（友盟分享配置微信平台用）
    public static final String WEIXIN_APP_SECRET = "YOUR_WEIXIN_APP_SECRET";

    /**
     * Set in onCreate; null before the Application is created.
     */
    public static ClientApp instance;
    public static Context appContext;
    //主线程 Handler
    public static Handler globalMainHandler;

    private boolean mThirdSDKInited;

    public static ClientApp getInstance() {
        return instance;
    }

    public static Handler getGlobalMainHandler() {
        return globalMainHandler;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The statics are assigned first, before any of the setup calls below.
        instance = this;
        appContext = getApplicationContext();
        globalMainHandler = new Handler(Looper.getMainLooper());

        // Runs before the remaining setup, so its directory fields are filled by then.
        AppConfig.init();
        //基础库：崩溃日志写入本地日志目录
        PririVelLib.init(true, BuildConfig.DEBUG, CLFileUtil.getLocalLogDir(),
                AccountManager.getInstance().getUserPhoneDecrypt());
        //服务器地址（读取保存的地址设置）
        API.initHost(this);
        //数据库
        DBHelper.getInstance().init(this);
        //推送去重记录只保留24小时
        PushManager.clear();
        //自有推送(websocket)，登录后 start
        DCPushManager.initDCPush(this);
        // The push connection is started only for a logged-in user, and only after initDCPush.
        if (LoginManager.getInstance().isLogin()) DCPushManager.start();
        //网页：全局加载参数和 JS 交互回调
        WebViewHelper.init();
        //友盟预初始化，不采集信息
        UMConfigure.preInit(this, UMENG_APP_KEY, BuildConfig.FLAVOR);

        //已同意用户协议和隐私政策时直接初始化三方库，否则在同意之后由启动页调用
        if (SPManager.getInstance().isPrivacyUserProtocolAgreed()) {
            initThirdSDK();
        }
    }

    /**
     * 初始化三方库：极光推送、微信、友盟统计和分享
     * 需要在用户同意用户协议和隐私政策之后调用
     */
    public void initThirdSDK() {
        // The flag is checked and set before any SDK call, so repeat calls return without
        // re-initialising.
        if (mThirdSDKInited) return;
        mThirdSDKInited = true;

        //极光推送
        JPushInterface.setDebugMode(BuildConfig.DEBUG);
        JPushInterface.init(this);

        //微信
        String wxAppId = getString(R.string.cl_app_id_wx);
        // The same WeChat app id is used for API registration and for the Umeng share platform
        // below.
        IWXAPI wxApi = WXAPIFactory.createWXAPI(this, wxAppId, true);
        wxApi.registerApp(wxAppId);

        //友盟统计、分享
        UMConfigure.setLogEnabled(BuildConfig.DEBUG);
        // Full Umeng init follows the preInit done in onCreate.
        UMConfigure.init(this, UMENG_APP_KEY, BuildConfig.FLAVOR, UMConfigure.DEVICE_TYPE_PHONE, "");
        PlatformConfig.setWeixin(wxAppId, WEIXIN_APP_SECRET);
    }
}
