/*
 * Holds the ride-hailing endpoint path and the shared Retrofit service instance, and builds the
 * mini-program page path used to share a trip.
 */
package com.quaralix.dachangcx.business.net.module.carhailing;

import com.quaralix.dachangcx.business.net.HttpManager;

/**
 * desc   : 网络请求服务类
 */
public class CarHailingApi {
    public static final String isShowOrderAssistTravelAd = "order/api/order/isShowHelpAd";//查询是否显示助力广告


    /**
     * The first call loads HOLDER, which creates the service from HttpManager's Retrofit instance,
     * so that instance must be usable by then.
     */
    public static CarHailingApiService getInstance() {
        return HOLDER.INSTANCE;
    }

    private static final class HOLDER {
        private static final CarHailingApiService INSTANCE = HttpManager.getInstance().getRetrofit().create(CarHailingApiService.class);
    }

    /**
     * 小程序
     */
    public static class WeiXinLittleApp {
        public static final String TRAVEL_SHARE_PATH = "pages/systeminfo/webInfo?path=22&orderId=";

        /**
         * Appends orderId as decimal text, so 42 gives
         * pages/systeminfo/webInfo?path=22&orderId=42; no URL root is prefixed.
         */
        public static String getTravelSharePath(long orderId) {
            return TRAVEL_SHARE_PATH + orderId;
        }
    }

    /**
     * H5页面
     */
    public static class H5 {
    }
}
