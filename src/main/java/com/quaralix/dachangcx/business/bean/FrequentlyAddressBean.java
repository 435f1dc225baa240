/*
 * Holds one saved frequent address: its id, whether it is home or work, the address text,
 * coordinates and region code, as a plain holder with no logic.
 */
package com.quaralix.dachangcx.business.bean;

/**
 * 常用地址
 */
public class FrequentlyAddressBean {

    /**
     * Record id of the saved address; it is 0 until set.
     */
    private int id;
    //1 家 2 公司
    private int type;
    //地址
    private String title;
    /**
     * Coordinates of the address; unset values read as 0.
     */
    private double lat;
    private double lng;
    //区域编码
    private String adcode;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * type is a plain int, so values other than 1 and 2 are accepted unchanged.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public String getAdcode() {
        return adcode;
    }

    public void setAdcode(String adcode) {
        this.adcode = adcode;
    }

}
