/*
 * Carries the filters of a trip search: start and end address, city code and coordinates, a record
 * type and a time window. Each field is tagged with @JSONField so fastjson reads and writes it
 * under the given name. The nested Constants class lists the values searchTimeType is meant to
 * take. Unlike TraverPublishParams it sends no data-binding notices; its setters only assign.
 */
package com.quaralix.dachangcx.business.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.pririvel.library.ui.bean.BaseBean;

public class TraverSearchParams extends BaseBean {

    @JSONField(name = "recordType")
    private int recordType;

    @JSONField(name = "sAddress")
    private String sAddress;

    /**
     * The city code fields are named sAdcode and eAdcode in Java but serialized as sCityCode and
     * eCityCode.
     */
    @JSONField(name = "sCityCode")
    private String sAdcode;

    @JSONField(name = "eAddress")
    private String eAddress;

    @JSONField(name = "eCityCode")
    private String eAdcode;

    /**
     * Coordinates are doubles here, so an unset one reads 0.0 rather than null and cannot be told
     * apart from a real zero.
     */
    @JSONField(name = "startLat")
    private double startLat;

    @JSONField(name = "startLon")
    private double startLon;

    @JSONField(name = "endLat")
    private double endLat;

    @JSONField(name = "endLon")
    private double endLon;

    /**
     * Meant to hold one of the Constants values, but nothing here checks it. The no-argument
     * constructor leaves it at 0, which equals SEARCH_TIME_ONE_HOUR.
     */
    @JSONField(name = "searchTimeType")
    private int searchTimeType;


    /**
     * Parameters follow field order, with four adjacent doubles in the order startLat, startLon,
     * endLat, endLon; swapping any two still compiles.
     */
    public TraverSearchParams(int recordType, String sAddress, String sAdcode, String eAddress, String eAdcode, double startLat, double startLon, double endLat, double endLon, int searchTimeType) {
        this.recordType = recordType;
        this.sAddress = sAddress;
        this.sAdcode = sAdcode;
        this.eAddress = eAddress;
        this.eAdcode = eAdcode;
        this.startLat = startLat;
        this.startLon = startLon;
        this.endLat = endLat;
        this.endLon = endLon;
        this.searchTimeType = searchTimeType;
    }

    public TraverSearchParams() {
    }

    public int getRecordType() {
        return recordType;
    }

    public void setRecordType(int recordType) {
        this.recordType = recordType;
    }

    public String getsAddress() {
        return sAddress;
    }

    public void setsAddress(String sAddress) {
        this.sAddress = sAddress;
    }

    public String getsAdcode() {
        return sAdcode;
    }

    public void setsAdcode(String sAdcode) {
        this.sAdcode = sAdcode;
    }

    public String geteAddress() {
        return eAddress;
    }

    public void seteAddress(String eAddress) {
        this.eAddress = eAddress;
    }

    public String geteAdcode() {
        return eAdcode;
    }

    public void seteAdcode(String eAdcode) {
        this.eAdcode = eAdcode;
    }

    public double getStartLat() {
        return startLat;
    }

    public void setStartLat(double startLat) {
        this.startLat = startLat;
    }

    public double getStartLon() {
        return startLon;
    }

    public void setStartLon(double startLon) {
        this.startLon = startLon;
    }

    public double getEndLat() {
        return endLat;
    }

    public void setEndLat(double endLat) {
        this.endLat = endLat;
    }

    public double getEndLon() {
        return endLon;
    }

    public void setEndLon(double endLon) {
        this.endLon = endLon;
    }

    public int getSearchTimeType() {
        return searchTimeType;
    }

    public void setSearchTimeType(int searchTimeType) {
        this.searchTimeType = searchTimeType;
    }

    @Override
    public String toString() {
        return "TraverSearchParams{" +
                "recordType=" + recordType +
                ", sAddress='" + sAddress + '\'' +
                ", sAdcode='" + sAdcode + '\'' +
                ", eAddress='" + eAddress + '\'' +
                ", eAdcode='" + eAdcode + '\'' +
                ", startLat=" + startLat +
                ", startLon=" + startLon +
                ", endLat=" + endLat +
                ", endLon=" + endLon +
                ", searchTimeType=" + searchTimeType +
                '}';
    }

    /**
     * The three searchTimeType values run from 0 to 2 as the comments below describe. Being plain
     * int constants, they give no type check where they are passed.
     */
    public static class Constants {
        /**
         * 最近一小时
         */
        public static final int SEARCH_TIME_ONE_HOUR = 0;

        /**
         * 今天
         */
        public static final int SEARCH_TIME_TODAY = 1;

        /**
         * 明天
         */
        public static final int SEARCH_TIME_TOMMORROW = 2;
    }
}
