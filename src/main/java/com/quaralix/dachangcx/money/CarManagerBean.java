package com.quaralix.dachangcx.money;

import com.zalnonix.http.ParamAlias;
import com.zalnonix.ui.bean.BaseBean;

import java.io.Serializable;

public class CarManagerBean extends BaseBean implements Serializable {

    private static final long serialVersionUID = -3868135744740844669L;

    @ParamAlias("carInfoId")
    private String id;//车辆ID
    @ParamAlias("plateNumber")
    private String plateNumber;//车牌号
    @ParamAlias("color")
    private String color;//车辆颜色
    @ParamAlias("brand")
    private String brand;//车辆品牌
    @ParamAlias("brandName")
    private String brandName;//车辆品牌名
    @ParamAlias("model")
    private String model;//车辆型号
    @ParamAlias("modelName")
    private String modelName;//车辆型号名
    @ParamAlias("type")
    private String type;//车辆类型
    @ParamAlias("typeName")
    private String typeName;//车辆类型名
    @ParamAlias("distance")
    private String distance;//累计行驶里程
    @ParamAlias("vin")
    private String vin;//车架号
    @ParamAlias("picture")
    private String picture;//车辆图片URL
    @ParamAlias("province")
    private String province;//车辆省份
    @ParamAlias("city")
    private String city;//车辆地级市
    @ParamAlias("county")
    private String county;//车辆行政区
    @ParamAlias("cityCode")
    private String cityCode;//城市区域码
    @ParamAlias("carStatus")
    private String carStatus;//车辆状态
    @ParamAlias("transportation")
    private String transportation;//营运证
    @ParamAlias("certifyDateB")
    private String certifyDateB;


    public CarManagerBean() {
    }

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

    public void setId(String id) {
        this.id = id;
        notifyPropertyChanged(97);
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
        notifyPropertyChanged(161);
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
        notifyPropertyChanged(45);
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
        notifyPropertyChanged(26);
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
        notifyPropertyChanged(27);
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
        notifyPropertyChanged(124);
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
        notifyPropertyChanged(125);
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
        notifyPropertyChanged(235);
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
        notifyPropertyChanged(236);
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
        notifyPropertyChanged(69);
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
        notifyPropertyChanged(242);
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
        notifyPropertyChanged(158);
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
        notifyPropertyChanged(171);
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
        notifyPropertyChanged(42);
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
        notifyPropertyChanged(51);
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
        notifyPropertyChanged(43);
    }

    public String getCarStatus() {
        return carStatus;
    }

    public void setCarStatus(String carStatus) {
        this.carStatus = carStatus;
        notifyPropertyChanged(32);
    }

    public String getTransportation() {
        return transportation;
    }

    public void setTransportation(String transportation) {
        this.transportation = transportation;
        notifyPropertyChanged(232);
    }

    public String getCertifyDateB() {
        return certifyDateB;
    }

    public void setCertifyDateB(String certifyDateB) {
        this.certifyDateB = certifyDateB;
        notifyPropertyChanged(38);
    }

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
