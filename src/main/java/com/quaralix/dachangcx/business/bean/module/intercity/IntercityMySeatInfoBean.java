/*
 * Holds the seat details of one order as four plain properties: orderId, mySeat and seats,
 * carSeats as an int, and dispatchFlag. No field is read by any logic here. Until set, orderId and
 * carSeats read 0, dispatchFlag reads false and both seat strings read null.
 */
package com.quaralix.dachangcx.business.bean.module.intercity;

/**
 * 乘客已选座位信息
 */

public class IntercityMySeatInfoBean {

    private long orderId;
    private String mySeat;

    private String seats;
    private int carSeats;
    private boolean dispatchFlag;//true 表示订单调度过

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public String getMySeat() {
        return mySeat;
    }

    public void setMySeat(String mySeat) {
        this.mySeat = mySeat;
    }

    public String getSeats() {
        return seats;
    }

    public void setSeats(String seats) {
        this.seats = seats;
    }

    public int getCarSeats() {
        return carSeats;
    }

    public void setCarSeats(int carSeats) {
        this.carSeats = carSeats;
    }

    public boolean isDispatchFlag() {
        return dispatchFlag;
    }

    public void setDispatchFlag(boolean dispatchFlag) {
        this.dispatchFlag = dispatchFlag;
    }
}
