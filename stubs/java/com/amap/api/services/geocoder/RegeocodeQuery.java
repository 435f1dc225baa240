// Stand-in for the AMap search SDK: RegeocodeQuery, the point, radius (metres) and coordinate type of a reverse geocode.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class RegeocodeQuery {

    final LatLonPoint point;
    final float radius;
    final String latLonType;
    String extensions = "base";

    /**
     * @param point      要查询的点
     * @param radius     找 POI 的范围，米
     * @param latLonType GeocodeSearch.AMAP 或 GeocodeSearch.GPS（坐标按原样使用）
     */
    public RegeocodeQuery(LatLonPoint point, float radius, String latLonType) {
        this.point = point;
        this.radius = radius;
        this.latLonType = latLonType;
    }

    public void setExtensions(String extensions) {
        this.extensions = extensions;
    }
}
