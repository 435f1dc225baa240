/*
 * Holds the fields of one travel publish form as an observable data-binding bean. Each field is
 * tagged with a @ParamNames key and each getter is marked @Bindable. Each setter stores its value
 * and then calls the inherited notifyPropertyChanged with its own fixed integer, so bound views
 * can refresh. Values arrive either through the 26-argument constructor or field by field through
 * the setters, and toString dumps every field. Coordinates and the people count are held as
 * Strings, while distance and the three amounts are doubles.
 */
package com.quaralix.dachangcx.business.bean;

import androidx.databinding.Bindable;

import com.pririvel.library.net.ParamNames;
import com.pririvel.library.ui.bean.BaseBean;

/**
 * notifyPropertyChanged is not defined here, so it comes from BaseBean or above. No field is
 * validated or derived, so each getter returns exactly what the last setter or constructor stored.
 */
public class TraverPublishParams extends BaseBean {


    /**
     * type and recordType are plain ints with no range check, and the no-argument constructor
     * leaves both at 0.
     */
    @ParamNames("type")
    private int type;

    @ParamNames("recordType")
    private int recordType;

    @ParamNames("sCityCode")
    private String startCityAdcode;

    @ParamNames("eCityCode")
    private String endCityAdcode;

    @ParamNames("sCity")
    private String startCity;

    @ParamNames("eCity")
    private String endCity;

    /**
     * These four Strings start as empty strings, while the other String fields start null. The
     * no-argument constructor keeps that, but the full constructor overwrites them with whatever
     * it is given, null included.
     */
    @ParamNames("reservationAddress")
    private String reservationAddress = "";


    /**
     * Tagged cl_destination rather than destination, and toString prints it under that same label.
     */
    @ParamNames("cl_destination")
    private String destination = "";


    @ParamNames("timeStart")
    private String timeStart = "";

    @ParamNames("timeEnd")
    private String timeEnd = "";

    /**
     * Latitudes and longitudes are stored as Strings here, so any numeric coordinate must be
     * turned into text before it is set. TraverSearchParams keeps its coordinates as doubles.
     */
    @ParamNames("startLatitude")
    private String startLatitude;

    @ParamNames("startLongitude")
    private String startLongitude;

    @ParamNames("endLatitude")
    private String endLatitude;

    @ParamNames("endLongitude")
    private String endLongitude;

    /**
     * distance is a double with no unit fixed by this class; it is copied as given.
     */
    @ParamNames("distance")
    private double distance;

    /**
     * peopleNum is a String under the key people, while totalPeople is a separate int; nothing
     * here ties one to the other.
     */
    @ParamNames("people")
    private String peopleNum;

    @ParamNames("totalPeople")
    private int totalPeople;

    @ParamNames("mess")
    private String mess;

    private String edtMess;

    @ParamNames("pdFlag")
    private int pdFlag;

    @ParamNames("name")
    private String name;

    @ParamNames("phone")
    private String phone;

    @ParamNames("consigneeName")
    private String consigneeName;

    @ParamNames("consigneePhone")
    private String consigneePhone;

    /**
     * The three amounts are doubles; baoCheAmount is tagged amount rather than by its own name.
     */
    @ParamNames("pinCheAmount")
    private double pinCheAmount;

    @ParamNames("amount")
    private double baoCheAmount;

    @ParamNames("jiHuoAmount")
    private double jiHuoAmount;

    /**
     * Leaves numeric fields at 0, the four pre-set strings empty and the other Strings null, ready
     * to be filled through the setters.
     */
    public TraverPublishParams() {
    }

