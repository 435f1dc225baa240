/*
 * Holds the result of creating an intercity order: only the new order's id, kept as a string.
 */
package com.quaralix.dachangcx.business.bean;

/**
 * 城际下单结果
 */
public class IntercityCreateOrderBean {

    //订单id（加密）
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

}
