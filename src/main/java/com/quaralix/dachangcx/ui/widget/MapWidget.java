package com.quaralix.dachangcx.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.pririvel.library.ui.callback.PerfectClickListener;
import com.pririvel.library.ui.widget.WaveView;
import com.pririvel.library.utils.CommonUtils;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.amaplocation.MarkerBitmapInfo;
import com.quaralix.dachangcx.business.amaplocation.utils.DCAMapUtils;
import com.quaralix.dachangcx.ui.adapter.MapInfoWindowAdapter;
import com.quaralix.dachangcx.utils.SensorHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 特定业务高内聚的地图控件
 */
public class MapWidget extends FrameLayout {

    /**
     * Null and duplicate listeners are rejected in registerListener, but each loop still skips
     * nulls.
     */
    protected final List<Listener> mListeners = Collections.synchronizedList(new ArrayList<Listener>());

    protected CLMapView mMapView;
    protected FrameLayout mWaveViewContainer;
    protected WaveView mWaveView;
    protected View mCenterMarkerView;
    private MapCenterTopCircleView mCenterMarkerTopCircle;
    private View mCenterMarkerLLAddress;
    private ImageView mCenterMarkerBottomCircle;
    private View mCenterMarkerVerticalStick;
    protected Marker mStartMarker;
    protected Marker mEndMarker;
    protected int mMapContainerOriginTopMargin;
    protected View mMapContainer;
    protected LatLng mWaveLatlng;
    protected MapInfoWindowAdapter mInfoWindowAdapter;
    private View mLLMapCenterAddress;
    private TextView mTvMapCenterAddress;
    private ImageView mIvMapCenterAddressArrow;
    private AnimatorSet mShowCenterAddressAnim;
    private AnimatorSet mHideCenterAddressAnim;
    protected LatLng mLastCameraPosition;
    protected Marker mUserMarker;
    protected Marker mWaitStartMarker;
    private boolean isMapDragedForCenterMarker;
    protected boolean isTouchedBeforeMoveCamera;

    public MapWidget(Context context) {
        this(context, null);
    }

