// Stand-in for the AMap 3D map SDK: SmoothMoveMarker, a marker moved along points (to the last one at once).
package com.amap.api.maps.utils.overlay;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * SmoothMoveMarker, a marker that moves along a list of points; the stand-in has no animation, so startSmoothMove
 * puts the marker at the last point at once.
 */
public class SmoothMoveMarker {

    private final AMap mAMap;
    private final List<LatLng> mPoints = new ArrayList<>();
    private BitmapDescriptor mDescriptor;
    private Marker mMarker;
    private int mTotalDuration = 10;

    public SmoothMoveMarker(AMap aMap) {
        mAMap = aMap;
    }

    /** 设置移动的路径，marker 放到第一个点 */
    public void setPoints(List<LatLng> points) {
        mPoints.clear();
        if (points != null) {
            for (LatLng p : points) {
                if (p != null) {
                    mPoints.add(p);
                }
            }
        }
        if (!mPoints.isEmpty()) {
            setPosition(mPoints.get(0));
        }
    }

    public void setPosition(LatLng position) {
        if (position == null) {
            return;
        }
        if (mMarker == null || mMarker.isRemoved()) {
            mMarker = mAMap.addMarker(new MarkerOptions().position(position).icon(mDescriptor).anchor(0.5f, 0.5f));
        } else {
            mMarker.setPosition(position);
        }
    }

    public LatLng getPosition() {
        return mMarker == null ? null : mMarker.getPosition();
    }

    public void setDescriptor(BitmapDescriptor descriptor) {
        mDescriptor = descriptor;
        if (mMarker != null) {
            mMarker.setIcon(descriptor);
        }
    }

    /** 总移动时间，秒 */
    public void setTotalDuration(int seconds) {
        // Stored but never read. The real SDK spreads the move over this time, and this stub's
        // startSmoothMove jumps straight to the last point.
        mTotalDuration = seconds;
    }

    public void startSmoothMove() {
        if (mMarker != null && !mPoints.isEmpty()) {
            mMarker.setPosition(mPoints.get(mPoints.size() - 1));
        }
    }

    public void setRotate(float rotate) {
        if (mMarker != null) {
            mMarker.setRotateAngle(360f - rotate);
        }
    }

    public void setVisible(boolean visible) {
        if (mMarker != null) {
            mMarker.setVisible(visible);
        }
    }

    public Marker getMarker() {
        return mMarker;
    }

    public void removeMarker() {
        if (mMarker != null) {
            mMarker.remove();
            mMarker = null;
        }
    }

    public void destroy() {
        removeMarker();
        mPoints.clear();
    }
}
