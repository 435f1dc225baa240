/*
 * Holds the start and end of a special-car trip: two address strings and four coordinates. It
 * implements Parcelable so it can travel through an Android Parcel, for example inside an Intent.
 * writeToParcel writes the six fields in a fixed order, and the Parcel constructor reads them back
 * in that same order. CREATOR exposes that constructor to the framework.
 */
package com.quaralix.dachangcx.business.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 专车订单的行程
 */
public class OrderTripBean implements Parcelable {

    //起点
    private String startAddress;
    //终点
    private String endAddress;
    private double startLatitude;
    private double startLongitude;
    private double endLatitude;
    private double endLongitude;

    public OrderTripBean() {
    }

    /**
     * Reads must match writeToParcel exactly: the two strings first, then start latitude, start
     * longitude, end latitude and end longitude. Adding or reordering a field in one place but not
     * the other shifts every later value.
     */
    protected OrderTripBean(Parcel in) {
        startAddress = in.readString();
        endAddress = in.readString();
        startLatitude = in.readDouble();
        startLongitude = in.readDouble();
        endLatitude = in.readDouble();
        endLongitude = in.readDouble();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(startAddress);
        dest.writeString(endAddress);
        dest.writeDouble(startLatitude);
        dest.writeDouble(startLongitude);
        dest.writeDouble(endLatitude);
        dest.writeDouble(endLongitude);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so 0 is returned.
        return 0;
    }

    public static final Creator<OrderTripBean> CREATOR = new Creator<OrderTripBean>() {
        @Override
        public OrderTripBean createFromParcel(Parcel in) {
            return new OrderTripBean(in);
        }

        @Override
        public OrderTripBean[] newArray(int size) {
            // Returns an array of nulls of the requested size for the framework to fill.
            return new OrderTripBean[size];
        }
    };

    public String getStartAddress() {
        return startAddress;
    }

    public void setStartAddress(String startAddress) {
        this.startAddress = startAddress;
    }

    public String getEndAddress() {
        return endAddress;
    }

    public void setEndAddress(String endAddress) {
        this.endAddress = endAddress;
    }

    public double getStartLatitude() {
        return startLatitude;
    }

    public void setStartLatitude(double startLatitude) {
        this.startLatitude = startLatitude;
    }

    public double getStartLongitude() {
        return startLongitude;
    }

    public void setStartLongitude(double startLongitude) {
        this.startLongitude = startLongitude;
    }

    public double getEndLatitude() {
        return endLatitude;
    }

    public void setEndLatitude(double endLatitude) {
        this.endLatitude = endLatitude;
    }

    public double getEndLongitude() {
        return endLongitude;
    }

    public void setEndLongitude(double endLongitude) {
        this.endLongitude = endLongitude;
    }
}