    public MapWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.map_widget, this, true);
        mMapContainer = findViewById(R.id.map_container);
        // The margin as inflated, recorded once. setTabLayoutVisible and relocStartEndMarker
        // compute from it and from the current value.
        mMapContainerOriginTopMargin = ((MarginLayoutParams) mMapContainer.getLayoutParams()).topMargin;
        mMapView = (CLMapView) findViewById(R.id.map_view);
        mWaveViewContainer = (FrameLayout) findViewById(R.id.waveview_container);
        mWaveView = (WaveView) findViewById(R.id.waveview);
        mCenterMarkerView = findViewById(R.id.map_center_marker_view);
        mCenterMarkerTopCircle = (MapCenterTopCircleView) findViewById(R.id.top_circle);
        mCenterMarkerLLAddress = findViewById(R.id.ll_map_center_address);
        mCenterMarkerBottomCircle = (ImageView) findViewById(R.id.bottom_circle);
        mCenterMarkerVerticalStick = findViewById(R.id.vertical_stick);
        mLLMapCenterAddress = findViewById(R.id.ll_map_center_address);
        mLLMapCenterAddress.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                for (Listener listener : mListeners) {
                    if (listener != null) {
                        listener.onMapCenterAddressClick();
                    }
                }
            }
        });
        mTvMapCenterAddress = (TextView) findViewById(R.id.tv_map_center_address);
        mIvMapCenterAddressArrow = (ImageView) findViewById(R.id.iv_center_address_arrow);
        mInfoWindowAdapter = new MapInfoWindowAdapter(getContext());

        DCAMapUtils.initDefaultMap(context, mMapView.getMap());
        mMapView.getMap().setInfoWindowAdapter(mInfoWindowAdapter);
        // The wrapper works out whether a camera move came from the user before notifying
        // listeners.
        mMapView.getMap().setOnCameraChangeListener(mOnCameraChangeListenerWrapper);

        mMapView.getMap().setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                boolean consumeClick = false;

                for (Listener listener : mListeners) {
                    if (listener != null) {
                        // The listener is called before the OR, so every listener sees the click
                        // even after an earlier one consumed it. Swapping the operands would
                        // short-circuit the rest.
                        consumeClick = listener.onMarkerClick(marker) || consumeClick;
                    }
                }

                return consumeClick;
            }
        });

        mMapView.getMap().addOnMapTouchListener(new AMap.OnMapTouchListener() {
            @Override
            public void onTouch(MotionEvent motionEvent) {
                // Only ACTION_DOWN sets the flag. onCameraChangeFinish clears it, so later
                // programmatic moves are not counted as user moves.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    isTouchedBeforeMoveCamera = true;
                }
            }
        });
    }

    public MapView getMapView() {
        return mMapView;
    }

    public Marker getStartMarker() {
        return mStartMarker;
    }

    public Marker getEndMarker() {
        return mEndMarker;
    }

    /**
     * tabLayout 可见时恢复地图容器的原始上边距，否则上移 tabLayout 高度的一半
     */
    public void setTabLayoutVisible(boolean tabLayoutVisible, int tabLayoutHeight) {
        MarginLayoutParams layoutParams = (MarginLayoutParams) mMapContainer.getLayoutParams();
        // Integer division truncates toward zero. With an original margin of 0 and a height of
        // 101, the margin becomes -50.
        layoutParams.topMargin = tabLayoutVisible ? mMapContainerOriginTopMargin
                : mMapContainerOriginTopMargin + -tabLayoutHeight / 2;
        mMapContainer.setLayoutParams(layoutParams);
    }

    /**
     * Centres the wave view on mWaveLatlng's screen point, or stops and hides it when that is
     * null. Runs after every camera move, so the wave follows panning and zooming.
     */
    private void moveWaveView() {
        if (mWaveLatlng != null) {
            Point point = mMapView.getMap().getProjection().toScreenLocation(mWaveLatlng);
            MarginLayoutParams layoutParams = (MarginLayoutParams) mWaveView.getLayoutParams();
            // Width 200 and x 540 give leftMargin 440, centring the view on the point.
            layoutParams.leftMargin = point.x - layoutParams.width / 2;
            layoutParams.topMargin = point.y - layoutParams.height / 2;
            mWaveView.setLayoutParams(layoutParams);

            if (!mWaveView.isStarting()) {
                mWaveView.start();
            }

            mWaveViewContainer.setVisibility(VISIBLE);
            // True is passed only while the wave is shown and reset to false once it is hidden.
            mMapView.setIsNoDoubleTap(true);
        } else {
            if (mWaveView.isStarting()) {
                mWaveView.stop();
            }

            mWaveViewContainer.setVisibility(GONE);
            mMapView.setIsNoDoubleTap(false);
        }
    }

    public MapInfoWindowAdapter getInfoWindowAdapter() {
        return mInfoWindowAdapter;
    }

    public void setInfoWindowContentAdapter(MapInfoWindowAdapter.ContentAdapter adapter) {
        mInfoWindowAdapter.setContentAdatper(adapter);
    }

    public void registerListener(Listener listener) {
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void unRegisterListener(Listener listener) {
        mListeners.remove(listener);
    }

    /**
     * Registers the sensor listener and hands it the marker on every call. The marker can be null
     * if userLatLng is null.
     */
    public void addOrShowUserMarker(LatLng userLatLng) {
        mUserMarker = addMarker(mUserMarker, DCAMapUtils.getUserCircleMarkerInfo(getContext()), userLatLng);
        SensorHelper.getInstance().registerSensorListener();
        SensorHelper.getInstance().setCurrentMarker(mUserMarker);
    }

    private void hideUserMarker() {
        if (mUserMarker != null) {
            mUserMarker.setVisible(false);
        }
    }

    public void addCenterMarker() {
        addCenterMarker(false);
    }

    /**
     * 这个方法最好在显示本地图 View 之前就要里面构造显示 center marker，否则会看到 center marker 从 （0，0）缓缓移动到 正确位置的过程
     */
    public void addCenterMarker(boolean isRedStyle) {
        AMap aMap = mMapView.getMap();
        if (isRedStyle) {
            mCenterMarkerBottomCircle.setImageResource(R.mipmap.map_location_bottom_circle_red);
            mCenterMarkerVerticalStick.setBackground(CommonUtils.getDrawable(R.drawable.map_center_vertical_stick_red));
            mCenterMarkerLLAddress.setBackground(CommonUtils.getDrawable(R.drawable.bg_map_center_address_red));
            int colorRed = getResources().getColor(R.color.ui_color_red);
            mCenterMarkerTopCircle.setColor(colorRed);
        }

        mCenterMarkerView.setVisibility(VISIBLE);
        CameraPosition target = aMap.getCameraPosition();
        Point removeDragCenterPoint = aMap.getProjection().toScreenLocation(target.target);

        MarginLayoutParams layoutParams = (MarginLayoutParams) mCenterMarkerBottomCircle.getLayoutParams();
        // Centres the bottom circle on the camera target's current screen position.
        layoutParams.topMargin = removeDragCenterPoint.y - layoutParams.height / 2;
        layoutParams.leftMargin = removeDragCenterPoint.x - layoutParams.width / 2;
        mCenterMarkerBottomCircle.setLayoutParams(layoutParams);
    }

    public void showCenterMarker() {
        mCenterMarkerView.setVisibility(VISIBLE);
    }

    public void hideCenterMarker() {
        mCenterMarkerView.setVisibility(GONE);
    }

    /**
     * A null startLatLng does nothing. The wave view is not placed here. It appears when the
     * camera animation finishes and moveWaveView runs with the new mWaveLatlng.
     */
    public void showWait(LatLng startLatLng, String tip) {
        if (startLatLng != null) {
            if (mWaitStartMarker != null && !mWaitStartMarker.isRemoved()) {
                mWaitStartMarker.remove();
                mWaitStartMarker = null;
            }
            MarkerBitmapInfo waitMarkerInfo = DCAMapUtils.getWaitMarker(getContext(), tip);
            mWaitStartMarker = mMapView.getMap().addMarker(new MarkerOptions()
                    .icon(waitMarkerInfo.bitmapDescriptor)
                    .anchor(waitMarkerInfo.anchorX, waitMarkerInfo.anchorY)
                    .position(startLatLng));
            mWaitStartMarker.setInfoWindowEnable(false);

            mWaveLatlng = startLatLng;
            animateCamera(mWaveLatlng, 17, 500);
        }
    }

    public void hideWait() {
        if (mWaitStartMarker != null && !mWaitStartMarker.isRemoved()) {
            mWaitStartMarker.remove();
            mWaitStartMarker = null;
        }

        mWaveLatlng = null;
        // Called directly because no camera change may follow to hide the wave.
        moveWaveView();
    }

    /**
     * 设置起始位和终点位的位置
     */
    public void addOrShowStartEndMarker(LatLng startLatlng, LatLng endLatlng, MarkerBitmapInfo startMarkerInfo, MarkerBitmapInfo endMarkerInfo, boolean isStartClickable, boolean isEndClickable) {
        // Both values are checked here, so addMarker cannot return null and setClickable below is
        // reached only with a marker.
        if (startLatlng != null && startMarkerInfo != null) {
            // 先清除原有位置的 marker
            if (mStartMarker != null) {
                // Removing first forces addMarker to create a new marker. addMarker would
                // otherwise reuse the old one and keep its old icon.
                mStartMarker.remove();
                mStartMarker = null;
            }

            mStartMarker = addMarker(mStartMarker, startMarkerInfo, startLatlng);
            mStartMarker.setClickable(isStartClickable);
        }

        if (endLatlng != null && endMarkerInfo != null) {
            if (mEndMarker != null) {
                mEndMarker.remove();
                mEndMarker = null;
            }

            mEndMarker = addMarker(mEndMarker, endMarkerInfo, endLatlng);
            mEndMarker.setClickable(isEndClickable);
        }

        // Runs even when neither marker was replaced, re-fitting the camera to whatever markers
        // exist.
        relocStartEndMarker();
    }

    /**
     * Fits the camera to the start and/or end marker. With only one marker, the bounds shrink to
     * that single point.
     */
    public void relocStartEndMarker() {
        if (mStartMarker == null && mEndMarker == null) {
            return;
        }

        LatLngBounds.Builder builder = LatLngBounds.builder();
        if (mStartMarker != null) {
            builder.include(mStartMarker.getPosition());
        }
        if (mEndMarker != null) {
            builder.include(mEndMarker.getPosition());
        }
        MarginLayoutParams layoutParams = (MarginLayoutParams) mMapContainer.getLayoutParams();
        // Padding order is left, right, top, bottom. A negative container top margin increases the
        // top padding. At density 3 with margin -60, top is 330 + 60 = 390 px.
        mMapView.getMap().animateCamera(CameraUpdateFactory.newLatLngBoundsRect(builder.build(),
                dp2px(40),
                dp2px(160),
                dp2px(110) - layoutParams.topMargin,
                dp2px(320)));
    }

    public int dp2px(float dpValue) {
        final float scale = getContext().getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel. 40 dp at density 1.5 gives 60 px, and 0.5 is added before
        // truncation.
        return (int) (dpValue * scale + 0.5f);
    }

    public void hideStartEndMarker() {
        if (mStartMarker != null) {
            mStartMarker.setVisible(false);
        }

        if (mEndMarker != null) {
            mEndMarker.setVisible(false);
        }
    }

    /**
     * Cancels any running hide so its end handler cannot set the bubble to GONE after this shows
     * it.
     */
    public void showCenterMarkerAddressReady(String address) {
        if (mHideCenterAddressAnim != null && mHideCenterAddressAnim.isRunning()) {
            mHideCenterAddressAnim.cancel();
        }

        if (mShowCenterAddressAnim != null && mShowCenterAddressAnim.isRunning()) {
            mShowCenterAddressAnim.pause();
        }

        mTvMapCenterAddress.setText(address);

        final ViewGroup.LayoutParams layoutParams = mLLMapCenterAddress.getLayoutParams();
        // The animation starts from whatever size the params currently hold, which is the
        // top-circle size after a completed hide.
        int originWidth = layoutParams.width;
        int originHeight = layoutParams.height;

        // 测量地址布局包裹内容后的目标尺寸
        int measureSpec = View.MeasureSpec.makeMeasureSpec((1 << 29) - 1, View.MeasureSpec.AT_MOST);
        mLLMapCenterAddress.measure(measureSpec, measureSpec);

        ValueAnimator widthAnim = ValueAnimator.ofInt(originWidth, mLLMapCenterAddress.getMeasuredWidth());
        widthAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                layoutParams.width = (int) valueAnimator.getAnimatedValue();
                mLLMapCenterAddress.setLayoutParams(layoutParams);
            }
        });

        ValueAnimator heightAnim = ValueAnimator.ofInt(originHeight, mLLMapCenterAddress.getMeasuredHeight());
        heightAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                layoutParams.height = (int) valueAnimator.getAnimatedValue();
                mLLMapCenterAddress.setLayoutParams(layoutParams);
            }
        });
        mShowCenterAddressAnim = new AnimatorSet();
        mShowCenterAddressAnim.playTogether(widthAnim, heightAnim);
        mShowCenterAddressAnim.setDuration(500);
        mShowCenterAddressAnim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                mLLMapCenterAddress.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // The field is nulled on end and on cancel, so the isRunning checks only see a
                // live animation.
                mShowCenterAddressAnim = null;
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                mShowCenterAddressAnim = null;
            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });

        mShowCenterAddressAnim.start();
        // Loading is stopped as the bubble starts growing, not when it finishes.
        mCenterMarkerTopCircle.stopLoading();
    }

    /**
     * 恰好包裹住顶部的圆点
     */
    public void hideCenterMarkerAddress() {
        // Does nothing when the bubble is already gone or a hide is already running, so repeated
        // camera callbacks start only one hide.
        if (mLLMapCenterAddress.getVisibility() == View.GONE) {
            return;
        }

        if (mHideCenterAddressAnim != null && mHideCenterAddressAnim.isRunning()) {
            return;
        }

        if (mShowCenterAddressAnim != null && mShowCenterAddressAnim.isRunning()) {
            mShowCenterAddressAnim.cancel();
        }

        final ViewGroup.LayoutParams layoutParams = mLLMapCenterAddress.getLayoutParams();
        ValueAnimator searchWidthAnim = ValueAnimator.ofInt(layoutParams.width,
                mCenterMarkerTopCircle.getWidth());
        searchWidthAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                layoutParams.width = (int) valueAnimator.getAnimatedValue();
                mLLMapCenterAddress.setLayoutParams(layoutParams);
            }
        });

        ValueAnimator heightAnim = ValueAnimator.ofInt(layoutParams.height,
                mCenterMarkerTopCircle.getHeight());
        heightAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                layoutParams.height = (int) valueAnimator.getAnimatedValue();
                mLLMapCenterAddress.setLayoutParams(layoutParams);
            }
        });
        mHideCenterAddressAnim = new AnimatorSet();
        mHideCenterAddressAnim.playTogether(searchWidthAnim, heightAnim);
        mHideCenterAddressAnim.setDuration(500);
        mHideCenterAddressAnim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // GONE is applied only on a normal end. A hide cancelled by
                // showCenterMarkerAddressReady leaves the bubble visible.
                mLLMapCenterAddress.setVisibility(View.GONE);
                mHideCenterAddressAnim = null;
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                mHideCenterAddressAnim = null;
            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });

        mHideCenterAddressAnim.start();
    }

    public void showCenterMarkerAddressLoading() {
        mCenterMarkerTopCircle.startLoading();
    }

    public void setShowCenterAddressArrow(boolean showCenterAddressArrow) {
        mIvMapCenterAddressArrow.setVisibility(showCenterAddressArrow ? VISIBLE : GONE);
    }

    public void zoomIn() {
        mMapView.getMap().animateCamera(CameraUpdateFactory.zoomIn());
    }

    public void zoomOut() {
        mMapView.getMap().animateCamera(CameraUpdateFactory.zoomOut());
    }

    public void animateCamera(LatLng latLng) {
        DCAMapUtils.animateCameraWithOutZoom(mMapView.getMap(), latLng);
    }

    public void animateCamera(LatLng latLng, float zoom) {
        DCAMapUtils.animateCamera(mMapView.getMap(), latLng, zoom);
    }

    public void animateCamera(LatLng latLng, float zoom, long duration) {
        DCAMapUtils.animateCamera(mMapView.getMap(), latLng, zoom, duration);
    }

    public void animateCameraAndUserTo(LatLng userLatLng) {
        animateCamera(userLatLng);
        resetUserMarkerPosition(userLatLng);
    }

    public void animateCameraAndUserTo(LatLng userLatLng, float zoom) {
        animateCamera(userLatLng, zoom, 1);
        resetUserMarkerPosition(userLatLng);
    }

    private void resetUserMarkerPosition(LatLng latLng) {
        if (latLng != null && mUserMarker != null) {
            mUserMarker.setPosition(latLng);
        }
    }

    /**
     * Reuses the given marker unless it is null or removed. Only position and visibility are
     * updated on reuse, not the icon or anchor. Returns null if the info or position is null.
     */
    private Marker addMarker(Marker marker, MarkerBitmapInfo markerBitmapInfo, LatLng latLng) {
        if (markerBitmapInfo == null || latLng == null) {
            return null;
        }

        if (marker == null || marker.isRemoved()) {
            marker = mMapView.getMap().addMarker(new MarkerOptions()
                    .icon(markerBitmapInfo.bitmapDescriptor)
                    .anchor(markerBitmapInfo.anchorX, markerBitmapInfo.anchorY)
                    .position(latLng));
            marker.setInfoWindowEnable(false);
        }

        if (!marker.isVisible()) {
            marker.setVisible(true);
        }

        LatLng originLatLng = marker.getPosition();
        // Exact comparison. The marker is moved only when a coordinate actually differs.
        if (latLng.latitude != originLatLng.latitude || latLng.longitude != originLatLng.longitude) {
            marker.setPosition(latLng);
        }

        return marker;
    }

    public interface Listener {
        void onCameraChange(MapWidget mapWidget, CameraPosition cameraPosition, boolean changeByUser);

        void onCameraChangeFinish(MapWidget mapWidget, CameraPosition cameraPosition);

        boolean onMarkerClick(Marker marker);

        void onMapCenterAddressClick();
    }

    private AMap.OnCameraChangeListener mOnCameraChangeListenerWrapper = new AMap.OnCameraChangeListener() {
        @Override
        public void onCameraChange(CameraPosition cameraPosition) {
            // Counts as a user move only if the target changed since the last callback and a
            // touch-down happened since the previous camera finish.
            boolean changedByUser = !DCAMapUtils.isSamePosition(cameraPosition.target, mLastCameraPosition) && isTouchedBeforeMoveCamera;

            for (Listener listener : mListeners) {
                if (listener != null) {
                    listener.onCameraChange(MapWidget.this, cameraPosition, changedByUser);
                }
            }

            if (mCenterMarkerView.getVisibility() == VISIBLE && changedByUser) {
                // Remembers the drag so that onCameraChangeFinish switches the address bubble to
                // loading.
                isMapDragedForCenterMarker = true;
                hideCenterMarkerAddress();
            }

            // Updated after notifying listeners, so the comparison above always uses the previous
            // callback's target.
            mLastCameraPosition = cameraPosition.target;
        }

        @Override
        public void onCameraChangeFinish(CameraPosition cameraPosition) {
            isTouchedBeforeMoveCamera = false;
            // Repositions or hides the wave after each move. This is what places the wave after
            // showWait.
            moveWaveView();

            for (Listener listener : mListeners) {
                if (listener != null) {
                    listener.onCameraChangeFinish(MapWidget.this, cameraPosition);
                }
            }

            if (mCenterMarkerView.getVisibility() == VISIBLE && isMapDragedForCenterMarker) {
                isMapDragedForCenterMarker = false;
                // Listeners are notified before loading starts. Loading is stopped later by
                // showCenterMarkerAddressReady.
                showCenterMarkerAddressLoading();
            }

            if (mInfoWindowAdapter != null) {
                mInfoWindowAdapter.startJumpAnimation(mCenterMarkerView);
            }
        }
    };
}
