/*
 * Describes one booked order: its id, departure time, driver phone, and start and end addresses,
 * as plain fields with getters and setters.
 */
package com.quaralix.dachangcx.business.bean;

/**
 * 预约单
 */
public class ReservationBean {

    /**
     * Order id as a long; it is 0 until set.
     */
    private long orderId;
    //出发时间 yyyy-MM-dd HH:mm:ss
    private String setouttime;
    //司机电话（加密）
    private String phone;
    //起点
    private String reservationAddress;
    //终点
    private String destination;

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    /**
     * The departure time is kept as the raw string, so comparing or sorting by time needs parsing
     * first.
     */
    public String getSetouttime() {
        return setouttime;
    }

    public void setSetouttime(String setouttime) {
        this.setouttime = setouttime;
    }

    /**
     * Returns the phone exactly as stored; it is not decrypted here.
     */
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getReservationAddress() {
        return reservationAddress;
    }

    public void setReservationAddress(String reservationAddress) {
        this.reservationAddress = reservationAddress;
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

}
