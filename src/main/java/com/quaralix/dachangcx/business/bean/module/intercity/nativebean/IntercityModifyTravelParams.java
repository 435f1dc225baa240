/*
 * Collects the request parameters for changing an intercity trip. It holds the order id; the start
 * and end area codes, coordinates and addresses; the departure time window; a note for the driver;
 * the estimated distance; and the client IP, IMSI and MAC address. Every field is a String, so
 * coordinates, millisecond times and kilometres must be turned into text by the caller before they
 * are set. It extends CLBaseBean and adds only plain accessors, with no checks or defaults.
 */
package com.quaralix.dachangcx.business.bean.module.intercity.nativebean;

import com.quaralix.dachangcx.business.bean.base.CLBaseBean;

/**
 * 城际修改行程的请求参数
 */
public class IntercityModifyTravelParams extends CLBaseBean {

    /**
     * Held as a String, unlike the long orderId of the intercity push beans, so an id taken from a
     * push must be converted before it is set here.
     */
    private String orderId;
    //起点区域编码
    private String cityCode;
    /**
     * Coordinates are text, so the caller decides the decimal precision when converting them.
     */
    private String startLatitude;
    private String startLongitude;
    //起点
    private String reservationAddress;
    //终点区域编码
    private String endCityCode;
    /**
     * End coordinates are text, in the same form as the start pair.
     */
    private String endLatitude;
    private String endLongitude;
    //终点
    private String destination;
    //出发时间段（毫秒）
    private String startAppointtime;
    /**
     * Closes the departure window that startAppointtime opens; both are millisecond values as
     * text, and nothing here checks that the start is not after the end.
     */
    private String endAppointtime;
    //给司机捎话
    private String toDriverRemark;
    //预估里程（公里）
    private String distance;
    /**
     * Client details sent with the request: the network IP, the SIM IMSI and the device MAC
     * address.
     */
    private String orderIp;
    private String orderIMSI;
    private String macAddress;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getStartLatitude() {
        return startLatitude;
    }

    public void setStartLatitude(String startLatitude) {
        this.startLatitude = startLatitude;
    }

    public String getStartLongitude() {
        return startLongitude;
    }

    public void setStartLongitude(String startLongitude) {
        this.startLongitude = startLongitude;
    }

    public String getReservationAddress() {
        return reservationAddress;
    }

    public void setReservationAddress(String reservationAddress) {
        this.reservationAddress = reservationAddress;
    }

    public String getEndCityCode() {
        return endCityCode;
    }

    public void setEndCityCode(String endCityCode) {
        this.endCityCode = endCityCode;
    }

    public String getEndLatitude() {
        return endLatitude;
    }

    public void setEndLatitude(String endLatitude) {
        this.endLatitude = endLatitude;
    }

    public String getEndLongitude() {
        return endLongitude;
    }

    public void setEndLongitude(String endLongitude) {
        this.endLongitude = endLongitude;
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public String getStartAppointtime() {
        return startAppointtime;
    }

    public void setStartAppointtime(String startAppointtime) {
        this.startAppointtime = startAppointtime;
    }

    public String getEndAppointtime() {
        return endAppointtime;
    }

    public void setEndAppointtime(String endAppointtime) {
        this.endAppointtime = endAppointtime;
    }

    public String getToDriverRemark() {
        return toDriverRemark;
    }

    public void setToDriverRemark(String toDriverRemark) {
        this.toDriverRemark = toDriverRemark;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getOrderIp() {
        return orderIp;
    }

    public void setOrderIp(String orderIp) {
        this.orderIp = orderIp;
    }

    public String getOrderIMSI() {
        return orderIMSI;
    }

    public void setOrderIMSI(String orderIMSI) {
        this.orderIMSI = orderIMSI;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }
}
