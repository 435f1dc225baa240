/*
 * Holds one stretch of a navigation route: a numeric traffic status code and the points along that
 * stretch.
 */
package com.quaralix.dachangcx.ui.main.zhuanche.zhuancheorder;

import com.amap.api.navi.model.NaviLatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * 导航路线中路况相同的一段（导航路径的 AMapNaviLink）
 */
public class NaviOrderPolyline {

    //路况：0未知 1畅通 2缓行 3拥堵 4严重拥堵
    private int status;
    /**
     * Starts as an empty list, so the getter returns null only if a caller has set null.
     */
    private List<NaviLatLng> naviLatLngs = new ArrayList<>();

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<NaviLatLng> getNaviLatLngs() {
        return naviLatLngs;
    }

    public void setNaviLatLngs(List<NaviLatLng> naviLatLngs) {
        this.naviLatLngs = naviLatLngs;
    }
}
