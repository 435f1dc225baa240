// Stand-in for the AMap 3D map SDK: CameraUpdateFactory, makes the camera changes (move to a point, zoom, fit bounds).
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLng(LatLng latLng) {
        return CameraUpdate.newLatLng(latLng);
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return CameraUpdate.newLatLngZoom(latLng, zoom);
    }

    public static CameraUpdate zoomIn() {
        return CameraUpdate.zoomBy(1f);
    }

    public static CameraUpdate zoomOut() {
        return CameraUpdate.zoomBy(-1f);
    }

    /** 让 bounds 以 padding 像素的四周留白显示在地图中 */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return CameraUpdate.bounds(bounds, padding, padding, padding, padding);
    }

    /** 让 bounds 显示在地图去掉左、右、上、下留白（像素）后的区域中 */
    public static CameraUpdate newLatLngBoundsRect(LatLngBounds bounds, int paddingLeft, int paddingRight,
                                                   int paddingTop, int paddingBottom) {
        return CameraUpdate.bounds(bounds, paddingLeft, paddingRight, paddingTop, paddingBottom);
    }
}
