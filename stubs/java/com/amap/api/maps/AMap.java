// Stand-in for the AMap 3D map SDK: AMap keeps the camera, markers, polylines and listeners of a MapView; draws nothing.
package com.amap.api.maps;

import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * AMap, the map controller of a MapView. It keeps the camera, markers, polylines, custom style and listeners and
 * draws nothing: the map is "loaded" once the MapView's onCreate has run (posted on the main looper), moveCamera /
 * animateCamera change the camera and report onCameraChange + onCameraChangeFinish on the main looper, and touches
 * on the MapView reach the touch listeners, drag the camera and click markers.
 */
public class AMap {

    /** AMap 的默认相机：北京天安门，10 级 */
    private static final CameraPosition DEFAULT_CAMERA =
            new CameraPosition(new LatLng(39.90923, 116.397428), 10f, 0f, 0f);

    private final MapView mMapView;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final UiSettings mUiSettings = new UiSettings();
    private final Projection mProjection = new Projection(this);
    private final List<Marker> mMarkers = new ArrayList<>();
    private final List<Polyline> mPolylines = new ArrayList<>();
    private final List<OnMapTouchListener> mTouchListeners = new ArrayList<>();
    private CameraPosition mCamera = DEFAULT_CAMERA;
    private CustomMapStyleOptions mCustomMapStyle;
    private InfoWindowAdapter mInfoWindowAdapter;
    private OnCameraChangeListener mOnCameraChangeListener;
    private OnMapLoadedListener mOnMapLoadedListener;
    private OnMarkerClickListener mOnMarkerClickListener;
    private Marker mInfoWindowMarker;
    private View mInfoWindowView;
    private boolean mLoaded;
    private boolean mDestroyed;

    private final Marker.Host mMarkerHost = new Marker.Host() {
        @Override
        public void onMarkerRemoved(Marker marker) {
            mMarkers.remove(marker);
            if (mInfoWindowMarker == marker) {
                mInfoWindowMarker = null;
                mInfoWindowView = null;
            }
        }

        @Override
        public void onShowInfoWindow(Marker marker) {
            if (mInfoWindowMarker != null && mInfoWindowMarker != marker) {
                mInfoWindowMarker.hideInfoWindow();
            }
            mInfoWindowMarker = marker;
            mInfoWindowView = null;
            if (mInfoWindowAdapter != null) {
                mInfoWindowView = mInfoWindowAdapter.getInfoWindow(marker);
                if (mInfoWindowView == null) {
                    mInfoWindowView = mInfoWindowAdapter.getInfoContents(marker);
                }
            }
        }
    };

    AMap(MapView mapView) {
        mMapView = mapView;
    }

    public UiSettings getUiSettings() {
        return mUiSettings;
    }

    public Projection getProjection() {
        return mProjection;
    }

    public CameraPosition getCameraPosition() {
        return mCamera;
    }

