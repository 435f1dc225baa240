/*
 * Flat data holder for an intercity order together with its coupon, driver and car details, fare
 * figures, departure time and start and end coordinates. Each getter and setter reads or writes
 * exactly one field, with no validation, conversion or derived state, so whatever is stored comes
 * back unchanged. Primitive fields fall back to 0 or 0.0 when never set, and String fields fall
 * back to null, so callers cannot tell an absent value from a real zero.
 */
package com.quaralix.dachangcx.business.bean.module.intercity;

public class IntercityChangeCouponBean {

    /**
     * Ids use two widths: couponMemberId and driverId are long, while orderId is int, so an order
     * id above Integer.MAX_VALUE (2147483647) cannot be held here.
     */
    private long couponMemberId;
    private int orderId;

    private long driverId;
    /**
     * countByDriver and carSeats are plain ints, and nothing here relates them to each other or
     * bounds them.
     */
    private int countByDriver;
    private int carSeats;
    /**
     * realPay, amount and yhAmount are doubles, so binary floating point can drift; for example
     * 0.1 + 0.2 gives 0.30000000000000004, so round before display or comparison.
     */
    private double realPay;
    private String endCityCode;
    private String startCityCode;
    private String destination;
    /**
     * These snake_case fields keep their underscores in the accessor names, for example
     * getReal_name and setHead_portrait.
     */
    private String reservation_address;
    private String real_name;
    /**
     * The class states no unit for timeRemaining, and it is stored and returned as given,
     * including negative values.
     */
    private int timeRemaining;
    private double amount;
    private double yhAmount;
    private String carModelName;
    private String carPlateNo;
    private String carColor;
    /**
     * Stored as a raw String with no parsing or format check, unlike createTime in
     * IntercityHistoryOrderBean, which is reformatted on set.
     */
    private String setOutTime;//发车时间

    /**
     * Each coordinate is a separate double, so an unset pair reads 0.0, 0.0, which is itself a
     * valid coordinate and not a missing marker.
     */
    private double start_latitude;
    private double start_longitude;
    private double end_latitude;
    private double end_longitude;
    private String carBrandName;
    private String head_portrait;
    private String nick_name;

    public int getCarSeats() {
        return carSeats;
    }

    public void setCarSeats(int carSeats) {
        this.carSeats = carSeats;
    }

    public double getRealPay() {
        return realPay;
    }

    public void setRealPay(double realPay) {
        this.realPay = realPay;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public String getCarModelName() {
        return carModelName;
    }

    public void setCarModelName(String carModelName) {
        this.carModelName = carModelName;
    }

    public double getEnd_longitude() {
        return end_longitude;
    }

    public void setEnd_longitude(double end_longitude) {
        this.end_longitude = end_longitude;
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public int getTimeRemaining() {
        return timeRemaining;
    }

    public void setTimeRemaining(int timeRemaining) {
        this.timeRemaining = timeRemaining;
    }

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public double getEnd_latitude() {
        return end_latitude;
    }

    public void setEnd_latitude(double end_latitude) {
        this.end_latitude = end_latitude;
    }

    public String getReservation_address() {
        return reservation_address;
    }

    public void setReservation_address(String reservation_address) {
        this.reservation_address = reservation_address;
    }

    public double getYhAmount() {
        return yhAmount;
    }

    public void setYhAmount(double yhAmount) {
        this.yhAmount = yhAmount;
    }

    public String getCarColor() {
        return carColor;
    }

    public void setCarColor(String carColor) {
        this.carColor = carColor;
    }

    public double getStart_latitude() {
        return start_latitude;
    }

    public void setStart_latitude(double start_latitude) {
        this.start_latitude = start_latitude;
    }

    public String getHead_portrait() {
        return head_portrait;
    }

    public void setHead_portrait(String head_portrait) {
        this.head_portrait = head_portrait;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public long getCouponMemberId() {
        return couponMemberId;
    }

    public void setCouponMemberId(long couponMemberId) {
        this.couponMemberId = couponMemberId;
    }

    public String getCarPlateNo() {
        return carPlateNo;
    }

    public void setCarPlateNo(String carPlateNo) {
        this.carPlateNo = carPlateNo;
    }

    public int getCountByDriver() {
        return countByDriver;
    }

    public void setCountByDriver(int countByDriver) {
        this.countByDriver = countByDriver;
    }

    public String getStartCityCode() {
        return startCityCode;
    }

    public void setStartCityCode(String startCityCode) {
        this.startCityCode = startCityCode;
    }

    public String getEndCityCode() {
        return endCityCode;
    }

    public void setEndCityCode(String endCityCode) {
        this.endCityCode = endCityCode;
    }

    public String getCarBrandName() {
        return carBrandName;
    }

    public void setCarBrandName(String carBrandName) {
        this.carBrandName = carBrandName;
    }

    public double getStart_longitude() {
        return start_longitude;
    }

    public void setStart_longitude(double start_longitude) {
        this.start_longitude = start_longitude;
    }

    public long getDriverId() {
        return driverId;
    }

    public void setDriverId(long driverId) {
        this.driverId = driverId;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getSetOutTime() {
        return setOutTime;
    }

    /**
     * Stores its startTime argument in setOutTime, the field that getSetOutTime reads back.
     */
    public void setSetOutTime(String startTime) {
        this.setOutTime = startTime;
    }
}
