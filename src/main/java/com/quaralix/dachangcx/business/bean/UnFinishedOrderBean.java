/*
 * Describes one order still in progress for the safety screen: the order id and its service type,
 * the driver's nickname and avatar, and the car as a nested OrderCarBean.
 */
package com.quaralix.dachangcx.business.bean;

/**
 * 进行中的订单（安全中心）
 */
public class UnFinishedOrderBean {

    private long orderId;
    //1 专车 6 城际
    private int type;
    //司机昵称
    private String nickName;
    //司机头像
    private String headPortrait;
    //车辆
    private OrderCarBean car;

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    /**
     * Returns the car object as stored; it is null until setCar is called.
     */
    public OrderCarBean getCar() {
        return car;
    }

    public void setCar(OrderCarBean car) {
        this.car = car;
    }

}
