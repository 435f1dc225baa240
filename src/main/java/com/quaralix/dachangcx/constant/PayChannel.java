/*
 * Numeric codes for payment channels. The values are sparse (-1, 1 to 4, 7, 8 and 12), so compare
 * against these constants rather than ranges.
 */
package com.quaralix.dachangcx.constant;

public class PayChannel {

    public final static int SELF = -1;
    public final static int ALI = 1;
    public final static int DRIVER = 2;
    public final static int BALANCE = 3;
    public final static int WEIXIN = 4;
    public final static int ENTERPRISE_BALANCE = 7;
    public final static int YUNSHANFU = 8;

    public final static int CCB = 12;//建行

}
