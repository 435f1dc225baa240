/*
 * Holds a response about an order being received: distance and duration values, an interval for
 * continuing the search, the driver's current location, a pricing result, the start coordinates
 * and a list of historical driver points. It is a plain holder: its setters only assign fields,
 * and none of them calls notifyPropertyChanged, unlike the other beans here. Nested objects and
 * the list are stored by reference.
 */
package com.quaralix.dachangcx.main.bean;

import com.quaralix.dachangcx.db.entity.DriverHistoryPoi;
import com.zalnonix.http.ParamAlias;
import com.zalnonix.ui.bean.BaseBean;

import java.util.List;

/**
 * Description : 判断是平台派单还是货行派单
 */
public class OrderReceivedBean extends BaseBean {

    /**
     * interval : 继续寻找的时间间隔
     * driverRealLocation : 司机位置信息
     * calculationDto : 计价结果
     * distance: 货行的起当点距离
     * duration: 货行的起点时间
     */
    @ParamAlias("distance")
    private double distance;
    @ParamAlias("duration")
    private double duration;
    @ParamAlias("interval")
    private long interval;
    @ParamAlias("driverRealLocation")
    private DriverLocBean driverRealLocation;//经纬度
    @ParamAlias("calculationDto")
    private CalculationDto calculationDto; //计价结果
    @ParamAlias("startLatitude")
    private double startLatitude;
    @ParamAlias("startLongitude")
    private double startLongitude;
    /**
     * The list is read under the historicalLocation alias. The getter returns the stored list
     * itself, so changes made through it affect this object.
     */
    @ParamAlias("historicalLocation")
    private List<DriverHistoryPoi> driverHistoryPoiBeans;

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public double getDuration() {
        return duration;
    }

    public void setDuration(double duration) {
        this.duration = duration;
    }

    public OrderReceivedBean() {
    }

    /**
     * Sets six fields. Distance and duration are not parameters and stay 0.0 until their setters
     * run.
     */
    public OrderReceivedBean(long interval, DriverLocBean driverRealLocation, CalculationDto calculationDto, double startLatitude, double startLongitude, List<DriverHistoryPoi> driverHistoryPoiBeans) {
        this.interval = interval;
        this.driverRealLocation = driverRealLocation;
        this.calculationDto = calculationDto;
        this.startLatitude = startLatitude;
        this.startLongitude = startLongitude;
        this.driverHistoryPoiBeans = driverHistoryPoiBeans;
    }


    public long getInterval() {
        return interval;
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public DriverLocBean getDriverRealLocation() {
        return driverRealLocation;
    }

    public void setDriverRealLocation(DriverLocBean driverRealLocation) {
        this.driverRealLocation = driverRealLocation;
    }

    public CalculationDto getCalculationDto() {
        return calculationDto;
    }

    public void setCalculationDto(CalculationDto calculationDto) {
        this.calculationDto = calculationDto;
    }

    public double getStartLatitude() {
        return startLatitude;
    }

    public void setStartLatitude(double startLatitude) {
        this.startLatitude = startLatitude;
    }

    public double getStartLongitude() {
        return startLongitude;
    }

    public void setStartLongitude(double startLongitude) {
        this.startLongitude = startLongitude;
    }

    public List<DriverHistoryPoi> getDriverHistoryPoiBeans() {
        return driverHistoryPoiBeans;
    }

    public void setDriverHistoryPoiBeans(List<DriverHistoryPoi> driverHistoryPoiBeans) {
        this.driverHistoryPoiBeans = driverHistoryPoiBeans;
    }

    @Override
    public String toString() {
        // Covers interval, location, pricing, distance and duration, but not the start coordinates
        // or the history list. Nested objects print through their own toString, and a null one
        // prints as null.
        return "OrderReceivedBean{" +
                "interval=" + interval +
                ", driverRealLocation=" + driverRealLocation +
                ", calculationDto=" + calculationDto +
                ", distance=" + distance +
                ", duration=" + duration +
                '}';
    }
}
