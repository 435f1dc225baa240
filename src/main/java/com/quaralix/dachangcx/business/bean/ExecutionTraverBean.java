package com.quaralix.dachangcx.business.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.Bindable;

import com.pririvel.library.net.ParamNames;
import com.pririvel.library.ui.bean.BaseBean;

/**
 * 执行中的订单
 */

public class ExecutionTraverBean extends BaseBean implements Parcelable {

    // 订单状态
    public static class Constants {
        /**
         * Status codes 1 to 4. Only the names say which stage each one is, and nothing in this
         * class checks that status holds one of them.
         */
        public static final int ORDER_STATUS_CREATE = 1;
        public static final int ORDER_TOKEN_EXECUTION = 2;
        public static final int ORDER_TOKEN_ARRIVE = 3;
        public static final int ORDER_TOKEN_CANCEL = 4;
    }

    /**
     * Each field is filled from the key in its annotation, which often differs from the field
     * name: amount fills baoCheAmount, mname fills carModel and dname fills carBrand. To trace a
     * value, search by the key, not the field.
     */
    @ParamNames("id")
    private int id;
    @ParamNames("driverName")
    private String name;
    @ParamNames("driverPhone")
    private String phone;
    @ParamNames("driverPhoto")
    private String headPortrait;
    @ParamNames("plateNo")
    private String plateNo;
    @ParamNames("color")
    private String color;
    @ParamNames("mname")
    private String carModel;
    @ParamNames("dname")
    private String carBrand;
    @ParamNames("reservationCity")
    private String startCity;
    @ParamNames("reservationAddress")
    private String startAddress;
    @ParamNames("destinationCity")
    private String endCity;
    @ParamNames("cl_destination")
    private String endAddress;
    @ParamNames("setout_time1")
    private String startTime;
    @ParamNames("setout_time2")
    private String endTime;
    @ParamNames("pinCheAmount")
    private double pinCheAmount;
    @ParamNames("amount")
    private double baoCheAmount;
    @ParamNames("jiHuoAmount")
    private double jiHuoAmount;
    @ParamNames("distance")
    private double distance;
    @ParamNames("totalPeople")
    private int totalPeople;
    @ParamNames("people")
    private int people;
    @ParamNames("requiredTime")
    private String requiredTime;
    @ParamNames("status")
    private int status;

    /**
     * Public no-argument constructor kept next to the full one; fields stay at Java defaults (0,
     * null) until they are set.
     */
    public ExecutionTraverBean() {
        super();
    }

    /**
     * Arguments follow the field order, which is also the parcel order. With 22 positional
     * parameters of repeated types, swapping two strings or two doubles still compiles.
     */
    public ExecutionTraverBean(int id, String name, String phone, String headPortrait, String plateNo, String color,
                               String carModel, String carBrand, String startCity, String startAddress,
                               String endCity, String endAddress, String startTime, String endTime,
                               double pinCheAmount, double baoCheAmount, double jiHuoAmount,
                               double distance, int totalPeople, int people, String requiredTime, int status) {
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
     * Reads must mirror writeToParcel exactly: one int, thirteen strings, four doubles, two ints,
     * one string, one int. A parcel carries no field names, so any change in order or type shifts
     * every later value. Add a new field at the same position in both methods.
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

    @Bindable
    public int getId() {
        return id;
    }

    /**
     * The int passed to notifyPropertyChanged is the generated data-binding id for this property.
     * The same property name uses the same number in the other beans (id is 81 everywhere).
     * Renaming a bindable getter or regenerating the ids means updating these literals.
     */
    public void setId(int id) {
        this.id = id;
        notifyPropertyChanged(81);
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
    public String getHeadPortrait() {
        return headPortrait;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
        notifyPropertyChanged(79);
    }

    @Bindable
    public String getPlateNo() {
        return plateNo;
    }

    public void setPlateNo(String plateNo) {
        this.plateNo = plateNo;
        notifyPropertyChanged(133);
    }

    @Bindable
    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
        notifyPropertyChanged(34);
    }

    @Bindable
    public String getCarModel() {
        return carModel;
    }

    public void setCarModel(String carModel) {
        this.carModel = carModel;
        notifyPropertyChanged(22);
    }

    @Bindable
    public String getCarBrand() {
        return carBrand;
    }

    public void setCarBrand(String carBrand) {
        this.carBrand = carBrand;
        notifyPropertyChanged(21);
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
    public String getStartAddress() {
        return startAddress;
    }

    public void setStartAddress(String startAddress) {
        this.startAddress = startAddress;
        notifyPropertyChanged(174);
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
    public String getEndAddress() {
        return endAddress;
    }

    public void setEndAddress(String endAddress) {
        this.endAddress = endAddress;
        notifyPropertyChanged(67);
    }

    @Bindable
    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
        notifyPropertyChanged(182);
    }

    @Bindable
    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
        notifyPropertyChanged(75);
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

    @Bindable
    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
        notifyPropertyChanged(55);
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
    public int getPeople() {
        return people;
    }

    public void setPeople(int people) {
        this.people = people;
        notifyPropertyChanged(126);
    }

    @Bindable
    public String getRequiredTime() {
        return requiredTime;
    }

    public void setRequiredTime(String requiredTime) {
        this.requiredTime = requiredTime;
        notifyPropertyChanged(154);
    }

    @Bindable
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
        notifyPropertyChanged(184);
    }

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
     * No file descriptors are written, so there are no special content flags.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Keep this in step with the Parcel constructor. Strings may be null, and writeString and
     * readString carry null through.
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

    /**
     * Android finds this public static field by the name CREATOR to rebuild the object from a
     * parcel. Renaming it breaks unparcelling at runtime.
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
}
