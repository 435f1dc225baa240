/*
 * Describes the vehicle used for a ride-share trip: a long id plus plate number, colour, brand and
 * model as plain string fields.
 */
package com.quaralix.dachangcx.business.bean;

/**
 * 顺风车车辆信息
 */
public class TraverBean {

    /**
     * Vehicle record id; it is 0 until set.
     */
    private long id;
    //车牌
    private String plateNo;
    //颜色
    private String color;
    //品牌
    private String carBrand;
    //型号
    private String carModel;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * The plate is stored and returned unchanged, with no format check.
     */
    public String getPlateNo() {
        return plateNo;
    }

    public void setPlateNo(String plateNo) {
        this.plateNo = plateNo;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getCarBrand() {
        return carBrand;
    }

    public void setCarBrand(String carBrand) {
        this.carBrand = carBrand;
    }

    public String getCarModel() {
        return carModel;
    }

    public void setCarModel(String carModel) {
        this.carModel = carModel;
    }

}
