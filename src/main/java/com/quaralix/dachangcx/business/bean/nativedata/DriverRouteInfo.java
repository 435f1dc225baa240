/*
 * Holds the summary of a planned driver route: total distance in metres, travel time in seconds,
 * and the polyline segments split by traffic. The values are set once in the constructor and have
 * no setters.
 */
package com.quaralix.dachangcx.business.bean.nativedata;

import com.quaralix.dachangcx.ui.main.zhuanche.zhuancheorder.OrderPolyline;

import java.util.List;

/**
 * 司机路线（路线规划结果）：距离、时间、按路况分段的折线
 */
public class DriverRouteInfo {

    //距离 米
    private float distance;
    //时间 秒
    private float time;
    private List<OrderPolyline> polylines;

    /**
     * Stores the list as passed, without copying it, so later changes to that list show through
     * getPolylines.
     */
    public DriverRouteInfo(float distance, float time, List<OrderPolyline> polylines) {
        this.distance = distance;
        this.time = time;
        this.polylines = polylines;
    }

    public float getDistance() {
        return distance;
    }

    public float getTime() {
        return time;
    }

    public List<OrderPolyline> getPolylines() {
        return polylines;
    }
}
