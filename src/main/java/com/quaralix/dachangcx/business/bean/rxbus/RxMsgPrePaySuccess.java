/*
 * Message object pairing a pre-pay order id with a created order id; both default to 0.
 */
package com.quaralix.dachangcx.business.bean.rxbus;

public class RxMsgPrePaySuccess {
    public long prePayOrderId;
    public long createdOrderId;
}
