// Stand-in for the AMap 3D map SDK: MapView, a plain FrameLayout that owns an AMap and draws nothing.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

/**
 * MapView, a plain FrameLayout (so layouts can hold it) that owns an AMap and draws nothing. onCreate makes the
 * map "load" (OnMapLoadedListener on the main looper); onSaveInstanceState / onCreate keep the camera across
 * re-creation; a drag moves the camera and a tap clicks the marker under it.
 */
public class MapView extends FrameLayout {

    private static final String KEY_CAMERA = "com.amap.api.maps.MapView.camera";

    private final AMap mAMap = new AMap(this);
    private float mDownX;
    private float mDownY;
    private float mLastX;
    private float mLastY;
    private boolean mDragging;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MapView(Context context, AMapOptions options) {
        // The options are ignored here; the real MapView applies them to its map at start-up.
        super(context);
    }

    public AMap getMap() {
        return mAMap;
    }

    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            double[] camera = savedInstanceState.getDoubleArray(KEY_CAMERA);
            if (camera != null && camera.length == 5) {
                mAMap.restoreCamera(new CameraPosition(new LatLng(camera[0], camera[1]), (float) camera[2],
                        (float) camera[3], (float) camera[4]));
            }
        }
        mAMap.onCreate();
    }

    /**
     * Empty here; the real MapView resumes its map rendering in onResume and pauses it in onPause.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
        if (outState != null) {
            CameraPosition camera = mAMap.getCameraPosition();
            outState.putDoubleArray(KEY_CAMERA, new double[]{camera.target.latitude, camera.target.longitude,
                    camera.zoom, camera.tilt, camera.bearing});
        }
    }

    public void onDestroy() {
        mAMap.onDestroy();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        mAMap.dispatchTouch(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only one pointer is tracked, for a drag or a tap. Pinch zoom, rotate and tilt gestures,
        // which the real MapView handles, do nothing here, and neither do the UiSettings switches
        // for them.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = event.getX();
                mDownY = mLastY = event.getY();
                mDragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging) {
                    int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                    mDragging = Math.hypot(event.getX() - mDownX, event.getY() - mDownY) > slop;
                }
                if (mDragging && mAMap.scrollGesturesEnabled()) {
                    // 手指移动 (dx, dy)，地图中心反向移动
                    int cx = Math.round(mAMap.viewWidth() / 2f - (event.getX() - mLastX));
                    int cy = Math.round(mAMap.viewHeight() / 2f - (event.getY() - mLastY));
                    mAMap.dragCameraTo(new Point(cx, cy));
                }
                mLastX = event.getX();
                mLastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (mDragging) {
                    if (mAMap.scrollGesturesEnabled()) {
                        mAMap.finishDrag();
                    }
                } else {
                    mAMap.click(event.getX(), event.getY());
                }
                mDragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (mDragging && mAMap.scrollGesturesEnabled()) {
                    mAMap.finishDrag();
                }
                mDragging = false;
                return true;
            default:
                return true;
        }
    }
}
