// Stand-in for the AMap navi SDK: AMapNaviStep, one leg of a planned route (length m, time s, points, traffic links).
package com.amap.api.navi.model;

import java.util.List;

public class AMapNaviStep {

    private final int length;
    private final int time;
    private final List<NaviLatLng> coords;
    private final List<AMapNaviLink> links;

    public AMapNaviStep(int length, int time, List<NaviLatLng> coords, List<AMapNaviLink> links) {
        this.length = length;
        this.time = time;
        this.coords = coords;
        this.links = links;
    }

    public int getLength() {
        return length;
    }

    public int getTime() {
        return time;
    }

    public List<NaviLatLng> getCoords() {
        return coords;
    }

    public List<AMapNaviLink> getLinks() {
        return links;
    }
}
