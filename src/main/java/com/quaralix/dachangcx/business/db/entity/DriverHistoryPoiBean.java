package com.quaralix.dachangcx.business.db.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * 司机历史轨迹点
 */
@Entity
public class DriverHistoryPoiBean {

    @Id(autoincrement = true)
    private Long id;
    //纬度
    private double latitude;
    //经度
    private double longitude;
    //收到该位置的时间 yyyy-MM-dd HH:mm:ss
    private String recovice_time;

    @Generated(hash = 1963523414)
    public DriverHistoryPoiBean(Long id, double latitude, double longitude,
            String recovice_time) {
        this.id = id;
        this.latitude = latitude;
        this.longitude = longitude;
        this.recovice_time = recovice_time;
    }

    @Generated(hash = 1527232316)
    public DriverHistoryPoiBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public double getLatitude() {
        return this.latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return this.longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getRecovice_time() {
        return this.recovice_time;
    }

    public void setRecovice_time(String recovice_time) {
        this.recovice_time = recovice_time;
    }
}
