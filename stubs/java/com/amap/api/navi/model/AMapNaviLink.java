// Stand-in for the AMap navi SDK: AMapNaviLink, a stretch of a step with its traffic status (0 未知, 1 畅通, 2 缓行, 3 拥堵).
package com.amap.api.navi.model;

import java.util.List;

public class AMapNaviLink {

    private final int trafficStatus;
    private final List<NaviLatLng> coords;

    public AMapNaviLink(int trafficStatus, List<NaviLatLng> coords) {
        this.trafficStatus = trafficStatus;
        this.coords = coords;
    }

    public int getTrafficStatus() {
        return trafficStatus;
    }

    public List<NaviLatLng> getCoords() {
        return coords;
    }
}
