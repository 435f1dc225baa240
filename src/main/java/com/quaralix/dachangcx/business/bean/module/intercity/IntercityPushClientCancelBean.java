/*
 * Carries the id of the intercity order that a passenger cancelled, the payload of push 80.
 */
package com.quaralix.dachangcx.business.bean.module.intercity;

/**
 * 有乘客取消了订单（推送 80）
 */
public class IntercityPushClientCancelBean {

    private long orderId;

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

}
