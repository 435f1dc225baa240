/*
 * Describes the car attached to an order: an int car id and String brand, model, plate, colour and
 * service-years values, each mapped by an @ParamAlias that repeats the field name. Its setters
 * only assign, with no notifications. OrderBean writes it as a nested Parcelable and reads it back
 * with this class's loader, which calls the Parcel constructor through CREATOR. For that round
 * trip, writeToParcel and the Parcel constructor must keep the same field order: the int id first,
 * then the five Strings.
 */
package com.quaralix.dachangcx.main.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonix.http.ParamAlias;
import com.zalnonix.ui.bean.BaseBean;

public class OrderCarBean extends BaseBean implements Parcelable {
    @ParamAlias("carId")
    private int carId;
    @ParamAlias("brandName")
    private String brandName;
    @ParamAlias("modelName")
    private String modelName;
    @ParamAlias("plateNo")
    private String plateNo;
    @ParamAlias("color")
    private String color;
    /**
     * The service-years value is held as a String, as received; nothing here parses it as a
     * number.
     */
    @ParamAlias("carDurableYears")
    private String carDurableYears;

    public int getCarId() {
        return carId;
    }

    public void setCarId(int carId) {
        this.carId = carId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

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

    public String getCarDurableYears() {
        return carDurableYears;
    }

    public void setCarDurableYears(String carDurableYears) {
        this.carDurableYears = carDurableYears;
    }

    /**
     * The no-arg constructor leaves carId at 0 and every String null. The full constructor sets
     * all six fields directly, without calling setters.
     */
    public OrderCarBean(){}
    public OrderCarBean(int carId, String brandName, String modelName, String plateNo, String color, String carDurableYears) {
        this.carId = carId;
        this.brandName = brandName;
        this.modelName = modelName;
        this.plateNo = plateNo;
        this.color = color;
        this.carDurableYears = carDurableYears;
    }

    @Override
    public String toString() {
        // Unlike OrderBean's toString, this prints every field, with the Strings in single quotes.
        return "OrderCarBean{" +
                "carId=" + carId +
                ", brandName='" + brandName + '\'' +
                ", modelName='" + modelName + '\'' +
                ", plateNo='" + plateNo + '\'' +
                ", color='" + color + '\'' +
                ", carDurableYears='" + carDurableYears + '\'' +
                '}';
    }

    /**
     * Reads carId first and then the five Strings, matching writeToParcel; swapping any two
     * Strings would swap their values without raising an error.
     */
    protected OrderCarBean(Parcel in) {
        carId = in.readInt();
        brandName = in.readString();
        modelName = in.readString();
        plateNo = in.readString();
        color = in.readString();
        carDurableYears = in.readString();
    }

    /**
     * Android looks up this public static CREATOR by name, including when OrderBean's
     * readParcelable rebuilds a nested car.
     */
    public static final Creator<OrderCarBean> CREATOR = new Creator<OrderCarBean>() {
        @Override
        public OrderCarBean createFromParcel(Parcel in) {
            return new OrderCarBean(in);
        }

        @Override
        public OrderCarBean[] newArray(int size) {
            return new OrderCarBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The flags argument is ignored, since every field is a primitive or a String.
        parcel.writeInt(carId);
        parcel.writeString(brandName);
        parcel.writeString(modelName);
        parcel.writeString(plateNo);
        parcel.writeString(color);
        parcel.writeString(carDurableYears);
    }
}
