/*
 * Carries the inputs of a fare request for a line: a line id, carpool flag, passenger count,
 * departure time, city code and distance. Every field is a String tagged with a ParamAlias equal
 * to its own name, so the caller must convert numeric values to text. Setters only assign and send
 * no notification.
 */
package com.quaralix.dachangcx.main.bean;

import com.zalnonix.http.ParamAlias;
import com.zalnonix.ui.bean.BaseBean;

public class ZXOrderAmountParams extends BaseBean {

    @ParamAlias("zxLineId") //zxLineId
    private String zxLineId;
    /**
     * Unlike the int pdFlag in the publish beans, this flag is text, so 0 and 1 must be passed as
     * strings.
     */
    @ParamAlias("pdFlag") //pdFlag
    private String pdFlag;// 是否是拼车
    @ParamAlias("people") //people
    private String people;// 人数
    @ParamAlias("setOutTime") //setOutTime
    private String setOutTime;// 出发时间
    @ParamAlias("cityCode") //cityCode
    private String cityCode;// 城市
    @ParamAlias("distance") //distance
    private String distance;// 距离 千米/公里

    public ZXOrderAmountParams() {
    }

    /**
     * All six arguments are Strings in the order line id, flag, people, time, city, distance, so
     * the compiler cannot catch a swapped pair.
     */
    public ZXOrderAmountParams(String zxLineId, String pdFlag, String people, String setOutTime, String cityCode, String distance) {
        this.zxLineId = zxLineId;
        this.pdFlag = pdFlag;
        this.people = people;
        this.setOutTime = setOutTime;
        this.cityCode = cityCode;
        this.distance = distance;
    }

    public String getZxLineId() {
        return zxLineId;
    }

    public void setZxLineId(String zxLineId) {
        this.zxLineId = zxLineId;
    }

    public String getPdFlag() {
        return pdFlag;
    }

    public void setPdFlag(String pdFlag) {
        this.pdFlag = pdFlag;
    }

    public String getPeople() {
        return people;
    }

    public void setPeople(String people) {
        this.people = people;
    }

    public String getSetOutTime() {
        return setOutTime;
    }

    public void setSetOutTime(String setOutTime) {
        this.setOutTime = setOutTime;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    /**
     * Joins the six fields into one line, and a null field prints as null.
     */
    @Override
    public String toString() {
        return "ZXOrderAmountParams{" +
                "zxLineId=" + zxLineId +
                ", pdFlag=" + pdFlag +
                ", people=" + people +
                ", setOutTime='" + setOutTime + '\'' +
                ", cityCode='" + cityCode + '\'' +
                ", distance='" + distance +

                '}';
    }
}
