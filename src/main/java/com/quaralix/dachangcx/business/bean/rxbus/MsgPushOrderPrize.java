/*
 * Message object with a single public content string and no behaviour.
 */
package com.quaralix.dachangcx.business.bean.rxbus;

public class MsgPushOrderPrize {
    public String content;
}
