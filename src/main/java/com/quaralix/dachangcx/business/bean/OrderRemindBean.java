/*
 * Holds one order reminder: order and trip ids, creation time, passenger count, city codes, order
 * and trip status, and two int flags whose values are listed beside their fields. Fields are
 * declared both above and below the accessors, and isToGetCurrentClient is the only method that
 * interprets a value.
 */
package com.quaralix.dachangcx.business.bean;

public class OrderRemindBean {
    private long orderId;//客户下单id
    private long tripId;//    不为0要导航
    private String createTime;//下单时间
    private int passengerCount;//乘客数量

    /**
     * True only when receiveFlag is 1. Both 0 and 2 give false, so this check cannot tell "none"
     * apart from "go to the next order".
     */
    public boolean isToGetCurrentClient() {
        return receiveFlag == 1;
    }

    public int getSendFlag() {
        return sendFlag;
    }

    public void setSendFlag(int sendFlag) {
        this.sendFlag = sendFlag;
    }

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getPassengerCount() {
        return passengerCount;
    }

    public void setPassengerCount(int passengerCount) {
        this.passengerCount = passengerCount;
    }

    public int getReceiveFlag() {
        return receiveFlag;
    }

    public void setReceiveFlag(int receiveFlag) {
        this.receiveFlag = receiveFlag;
    }

    public long getTripId() {
        return tripId;
    }

    public void setTripId(long tripId) {
        this.tripId = tripId;
    }

    private int receiveFlag;//  0 没有， 1 前往当前订单, 2 前往下个订单
    private int startCityCode;
    private int status;
    private int endCityCode;
    /**
     * The value 1 or 2 shows which order is urgent, but no method here interprets it. Callers
     * compare getSendFlag themselves.
     */
    private int sendFlag;//0-当前和其他订单都不是加急单，1-其他订单是加急单，2-当前订单是加急单

    public int getStartCityCode() {
        return startCityCode;
    }

    public void setStartCityCode(int startCityCode) {
        this.startCityCode = startCityCode;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getEndCityCode() {
        return endCityCode;
    }

    public void setEndCityCode(int endCityCode) {
        this.endCityCode = endCityCode;
    }

    public int getTripStatus() {
        return tripStatus;
    }

    public void setTripStatus(int tripStatus) {
        this.tripStatus = tripStatus;
    }

    /**
     * Declared after its accessors, which Java allows. Like the other fields it defaults to 0.
     */
    private int tripStatus;
}
