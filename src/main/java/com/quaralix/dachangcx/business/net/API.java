/*
 * Holds the server root address, and every H5 page address built from it, as static state shared
 * across the app. initHost(Context) restores the saved host type and custom address at startup,
 * while the other initHost overloads switch hosts and save the choice. Every path ends in setHost,
 * which picks a root, stores it in url_root and url_root_ip, and rebuilds the H5 fields through
 * initH5Urls. The getter methods build their address from url_root on each call, so they always
 * follow the current host, while the fields change only when setHost runs.
 */
package com.quaralix.dachangcx.business.net;

import android.content.Context;
import android.text.TextUtils;

import com.quaralix.dachangcx.business.manager.SPManager;

/**
 * 服务器地址和 H5 页面地址
 * <p>
 * 地址类型 {@link HostType} 和自定义地址保存在 SP（{@link SPManager#KEY_HOST_TYPE} / {@link SPManager#KEY_HOST_ADDRESS}）中，
 * 应用启动时由 {@link #initHost(Context)} 读出；所有接口和 H5 地址都拼在 {@link #url_root}（"https://host[:port]/"）上。
 * H5 地址打开时由 WebViewHelper 统一追加 token、secret 等参数。
 */
public class API {

    /**
     * 服务器地址类型
     */
    public enum HostType {
        //测试
        TEST,
        //预发布
        PRE,
        //正式
        PUBLISH,
        //自己输入的 ip:port 或域名
        INPUT
    }

    //测试地址
    private static final String HOST_TEST = "https://test.rides.example/";
    //预发布地址
    private static final String HOST_PRE = "https://pre.rides.example/";
    //正式地址
    private static final String HOST_PUBLISH = "https://api.rides.example/";
    //默认地址类型
    private static final HostType DEFAULT_HOST_TYPE = HostType.PUBLISH;

    //当前的地址类型
    private static HostType hostType = DEFAULT_HOST_TYPE;
    //接口根地址，以 / 结尾
    public static String url_root = HOST_PUBLISH;
    //长连接(websocket)使用的根地址，以 https:// 开头、/ 结尾
    public static String url_root_ip = HOST_PUBLISH;

    //大厂出行官网首页（分享的兜底地址）
    public static String DC_WEB_HOME;
    //用户协议
    public static String agreementUser;
    //隐私政策
    public static String agreementPrivacy;
    //助力出行说明
    public static String h5TravelAssist;
    //企业用车登记
    public static String h5EntCarRegist;
    //法律条款与平台规则
    public static String h5LawList;
    //安全中心-号码保护
    public static String safePhoneProtect;
    //安全中心-行程录音
    public static String safeCenterAudioRecord;
    //安全中心-乘车险
    public static String safeCenterRidingInsurence;
    //开票规则
    public static String kpgz;
    //出行卡购买须知
    public static String travel_card_buy_info;
    //兑换码规则
    public static String h5DuihuanmaRule;
    //侧边栏司机招募图片
    public static String driverUrl;
    //每日签到
    public static String h5EverydaySign;
    //优惠券转赠分享 参数: couponId, specialCouponId
    public static String shareCouponH5;

    static {
        // Fills the H5 fields from the default root when the class loads, so they are never null
        // even if initHost is never called. This block must stay below the url_root declaration,
        // because static initializers run in textual order and url_root would otherwise still be
        // null.
        initH5Urls();
    }

    /**
     * 读取保存的地址设置，初始化地址（应用启动时调用）
     */
    public static void initHost(Context context) {
        SPManager spManager = SPManager.getInstance();
        HostType type = DEFAULT_HOST_TYPE;
        // A saved name that matches no constant, for example "DEV", makes valueOf throw, and the
        // type falls back to PUBLISH.
        String savedType = spManager.getHostType();
        if (!TextUtils.isEmpty(savedType)) {
            try {
                type = HostType.valueOf(savedType);
            } catch (IllegalArgumentException e) {
                type = DEFAULT_HOST_TYPE;
            }
        }
        String address = spManager.getHostAddress();
        // An INPUT type with no saved address cannot form a root, so it is downgraded before
        // setHost.
        if (type == HostType.INPUT && TextUtils.isEmpty(address)) {
            type = DEFAULT_HOST_TYPE;
        }
        // Only applies the restored host; unlike the three-argument overload, it does not write
        // anything back to SP.
        setHost(type, address);
    }

    /**
     * 切换到固定的地址类型并保存
     */
    public static void initHost(Context context, HostType type) {
        // Passes a null url, so choosing INPUT through this overload ends up as PUBLISH inside
        // setHost.
        initHost(context, type, null);
    }

    /**
     * 切换地址并保存
     *
     * @param type HostType
     * @param url  type 为 INPUT 时的地址，如 https://192.168.1.10:8443/
     */
    public static void initHost(Context context, HostType type, String url) {
        if (type == null) type = DEFAULT_HOST_TYPE;
        setHost(type, url);
        SPManager.getInstance()
                .setHostType(hostType.name())
                .setHostAddress(url_root);
    }

