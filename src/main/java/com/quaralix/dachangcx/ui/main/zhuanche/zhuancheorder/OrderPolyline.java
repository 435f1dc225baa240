/*
 * Holds one stretch of a planned driving route: its traffic status as a text label and the points
 * along it.
 */
package com.quaralix.dachangcx.ui.main.zhuanche.zhuancheorder;

import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单路线中路况相同的一段（驾车路径规划的 TMC）
 */
public class OrderPolyline {

    //路况：未知、畅通、缓行、拥堵
    private String status = "未知";
    /**
     * The list starts empty and the status starts at the unknown label, so a new segment can be
     * read before either setter runs.
     */
    private List<LatLonPoint> latLonPoints = new ArrayList<>();

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<LatLonPoint> getLatLonPoints() {
        return latLonPoints;
    }

    public void setLatLonPoints(List<LatLonPoint> latLonPoints) {
        this.latLonPoints = latLonPoints;
    }
}
