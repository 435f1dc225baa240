/*
 * Holds one car's identity and description (id, brand, model, plate, color, durable years, plate
 * color) and carries it between Android components as a Parcelable. Instances are filled through
 * the no-arg constructor plus setters, through the six-argument constructor, or through the Parcel
 * constructor that CREATOR calls. writeToParcel and the Parcel constructor must handle the seven
 * fields in the same order, the int carId first and then six strings.
 */
package com.quaralix.dachangcx.business.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.pririvel.library.net.ParamNames;
import com.pririvel.library.ui.bean.BaseBean;

public class OrderCarBean extends BaseBean implements Parcelable {
    @ParamNames("carId")
    private int carId;
    @ParamNames("brandName")
    private String brandName;
    @ParamNames("modelName")
    private String modelName;
    @ParamNames("plateNo")
    private String plateNo;
    @ParamNames("color")
    private String color;
    @ParamNames("carDurableYears")
    private String carDurableYears;

    @ParamNames("plate_color")
    private String platoColor;

    public OrderCarBean() {
    }

    /**
     * Sets six of the seven fields; platoColor stays null until setPlatoColor is called.
     */
    public OrderCarBean(int carId, String brandName, String modelName, String plateNo, String color, String carDurableYears) {
        this.carId = carId;
        this.brandName = brandName;
        this.modelName = modelName;
        this.plateNo = plateNo;
        this.color = color;
        this.carDurableYears = carDurableYears;
    }

    /**
     * Reads in exactly the order writeToParcel writes: carId as an int, then brandName, modelName,
     * plateNo, color, carDurableYears and platoColor as strings. Adding a field means adding it at
     * the same position in both methods, or every later value shifts into the wrong field.
     */
    protected OrderCarBean(Parcel in) {
        carId = in.readInt();
        brandName = in.readString();
        modelName = in.readString();
        plateNo = in.readString();
        color = in.readString();
        carDurableYears = in.readString();
        platoColor = in.readString();
    }

    /**
     * Parcelable requires this public static field named CREATOR so the framework can rebuild
     * instances from a Parcel and allocate typed arrays of them.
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

    public String getPlatoColor() {
        return platoColor;
    }

    public void setPlatoColor(String platoColor) {
        this.platoColor = platoColor;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(carId);
        dest.writeString(brandName);
        dest.writeString(modelName);
        dest.writeString(plateNo);
        dest.writeString(color);
        dest.writeString(carDurableYears);
        dest.writeString(platoColor);
    }

    @Override
    public String toString() {
        return "OrderCarBean{" +
                "carId=" + carId +
                ", brandName='" + brandName + '\'' +
                ", modelName='" + modelName + '\'' +
                ", plateNo='" + plateNo + '\'' +
                ", color='" + color + '\'' +
                ", carDurableYears='" + carDurableYears + '\'' +
                ", platoColor='" + platoColor + '\'' +
                '}';
    }
}