    /**
     * Only INPUT uses url; TEST, PRE and PUBLISH ignore it. The type must not be null, since
     * switching on a null enum throws NullPointerException, and both public callers substitute a
     * default first.
     */
    private static void setHost(HostType type, String url) {
        String root;
        switch (type) {
            case TEST:
                root = HOST_TEST;
                break;
            case PRE:
                root = HOST_PRE;
                break;
            case INPUT:
                root = normalizeRoot(url);
                if (root == null) {
                    type = DEFAULT_HOST_TYPE;
                    root = HOST_PUBLISH;
                }
                break;
            case PUBLISH:
            default:
                root = HOST_PUBLISH;
                break;
        }
        // These three fields are assigned before initH5Urls runs, because initH5Urls reads
        // url_root.
        hostType = type;
        url_root = root;
        url_root_ip = root;
        initH5Urls();
    }

    /**
     * 整理为 https://host[:port]/ 的形式（接口路径有的以 / 开头，根地址不能带路径；长连接地址由 https:// 换成 wss://）
     */
    private static String normalizeRoot(String url) {
        if (url == null) return null;
        String root = url.trim();
        if (root.length() == 0) return null;
        if (root.startsWith("http://")) {
            root = root.substring("http://".length());
        } else if (root.startsWith("https://")) {
            root = root.substring("https://".length());
        }
        //去掉路径，只保留 host[:port]
        int slash = root.indexOf('/');
        if (slash >= 0) {
            root = root.substring(0, slash);
        }
        if (root.length() == 0) return null;
        return "https://" + root + "/";
    }

    /**
     * Rebuilds every H5 field from the current url_root. It must run after each change of
     * url_root, or the fields keep pointing at the previous host.
     */
    private static void initH5Urls() {
        DC_WEB_HOME = url_root;
        agreementUser = url_root + "h5/agreement/user.html";
        agreementPrivacy = url_root + "h5/agreement/privacy.html";
        h5TravelAssist = url_root + "h5/carhailing/travelAssist.html";
        h5EntCarRegist = url_root + "h5/company/carRegist.html";
        h5LawList = url_root + "h5/setting/lawList.html";
        safePhoneProtect = url_root + "h5/safe/phoneProtect.html";
        safeCenterAudioRecord = url_root + "h5/safe/audioRecord.html";
        safeCenterRidingInsurence = url_root + "h5/safe/ridingInsurance.html";
        kpgz = url_root + "h5/invoice/invoiceRule.html";
        travel_card_buy_info = url_root + "h5/travelcard/buyInfo.html";
        h5DuihuanmaRule = url_root + "h5/coupon/exchangeRule.html";
        driverUrl = url_root + "h5/img/driverRecruit.png";
        h5EverydaySign = url_root + "h5/activity/everydaySign.html";
        // A String.format template with two %s slots, couponId then specialCouponId; it is not a
        // usable address until it has been formatted.
        shareCouponH5 = url_root + "h5/coupon/shareCoupon.html?couponId=%s&specialCouponId=%s";
    }

    //专车订单详情
    public static String getH5OrderDetail(int orderId) {
        // Built from url_root at call time, so the address follows the host currently set.
        return url_root + "h5/carhailing/orderDetail.html?orderId=" + orderId;
    }

    //预付款规则
    public static String getH5PrePayRule() {
        return url_root + "h5/carhailing/prePayRule.html";
    }

    //专车司机信息
    public static String getH5DriverInfoCarHailing(int driverId, int orderId) {
        return url_root + "h5/carhailing/driverInfo.html?driverId=" + driverId + "&orderId=" + orderId;
    }

    //城际司机信息
    public static String getH5DriverInfoIntercity(String driverId, long orderId, long tripId) {
        return url_root + "h5/intercity/driverInfo.html?driverId=" + driverId + "&orderId=" + orderId + "&tripId=" + tripId;
    }

    //取消规则
    public static String getH5OrderCancelRule(String cityCode, boolean setOutFlag) {
        // Arguments are appended without URL encoding, so a cityCode string goes into the query
        // exactly as given; setOutFlag is sent as 1 or 0.
        return url_root + "h5/carhailing/cancelRule.html?cityCode=" + cityCode + "&setOutFlag=" + (setOutFlag ? 1 : 0);
    }

    //当前订单的费用
    public static String getH5UrlCurrentOrderFee(int orderId, String cityCode, int carType) {
        return url_root + "h5/carhailing/currentFee.html?orderId=" + orderId + "&cityCode=" + cityCode + "&carType=" + carType;
    }

    //预估价明细
    public static String getCalAmountDetailUrl(String allType, String adcode, long setOutTime, double distance,
                                               double endLatitude, double endLongitude, int time, String callType) {
        // Each argument is joined through Java string conversion, so doubles appear in forms like
        // 31.2 and a null String becomes the text null.
        return url_root + "h5/carhailing/amountDetail.html?allType=" + allType
                + "&adcode=" + adcode
                + "&setOutTime=" + setOutTime
                + "&distance=" + distance
                + "&endLatitude=" + endLatitude
                + "&endLongitude=" + endLongitude
                + "&time=" + time
                + "&callType=" + callType;
    }

    //计价规则
    public static String getH5SettingFeeRulesList(String adCode) {
        return url_root + "h5/setting/feeRules.html?adCode=" + adCode;
    }

    //关于我们
    public static String getH5AboutUs() {
        return url_root + "h5/setting/aboutUs.html";
    }

    //司机招募
    public static String getH5DriverRecruit() {
        return url_root + "h5/activity/driverRecruit.html";
    }

    //推荐有奖
    public static String getH5RecommendAward() {
        return url_root + "h5/activity/recommendAward.html";
    }
}
