/*
 * Integer codes that PushManager matches against a push message's title or devType field, grouped
 * by business area. Also lists the titles whose pushes are held back for listeners that register
 * later.
 */
package com.quaralix.dachangcx.business.push;

public class PushConstants {

    public static final int TYPE_ACTIVITY = 5;
    public static final int TYPE_NOTICE = 6;
    public static final int TYPE_LOGIN_ANOTHER_DEVICE_NEW = 39;

    /**
     * PushManager.checkNeedRetain reads this list. Pushes with these titles, here only 79, are
     * kept until a newly registering listener claims them.
     */
    public static final int NEED_RETAIN[] = {
            Intercity.TITLE_ORDER_PAY_TIME_OUT,
    };

    /**
     * Values from this group and the top-level constants sit as case labels in one switch in
     * PushManager.handleCustomMessage, so any values used there must differ.
     */
    public interface CarHailing {
        int TITLE_ORDER_RECEIVED = 2;       //订单已接单
        int TITLE_ORDER_ARRIVED = 3;    //订单已被接驾
        int TITLE_ORDER_CANCELED = 4;       //订单已取消
        int TITLE_ORDER_START = 22;       //订单已开始
        int TITLE_ORDER_ABOUT_LANG = 23;       //司机已挂账
        int TITLE_ORDER_PRIZE = 24;       //司机已定额
        int TITLE_ORDER_CHANGE_END = 25;       //司机已计费
        int TITLE_ORDER_PAY = 26;       //司机已确认支付
        int TITLE_ORDER_COUPON = 37;          //优惠券信息更新
        int TITLE_ORDER_DETOURS = 38;         //计价策略更新
        int TITLE_ORDER_BOOK_TO_DESTINATION = 40;
        int TITLE_TRAVEL_ASSIST_SUCCESS = 48;
        int TITLE_ORDER_OUT_OF_TIME = 42;       //未接单超时取消推送
    }

    public interface Intercity {
        int TITLE_ORDER_PICK_CHANGED = 71;       //接机单已修改
        int TITLE_ORDER_WAIT = 72;               //接机单已等待
        int TITLE_ORDER_ALL_PICKED = 73;         //送机单已接单
        int TITLE_ORDER_SEND_CHANGED = 74;       //送机单已修改
        int TITLE_ORDER_ARRIVED_CHANGED = 75;    //接机单航班已到达修改
        int TITLE_ORDER_DRIVER_NOT_START_BY_TIME = 77;    //司机未按时开始行程
        int TITLE_ORDER_PAY_TIME_OUT = 79;       //支付超时
        int TITLE_ORDER_CLIENT_CANCEL = 80;      //乘客取消订单
        int TITLE_ORDER_RE_DISPATCH = 81;        //司机重新派单
    }

    public interface Dev {

        /**
         * This value is compared with devType, not title, so it is independent of the title codes.
         */
        interface TYPE {
            int GET_FILE = 1;
        }
    }

}
