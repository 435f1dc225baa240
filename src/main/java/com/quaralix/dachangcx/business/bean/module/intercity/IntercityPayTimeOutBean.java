/*
 * Carries the id of the intercity order whose payment timed out, the payload of push 79.
 */
package com.quaralix.dachangcx.business.bean.module.intercity;

/**
 * 城际订单支付超时（推送 79）
 */
public class IntercityPayTimeOutBean {

    private long orderId;

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

}
