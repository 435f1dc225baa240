/*
 * Holds a suggested destination: a valid flag, an address and coordinates, with no logic of its
 * own.
 */
package com.quaralix.dachangcx.business.bean;

/**
 * 推荐目的地
 */
public class RecommendDestinationBean {

    //是否有推荐的目的地
    private boolean valid;
    //地址
    private String address;
    private double latitude;
    private double longitude;

    /**
     * Check this first. When it is false, the address and coordinates hold no suggestion, and
     * unset coordinates read as 0.
     */
    public boolean isValid() {
        return valid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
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

}
