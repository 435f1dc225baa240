/*
 * Collects app-wide values: the app and account type codes, OS type codes, broadcast action names,
 * update-related keys, a permission request code, and the default notification channel and id.
 * Every member is a static final constant, and the class itself is final.
 */
package com.quaralix.dachangcx.constant;

import com.quaralix.dachangcx.business.bean.OrderParams;

public final class Constants {

    public static final String TAG = "AppUpdater";
    /**
     * 微信小程序id
     */
    public static final String WEIXIN_LITTLE_APP_ID = "YOUR_WEIXIN_LITTLE_APP_ID";


    /**
     * 乘客端类型
     */
    public static final int APP_TYPE_CLIENT = 2;
    /**
     * 司机端类型
     */
    public static final int APP_TYPE_DRIVER = 1;

    public static final String ACTION_LOGIN_NEW_RED_ENVELOPE = "action.login.new.red.envelope";
    public static final String ACTION_LOGIN_WX = "action.login.wx";

    /**
     * 全局设置 默认的驾车路线规划策略
     */
    public static final int GLOBAL_ROUTE_SEARCH_STRATEGY = 0;


    //普通账户
    public static final int ACCOUNT_TYPE_NORMAL = 1;
    //企业账户
    public static final int ACCOUNT_TYPE_COMPANY = 2;

    /** 操作系统 ，安卓端*/
    public static final int OS_TYPE_ANDROID = 1;
    /** 操作系统，ios端*/
    public static final int OS_TYPE_IOS = 2;


    /**
     * Built from OrderParams' class name when this class initialises, so it follows any rename or
     * move of that class. Because it comes from a method call it is not a compile-time constant,
     * so it cannot be used as a switch case label.
     */
    public static final String ORDER_PARAMS_TAG = OrderParams.class.getName();


    /**
     * 数值常量
     */
    public static final int NONE = -1;



    /**
     * update key
     */
    public static final String KEY_UPDATE_CONFIG = "app_update_config"; // 更新配置
    public static final String KEY_RE_DOWNLOAD = "app_update_re_download"; // 重新下载
    public static final String KEY_STOP_DOWNLOAD_SERVICE = "stop_download_service"; // 停止下载service



    // 获取存储权限值
    public static final int RE_CODE_STORAGE_PERMISSION = 102;


    /**
     * default notification
     */
    public static final String DEFAULT_NOTIFICATION_CHANNEL_ID = "0x66";
    /**
     * Holds the same text as TAG.
     */
    public static final String DEFAULT_NOTIFICATION_CHANNEL_NAME = "AppUpdater";
    /**
     * default update notification id
     */
    public static final int DEFAULT_NOTIFICATION_ID = 102;

}