    /**
     * 构建TraverPublishParams 的实例
     */
    public TraverPublishParams(int type, int recordType, String startCityAdcode, String endCityAdcode, String startCity, String endCity, String reservationAddress, String destination, String timeStart, String timeEnd, String startLatitude, String startLongitude, String endLatitude, String endLongitude, double distance, String peopleNum, int totalPeople, String mess, int pdFlag, String name, String phone, String consigneeName, String consigneePhone, double pinCheAmount, double baoCheAmount, double jiHuoAmount) {
        // Arguments are assigned in declaration order with no checks. Many neighbours share a
        // type, so swapping two of them still compiles silently; startLatitude and startLongitude
        // are one such pair.
        this.type = type;
        this.recordType = recordType;
        this.startCityAdcode = startCityAdcode;
        this.endCityAdcode = endCityAdcode;
        this.startCity = startCity;
        this.endCity = endCity;
        this.reservationAddress = reservationAddress;
        this.destination = destination;
        this.timeStart = timeStart;
        this.timeEnd = timeEnd;
        this.startLatitude = startLatitude;
        this.startLongitude = startLongitude;
        this.endLatitude = endLatitude;
        this.endLongitude = endLongitude;
        this.distance = distance;
        this.peopleNum = peopleNum;
        this.totalPeople = totalPeople;
        this.mess = mess;
        this.pdFlag = pdFlag;
        this.name = name;
        this.phone = phone;
        this.consigneeName = consigneeName;
        this.consigneePhone = consigneePhone;
        this.pinCheAmount = pinCheAmount;
        this.baoCheAmount = baoCheAmount;
        this.jiHuoAmount = jiHuoAmount;
    }

    @Bindable
    public int getType() {
        return type;
    }

    /**
     * Stores the value first and only then calls notifyPropertyChanged, so a listener that
     * re-reads the getter sees the new value. Every setter in this class passes a different fixed
     * integer.
     */
    public void setType(int type) {
        this.type = type;
        notifyPropertyChanged(202);
    }

    @Bindable
    public int getRecordType() {
        return recordType;
    }

    public void setRecordType(int recordType) {
        this.recordType = recordType;
        notifyPropertyChanged(152);
    }

    @Bindable
    public String getStartCityAdcode() {
        return startCityAdcode;
    }

    public void setStartCityAdcode(String startCityAdcode) {
        this.startCityAdcode = startCityAdcode;
        notifyPropertyChanged(177);
    }

    @Bindable
    public String getEndCityAdcode() {
        return endCityAdcode;
    }

    public void setEndCityAdcode(String endCityAdcode) {
        this.endCityAdcode = endCityAdcode;
        notifyPropertyChanged(70);
    }

    @Bindable
    public String getStartCity() {
        return startCity;
    }

    public void setStartCity(String startCity) {
        this.startCity = startCity;
        notifyPropertyChanged(176);
    }

    @Bindable
    public String getEndCity() {
        return endCity;
    }

    public void setEndCity(String endCity) {
        this.endCity = endCity;
        notifyPropertyChanged(69);
    }

    @Bindable
    public String getReservationAddress() {
        return reservationAddress;
    }

    public void setReservationAddress(String reservationAddress) {
        this.reservationAddress = reservationAddress;
        notifyPropertyChanged(155);
    }

