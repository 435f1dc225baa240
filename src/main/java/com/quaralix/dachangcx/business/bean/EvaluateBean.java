/*
 * Pairs an order id with its service type to mark an order awaiting a rating. The constructor sets
 * both, and the setters can change either one afterwards.
 */
package com.quaralix.dachangcx.business.bean;

/**
 * 待评价的订单（RxBus 粘性消息）
 */
public class EvaluateBean {

    private long orderId;
    //1 专车 6 城际
    private int serviceType;

    public EvaluateBean(long orderId, int serviceType) {
        this.orderId = orderId;
        this.serviceType = serviceType;
    }

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public int getServiceType() {
        return serviceType;
    }

    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
    }

}
