/*
 * Holds a trip's driver, vehicle, route, fare, distance, passenger and status data. Twelve of the
 * fields carry a @ParamAlias key that differs from their Java name, so the alias, not the field
 * name, is what connects each one to its external key. Every setter assigns and then calls
 * notifyPropertyChanged with its own fixed id. The class is Parcelable, and its Parcel constructor
 * must read the twenty-two fields in the same order that writeToParcel writes them.
 */
package com.quaralix.dachangcx.main.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonix.http.ParamAlias;
import com.zalnonix.ui.bean.BaseBean;

/**
 * 当前在行行程
 */
public class ExecutionTraverBean extends BaseBean implements Parcelable {

    @ParamAlias("id")
    private int id;
    /**
     * The field is tagged driverName. phone and headPortrait below use driverPhone and
     * driverPhoto, so their Java names drop that prefix.
     */
    @ParamAlias("driverName")
    private String name;
    @ParamAlias("driverPhone")
    private String phone;
    @ParamAlias("driverPhoto")
    private String headPortrait;
    @ParamAlias("plateNo")
    private String plateNo;
    @ParamAlias("color")
    private String color;
    /**
     * mname feeds carModel and dname feeds carBrand. Keep this pairing if either field is renamed.
     */
    @ParamAlias("mname")
    private String carModel;
    @ParamAlias("dname")
    private String carBrand;
    /**
     * The start fields read the reservationCity and reservationAddress keys. endCity reads
     * destinationCity, but endAddress reads cl_destination.
     */
    @ParamAlias("reservationCity")
    private String startCity;
    @ParamAlias("reservationAddress")
    private String startAddress;
    @ParamAlias("destinationCity")
    private String endCity;
    @ParamAlias("cl_destination")
    private String endAddress;
    /**
     * setout_time1 and setout_time2 feed startTime and endTime. Both stay raw strings, and nothing
     * in this class parses them.
     */
    @ParamAlias("setout_time1")
    private String startTime;
    @ParamAlias("setout_time2")
    private String endTime;
    @ParamAlias("pinCheAmount")
    private double pinCheAmount;
    /**
     * The external key amount lands in baoCheAmount, not in a field named amount. pinCheAmount and
     * jiHuoAmount keep keys equal to their names.
     */
    @ParamAlias("amount")
    private double baoCheAmount;
    @ParamAlias("jiHuoAmount")
    private double jiHuoAmount;
    @ParamAlias("distance")
    private double distance;
    /**
     * totalPeople and people are separate ints, and nothing in this class relates one to the
     * other.
     */
    @ParamAlias("totalPeople")
    private int totalPeople;
    @ParamAlias("people")
    private int people;
    @ParamAlias("requiredTime")
    private String requiredTime;
    /**
     * Kept as a bare int. No constants in this class give its values meaning.
     */
    @ParamAlias("status")
    private int status;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
        // Each setter passes an id that is distinct within this class, and it does so after the
        // assignment so that observers reading the getter get the new value.
        notifyPropertyChanged(97);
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

    public String getHeadPortrait() {
        return headPortrait;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
        notifyPropertyChanged(95);
    }

    public String getPlateNo() {
        return plateNo;
    }

    public void setPlateNo(String plateNo) {
        this.plateNo = plateNo;
        notifyPropertyChanged(160);
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
        notifyPropertyChanged(45);
    }

    public String getCarModel() {
        return carModel;
    }

    public void setCarModel(String carModel) {
        this.carModel = carModel;
        notifyPropertyChanged(31);
    }

    public String getCarBrand() {
        return carBrand;
    }

    public void setCarBrand(String carBrand) {
        this.carBrand = carBrand;
        notifyPropertyChanged(30);
    }

    public String getStartCity() {
        return startCity;
    }

    public void setStartCity(String startCity) {
        this.startCity = startCity;
        notifyPropertyChanged(210);
    }

    public String getStartAddress() {
        return startAddress;
    }

    public void setStartAddress(String startAddress) {
        this.startAddress = startAddress;
        notifyPropertyChanged(209);
    }

    public String getEndCity() {
        return endCity;
    }

    public void setEndCity(String endCity) {
        this.endCity = endCity;
        notifyPropertyChanged(83);
    }

    public String getEndAddress() {
        return endAddress;
    }

