// Stand-in for the AMap 3D map SDK: Projection converts between map points and MapView pixels (Web Mercator).
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

/**
 * Projection, converts between map points and screen pixels of the MapView with the Web Mercator projection of the
 * current camera (256-pixel world at zoom 0, camera target at the view centre).
 */
public class Projection {

    private static final double MAX_LATITUDE = 85.0511287798d;

    private final AMap mMap;

    Projection(AMap map) {
        mMap = map;
    }

    public Point toScreenLocation(LatLng latLng) {
        CameraPosition camera = mMap.getCameraPosition();
        double[] p = toWorld(latLng, camera.zoom);
        double[] c = toWorld(camera.target, camera.zoom);
        double size = worldSize(camera.zoom);
        double dx = p[0] - c[0];
        // 取经度方向上较近的一侧
        if (dx > size / 2) {
            dx -= size;
        } else if (dx < -size / 2) {
            dx += size;
        }
        return new Point((int) Math.round(mMap.viewWidth() / 2d + dx),
                (int) Math.round(mMap.viewHeight() / 2d + p[1] - c[1]));
    }

    public LatLng fromScreenLocation(Point point) {
        CameraPosition camera = mMap.getCameraPosition();
        double[] c = toWorld(camera.target, camera.zoom);
        return fromWorld(c[0] + point.x - mMap.viewWidth() / 2d, c[1] + point.y - mMap.viewHeight() / 2d,
                camera.zoom);
    }

    static double worldSize(float zoom) {
        return 256d * Math.pow(2d, zoom);
    }

    /** 点在 zoom 级世界平面上的像素坐标 {x, y} */
    static double[] toWorld(LatLng latLng, float zoom) {
        double size = worldSize(zoom);
        double lat = Math.max(-MAX_LATITUDE, Math.min(MAX_LATITUDE, latLng.latitude));
        double sin = Math.sin(Math.toRadians(lat));
        double x = (latLng.longitude + 180d) / 360d * size;
        double y = (0.5d - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * size;
        return new double[]{x, y};
    }

    static LatLng fromWorld(double x, double y, float zoom) {
        double size = worldSize(zoom);
        double lng = x / size * 360d - 180d;
        double n = Math.PI - 2 * Math.PI * y / size;
        double lat = Math.toDegrees(Math.atan(Math.sinh(n)));
        return new LatLng(lat, lng);
    }
}
