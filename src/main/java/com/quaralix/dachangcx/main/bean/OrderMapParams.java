/*
 * Collects the fields of one order request: the trip's end points and addresses, fare and
 * distance, timing, passenger count and device details. Callers fill it either through the long
 * constructor or through the setters. Every setter except setEndCityCode stores its value and then
 * calls the BaseBean notifyPropertyChanged with that property's data-binding id. pdFlag and people
 * start at 1, and every other field starts at its Java default.
 */
package com.quaralix.dachangcx.main.bean;

import com.zalnonix.http.ParamAlias;
import com.zalnonix.ui.bean.BaseBean;

/**
 * Order request parameters; setters pass generated data-binding property ids to notifyPropertyChanged.
 */
public class OrderMapParams extends BaseBean {
    /**
     * endCityCode has no ParamAlias and is not a constructor parameter. It is reached only through
     * its own getter and setter, and toString leaves it out.
     */
    private String endCityCode;
    /**
     * Because of these initialisers, an object built with the no-argument constructor already
     * holds 1 for pdFlag and people. The full constructor overwrites both with whatever it is
     * given, including 0.
     */
    @ParamAlias("pdFlag")
    private int pdFlag = 1;
    @ParamAlias("people")
    private int people = 1;
    @ParamAlias("cityCode")
    private String cityCode;
    /**
     * A long, unlike the String time field below. toString still wraps it in quotes.
     */
    @ParamAlias("setOutTime")
    private long setOutTime;
    @ParamAlias("type")
    private int type;
    /**
     * The Java name is smallType but the alias key is orderType, so searching for either name
     * alone misses the other.
     */
    @ParamAlias("orderType")
    private int smallType;
    @ParamAlias("amount")
    private double amount;
    @ParamAlias("distance")
    private double distance;
    @ParamAlias("startLongitude")
    private double startLongitude;
    @ParamAlias("startLatitude")
    private double startLatitude;
    @ParamAlias("endLongitude")
    private double endLongitude;
    @ParamAlias("endLatitude")
    private double endLatitude;
    @ParamAlias("reservationAddress")
    private String reservationAddress;
    @ParamAlias("destination")
    private String destination;
    @ParamAlias("time")
    private String time;
    @ParamAlias("orderIp")
    private String orderIp;
    @ParamAlias("macAddress")
    private String macAddress;
    @ParamAlias("port")
    private String port;
    @ParamAlias("orderIMSI")
    private String orderIMSI;
    @ParamAlias("orderIMEI")
    private String orderIMEI;
    @ParamAlias("zxLineId")
    private int zxLineId;
    @ParamAlias("mandatoryPhone")
    private String mandatoryPhone;
    @ParamAlias("byMeter")
    private int byMeter;
    @ParamAlias("addAmount")
    private double addAmount;

    /**
     * Keeps the field defaults: pdFlag 1, people 1, other numbers 0, Strings null.
     */
    public OrderMapParams() {

    }

    /**
     * Parameter order differs from field order: pdFlag comes right after smallType and people
     * after destination, so positional arguments must follow this list, not the declarations.
     * endCityCode is not a parameter and stays null. Fields are assigned directly, so no change
     * notifications fire.
     */
    public OrderMapParams(String cityCode, long setOutTime, int type, int smallType, int pdFlag, double amount, double distance, double startLongitude,
                          double startLatitude, double endLongitude, double endLatitude,
                          String reservationAddress, String destination,int people,
                          String time,String orderIp,String macAddress,String port,
                          String orderIMSI,String orderIMEI,
                          int zxLineId,String mandatoryPhone,int byMeter,double addAmount) {
        this.cityCode = cityCode;
        this.setOutTime = setOutTime;
        this.type = type;
        this.smallType = smallType;
        this.pdFlag = pdFlag;
        this.amount = amount;
        this.distance = distance;
        this.startLongitude = startLongitude;
        this.startLatitude = startLatitude;
        this.endLongitude = endLongitude;
        this.endLatitude = endLatitude;
        this.reservationAddress = reservationAddress;
        this.destination = destination;
        this.people = people;
        this.time = time;
        this.orderIp = orderIp;
        this.macAddress = macAddress;
        this.port = port;
        this.orderIMSI = orderIMSI;
        this.orderIMEI = orderIMEI;
        this.zxLineId= zxLineId;
        this.mandatoryPhone = mandatoryPhone;
        this.byMeter = byMeter;
        this.addAmount = addAmount;
    }

    public String getEndCityCode() {
        return endCityCode;
    }

    /**
     * This is the only setter here that does not call notifyPropertyChanged.
     */
    public void setEndCityCode(String endCityCode) {
        this.endCityCode = endCityCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    /**
     * Where a property name matches one in OrderDetailDto, the id matches too, for example 214 for
     * startLongitude and 87 for endLongitude.
     */
    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
        notifyPropertyChanged(43);
    }

    public long getSetOutTime() {
        return setOutTime;
    }

