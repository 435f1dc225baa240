/*
 * Mutable message object holding one public content string, with no behaviour.
 */
package com.quaralix.dachangcx.business.bean.rxbus;

/**
 * 发送活动推送消息到首页
 */
public class MsgPushActivity {
    public String content;
}
