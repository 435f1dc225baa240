/*
 * Gathers the inputs for an order amount query: line id, pdFlag, people, departure time, city code
 * and distance. Each field is tagged with a @ParamNames key equal to its field name. Every field
 * is a String, so numbers such as people and distance must be turned into text before they are
 * set. Nothing here checks their format.
 */
package com.quaralix.dachangcx.business.bean;

import com.pririvel.library.net.ParamNames;
import com.pririvel.library.ui.bean.BaseBean;

public class ZXOrderAmountParams extends BaseBean {

    @ParamNames("zxLineId")
    private String zxLineId;

    /**
     * pdFlag and people are Strings here, while TraverPublishParams keeps pdFlag as an int and
     * people under peopleNum, so a value copied between the two must be converted.
     */
    @ParamNames("pdFlag")
    private String pdFlag;

    @ParamNames("people")
    private String people;

    @ParamNames("setOutTime")
    private String setOutTime;

    @ParamNames("cityCode")
    private String cityCode;

    @ParamNames("distance")
    private String distance;

    public ZXOrderAmountParams() {
    }

    /**
     * Arguments are assigned in the listed order with no checks. All six are Strings, so a swapped
     * pair still compiles.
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
