/*
 * Lists one intercity city with its code and the districts under it. It also holds a local expand
 * flag that a list uses to show or hide those districts. The outer class is a plain holder. The
 * nested AreaBean implements Serializable, so a single district can be written out on its own.
 */
package com.quaralix.dachangcx.business.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 城际可选的城市及其区县
 */
public class IntercityChooseCityBean {

    private String cityName;
    private String cityCode;
    //区县
    private List<AreaBean> area;
    //列表中是否展开（本地）
    private boolean expand;

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public List<AreaBean> getArea() {
        return area;
    }

    public void setArea(List<AreaBean> area) {
        this.area = area;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public static class AreaBean implements Serializable {
        private String areaName;
        private String areaCode;

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public String getAreaCode() {
            return areaCode;
        }

        public void setAreaCode(String areaCode) {
            this.areaCode = areaCode;
        }
    }
}
