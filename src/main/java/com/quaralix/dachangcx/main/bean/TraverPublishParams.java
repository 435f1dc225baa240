/*
 * Collects the details of a ride or delivery request being published: route and order type, start
 * and end cities with their codes and coordinates, booking address, destination and time window,
 * passenger counts, notes, contact and consignee details, and three fare values. Every setter
 * stores its argument and then calls the inherited notifyPropertyChanged with a fixed integer.
 * Each setter uses a different integer, so that integer must stay paired with its property when
 * properties are added or renamed. Constructors assign fields directly and getters only read.
 * Several ParamAlias strings differ from the Java field names.
 */
package com.quaralix.dachangcx.main.bean;

import com.zalnonix.http.ParamAlias;
import com.zalnonix.ui.bean.BaseBean;

public class TraverPublishParams extends BaseBean {

    @ParamAlias("type") //type 线路类型
    private int type;
    @ParamAlias("recordType")//recordType 订单类型 1拼车 2包车 3计划 4送货 5代叫
    private int recordType;
    /**
     * Stored under the alias sCityCode although the field is named startCityAdcode, and eCityCode
     * pairs with endCityAdcode the same way.
     */
    @ParamAlias("sCityCode") //sCityCode 开始城市编码
    private String startCityAdcode;
    @ParamAlias("eCityCode")//eCityCode 结束城市编码
    private String endCityAdcode;
    @ParamAlias("sCity")//sCity 开始城市名称
    private String startCity;
    @ParamAlias("eCity") //eCity 结束城市名称
    private String endCity;
    /**
     * These four strings default to the empty string rather than null only when the no-argument
     * constructor is used. The full constructor overwrites them with whatever is passed, null
     * included.
     */
    @ParamAlias("reservationAddress")//reservationAddress 下单地点(可选)
    private String reservationAddress = "";
    @ParamAlias("cl_destination")//cl_destination 目的地(可选)
    private String destination = "";
    @ParamAlias("timeStart")//timeStart 预约时间开始(可选)
    private String timeStart = "";
    @ParamAlias("timeEnd") //timeEnd 预约时间结束(可选)
    private String timeEnd = "";
    /**
     * Coordinates are kept as strings here, not doubles, so a caller holding a double position
     * must convert it to text before setting it.
     */
    @ParamAlias("startLatitude") //startLatitude 开始地点纬度(可选)
    private String startLatitude;
    @ParamAlias("startLongitude")//startLongitude 开始地点经度(可选)
    private String startLongitude;
    @ParamAlias("endLatitude")//endLatitude 结束地点纬度
    private String endLatitude;
    @ParamAlias("endLongitude")//endLongitude 结束地点经度
    private String endLongitude;
    @ParamAlias("distance")//distance 线路距离(可选)
    private double distance;
    /**
     * The alias is people while the field is peopleNum. It is a String, whereas totalPeople is an
     * int, and this class does not keep the two counts in step.
     */
    @ParamAlias("people")//people 包车			指定人数(可选)
    private String peopleNum;
    @ParamAlias("totalPeople") //总人数
    private int totalPeople;
    @ParamAlias("mess")//mess 备注
    private String mess;
    /**
     * The only field without a ParamAlias and the only one the full constructor leaves out, so it
     * starts null with either constructor. It still has a notifying setter.
     */
    private String edtMess;
    @ParamAlias("pdFlag")//是否是拼车
    private int pdFlag;
    @ParamAlias("name")//姓名
    private String name;
    @ParamAlias("phone")//电话
    private String phone;
    @ParamAlias("consigneeName")//姓名
    private String consigneeName;
    @ParamAlias("consigneePhone")//电话
    private String consigneePhone;

    @ParamAlias("pinCheAmount")//专线-拼车发布价(专线)
    private double pinCheAmount;
    /**
     * The alias amount maps to the field baoCheAmount, so searching for baoCheAmount will not find
     * the alias string.
     */
    @ParamAlias("amount")//专线-包车发布价
    private double baoCheAmount;
    @ParamAlias("jiHuoAmount")//专线-激活价 专线-激活价
    private double jiHuoAmount;

    public TraverPublishParams() {
    }