    public void setEndAddress(String endAddress) {
        this.endAddress = endAddress;
        notifyPropertyChanged(82);
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
        // 215 here and 88 in setEndTime are the same ids that CouponBean uses for its time
        // setters.
        notifyPropertyChanged(215);
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
        notifyPropertyChanged(88);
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

    public void setJiHuoAmount(double jiHuoAmount) {
        this.jiHuoAmount = jiHuoAmount;
        notifyPropertyChanged(108);
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
        notifyPropertyChanged(69);
    }

    public int getTotalPeople() {
        return totalPeople;
    }

    public void setTotalPeople(int totalPeople) {
        this.totalPeople = totalPeople;
        notifyPropertyChanged(229);
    }

    public int getPeople() {
        return people;
    }

    public void setPeople(int people) {
        this.people = people;
        notifyPropertyChanged(153);
    }

    public String getRequiredTime() {
        return requiredTime;
    }

    public void setRequiredTime(String requiredTime) {
        this.requiredTime = requiredTime;
        notifyPropertyChanged(187);
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
        notifyPropertyChanged(216);
    }

    /**
     * Leaves numbers at 0 and Strings at null until the setters fill them.
     */
    public ExecutionTraverBean() {
    }

    /**
     * Assigns the fields in declaration order without calling the setters, so no notifications
     * fire. The arguments are positional, so swapping two String arguments such as startCity and
     * startAddress still compiles but stores each value in the wrong field.
     */
    public ExecutionTraverBean(int id, String name, String phone, String headPortrait, String plateNo, String color, String carModel, String carBrand, String startCity, String startAddress, String endCity, String endAddress, String startTime, String endTime, double pinCheAmount, double baoCheAmount, double jiHuoAmount, double distance, int totalPeople, int people, String requiredTime, int status) {
        this.id = id;
        this.name = name;
        this.phone = phone;
        this.headPortrait = headPortrait;
        this.plateNo = plateNo;
        this.color = color;
        this.carModel = carModel;
        this.carBrand = carBrand;
        this.startCity = startCity;
        this.startAddress = startAddress;
        this.endCity = endCity;
        this.endAddress = endAddress;
        this.startTime = startTime;
        this.endTime = endTime;
        this.pinCheAmount = pinCheAmount;
        this.baoCheAmount = baoCheAmount;
        this.jiHuoAmount = jiHuoAmount;
        this.distance = distance;
        this.totalPeople = totalPeople;
        this.people = people;
        this.requiredTime = requiredTime;
        this.status = status;
    }

    /**
     * Lists every field in declaration order, with String values in single quotes.
     */
    @Override
    public String toString() {
        return "ExecutionTraverBean{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", phone='" + phone + '\'' +
                ", headPortrait='" + headPortrait + '\'' +
                ", plateNo='" + plateNo + '\'' +
                ", color='" + color + '\'' +
                ", carModel='" + carModel + '\'' +
                ", carBrand='" + carBrand + '\'' +
                ", startCity='" + startCity + '\'' +
                ", startAddress='" + startAddress + '\'' +
                ", endCity='" + endCity + '\'' +
                ", endAddress='" + endAddress + '\'' +
                ", startTime='" + startTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", pinCheAmount=" + pinCheAmount +
                ", baoCheAmount=" + baoCheAmount +
                ", jiHuoAmount=" + jiHuoAmount +
                ", distance=" + distance +
                ", totalPeople=" + totalPeople +
                ", people=" + people +
                ", requiredTime='" + requiredTime + '\'' +
                ", status=" + status +
                '}';
    }

    /**
     * Reads an int, thirteen strings, four doubles, two ints, a string and an int, which is the
     * sequence writeToParcel emits. Swapping two reads, such as totalPeople and people, would
     * quietly put each count into the other field.
     */
    protected ExecutionTraverBean(Parcel in) {
        id = in.readInt();
        name = in.readString();
        phone = in.readString();
        headPortrait = in.readString();
        plateNo = in.readString();
        color = in.readString();
        carModel = in.readString();
        carBrand = in.readString();
        startCity = in.readString();
        startAddress = in.readString();
        endCity = in.readString();
        endAddress = in.readString();
        startTime = in.readString();
        endTime = in.readString();
        pinCheAmount = in.readDouble();
        baoCheAmount = in.readDouble();
        jiHuoAmount = in.readDouble();
        distance = in.readDouble();
        totalPeople = in.readInt();
        people = in.readInt();
        requiredTime = in.readString();
        status = in.readInt();
    }

    /**
     * Android calls this CREATOR to rebuild instances and arrays, and createFromParcel delegates
     * to the Parcel constructor above.
     */
    public static final Creator<ExecutionTraverBean> CREATOR = new Creator<ExecutionTraverBean>() {
        @Override
        public ExecutionTraverBean createFromParcel(Parcel in) {
            return new ExecutionTraverBean(in);
        }

        @Override
        public ExecutionTraverBean[] newArray(int size) {
            return new ExecutionTraverBean[size];
        }
    };

    /**
     * Returning 0 means the parcel holds no file descriptors or other special objects.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is unused. Every value is a primitive or a String, so no nested Parcelable handling is
     * needed, and the order must mirror the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(phone);
        dest.writeString(headPortrait);
        dest.writeString(plateNo);
        dest.writeString(color);
        dest.writeString(carModel);
        dest.writeString(carBrand);
        dest.writeString(startCity);
        dest.writeString(startAddress);
        dest.writeString(endCity);
        dest.writeString(endAddress);
        dest.writeString(startTime);
        dest.writeString(endTime);
        dest.writeDouble(pinCheAmount);
        dest.writeDouble(baoCheAmount);
        dest.writeDouble(jiHuoAmount);
        dest.writeDouble(distance);
        dest.writeInt(totalPeople);
        dest.writeInt(people);
        dest.writeString(requiredTime);
        dest.writeInt(status);
    }
}
