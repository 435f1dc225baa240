/*
 * Numbers ten modes from 0 (initial) through 9 (evaluated) along an order's lifecycle. These
 * values do not match the OrderConstants status codes: cancel is 3 here but 6 there, so the two
 * sets are not interchangeable.
 */
package com.quaralix.dachangcx.constant;

public class MainMode {
    public static final int MODE_INIT = 0;//初始
    public static final int MODE_END_COMPLETE = 1;//结束
    public static final int MODE_ORDER_CREATE = 2;//已创建
    public static final int MODE_ORDER_CANCEL = 3;//订单取消
    public static final int MODE_ORDER_TOKEN = 4;//已接单
    public static final int MODE_ORDER_WATING = 5;//等待中
    public static final int MODE_ORDER_START = 6;//开始行程
    public static final int MODE_ORDER_ARRIVE = 7;//到达目的地
    public static final int MODE_ORDER_PAIDE = 8;//已支付
    public static final int MODE_ORDER_EVALUATE = 9;//已评价
}
