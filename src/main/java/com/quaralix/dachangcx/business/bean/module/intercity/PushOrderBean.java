/*
 * Wraps a single IntercityOrderBean under the order property, which stays null until setOrder is
 * called.
 */
package com.quaralix.dachangcx.business.bean.module.intercity;

/**
 * 推送 订单消息
 */

public class PushOrderBean {

    private IntercityOrderBean order;

    public IntercityOrderBean getOrder() {
        return order;
    }

    public void setOrder(IntercityOrderBean order) {
        this.order = order;
    }
}
