/*
 * Carries one server snapshot of a trip in progress: the driver's live position, the fare
 * calculation, a distance and duration, a start point for the area of the remaining route, and the
 * driver's past track points. Fields are bound to JSON keys through @ParamNames and read back
 * through plain getters and setters, and no method combines or checks them.
 */
package com.quaralix.dachangcx.business.bean;

import com.pririvel.library.net.ParamNames;
import com.pririvel.library.ui.bean.BaseBean;
import com.quaralix.dachangcx.business.db.entity.DriverHistoryPoiBean;

import java.util.List;

/**
 * 描述        这个数据类主要用于，司机同清单，客服清单的数据收集
 */

public class OrderReceivedBean extends BaseBean {
    //时间
    @ParamNames("interval")
    private long interval;
    //司机当前位置信息
    @ParamNames("driverRealLocation")
    private DriverLocBean driverRealLocation;
    //计费详情
    @ParamNames("calculationDto")
    private CalculationDto calculationDto;
    /**
     * Not a parameter of the six-argument constructor. It stays 0 until parsing or setDistance
     * fills it.
     */
    @ParamNames("distance")
    private double distance;
    /**
     * Like distance, this is left at 0 by the six-argument constructor and set only by parsing or
     * setDuration.
     */
    @ParamNames("duration")
    private double duration;
    //司机剩余时间行驶轨迹的区域：起点纬度
    @ParamNames("startLatitude")
    private double startLatitude;
    //司机剩余时间行驶轨迹的区域：起点经度
    @ParamNames("startLongitude")
    private double startLongitude;
    //司机历史轨迹信息
    @ParamNames("historicalLocation")
    private List<DriverHistoryPoiBean> driverHistoryPoiBeans;

    public OrderReceivedBean() {
    }

    /**
     * Sets every field except distance and duration. A bean built by hand needs setDistance and
     * setDuration called as well.
     */
    public OrderReceivedBean(long interval,
                             DriverLocBean driverRealLocation,
                             CalculationDto calculationDto,
                             double startLatitude,
                             double startLongitude,
                             List<DriverHistoryPoiBean> driverHistoryPoiBeans) {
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

    public List<DriverHistoryPoiBean> getDriverHistoryPoiBeans() {
        return driverHistoryPoiBeans;
    }

    public void setDriverHistoryPoiBeans(List<DriverHistoryPoiBean> driverHistoryPoiBeans) {
        this.driverHistoryPoiBeans = driverHistoryPoiBeans;
    }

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

    /**
     * Prints interval, location, calculation, distance and duration only. The start coordinates
     * and the history list do not appear in log output.
     */
    @Override
    public String toString() {
        return "OrderReceivedBean{" +
                "interval=" + interval +
                ", driverRealLocation=" + driverRealLocation +
                ", calculationDto=" + calculationDto +
                ", distance=" + distance +
                ", duration=" + duration +
                '}';
    }
}
