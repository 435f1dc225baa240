// Stand-in for the AMap 3D map SDK: Polyline, a line on the map (its points, width, texture) kept by the AMap; never drawn.
package com.amap.api.maps.model;

import java.util.List;

public final class Polyline {

    private final PolylineOptions options;
    private boolean removed;

    /** 由 AMap.addPolyline 创建 */
    public Polyline(PolylineOptions options) {
        this.options = options;
    }

    public List<LatLng> getPoints() {
        return options.getPoints();
    }

    /**
     * Only sets a flag in this stub; AMap's takes the line off the map.
     */
    public void remove() {
        removed = true;
    }

    public boolean isRemoved() {
        return removed;
    }
}
