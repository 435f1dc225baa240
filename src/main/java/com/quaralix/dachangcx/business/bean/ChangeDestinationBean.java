/*
 * Carries a new destination for a trip: a text address plus its coordinates, held as plain fields
 * with getters and setters and no checks.
 */
package com.quaralix.dachangcx.business.bean;

/**
 * 修改目的地（推送 25）
 */
public class ChangeDestinationBean {

    //新的目的地
    private String destination;
    /**
     * These are the coordinates of the new destination, both doubles. They stay 0 until set, so an
     * unset pair reads as the point 0,0.
     */
    private double latitude;
    private double longitude;

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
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
