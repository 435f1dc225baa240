/*
 * Holds one driver entry for a trip, pairing each field with a parameter key through ParamAlias.
 * The entry covers driver identity, vehicle details, order count, departure slot and passenger
 * count, each with a plain getter and setter.
 */
package com.quaralix.dachangcx.main.frag.zhuanxian.chosedriver;

import com.zalnonix.http.ParamAlias;
import com.zalnonix.ui.bean.BaseBean;

public class ChoseDriverBean extends BaseBean {

    @ParamAlias("tripId")
    private String tripId;


    /**
     * The field derverId is keyed as "driverId", so the key and the field name differ. Its
     * accessors are getDerverId and setDerverId.
     */
    @ParamAlias("driverId")
    private String derverId;//司机id

    /**
     * An int flag, so a missing value stays 0.
     */
    @ParamAlias("status")
    private int status;//司机是否选定

    @ParamAlias("head_portrait")
    private String head_portrait;//头像url


    @ParamAlias("nick_name")
    private String nick_name;//昵称

    @ParamAlias("carBrand")
    private String carBrand;//车辆品牌


    @ParamAlias("carColor")
    private String carColor;//carColor 汽车颜色

    /**
     * Kept as a String, unlike passengerCount, which is an int.
     */
    @ParamAlias("driverOrderCount")
    private String driverOrderCount;//司机接单数

    @ParamAlias("departure_time")
    private String departure_time;//发车时间

    /**
     * An int index into a list of departure points, defaulting to 0.
     */
    @ParamAlias("departure_num")
    private int departure_num ;//出发点下标


    @ParamAlias("passengerCount")
    private int passengerCount;//乘客人数


    public String getTripId() {
        return tripId;
    }

    public void setTripId(String tripId) {
        this.tripId = tripId;
    }

    public String getDerverId() {
        return derverId;
    }

    public void setDerverId(String derverId) {
        this.derverId = derverId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getHead_portrait() {
        return head_portrait;
    }

    public void setHead_portrait(String head_portrait) {
        this.head_portrait = head_portrait;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getCarBrand() {
        return carBrand;
    }

    public void setCarBrand(String carBrand) {
        this.carBrand = carBrand;
    }

    public String getCarColor() {
        return carColor;
    }

    public void setCarColor(String carColor) {
        this.carColor = carColor;
    }

    public String getDriverOrderCount() {
        return driverOrderCount;
    }

    public void setDriverOrderCount(String driverOrderCount) {
        this.driverOrderCount = driverOrderCount;
    }

    public String getDeparture_time() {
        return departure_time;
    }

    public void setDeparture_time(String departure_time) {
        this.departure_time = departure_time;
    }

    public int getDeparture_num() {
        return departure_num;
    }

    public void setDeparture_num(int departure_num) {
        this.departure_num = departure_num;
    }

    public int getPassengerCount() {
        return passengerCount;
    }

    public void setPassengerCount(int passengerCount) {
        this.passengerCount = passengerCount;
    }
}
