/*
 * Holds the result of a navigation route calculation for a driver: distance in metres, time in
 * seconds, and the NaviOrderPolyline segments split by traffic. The values are set once in the
 * constructor and have no setters.
 */
package com.quaralix.dachangcx.business.bean.nativedata;

import com.quaralix.dachangcx.ui.main.zhuanche.zhuancheorder.NaviOrderPolyline;

import java.util.List;

/**
 * 司机路线（导航算路结果）：距离、时间、按路况分段的折线
 */
public class NaviDriverRouteInfo {

    //距离 米
    private float distance;
    //时间 秒
    private float time;
    private List<NaviOrderPolyline> polylines;

    /**
     * Stores the list as passed, without copying it, so later changes to that list are visible
     * through getPolylines.
     */
    public NaviDriverRouteInfo(float distance, float time, List<NaviOrderPolyline> polylines) {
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

    public List<NaviOrderPolyline> getPolylines() {
        return polylines;
    }
}
