/*
 * Holds one redispatch message: the order and travel ids, a set-out time stored as a long and an
 * int dispatch flag. Only isAfterInCar interprets the flag.
 */
package com.quaralix.dachangcx.business.bean.module.intercity;

public class PushReDispatchBean {

    private long orderId;
    private long travelId;
    /**
     * Stored as a long here, while IntercityOrderBean keeps setOutTime as a String.
     */
    private long setouttime;
    private int dispathFlage;//0 实时单未发车前调度  1 需求已经上车后 调度 2 实时单发车后的调度

    /**
     * True only when the flag is exactly 1; values 0, 2 and any other give false.
     */
    public boolean isAfterInCar() {
        return dispathFlage == 1;
    }

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public long getTravelId() {
        return travelId;
    }

    public void setTravelId(long travelId) {
        this.travelId = travelId;
    }

    public long getSetouttime() {
        return setouttime;
    }

    public void setSetouttime(long setouttime) {
        this.setouttime = setouttime;
    }

    public int getDispathFlage() {
        return dispathFlage;
    }

    public void setDispathFlage(int dispathFlage) {
        this.dispathFlage = dispathFlage;
    }
}