    @Bindable
    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
        notifyPropertyChanged(51);
    }

    @Bindable
    public String getTimeStart() {
        return timeStart;
    }

    public void setTimeStart(String timeStart) {
        this.timeStart = timeStart;
        notifyPropertyChanged(190);
    }

    @Bindable
    public String getTimeEnd() {
        return timeEnd;
    }

    public void setTimeEnd(String timeEnd) {
        this.timeEnd = timeEnd;
        notifyPropertyChanged(189);
    }

    @Bindable
    public String getStartLatitude() {
        return startLatitude;
    }

    public void setStartLatitude(String startLatitude) {
        this.startLatitude = startLatitude;
        notifyPropertyChanged(180);
    }

    @Bindable
    public String getStartLongitude() {
        return startLongitude;
    }

    public void setStartLongitude(String startLongitude) {
        this.startLongitude = startLongitude;
        notifyPropertyChanged(181);
    }

    @Bindable
    public String getEndLatitude() {
        return endLatitude;
    }

    public void setEndLatitude(String endLatitude) {
        this.endLatitude = endLatitude;
        notifyPropertyChanged(73);
    }

    @Bindable
    public String getEndLongitude() {
        return endLongitude;
    }

    public void setEndLongitude(String endLongitude) {
        this.endLongitude = endLongitude;
        notifyPropertyChanged(74);
    }

    @Bindable
    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
        notifyPropertyChanged(55);
    }

    @Bindable
    public String getPeopleNum() {
        return peopleNum;
    }

    public void setPeopleNum(String peopleNum) {
        this.peopleNum = peopleNum;
        notifyPropertyChanged(127);
    }

    @Bindable
    public int getTotalPeople() {
        return totalPeople;
    }

    public void setTotalPeople(int totalPeople) {
        this.totalPeople = totalPeople;
        notifyPropertyChanged(196);
    }

    @Bindable
    public String getMess() {
        return mess;
    }

    public void setMess(String mess) {
        this.mess = mess;
        notifyPropertyChanged(102);
    }

    @Bindable
    public String getEdtMess() {
        return edtMess;
    }

    public void setEdtMess(String edtMess) {
        this.edtMess = edtMess;
        notifyPropertyChanged(62);
    }

    @Bindable
    public int getPdFlag() {
        return pdFlag;
    }

    public void setPdFlag(int pdFlag) {
        this.pdFlag = pdFlag;
        notifyPropertyChanged(125);
    }

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(106);
    }

    @Bindable
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
        notifyPropertyChanged(130);
    }

    @Bindable
    public String getConsigneeName() {
        return consigneeName;
    }

    public void setConsigneeName(String consigneeName) {
        this.consigneeName = consigneeName;
        notifyPropertyChanged(36);
    }

    @Bindable
    public String getConsigneePhone() {
        return consigneePhone;
    }

    public void setConsigneePhone(String consigneePhone) {
        this.consigneePhone = consigneePhone;
        notifyPropertyChanged(37);
    }

    @Bindable
    public double getPinCheAmount() {
        return pinCheAmount;
    }

    public void setPinCheAmount(double pinCheAmount) {
        this.pinCheAmount = pinCheAmount;
        notifyPropertyChanged(132);
    }

    @Bindable
    public double getBaoCheAmount() {
        return baoCheAmount;
    }

    public void setBaoCheAmount(double baoCheAmount) {
        this.baoCheAmount = baoCheAmount;
        notifyPropertyChanged(12);
    }

    @Bindable
    public double getJiHuoAmount() {
        return jiHuoAmount;
    }

    public void setJiHuoAmount(double jiHuoAmount) {
        this.jiHuoAmount = jiHuoAmount;
        notifyPropertyChanged(89);
    }

    /**
     * Builds a one-line dump of all 27 fields. Most Strings are wrapped in single quotes, but
     * coordinates and peopleNum are not, and null Strings print as null.
     */
    @Override
    public String toString() {
        return "TraverPublishParams{" +
                "type=" + type +
                ", recordType=" + recordType +
                ", startCityAdcode='" + startCityAdcode + '\'' +
                ", endCityAdcode='" + endCityAdcode + '\'' +
                ", startCity='" + startCity + '\'' +
                ", endCity='" + endCity + '\'' +
                ", reservationAddress='" + reservationAddress + '\'' +
                ", cl_destination='" + destination + '\'' +
                ", timeStart='" + timeStart + '\'' +
                ", timeEnd='" + timeEnd + '\'' +
                ", startLatitude=" + startLatitude +
                ", startLongitude=" + startLongitude +
                ", endLatitude=" + endLatitude +
                ", endLongitude=" + endLongitude +
                ", distance=" + distance +
                ", peopleNum=" + peopleNum +
                ", totalPeople=" + totalPeople +
                ", mess='" + mess + '\'' +
                ", edtMess='" + edtMess + '\'' +
                ", pdFlag=" + pdFlag +
                ", name='" + name + '\'' +
                ", phone='" + phone + '\'' +
                ", consigneeName='" + consigneeName + '\'' +
                ", consigneePhone='" + consigneePhone + '\'' +
                ", pinCheAmount=" + pinCheAmount +
                ", baoCheAmount=" + baoCheAmount +
                ", jiHuoAmount=" + jiHuoAmount +
                '}';
    }
}
