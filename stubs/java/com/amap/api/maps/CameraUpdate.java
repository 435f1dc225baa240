// Stand-in for the AMap 3D map SDK: CameraUpdate, a camera change that AMap.moveCamera / animateCamera applies.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

/**
 * CameraUpdate, a camera change made by CameraUpdateFactory, applied by AMap.moveCamera / animateCamera to the
 * current camera and the MapView's size.
 */
public final class CameraUpdate {

    static final float MIN_ZOOM = 3f;
    static final float MAX_ZOOM = 20f;

    private enum Type { NEW_LATLNG, NEW_LATLNG_ZOOM, ZOOM_BY, BOUNDS }

    private final Type type;
    private LatLng latLng;
    private float zoom;
    private LatLngBounds bounds;
    private int paddingLeft;
    private int paddingRight;
    private int paddingTop;
    private int paddingBottom;

    private CameraUpdate(Type type) {
        this.type = type;
    }

    static CameraUpdate newLatLng(LatLng latLng) {
        CameraUpdate update = new CameraUpdate(Type.NEW_LATLNG);
        update.latLng = latLng;
        return update;
    }

    static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        CameraUpdate update = new CameraUpdate(Type.NEW_LATLNG_ZOOM);
        update.latLng = latLng;
        update.zoom = zoom;
        return update;
    }

    static CameraUpdate zoomBy(float amount) {
        CameraUpdate update = new CameraUpdate(Type.ZOOM_BY);
        update.zoom = amount;
        return update;
    }

    static CameraUpdate bounds(LatLngBounds bounds, int left, int right, int top, int bottom) {
        CameraUpdate update = new CameraUpdate(Type.BOUNDS);
        update.bounds = bounds;
        update.paddingLeft = left;
        update.paddingRight = right;
        update.paddingTop = top;
        update.paddingBottom = bottom;
        return update;
    }

    /** 作用于当前相机后的相机；不能作用时（如点为 null）为当前相机 */
    CameraPosition apply(CameraPosition current, int width, int height) {
        switch (type) {
            case NEW_LATLNG:
                return latLng == null ? current
                        : new CameraPosition(latLng, current.zoom, current.tilt, current.bearing);
            case NEW_LATLNG_ZOOM:
                return latLng == null ? current
                        : new CameraPosition(latLng, clampZoom(zoom), current.tilt, current.bearing);
            case ZOOM_BY:
                return new CameraPosition(current.target, clampZoom(current.zoom + zoom), current.tilt,
                        current.bearing);
            case BOUNDS:
            default:
                return bounds == null ? current : fitBounds(current, width, height);
        }
    }

    private CameraPosition fitBounds(CameraPosition current, int width, int height) {
        double[] sw = Projection.toWorld(bounds.southwest, 0f);
        double[] ne = Projection.toWorld(bounds.northeast, 0f);
        double east = ne[0] < sw[0] ? ne[0] + 256d : ne[0];
        double spanX = east - sw[0];
        double spanY = sw[1] - ne[1];
        double availW = Math.max(1, width - paddingLeft - paddingRight);
        double availH = Math.max(1, height - paddingTop - paddingBottom);
        float zoom = MAX_ZOOM;
        if (spanX > 0) {
            zoom = (float) Math.min(zoom, Math.log(availW / spanX) / Math.log(2));
        }
        if (spanY > 0) {
            zoom = (float) Math.min(zoom, Math.log(availH / spanY) / Math.log(2));
        }
        zoom = clampZoom(zoom);
        double scale = Projection.worldSize(zoom) / 256d;
        // 边界中心对准留白后区域的中心
        double centerX = (sw[0] + east) / 2 * scale - (paddingLeft - paddingRight) / 2d;
        double centerY = (sw[1] + ne[1]) / 2 * scale - (paddingTop - paddingBottom) / 2d;
        return new CameraPosition(Projection.fromWorld(centerX, centerY, zoom), zoom, current.tilt, current.bearing);
    }

    static float clampZoom(float zoom) {
        return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
    }
}
