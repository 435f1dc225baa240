/*
 * Holds one car's details as strings, with each field tagged by @ParamNames to pair it with a
 * parameter key. The full constructor fills all fields at once without any notification. Each
 * setter stores its value and then raises a property-change event with that field's own BR
 * constant, so views bound through BaseBean can refresh one field at a time. Serializable lets an
 * instance go through Java object serialization whole.
 */
package com.quaralix.dachangcx.money;

import com.pririvel.library.net.ParamNames;
import com.pririvel.library.ui.bean.BaseBean;
import com.quaralix.dachangcx.BR;

import java.io.Serializable;

public class CarManagerBean extends BaseBean implements Serializable {

    /**
     * Fixed so that the serialized form stays readable: if this number changes, deserializing
     * bytes written under the old number throws InvalidClassException.
     */
    private static final long serialVersionUID = -3868135744740844669L;

    /**
     * The Java name is id but the mapped key is carInfoId, so lookups by parameter name must use
     * carInfoId.
     */
    @ParamNames("carInfoId")
    private String id;//车辆ID
    @ParamNames("plateNumber")
    private String plateNumber;//车牌号
    @ParamNames("color")
    private String color;//车辆颜色
    @ParamNames("brand")
    private String brand;//车辆品牌
    @ParamNames("brandName")
    private String brandName;//车辆品牌名
    @ParamNames("model")
    private String model;//车辆型号
    @ParamNames("modelName")
    private String modelName;//车辆型号名
    @ParamNames("type")
    private String type;//车辆类型
    @ParamNames("typeName")
    private String typeName;//车辆类型名
    @ParamNames("distance")
    private String distance;//累计行驶里程
    @ParamNames("vin")
    private String vin;//车架号
    @ParamNames("picture")
    private String picture;//车辆图片URL
    @ParamNames("province")
    private String province;//车辆省份
    @ParamNames("city")
    private String city;//车辆地级市
    @ParamNames("county")
    private String county;//车辆行政区
    @ParamNames("cityCode")
    private String cityCode;//城市区域码
    @ParamNames("carStatus")
    private String carStatus;//车辆状态
    @ParamNames("transportation")
    private String transportation;//营运证
    /**
     * Unlike the other fields, this one has no note on what it holds; it is kept and printed as
     * given.
     */
    @ParamNames("certifyDateB")
    private String certifyDateB;


    /**
     * Leaves every field null, so each getter returns null until its setter or the other
     * constructor runs.
     */
    public CarManagerBean() {
    }

    /**
     * Takes nineteen String arguments in field order and assigns them directly, with no
     * notifyPropertyChanged calls; because every parameter is a String, swapping two arguments
     * still compiles and silently puts values in the wrong fields.
     */
    public CarManagerBean(String id, String plateNumber, String color, String brand, String brandName, String model, String modelName, String type, String typeName, String distance, String vin, String picture, String province, String city, String county, String cityCode, String carStatus, String transportation, String certifyDateB) {
        this.id = id;
        this.plateNumber = plateNumber;
        this.color = color;
        this.brand = brand;
        this.brandName = brandName;
        this.model = model;
        this.modelName = modelName;
        this.type = type;
        this.typeName = typeName;
        this.distance = distance;
        this.vin = vin;
        this.picture = picture;
        this.province = province;
        this.city = city;
        this.county = county;
        this.cityCode = cityCode;
        this.carStatus = carStatus;
        this.transportation = transportation;
        this.certifyDateB = certifyDateB;
    }

    public String getId() {
        return id;
    }

    /**
     * Assigns before notifying, so anything that reacts to BR.id by calling getId sees the new
     * value; every setter below follows the same order.
     */
    public void setId(String id) {
        this.id = id;
        notifyPropertyChanged(BR.id);
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    /**
     * Only BR.plateNumber is signalled here, so a view bound to another field is not refreshed by
     * this call.
     */
    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
        notifyPropertyChanged(BR.plateNumber);
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
        notifyPropertyChanged(BR.color);
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
        notifyPropertyChanged(BR.brand);
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
        notifyPropertyChanged(BR.brandName);
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
        notifyPropertyChanged(BR.model);
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
        notifyPropertyChanged(BR.modelName);
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
        notifyPropertyChanged(BR.type);
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
        notifyPropertyChanged(BR.typeName);
    }

    public String getDistance() {
        return distance;
    }

    /**
     * Kept as free text: nothing here parses the mileage or checks that it is a number.
     */
    public void setDistance(String distance) {
        this.distance = distance;
        notifyPropertyChanged(BR.distance);
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
        notifyPropertyChanged(BR.vin);
    }

    public String getPicture() {
        return picture;
    }

    /**
     * Holds the picture address as a plain string; nothing here loads the image or checks the
     * value.
     */
    public void setPicture(String picture) {
        this.picture = picture;
        notifyPropertyChanged(BR.picture);
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
        notifyPropertyChanged(BR.province);
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
        notifyPropertyChanged(BR.city);
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
        notifyPropertyChanged(BR.county);
    }

    public String getCityCode() {
        return cityCode;
    }

    /**
     * Stored separately from province, city and county, and no setter keeps it in step with them.
     */
    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
        notifyPropertyChanged(BR.cityCode);
    }

    public String getCarStatus() {
        return carStatus;
    }

    public void setCarStatus(String carStatus) {
        this.carStatus = carStatus;
        notifyPropertyChanged(BR.carStatus);
    }

    public String getTransportation() {
        return transportation;
    }

    public void setTransportation(String transportation) {
        this.transportation = transportation;
        notifyPropertyChanged(BR.transportation);
    }

    public String getCertifyDateB() {
        return certifyDateB;
    }

    /**
     * Same store-then-notify order as the other setters, raising BR.certifyDateB.
     */
    public void setCertifyDateB(String certifyDateB) {
        this.certifyDateB = certifyDateB;
        notifyPropertyChanged(BR.certifyDateB);
    }

    /**
     * Builds a one-line dump of every field for logs; id, brand and model are printed bare while
     * the rest are wrapped in single quotes, and a null field prints as null, e.g. plateNumber
     * "A1" with a null color gives plateNumber='A1', color='null'.
     */
    @Override
    public String toString() {
        return "CarManagerBean{" +
                "id=" + id +
                ", plateNumber='" + plateNumber + '\'' +
                ", color='" + color + '\'' +
                ", brand=" + brand +
                ", brandName='" + brandName + '\'' +
                ", model=" + model +
                ", modelName='" + modelName + '\'' +
                ", type='" + type + '\'' +
                ", typeName='" + typeName + '\'' +
                ", distance='" + distance + '\'' +
                ", vin='" + vin + '\'' +
                ", picture='" + picture + '\'' +
                ", province='" + province + '\'' +
                ", city='" + city + '\'' +
                ", county='" + county + '\'' +
                ", cityCode='" + cityCode + '\'' +
                ", carStatus='" + carStatus + '\'' +
                ", transportation='" + transportation + '\'' +
                ", certifyDateB='" + certifyDateB + '\'' +
                '}';
    }
}