    /** 立即移动相机，随后（主线程）回调 onCameraChange、onCameraChangeFinish */
    public void moveCamera(CameraUpdate update) {
        if (update == null) {
            return;
        }
        mCamera = update.apply(mCamera, viewWidth(), viewHeight());
        final CameraPosition camera = mCamera;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                dispatchCameraChange(camera, true);
            }
        });
    }

    public void animateCamera(CameraUpdate update) {
        animateCamera(update, 250L, null);
    }

    public void animateCamera(CameraUpdate update, CancelableCallback callback) {
        animateCamera(update, 250L, callback);
    }

    /** 动画没有过程：在主线程上一步到位，回调 onCameraChange、onCameraChangeFinish 与 callback.onFinish */
    public void animateCamera(final CameraUpdate update, long duration, final CancelableCallback callback) {
        if (update == null) {
            return;
        }
        // The duration argument is never read: the update is applied in one step on the next
        // main-looper turn, while the real SDK animates the camera over that many milliseconds.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mDestroyed) {
                    return;
                }
                mCamera = update.apply(mCamera, viewWidth(), viewHeight());
                dispatchCameraChange(mCamera, true);
                // onCancel is never called here, not even when onDestroy drops a pending step; the
                // real SDK calls it when an animation is interrupted.
                if (callback != null) {
                    callback.onFinish();
                }
            }
        });
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(mMarkerHost, options == null ? new MarkerOptions() : options);
        mMarkers.add(marker);
        return marker;
    }

    /** 地图上（未移除）的所有 Marker */
    public List<Marker> getMapScreenMarkers() {
        return new ArrayList<>(mMarkers);
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options == null ? new PolylineOptions() : options);
        mPolylines.add(polyline);
        return polyline;
    }

    public void setCustomMapStyle(CustomMapStyleOptions options) {
        // The style is only stored and nothing in this stub reads it; the real SDK restyles the
        // drawn map with it.
        mCustomMapStyle = options;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        mInfoWindowAdapter = adapter;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        mOnCameraChangeListener = listener;
    }

    public void setOnMapLoadedListener(OnMapLoadedListener listener) {
        mOnMapLoadedListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        mOnMarkerClickListener = listener;
    }

    public void addOnMapTouchListener(OnMapTouchListener listener) {
        if (listener != null && !mTouchListeners.contains(listener)) {
            mTouchListeners.add(listener);
        }
    }

    // ---- MapView 的生命周期与触摸（stand-in 内部） ----

    void onCreate() {
        mDestroyed = false;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mLoaded || mDestroyed) {
                    return;
                }
                mLoaded = true;
                if (mOnMapLoadedListener != null) {
                    mOnMapLoadedListener.onMapLoaded();
                }
            }
        });
    }

    void onDestroy() {
        mDestroyed = true;
        mHandler.removeCallbacksAndMessages(null);
        mMarkers.clear();
        mPolylines.clear();
    }

    void restoreCamera(CameraPosition camera) {
        mCamera = camera;
    }

    void dispatchTouch(MotionEvent event) {
        for (OnMapTouchListener listener : new ArrayList<>(mTouchListeners)) {
            listener.onTouch(event);
        }
    }

    boolean scrollGesturesEnabled() {
        return mUiSettings.isScrollGesturesEnabled();
    }

    /** 拖动地图：相机中心移到屏幕上 (x, y) 处的点 */
    void dragCameraTo(android.graphics.Point screenPoint) {
        mCamera = new CameraPosition(mProjection.fromScreenLocation(screenPoint), mCamera.zoom, mCamera.tilt,
                mCamera.bearing);
        dispatchCameraChange(mCamera, false);
    }

    void finishDrag() {
        if (mOnCameraChangeListener != null) {
            mOnCameraChangeListener.onCameraChangeFinish(mCamera);
        }
    }

    /** 点击：点中（可点击、可见的）Marker 时回调 onMarkerClick，没人处理时显示其信息窗 */
    void click(float x, float y) {
        float density = mMapView.getResources().getDisplayMetrics().density;
        for (int i = mMarkers.size() - 1; i >= 0; i--) {
            Marker marker = mMarkers.get(i);
            if (!marker.isVisible() || !marker.isClickable() || marker.getPosition() == null) {
                continue;
            }
            android.graphics.Point p = mProjection.toScreenLocation(marker.getPosition());
            float w = marker.getIcon() != null && marker.getIcon().getWidth() > 0
                    ? marker.getIcon().getWidth() : 40 * density;
            float h = marker.getIcon() != null && marker.getIcon().getHeight() > 0
                    ? marker.getIcon().getHeight() : 40 * density;
            float left = p.x - marker.getAnchorU() * w;
            float top = p.y - marker.getAnchorV() * h;
            if (x >= left && x <= left + w && y >= top && y <= top + h) {
                boolean consumed = mOnMarkerClickListener != null && mOnMarkerClickListener.onMarkerClick(marker);
                if (!consumed) {
                    marker.showInfoWindow();
                }
                return;
            }
        }
    }

    private void dispatchCameraChange(CameraPosition camera, boolean finish) {
        if (mDestroyed || mOnCameraChangeListener == null) {
            return;
        }
        mOnCameraChangeListener.onCameraChange(camera);
        if (finish) {
            mOnCameraChangeListener.onCameraChangeFinish(camera);
        }
    }

    int viewWidth() {
        if (mMapView.getWidth() > 0) {
            return mMapView.getWidth();
        }
        DisplayMetrics dm = mMapView.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    int viewHeight() {
        if (mMapView.getHeight() > 0) {
            return mMapView.getHeight();
        }
        DisplayMetrics dm = mMapView.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    public interface OnMapTouchListener {
        void onTouch(MotionEvent event);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }
}
