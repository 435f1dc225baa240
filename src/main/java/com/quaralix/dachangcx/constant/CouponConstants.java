/*
 * Keeps coupon status codes for the coupon list tabs and for two backend services, and converts a
 * tab's status into the code the chosen service expects, because the same tab maps to different
 * numbers per service.
 */
package com.quaralix.dachangcx.constant;

/**
 * 优惠券相关常量
 */
public class CouponConstants {

    /**
     * 优惠券状态
     */
    public static class Status {
        //界面上的状态（券列表页的 tab）
        public static final int APP_UNUSED = 0;
        public static final int APP_USED = 1;
        public static final int APP_EXPIRED = 2;

        //专车接口的状态
        public static final int CAR_HAILING_UNUSED = 1;
        public static final int CAR_HAILING_USED = 2;
        public static final int CAR_HAILING_EXPIRED = 3;

        //城际接口的状态
        public static final int INTERCITY_UNUSED = 0;
        public static final int INTERCITY_USED = 1;
        public static final int INTERCITY_EXPIRED = 2;

        /**
         * 界面上的状态转为接口的状态
         *
         * @param appStatus   界面上的状态
         * @param serviceType 业务类型 1 专车 6 城际
         */
        public static int appToServiceStatus(int appStatus, int serviceType) {
            // Intercity codes line up with the tab codes, e.g. APP_EXPIRED 2 gives
            // INTERCITY_EXPIRED 2, and any other tab value falls to unused 0.
            if (serviceType == ServiceTypes.BIG_INTERCITY) {
                switch (appStatus) {
                    case APP_USED:
                        return INTERCITY_USED;
                    case APP_EXPIRED:
                        return INTERCITY_EXPIRED;
                    default:
                        return INTERCITY_UNUSED;
                }
            }
            // Any other serviceType takes this branch, where every code shifts up by one:
            // APP_EXPIRED 2 gives 3, and an unknown tab value falls to unused 1.
            switch (appStatus) {
                case APP_USED:
                    return CAR_HAILING_USED;
                case APP_EXPIRED:
                    return CAR_HAILING_EXPIRED;
                default:
                    return CAR_HAILING_UNUSED;
            }
        }
    }
}
