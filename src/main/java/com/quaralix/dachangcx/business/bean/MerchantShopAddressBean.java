/*
 * Describes one merchant store location: a long id, the store name, its address text and its
 * coordinates, as plain fields with getters and setters.
 */
package com.quaralix.dachangcx.business.bean;

/**
 * 商家门店
 */
public class MerchantShopAddressBean {

    /**
     * Store id; it is 0 until set.
     */
    private long id;
    //门店名称
    private String storeName;
    //地址
    private String address;
    /**
     * Store coordinates as doubles. An unset pair reads as 0,0, which cannot be told apart from a
     * real point at that position.
     */
    private double latitude;
    private double longitude;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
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
