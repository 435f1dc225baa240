/*
 * Carries one driver position report: coordinates, a heading and the time of the fix, as plain
 * fields with getters and setters.
 */
package com.quaralix.dachangcx.business.bean;

/**
 * 司机实时位置
 */
public class DriverLocBean {

    /**
     * Driver coordinates; both are 0 until set.
     */
    private double latitude;
    private double longitude;
    //方向角
    private String orientation;
    //定位时间
    private long time;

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
     * The heading is a String, so a caller must parse it before using it as a number.
     */
    public String getOrientation() {
        return orientation;
    }

    public void setOrientation(String orientation) {
        this.orientation = orientation;
    }

    /**
     * Returns the fix time as a raw long; this class does not convert it.
     */
    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

}
