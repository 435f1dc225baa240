/*
 * Carries the id of the special-car order that was cancelled, the payload of push 4.
 */
package com.quaralix.dachangcx.business.bean.push;

/**
 * 专车订单被取消（推送 4）
 */
public class PushCancelOrderBean {

    //订单id
    private long id;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

}
