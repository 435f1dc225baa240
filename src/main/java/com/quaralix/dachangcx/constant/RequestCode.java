/*
 * Integer request codes. Every value is distinct, so a handler that receives one can tell which
 * request it answers. The codes fall in two bands, 0 to 17 and 1110 to 1215.
 */
package com.quaralix.dachangcx.constant;

public class RequestCode {

    /**
     * 选中地址后
     */
    public static final int SET_HOME = 0;
    public static final int SET_COMPANY = 1;
    public static final int REQUEST_BUY_COUPON_RESULT = 2;
    public static final int REQUEST_CHOOSE_INTERCITY_ADDRESS_START = 3;
    /**
     * The low band is not declared in numeric order (5 comes before 4). Before adding a code,
     * check every value for a free one rather than relying on the last line.
     */
    public static final int REQUEST_CHOOSE_ADDRESS_FROM_MAP = 5;
    public static final int CHOOSE_CONTACT = 4;
    public static final int REQUEST_CHOOSE_INTERCITY_CITY_START = 6;
    public static final int REQUEST_CHOOSE_INTERCITY_CITY_END = 7;
    public static final int REQUEST_CHOOSE_INTERCITY_CITY = 8;
    public static final int REQUEST_TRAVEL_CARD_PAY = 9;
    public static final int REQUEST_YUNSHANFU_PAY = 10;
    public static final int REQUEST_INTERCITY_MODIFY_TRAVEL = 11;
    public static final int REQUEST_INTERCITY_CHOOSE_SEAT = 12;
    public static final int REQUEST_INTERCITY_PAY_ORDER = 13;
    public static final int REQUEST_INTERCITY_CANCEL_ORDER = 14;
    public static final int REQUEST_INTERCITY_CONFIRM_ORDER = 15;


    /**
     * 打车
     */
    public static final int REQUEST_CAR_HAILING_BOOK_ORDER = 16;
    public static final int REQUEST_CAR_HAILING_AGENT_ORDER = 17;

    /**
     * The high band is declared out of order too. 1110 to 1129 and 1131 to 1133 are all taken,
     * 1130 and 1134 to 1210 are unused, and 1211 and 1215 sit apart from the rest.
     */
    public static final int REQUEST_CHOOSE_START = 1114;
    public static final int REQUEST_CHOOSE_END = 1115;
    public static final int REQUEST_CHOOSE_ADDRESS_ZHUANXIAN = 1125;
    public static final int REQUEST_CHOOSE_ADDRESS_HANGKONGZHUANXIAN = 1129;
    public static final int REQUEST_CHOOSE_CITY_ZHUANXIAN = 1126;
    public static final int REQUEST_CHOOSE_CITY_START = 1121;
    public static final int REQUEST_CHOOSE_CITY_END = 1122;


    /**
     * 跳转到广告页
     */
    public static final int REQUEST_SHOW_AD_BEFORE_MAIN = 1123;
    public static final int REQUEST_SHOW_AD_BEFORE_LOGIN = 1124;
    public static final int REQUEST_READ_CONTACTS = 1127;
    public static final int REQUEST_COUPON_FOR_PAY = 1128;

    public static final int REQUEST_SAVE_OR_UPDATE_CAR = 1118;
    public static final int REQUEST_CHOOSE_CAR_BRAND = 1119;
    public static final int REQUEST_CHOOSE_CAR_MODEL = 1120;
    public static final int REQUEST_OPEN_GPS = 1110;
    //跳转至订单详情页
    public static final int REQUEST_ORDER_ARRIVED = 1111;
    public static final int REQUEST_CHOOSE_BANK = 1112;
    public static final int REQUEST_CREATE_ORDER = 1113;
    public static final int REQUEST_CHOOSE_CITY = 1116;
    public static final int REQUEST_CHOOSE_DISTRICT = 1117;
    /**
     * Pairs with REQUEST_CHOOSE_INTERCITY_ADDRESS_START, which is 3, yet lives in the high band.
     */
    public static final int REQUEST_CHOOSE_INTERCITY_ADDRESS_END = 1215;
    public static final int REQUEST_MEMBER_MODIFY = 1131;
    public static final int REQUEST_MEMBER_CERTIFICATION = 1132;
    public static final int REQUEST_SUBMIT_INVOICE = 1133;
    public static final int REQUEST_CHOOSE_ADDRESS = 1211;
}