    /**
     * Takes 26 positional arguments in field order, skipping edtMess. Many neighbouring arguments
     * share a type (runs of Strings and three trailing doubles), so a swapped pair compiles
     * silently.
     */
    public TraverPublishParams(int type, int recordType, String startCityAdcode, String endCityAdcode, String startCity, String endCity, String reservationAddress, String destination, String timeStart, String timeEnd, String startLatitude, String startLongitude, String endLatitude, String endLongitude, double distance, String peopleNum, int totalPeople, String mess, int pdFlag, String name, String phone, String consigneeName, String consigneePhone, double pinCheAmount, double baoCheAmount, double jiHuoAmount) {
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

    public int getType() {
        return type;
    }

    /**
     * Sets the pattern for every setter below: assign first, then notify. The field already holds
     * the new value when notifyPropertyChanged runs, and the integer is this property's own id,
     * not reused by any other setter.
     */
    public void setType(int type) {
        this.type = type;
        notifyPropertyChanged(235);
    }

    public int getRecordType() {
        return recordType;
    }

    /**
     * No check against the documented order types, so any int is stored and announced.
     */
    public void setRecordType(int recordType) {
        this.recordType = recordType;
        notifyPropertyChanged(184);
    }

    public String getStartCityAdcode() {
        return startCityAdcode;
    }

    public void setStartCityAdcode(String startCityAdcode) {
        this.startCityAdcode = startCityAdcode;
        notifyPropertyChanged(211);
    }

    public String getEndCityAdcode() {
        return endCityAdcode;
    }

    public void setEndCityAdcode(String endCityAdcode) {
        this.endCityAdcode = endCityAdcode;
        notifyPropertyChanged(84);
    }

    public String getStartCity() {
        return startCity;
    }

    public void setStartCity(String startCity) {
        this.startCity = startCity;
        notifyPropertyChanged(210);
    }

    public String getEndCity() {
        return endCity;
    }

    public void setEndCity(String endCity) {
        this.endCity = endCity;
        notifyPropertyChanged(83);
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

    /**
     * The field is destination but its alias is cl_destination, the same label toString prints.
     */
    public void setDestination(String destination) {
        this.destination = destination;
        notifyPropertyChanged(65);
    }

    public String getTimeStart() {
        return timeStart;
    }

    public void setTimeStart(String timeStart) {
        this.timeStart = timeStart;
        notifyPropertyChanged(221);
    }

    public String getTimeEnd() {
        return timeEnd;
    }

    public void setTimeEnd(String timeEnd) {
        this.timeEnd = timeEnd;
        notifyPropertyChanged(220);
    }

    public String getStartLatitude() {
        return startLatitude;
    }

    public void setStartLatitude(String startLatitude) {
        this.startLatitude = startLatitude;
        notifyPropertyChanged(213);
    }

    public String getStartLongitude() {
        return startLongitude;
    }

    public void setStartLongitude(String startLongitude) {
        this.startLongitude = startLongitude;
        notifyPropertyChanged(214);
    }

    public String getEndLatitude() {
        return endLatitude;
    }

    public void setEndLatitude(String endLatitude) {
        this.endLatitude = endLatitude;
        notifyPropertyChanged(86);
    }

    public String getEndLongitude() {
        return endLongitude;
    }

    public void setEndLongitude(String endLongitude) {
        this.endLongitude = endLongitude;
        notifyPropertyChanged(87);
    }

    public double getDistance() {
        return distance;
    }

    /**
     * Distance is a double in this bean, unlike the String distance of the order-amount
     * parameters.
     */
    public void setDistance(double distance) {
        this.distance = distance;
        notifyPropertyChanged(69);
    }

    public String getPeopleNum() {
        return peopleNum;
    }

    public void setPeopleNum(String peopleNum) {
        this.peopleNum = peopleNum;
        notifyPropertyChanged(154);
    }

    public int getTotalPeople() {
        return totalPeople;
    }

    /**
     * Setting totalPeople neither changes peopleNum nor sends peopleNum's id, and the reverse
     * holds for setPeopleNum.
     */
    public void setTotalPeople(int totalPeople) {
        this.totalPeople = totalPeople;
        notifyPropertyChanged(229);
    }

    public String getMess() {
        return mess;
    }

    public void setMess(String mess) {
        this.mess = mess;
        notifyPropertyChanged(121);
    }

    public String getEdtMess() {
        return edtMess;
    }

    public void setEdtMess(String edtMess) {
        this.edtMess = edtMess;
        notifyPropertyChanged(77);
    }

    public int getPdFlag() {
        return pdFlag;
    }

    /**
     * pdFlag is an int here, while the order-amount parameters carry the same alias as a String,
     * so values passed between the two need converting.
     */
    public void setPdFlag(int pdFlag) {
        this.pdFlag = pdFlag;
        notifyPropertyChanged(152);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(128);
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
        notifyPropertyChanged(157);
    }

    public String getConsigneeName() {
        return consigneeName;
    }

    public void setConsigneeName(String consigneeName) {
        this.consigneeName = consigneeName;
        notifyPropertyChanged(47);
    }

    public String getConsigneePhone() {
        return consigneePhone;
    }

    public void setConsigneePhone(String consigneePhone) {
        this.consigneePhone = consigneePhone;
        notifyPropertyChanged(48);
    }

    public double getPinCheAmount() {
        return pinCheAmount;
    }

    public void setPinCheAmount(double pinCheAmount) {
        this.pinCheAmount = pinCheAmount;
        notifyPropertyChanged(159);
    }

    public double getBaoCheAmount() {
        return baoCheAmount;
    }

    public void setBaoCheAmount(double baoCheAmount) {
        this.baoCheAmount = baoCheAmount;
        notifyPropertyChanged(21);
    }

    public double getJiHuoAmount() {
        return jiHuoAmount;
    }

    /**
     * The three fare fields are plain doubles, so storing one does no rounding to whole cents.
     */
    public void setJiHuoAmount(double jiHuoAmount) {
        this.jiHuoAmount = jiHuoAmount;
        notifyPropertyChanged(108);
    }

    /**
     * Builds a one-line dump of all 27 fields, edtMess included. String fields are wrapped in
     * single quotes, except the four coordinates and peopleNum, and a null field prints as null.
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
