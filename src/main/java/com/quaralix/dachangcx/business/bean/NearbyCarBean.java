/*
 * Describes one nearby vehicle: its driver id, position, vehicle type and heading, as plain
 * fields.
 */
package com.quaralix.dachangcx.business.bean;

/**
 * 附近车辆
 */
public class NearbyCarBean {

    //司机id
    private int id;
    /**
     * Vehicle position; both values are 0 until set.
     */
    private double latitude;
    private double longitude;
    //车型
    private String serviceTypeItemId;
    //方向角
    private String orientation;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    /**
     * The vehicle type id is kept as a String here, unlike the int itemId in
     * CallCarExtBean.AmountBean, so comparing the two needs a conversion.
     */
    public String getServiceTypeItemId() {
        return serviceTypeItemId;
    }

    public void setServiceTypeItemId(String serviceTypeItemId) {
        this.serviceTypeItemId = serviceTypeItemId;
    }

    /**
     * The heading is a String and must be parsed before any numeric use.
     */
    public String getOrientation() {
        return orientation;
    }

    public void setOrientation(String orientation) {
        this.orientation = orientation;
    }

}
