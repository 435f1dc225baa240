/*
 * Pairs an integer login id with a list of AMap LatLng points, with plain getters and setters and
 * no change notification or Parcel support.
 */
package com.quaralix.dachangcx.main.bean;

import com.amap.api.maps.model.LatLng;
import com.zalnonix.ui.bean.BaseBean;

import java.util.List;

/**
 * 附近车辆
 */
public class NearbyCarBean extends BaseBean {


    private  int loginId;
    /**
     * The list is stored and returned by reference, so changes made through getTraceLatLngList
     * alter this bean's list. It stays null after the no-argument constructor until it is set.
     */
    private List<LatLng> traceLatLngList;

    public NearbyCarBean() {
    }

    public NearbyCarBean(int loginId, List<LatLng> traceLatLngList) {
        this.loginId = loginId;
        this.traceLatLngList = traceLatLngList;
    }


    public int getLoginId() {
        return loginId;
    }

    public void setLoginId(int loginId) {
        this.loginId = loginId;
    }

    public List<LatLng> getTraceLatLngList() {
        return traceLatLngList;
    }

    public void setTraceLatLngList(List<LatLng> traceLatLngList) {
        this.traceLatLngList = traceLatLngList;
    }

    @Override
    public String toString() {
        // Prints the list through the list's own toString, so a long trace gives a long line.
        return "NearbyCarBean{" +
                "loginId=" + loginId +
                ", traceLatLngList=" + traceLatLngList +
                '}';
    }
}