    /**
     * The value is stored as given, with no unit conversion or check for 0 or negative times.
     */
    public void setSetOutTime(long setOutTime) {
        this.setOutTime = setOutTime;
        notifyPropertyChanged(204);
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
        notifyPropertyChanged(235);
    }

    public int getSmallType() {
        return smallType;
    }

    public void setSmallType(int smallType) {
        this.smallType = smallType;
        notifyPropertyChanged(207);
    }

    public int getPdFlag() {
        return pdFlag;
    }

    public void setPdFlag(int pdFlag) {
        this.pdFlag = pdFlag;
        notifyPropertyChanged(152);
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
        notifyPropertyChanged(14);
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
        notifyPropertyChanged(69);
    }

    public double getStartLongitude() {
        return startLongitude;
    }

    public void setStartLongitude(double startLongitude) {
        this.startLongitude = startLongitude;
        notifyPropertyChanged(214);
    }

    public double getStartLatitude() {
        return startLatitude;
    }

    public void setStartLatitude(double startLatitude) {
        this.startLatitude = startLatitude;
        notifyPropertyChanged(213);
    }

    public double getEndLongitude() {
        return endLongitude;
    }

    public void setEndLongitude(double endLongitude) {
        this.endLongitude = endLongitude;
        notifyPropertyChanged(87);
    }

    public double getEndLatitude() {
        return endLatitude;
    }

    /**
     * Uses id 86, unlike the 89 of OrderDetailDto.endlatitude, because the two property names
     * differ in case.
     */
    public void setEndLatitude(double endLatitude) {
        this.endLatitude = endLatitude;
        notifyPropertyChanged(86);
    }

    public String getReservationAddress() {
        return reservationAddress;
    }

    public void setReservationAddress(String reservationAddress) {
        this.reservationAddress = reservationAddress;
        notifyPropertyChanged(188);
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
        notifyPropertyChanged(65);
    }

    public int getPeople() {
        return people;
    }

    /**
     * Has no range check, so 0 or a negative count replaces the default of 1 as given.
     */
    public void setPeople(int people) {
        this.people = people;
        notifyPropertyChanged(153);
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
        notifyPropertyChanged(218);
    }

    public String getOrderIp() {
        return orderIp;
    }

    public void setOrderIp(String orderIp) {
        this.orderIp = orderIp;
        notifyPropertyChanged(141);
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
        notifyPropertyChanged(119);
    }

    public String getPort() {
        return port;
    }

    public void setPort(String port) {
        this.port = port;
        notifyPropertyChanged(163);
    }

    public String getOrderIMSI() {
        return orderIMSI;
    }

    public void setOrderIMSI(String orderIMSI) {
        this.orderIMSI = orderIMSI;
        notifyPropertyChanged(138);
    }

    public String getOrderIMEI() {
        return orderIMEI;
    }

    public void setOrderIMEI(String orderIMEI) {
        this.orderIMEI = orderIMEI;
        notifyPropertyChanged(137);
    }

    public int getZxLineId() {
        return zxLineId;
    }

    /**
     * zxLineId defaults to 0 when neither this setter nor the constructor sets it.
     */
    public void setZxLineId(int zxLineId) {
        this.zxLineId = zxLineId;
        notifyPropertyChanged(250);
    }

    public String getMandatoryPhone() {
        return mandatoryPhone;
    }

    public void setMandatoryPhone(String mandatoryPhone) {
        this.mandatoryPhone = mandatoryPhone;
        notifyPropertyChanged(120);
    }

    public int getByMeter() {
        return byMeter;
    }

    public void setByMeter(int byMeter) {
        this.byMeter = byMeter;
        notifyPropertyChanged(28);
    }

    public double getAddAmount() {
        return addAmount;
    }

    public void setAddAmount(double addAmount) {
        this.addAmount = addAmount;
        notifyPropertyChanged(7);
    }

    /**
     * Lists every field except endCityCode. setOutTime appears in quotes even though it is a long,
     * so an unset object prints setOutTime='0'.
     */
    @Override
    public String toString() {
        return "OrderMapParams{" +
                "cityCode='" + cityCode + '\'' +
                ", setOutTime='" + setOutTime + '\'' +
                ", type=" + type +
                ", smallType=" + smallType +
                ", pdFlag=" + pdFlag +
                ", amount=" + amount +
                ", distance=" + distance +
                ", startLongitude=" + startLongitude +
                ", startLatitude=" + startLatitude +
                ", endLongitude=" + endLongitude +
                ", endLatitude=" + endLatitude +
                ", reservationAddress='" + reservationAddress + '\'' +
                ", destination='" + destination + '\'' +
                ", people=" + people +
                ", time='" + time + '\'' +
                ", orderIp='" + orderIp + '\'' +
                ", macAddress='" + macAddress + '\'' +
                ", port='" + port + '\'' +
                ", orderIMSI='" + orderIMSI + '\'' +
                ", orderIMEI='" + orderIMEI + '\'' +
                ", zxLineId=" + zxLineId +
                ", mandatoryPhone='" + mandatoryPhone + '\'' +
                ", byMeter=" + byMeter +
                ", addAmount=" + addAmount +
                '}';
    }
}
