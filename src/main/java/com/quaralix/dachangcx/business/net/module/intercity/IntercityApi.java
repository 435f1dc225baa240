/*
 * Holds the relative intercity endpoint paths used by IntercityApiService's annotations, hands out
 * one shared service built by HttpManager's Retrofit, and builds full H5 page URLs. The path
 * fields must stay compile-time String constants, because Java annotations accept only constant
 * values. The H5 builders prefix API.url_root, and two of them read the secret and token from
 * LoginManager at the moment of the call, so each URL reflects the login state when it is built.
 */
package com.quaralix.dachangcx.business.net.module.intercity;

import com.quaralix.dachangcx.business.manager.LoginManager;
import com.quaralix.dachangcx.business.net.API;
import com.quaralix.dachangcx.business.net.HttpManager;
import com.quaralix.dachangcx.utils.safe.SafeUtils;

/**
 * desc   : 网络请求服务类
 */
public class IntercityApi {
    /**
     * Every path is relative, with no leading slash, so Retrofit resolves it against the base URL
     * of the Retrofit instance in HttpManager.
     */
    public static final String checkPayStatus = "intercity/api/newIntercity/order/checkpay";//查看订单是否支付成功
    public static final String getSeatsInfo = "intercity/api/newIntercity/order/steatPrice";//所有座位信息
    public static final String getMyCoupons = "intercity/api/newIntercity/orderInfo/findAllCouponByStatus";//我的优惠券
    public static final String getAllCouponForPay = "intercity/api/newIntercity/orderInfo/getAllCouponForPay";//可用优惠券
    public static final String changeCoupon = "intercity/api/newIntercity/orderInfo/changeCoupon";//更换可用优惠券
    public static final String getCouponDetail = "intercity/api/newIntercity/orderInfo/findCouponById";//优惠券详情
    public static final String getAmount = "intercity/api/newIntercity/order/getAmount";//跨城信息
    public static final String getServiceTypes = "intercity/api/newIntercity/orderInfo/choiceTripMode";//跨城能选择的类型
    public static final String getOrderDetail = "intercity/api/newIntercity/orderInfo/orderPriceInfo";//订单详情
    public static final String cancelOrder = "intercity/api/newIntercity/order/cancel";//取消订单
    public static final String modifyTravel = "intercity/api/newIntercity/order/edit";//修改订单
    public static final String getCancelInfo = "intercity/api/newIntercity/order/getCancelInfo";//取消订单详情
    public static final String getCancelReasonList = "intercity/api/cancelReason/getAll";//取消订单原因
    public static final String saveCancelReasonList = "intercity/api/saveCancelOrderReason";//取消订单原因保存
    public static final String getMySeatInfo = "intercity/api/newIntercity/orderInfo/getAllSeatByOrderId";//我的座位信息
    public static final String getDriverVirtualNumber = "intercity/api/newIntercity/orderInfo/getCalledNumber";//获取司机电话号
    public static final String pay = "intercity/api/newIntercity/order/pay";//微信支付
    public static final String getEvaluateInfo = "intercity/api/newIntercity/orderInfo/getGrade";//获取评价信息
    public static final String submitEvaluate = "intercity/api/newIntercity/orderInfo/saveGrade";//提交评价信息
    public static final String chooseSeatConfirm = "intercity/api/newIntercity/order/checkSteat";//确认选座
    public static final String cancelCheckedSeatToCreate = "intercity/api/newIntercity/order/cancelCheckSteat";//取消已选中的座位
    public static final String getPayChannel = "intercity/api/newIntercity/order/getPaySetting";//获取支付分通道
    public static final String getAllUnFinishedOrder = "intercity/api/newIntercity/order/orderRemindAll";//获取所有未完成的订单
    public static final String historyOrder = "intercity/api/newIntercity/orderInfo/myOrder";//历史订单
    public static final String canShareTravel = "intercity/api/newIntercity/orderInfo/canShared";//判断是否弹出分享的dialog
    public static final String getDriverLocation = "intercity/api/location/getDriverLocation";//司机最新位置
    public static final String payTravelCard = "intercity/api/intercity/activity/payTravelCard";//购买跨城旅游卡
    public static final String travelCardsIntercity = "intercity/api/intercity/activity/travelCards";//跨城列表
    public static final String travelCardsYhSum = "intercity/api/intercity/activity/getSumYhAmount";//跨城省了多少钱的信息
    public static final String travelCardsBuyRecord = "intercity/api/intercity/activity/travelCardBuyLog";//购买记录

    /**
     * This differs from getAllUnFinishedOrder only by the All suffix, and IntercityApiService
     * calls it as a POST with no parameters, while getAllUnFinishedOrder is a GET.
     */
    public static final String intercityOrderRemind  = "intercity/api/newIntercity/order/orderRemind";//获取最近一条订单
    public static final String intercityGetDriverTripList  = "intercity/api/newIntercity/order/getDriverTripList";//获取司机列表


    public static IntercityApiService getInstance() {
        return HOLDER.INSTANCE;
    }

    /**
     * The JVM initializes HOLDER once, on its first access, so the proxy is created lazily and
     * concurrent first callers share it; if creation throws, the class fails to initialize and
     * later calls fail as well.
     */
    private static final class HOLDER {
        private static final IntercityApiService INSTANCE = HttpManager.getInstance().getRetrofit().create(IntercityApiService.class);
    }

    /**
     * H5页面
     */
    public static class H5 {
        //预估价格
        private static final String ygAmount = "h5/intercity/standardInfo.html?secret=%s&token=%s&setOutTime=%s&startAdcode=%s&endAdcode=%s";
        //订单详情
        private static final String orderInfo = "h5/intercity/orderInfo.html?secret=%s&token=%s&orderId=%s&appType=2";
        //订单分享
        private static final String orderShare = "h5/intercity/shareOrder.html?orderId=";

        //预估价格
        public static String getYgAmount(long setOutTime, String startAdcode, String endAdcode) {
            String url;
            // The five %s slots of ygAmount are filled in order with secret, token, departure
            // time, start adcode and end adcode; for example, setOutTime 1700 becomes the text
            // 1700 through concatenation with the empty string.
            url = String.format(API.url_root + ygAmount, LoginManager.getInstance().getSecret(), LoginManager.getInstance().getToken(),
                    setOutTime + "", startAdcode, endAdcode);
            return url;
        }

        //订单详情
        public static String getOrderInfo(long orderId) {
            String url;
            // The template has three slots: secret, token, and orderId as decimal text passed
            // through SafeUtils.encrypt, while appType=2 is fixed; for orderId 42, encrypt
            // receives "42".
            url = String.format(API.url_root + orderInfo, LoginManager.getInstance().getSecret(), LoginManager.getInstance().getToken(), SafeUtils.encrypt(orderId + ""));
            return url;
        }

        //订单分享
        public static String getOrderShare(long orderId) {
            String url;
            // This uses plain concatenation with no login values and no encrypt call, so orderId
            // 42 yields url_root followed by h5/intercity/shareOrder.html?orderId=42.
            url = API.url_root + orderShare + orderId;
            return url;
        }
    }

}
