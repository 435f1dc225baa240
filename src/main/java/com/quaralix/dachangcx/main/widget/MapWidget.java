/*
 * A map view for ride ordering: it applies an optional custom style, restores the camera to the
 * last saved location, and draws a user marker, a screen-pinned center pin, start and end address
 * markers, and animated nearby-car markers. The mode field decides what is shown: setMode
 * rearranges markers and the camera, while finished camera moves and nearby-car updates are acted
 * on only in mode 0. Marker fields are reused across calls through the addOrMove helpers, and car
 * markers are matched to incoming data by the driver id stored as each marker's object. A callback
 * must be registered with setParent before camera changes are forwarded, and
 * setIsStartMarkerJumpOnce arms a single jump animation on the next forwarded camera change.
 */
package com.quaralix.dachangcx.main.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.support.annotation.IntRange;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Text;
import com.amap.api.maps.model.animation.AlphaAnimation;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.utils.overlay.SmoothMoveMarker;
import com.blankj.utilcode.util.EmptyUtils;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.app.AppConfig;
import com.quaralix.dachangcx.main.adapter.MapInfoWindowAdapter;
import com.quaralix.dachangcx.main.bean.IOSNearbyCarBean;
import com.quaralix.dachangcx.main.bean.OrderParams;
import com.quaralix.dachangcx.sensor.SensorHelper;
import com.quaralix.dachangcx.thirdparty.amaplocation.LocationHelper;
import com.quaralix.dachangcx.thirdparty.amaplocation.util.CameraUtils;
import com.zalnonix.utils.preference.PreferenceStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class MapWidget extends MapView {
    /**
     * Read through getMode by the camera listener and by IOSsetNearbyCars, which only act when it
     * is 0; setMode writes it before doing anything else.
     */
    private int mode = 0;// 页面模式  0：默认引导页面   1：订单详情页面    。。。。
    //用户位置标记
    private Marker userMarker;
    //地图中心点上方大头针
    private Marker centerMarker;
    //出发 和 结束 地标
    private Marker startMarker, endMarker;
    //出发 和 结束 的文字
    private Text startText, endText;
    //地图上周围司机标记
    private List<SmoothMoveMarker> carMarkers = new ArrayList<>();

    /**
     * Armed by setIsStartMarkerJumpOnce and reset to false on the first finished camera move that
     * reaches the jump check, so the jump plays once per arming.
     */
    private AtomicBoolean jumpOnce = new AtomicBoolean(false);
    /**
     * Built in initMap; it renders marker info windows, receives the nearby-car list and plays the
     * center-pin jump animation.
     */
    private MapInfoWindowAdapter infoWindowAdapter;
    /**
     * Set through setParent; while it is null, finished camera moves are dropped entirely, and a
     * pending jump stays armed.
     */
    private CameraChangeCallback cameraCallback;
    public interface CameraChangeCallback {
        void onCameraChange(CameraPosition position);
    }

    /**
     * Only the finish event is handled, so listeners see one position per gesture or animation
     * rather than a stream of intermediate frames.
     */
    private AMap.OnCameraChangeListener cameraChangeListener = new AMap.OnCameraChangeListener() {
        @Override
        public void onCameraChange(CameraPosition cameraPosition) {
        }

        @Override
        public void onCameraChangeFinish(CameraPosition cameraPosition) {
            // Outside mode 0 the center pin is hidden or irrelevant, so neither the jump nor the
            // callback runs.
            if (getMode() != 0) {
                return;
            }
            if (cameraCallback == null) {
                return;
            }
            if (infoWindowAdapter != null) {
                // Checked only after the mode and callback gates pass, so an armed jump waits
                // until a camera move is actually forwarded.
                if (jumpOnce.get()) {
                    jumpOnce.set(false);
                    infoWindowAdapter.startJumpAnimation(getMap(), centerMarker);
                }
            }
            // Runs after the jump is started, so the receiver sees the position the pin settled
            // on.
            cameraCallback.onCameraChange(cameraPosition);
        }
    };

    /**
     * Called from every constructor. The style is applied only when the main style file exists;
     * the texture path is set whether or not its own file exists.
     */
    private void initMap() {
        File style = new File(AppConfig.mapStyleDir, "style_n.data");
        File style_extra = new File(AppConfig.mapStyleDir, "style_extra_n.data");
        if (style.exists()) {
            CustomMapStyleOptions styleOptions = new CustomMapStyleOptions();
            styleOptions.setStyleDataPath(style.getAbsolutePath());
            styleOptions.setStyleTexturePath(style_extra.getAbsolutePath());
            styleOptions.setEnable(true);
            getMap().setCustomMapStyle(styleOptions);
        }
        infoWindowAdapter = new MapInfoWindowAdapter(getContext());
        getMap().setInfoWindowAdapter(infoWindowAdapter);
        //移动至上次定位成功的地点
        double lng = 0, lat = 0;
        try {
            // Both coordinates default to 0; if reading them throws NumberFormatException,
            // whatever was already read stays and the rest stays 0.
            lat = PreferenceStore.getInstance().getLastLatitude();
            lng = PreferenceStore.getInstance().getLastLongitude();
        } catch (NumberFormatException e) {
        }
        // A zero in either coordinate counts as nothing saved; for example, a saved latitude of
        // 31.2 with longitude 0 leaves the camera where the SDK put it.
        if (lat != 0 && lng != 0) {
            LatLng latLng = new LatLng(lat, lng);
            CameraPosition position = new CameraPosition.Builder()
                    .target(latLng)
                    .zoom(16)
                    .bearing(0)
                    .tilt(0)
                    .build();
            // moveCamera jumps without animation, at zoom 16 with bearing and tilt reset, so the
            // first frame already shows the restored place.
            getMap().moveCamera(CameraUpdateFactory.newCameraPosition(position));
        }
        //地图UI设置
        UiSettings settings = getMap().getUiSettings();
        // Rotation and tilt are off, matching the zero bearing and tilt used when positioning the
        // camera.
        settings.setRotateGesturesEnabled(false);    //关闭旋转手势
        settings.setTiltGesturesEnabled(false);  // 关闭倾斜手势
        settings.setZoomControlsEnabled(false);
        // Pinch zoom scales around the map center, so the target under the screen-pinned center
        // marker does not drift while zooming.
        settings.setGestureScaleByMapCenter(true);
        // Registered last, so the camera restore above happens before any listener is attached.
        getMap().setOnCameraChangeListener(cameraChangeListener);
    }
    public MapWidget(Context context) {
        super(context);
        initMap();
    }

    public MapWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        initMap();
    }

    public MapWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initMap();
    }
    /**
     * Only arms the flag; the jump happens in the camera listener on the next finished move in
     * mode 0.
     */
    public void setIsStartMarkerJumpOnce(boolean jumpOnce) {
        this.jumpOnce.set(jumpOnce);
    }

    /**
     * 获取当前的模式
     */
    public int getMode() {
        return mode;
    }

    /**
     * @param mode 切换地图显示模式
     *             0：默认引导页面
     *             1：订单详情页面
     *             ......
     */
    public void setMode(@IntRange(from = 0, to = 9) int mode) {
        // Case 0 reshows the center pin, hides address markers and, if a location is known, flies
        // to it at zoom 16. Case 1 clears cars, hides the pin and draws address markers from the
        // order. Case 2 only pans to the current location, keeping the zoom. Case 3 hides address
        // markers. Any other value is stored with no other effect.
        LatLng latLng;
        this.mode = mode;
        switch (mode) {
            case 0:
                addCenterMarker();
                hideAddressMarkers();
                AMapLocation location = LocationHelper.getInstance().getmLocation();
                // Returning here still leaves the center pin added and the address markers hidden;
                // only the camera move is skipped.
                if (location == null) return;
                latLng = new LatLng(location.getLatitude(), location.getLongitude());
                onLocationChange(latLng, 16);
                break;
            case 1:
                clearCarMarkers();
                hideCenterMarker();
                latLng = null;
                LatLng end = null;
                // A zero latitude or longitude leaves that point null, and updateAddressMarkers
                // then skips the marker for it and does not refit the camera.
                if (OrderParams.getInstance().getStartLatitude() != 0 &&
                        OrderParams.getInstance().getStartLongitude() != 0)
                    latLng = new LatLng(OrderParams.getInstance().getStartLatitude(), OrderParams.getInstance().getStartLongitude());
                if (OrderParams.getInstance().getEndLatitude() != 0 &&
                        OrderParams.getInstance().getEndLongitude() != 0)
                    end = new LatLng(OrderParams.getInstance().getEndLatitude(),
                            OrderParams.getInstance().getEndLongitude());
                updateAddressMarkers(latLng, end,
                        OrderParams.getInstance().getReservationName(),
                        OrderParams.getInstance().getDestination());
                break;
            case 2:
                AMapLocation location1 = LocationHelper.getInstance().getmLocation();
                if (location1 == null) return;
                animateCamera(new LatLng(location1.getLatitude(), location1.getLongitude()));
                break;
            case 3:
                hideAddressMarkers();
                break;
        }
    }
    /**
     * Moves the camera and user marker at zoom 16, then adds the center pin. The pin is placed by
     * screen pixels, so it stays at that screen point while the camera animates.
     */
    public void onFirstLocation(AMapLocation location) {
        if (location == null) return;
        onLocationChange(new LatLng(location.getLatitude(), location.getLongitude()), 16);
        addCenterMarker();
    }
    /**
     * Creates the user marker on first call and moves or reshows it afterwards; the marker is
     * handed to SensorHelper again on every call.
     */
    public void addOrShowUserMarker(LatLng latLng) {
        userMarker = addOrMoveResMarker(userMarker,
                R.mipmap.cl_marker_user, latLng);
        SensorHelper.getInstance().registerSensorListener();
        SensorHelper.getInstance().setCurrentMarker(userMarker);
    }
    /**
     * 添加地图中心标记地点
     * 先清空后增加
     */
    private void addCenterMarker() {
        // addMarkerInScreenCenter removes the old pin, so each call leaves exactly one center
        // marker.
        centerMarker = addMarkerInScreenCenter(getMap(), centerMarker);
    }
    private void hideCenterMarker() {
        if (centerMarker != null) {
            centerMarker.setVisible(false);
        }
    }
    /**
     * Draws start and end markers with the order-detail icons and, when both points are given,
     * fits the camera to them with 50 dp padding on three sides and 300 dp on the fourth.
     */
    public void showAddress(LatLng startLatLng, LatLng endLatLng, String start, String end) {
        if (startLatLng != null) {
            // addOrMoveMarker applies an icon only when it creates a marker, so the old marker is
            // removed first to make the new icon take effect.
            if (startMarker != null) {
                startMarker.remove();
                startMarker = null;
            }
            startMarker = addOrMoveMarker(startMarker,
                    createStartDetailIcon(start), startLatLng);
            TextUtils.isEmpty(start);
        }
        if (endLatLng != null) {
            if (endMarker != null) {
                endMarker.remove();
                endMarker = null;
            }
            endMarker = addOrMoveMarker(endMarker,
                    createEndDetailIcon(end), endLatLng);
            TextUtils.isEmpty(end);
        }
        if (startLatLng != null && endLatLng != null) {
            LatLngBounds.Builder builder = LatLngBounds.builder();
            builder.include(startLatLng);
            builder.include(endLatLng);
            getMap().animateCamera(CameraUpdateFactory.newLatLngBoundsRect(
                    builder.build(),
                    dp2px(getContext(), 50),
                    dp2px(getContext(), 50),
                    dp2px(getContext(), 50),
                    dp2px(getContext(), 300)));
        }
    }
    /**
     * Same as showAddress but with the address-card icons, which read their text and times from
     * OrderParams; the camera fit comes from relocStartEndMarker.
     */
    private void updateAddressMarkers(LatLng startLatLng, LatLng endLatLng, String start, String end) {
        if (startLatLng != null) {
            if (startMarker != null) {
                startMarker.remove();
                startMarker = null;
            }
            startMarker = addOrMoveMarker(startMarker,
                    createStartAddressIcon(start), startLatLng);
            TextUtils.isEmpty(start);
        }
        if (endLatLng != null) {
            if (endMarker != null) {
                endMarker.remove();
                endMarker = null;
            }
            endMarker = addOrMoveMarker(endMarker,
                    createEndAddressIcon(end), endLatLng);
            TextUtils.isEmpty(end);
        }
        relocStartEndMarker();
    }
    /**
     * Fits the camera only when both markers exist, using their stored positions. Markers hidden
     * by hideAddressMarkers are still non-null, so they still count.
     */
    public void relocStartEndMarker() {
        if (startMarker != null && endMarker != null) {
            LatLngBounds.Builder builder = LatLngBounds.builder();
            builder.include(startMarker.getPosition());
            builder.include(endMarker.getPosition());
            getMap().animateCamera(CameraUpdateFactory.newLatLngBoundsRect(
                    builder.build(),
                    dp2px(getContext(), 80),
                    dp2px(getContext(), 80),
                    dp2px(getContext(), 100),
                    dp2px(getContext(), 250)));
        }
    }
    /**
     * Scales by display density and rounds half up; at density 3.0, 50 dp gives 150.5, truncated
     * to 150; at 2.75, 50 dp gives 137.5 + 0.5 = 138.
     */
    public int dp2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
    /**
     * Renders an inflated layout offscreen into a bitmap: measure with no size limit, lay out at
     * the measured size, then take the drawing cache. The bundled start image is used when no
     * descriptor results.
     */
    private BitmapDescriptor createStartDetailIcon(String name) {
        // 生成起始地标记
        View view = LayoutInflater.from(getContext()).inflate(R.layout.cl_order_detail_start, null);
        view.measure(View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(),
                view.getMeasuredHeight());
        view.buildDrawingCache();
        BitmapDescriptor icon = BitmapDescriptorFactory.fromBitmap(view.getDrawingCache());
        if (icon == null) {
            icon = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(
                    getContext().getResources(),
                    R.mipmap.cl_marker_start));
        }
        return icon;
    }
    /**
     * Fills the start card from OrderParams. A time_start of 0 hides the prefix label and shows a
     * waiting message; otherwise, for example, 5 shows "5分钟后".
     */
    private BitmapDescriptor createStartAddressIcon(String name) {
        // 生成起始地标记
        View view = LayoutInflater.from(getContext()).inflate(R.layout.cl_info_window_address_start, null);
        TextView address = (TextView) view.findViewById(R.id.address);
        address.setText(name);
        LinearLayout ll_time= (LinearLayout) view.findViewById(R.id.ll_time);
        ImageView cl_jt= (ImageView) view.findViewById(R.id.cl_jt);
        TextView tv_a= (TextView) view.findViewById(R.id.time_f);
        TextView tv_b= (TextView) view.findViewById(R.id.time);

        if (OrderParams.getInstance().getTime_start()==0){
            tv_a.setVisibility(View.GONE);
            tv_b.setText("附近车辆较少，请耐心等待");
        }else {
            tv_a.setVisibility(View.VISIBLE);
            tv_a.setText(OrderParams.getInstance().getTime_start() + "分钟后");
        }
        // The time row and cl_jt image are shown only when the agent order type is not 1 and
        // setOutTimeForShow is 0.
        if (OrderParams.getInstance().getAgentOrderType()==1){
            ll_time.setVisibility(View.GONE);
            cl_jt.setVisibility(View.GONE);
        }else {
            if (OrderParams.getInstance().getSetOutTimeForShow()==0){
                ll_time.setVisibility(View.VISIBLE);
                cl_jt.setVisibility(View.VISIBLE);
            }else {
                ll_time.setVisibility(View.GONE);
                cl_jt.setVisibility(View.GONE);
            }
        }
        // Checked after the other rules, so type 6 hides all four views regardless of what was set
        // above.
        if (OrderParams.getInstance().getType()==6){
            tv_a.setVisibility(View.GONE);
            tv_b.setVisibility(View.GONE);
            ll_time.setVisibility(View.GONE);
            cl_jt.setVisibility(View.GONE);
        }
        // Measuring comes after the visibility changes, so GONE views take no space in the
        // rendered bitmap.
        view.measure(View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(),
                view.getMeasuredHeight());
        view.buildDrawingCache();
        BitmapDescriptor icon = BitmapDescriptorFactory.fromBitmap(view.getDrawingCache());
        if (icon == null) {
            icon = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(
                    getContext().getResources(),
                    R.mipmap.cl_marker_start));
        }
        return icon;
    }
    private BitmapDescriptor createEndDetailIcon(String name) {
        // 生成目的地标记
        View view = LayoutInflater.from(getContext()).inflate(R.layout.cl_order_detail_end, null);
        view.measure(View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(),
                view.getMeasuredHeight());
        view.buildDrawingCache();
        BitmapDescriptor icon = BitmapDescriptorFactory.fromBitmap(view.getDrawingCache());
        if (icon == null) {
            icon = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getContext().getResources(),
                    R.mipmap.cl_marker_end));
        }
        return icon;
    }
    /**
     * Builds the destination card. The time label shows the arrival clock, now plus getTime
     * minutes, so the flags decide only whether the row is visible.
     */
    private BitmapDescriptor createEndAddressIcon(String name) {
        // 生成目的地标记
        View view = LayoutInflater.from(getContext()).inflate(R.layout.cl_info_window_address_end, null);
        TextView address = (TextView) view.findViewById(R.id.address);
        address.setText(name);
        TextView time= (TextView) view.findViewById(R.id.time);
        LinearLayout ll_time= (LinearLayout) view.findViewById(R.id.ll_time);
        ImageView cl_jt= (ImageView) view.findViewById(R.id.cl_jt);

        if (OrderParams.getInstance().getAgentOrderType()==1){
            ll_time.setVisibility(View.GONE);
            cl_jt.setVisibility(View.GONE);

        }else {
            if (OrderParams.getInstance().getSetOutTimeForShow()==0){
                ll_time.setVisibility(View.VISIBLE);
                cl_jt.setVisibility(View.VISIBLE);
            }else {
                ll_time.setVisibility(View.GONE);
                cl_jt.setVisibility(View.GONE);
            }
        }
        // As with the start card, type 6 overrides the visibility chosen above.
        if (OrderParams.getInstance().getType()==6){
          ll_time.setVisibility(View.GONE);
            cl_jt.setVisibility(View.GONE);
        }
        Calendar calendar = Calendar.getInstance(); // 得到日历
        // Calendar.add carries over into hours and days; for example, 9:58 plus 7 minutes becomes
        // 10:05.
        calendar.add(Calendar.MINUTE, OrderParams.getInstance().getTime());
        Log.e("TAG", "getEndAddressBitmap: "+calendar.get(Calendar.HOUR_OF_DAY)+":"+calendar.get(Calendar.MINUTE)+OrderParams.getInstance().getTime());
        // Only the minute is zero-padded, so 9:03 shows as "9:03" and 10:05 as "10:05".
        if (calendar.get(Calendar.MINUTE)<10){
            time.setText(calendar.get(Calendar.HOUR_OF_DAY) + ":0" + calendar.get(Calendar.MINUTE));
        }else {
            time.setText(calendar.get(Calendar.HOUR_OF_DAY) + ":" + calendar.get(Calendar.MINUTE));
        }
        view.measure(View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(),
                view.getMeasuredHeight());
        view.buildDrawingCache();
        BitmapDescriptor icon = BitmapDescriptorFactory.fromBitmap(view.getDrawingCache());
        if (icon == null) {
            icon = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getContext().getResources(),
                    R.mipmap.cl_marker_end));
        }
        return icon;
    }
    /**
     * Hides rather than removes, so the fields keep their markers, and the next add or update
     * reuses or replaces them.
     */
    private void hideAddressMarkers() {
        if (startMarker != null) {
            startMarker.setVisible(false);
        }
        if (endMarker != null) {
            endMarker.setVisible(false);
        }
        if (startText != null) {
            startText.setVisible(false);
        }
        if (endText != null) {
            endText.setVisible(false);
        }
    }
    public void zoomIn() {
        getMap().animateCamera(CameraUpdateFactory.zoomIn());
    }
    public void zoomOut() {
        getMap().animateCamera(CameraUpdateFactory.zoomOut());
    }
    /**
     * Delegates to CameraUtils: this overload keeps the current zoom, and the next one sets the
     * given zoom.
     */
    public void animateCamera(LatLng latLng) {
        CameraUtils.animateCameraWithOutZoom(getMap(), latLng);
    }
    public void animateCamera(LatLng latLng, float zoom) {
        CameraUtils.animateCamera(getMap(), latLng, zoom);
    }
    /**
     * Pans to the location and moves the user marker only if it already exists; creating it is
     * left to addOrShowUserMarker.
     */
    public void onLocationChange(LatLng location) {
        animateCamera(location);
        moveUserMarker(location);
    }
    /**
     * Pans only, leaving the user marker where it is.
     */
    public void onMapChange(LatLng location) {
        animateCamera(location);
    }
    public void onLocationChange(LatLng location, float zoom) {
        animateCamera(location, zoom);
        moveUserMarker(location);
    }
    private void moveUserMarker(LatLng location) {
        // A null location leaves the marker untouched.
        if (location == null) return;
        if (userMarker != null) {
            userMarker.setPosition(location);
        }
    }
    public void setParent(CameraChangeCallback callback) {
        this.cameraCallback = callback;
    }
    /**
     * Hides each car marker whose stored id (0 when it has none) matches no entry in the list. For
     * example, markers 3 and 7 with list ids 7 and 9 hide marker 3. Hidden markers stay in
     * carMarkers and are reshown if their id comes back.
     */
    private void hideStaleCars(List<IOSNearbyCarBean> markerOptionses) {
        for (SmoothMoveMarker marker : carMarkers) {
            // A SmoothMoveMarker that has no underlying marker yet has nothing to hide and is
            // skipped.
            if (marker.getMarker() == null) continue;
            Object obj = marker.getMarker().getObject();
            int id = obj == null ? 0 : (int) obj;
            boolean isStale = true;
            for (IOSNearbyCarBean options : markerOptionses) {
                if (options.getId()==id) {
                    isStale = false;
                }
            }
            if (isStale) {
                marker.setVisible(false);
            }
        }
    }
    /**
     * Looks for a per-car-type PNG under the data directory's img folder and uses the bundled
     * fast-car image when that file does not exist.
     */
    private BitmapDescriptor loadCarIcon(String carType) {
        File file = new File(AppConfig.dataDir + "/img/" + carType + ".png");
        BitmapDescriptor descriptor;
        FileInputStream inputStream = null;
        if (!file.exists()) {
            descriptor = BitmapDescriptorFactory.fromResource(R.mipmap.cl_car_kuaiche);//快车
            return descriptor;
        }
        try {
            inputStream = new FileInputStream(AppConfig.dataDir + "/img/" + carType + ".png");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
        descriptor = BitmapDescriptorFactory.fromBitmap(bitmap);
        return descriptor;
    }
    /**
     * Removes every car marker from the map and empties the list, so the next update creates them
     * all anew.
     */
    private void clearCarMarkers() {
        if (EmptyUtils.isEmpty(carMarkers)) return;
        for (SmoothMoveMarker marker : carMarkers) {
            marker.removeMarker();
        }
        carMarkers.clear();
    }
    /**
     * Passes 0, 0 as the anchor values; the marker is built with a fixed center anchor either way.
     */
    private Marker addOrMoveResMarker(Marker marker, int res, LatLng latLng) {
        return addOrMoveResMarkerAnchored(marker, res, 0, 0, latLng);
    }

    /**
     * Decodes the resource only when a new marker is needed; otherwise it reuses the marker,
     * reshows it if hidden, and sets its position only when a coordinate differs exactly.
     */
    private Marker addOrMoveResMarkerAnchored(Marker marker, int res, int x, int y, LatLng latLng) {
        if (marker == null || marker.isRemoved()) {
            BitmapDescriptor descriptor = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(
                    getContext().getResources(),
                    res));
            marker = getMap().addMarker(
                    new MarkerOptions().icon(descriptor)
                            .anchor(0.5f, 0.5f)
                            .position(latLng));
            marker.setInfoWindowEnable(false);
        }
        if (!marker.isVisible()) {
            marker.setVisible(true);
        }
        LatLng previous = marker.getPosition();
        if (latLng.latitude != previous.latitude
                || latLng.longitude != previous.longitude) {
            marker.setPosition(latLng);
        }
        return marker;
    }
    /**
     * The icon is used only when a marker is created; an existing marker keeps its old icon, which
     * is why callers remove it first when the icon must change.
     */
    private Marker addOrMoveMarker(Marker marker, BitmapDescriptor icon, LatLng latLng) {
        if (marker == null || marker.isRemoved()) {
            marker = getMap().addMarker(
                    new MarkerOptions().icon(icon)
                            .anchor(0.5f, 0.5f)
                            .position(latLng));
            marker.setInfoWindowEnable(false);
        }
        if (!marker.isVisible()) {
            marker.setVisible(true);
        }
        LatLng previous = marker.getPosition();
        if (latLng.latitude != previous.latitude
                || latLng.longitude != previous.longitude) {
            marker.setPosition(latLng);
        }
        return marker;
    }
    /**
     * Always replaces the given marker. It converts the camera target to a screen point and pins
     * the new marker there by pixels, so it stays fixed in the view while the map pans. It then
     * opens the info window drawn by the adapter set in initMap.
     */
    public Marker addMarkerInScreenCenter(AMap mAMap, Marker locationMarker) {
        LatLng latLng = mAMap.getCameraPosition().target;
        Point screenPosition = mAMap.getProjection().toScreenLocation(latLng);

        if (locationMarker != null) {
            locationMarker.remove();
        }
        locationMarker = mAMap.addMarker(new MarkerOptions().anchor(0.5f, 0.5f).icon(BitmapDescriptorFactory.fromResource(R.mipmap.cl_bg_center)));
        locationMarker.setPositionByPixels(screenPosition.x, screenPosition.y);
        // A z-index of 1 keeps the pin drawn above markers that keep the default.
        locationMarker.setZIndex(1f);
        locationMarker.setTitle("");
        locationMarker.showInfoWindow();
        return locationMarker;
    }

    /**
     * Uses the same icon and info window as the center pin, but placed at a geographic position,
     * so it moves with the map.
     */
    public Marker addTimeMarkerInScreenCenter(AMap mAMap, Marker locationMarker, LatLng latLng) {

        if (locationMarker != null) {
            locationMarker.remove();
        }
        locationMarker = mAMap.addMarker(new MarkerOptions().anchor(0.5f, 0.5f).icon(BitmapDescriptorFactory.fromResource(R.mipmap.cl_bg_center)));
        locationMarker.setPosition(latLng);
        locationMarker.setZIndex(1f);
        locationMarker.setTitle("");
        locationMarker.showInfoWindow();
        return locationMarker;
    }


    /**
     * Acts only in mode 0. The adapter gets the list even when it is empty, and an empty or null
     * list removes every car marker.
     */
    public void IOSsetNearbyCars(int serviceType, List<IOSNearbyCarBean> list) {
        if (getMode() != 0) {
            return;
        }
        if (infoWindowAdapter != null) {
            infoWindowAdapter.IOSsetNearbyCars(list);
        }
        if (EmptyUtils.isEmpty(list)) {
            clearCarMarkers();
            return;
        }

        // Updating runs before hiding, so cars in the list are moved or created first; stale
        // markers are then hidden but kept for reuse.
        updateNearbyCars(serviceType,list);
        hideStaleCars(list);
    }
    /**
     * Matches each entry to existing markers by the id stored in the marker's object; matches are
     * moved, and entries with no match get a new marker that fades from 0 to 1 alpha over 1500 ms.
     * New markers join carMarkers at once, so a later entry with the same id in this list moves
     * that marker instead of creating another.
     */
    private void updateNearbyCars(int serviceType, List<IOSNearbyCarBean> markerOptionses) {
        for (IOSNearbyCarBean options : markerOptionses) {
            boolean isNew = true;
            for (SmoothMoveMarker marker : carMarkers) {
                Object obj = marker.getMarker().getObject();
                // Markers without a stored id can never match and are passed over here.
                if (obj == null) continue;
                int id = (int) obj;
                if (options.getId() == id) {
                    isNew = false;
                    moveCarMarker(serviceType, marker, options);
                }
            }
            if (isNew) {
                SmoothMoveMarker marker = new SmoothMoveMarker(getMap());
                // The icon is chosen by the entry's service-type item id through loadCarIcon.
                marker.setDescriptor(loadCarIcon(options.getServiceTypeItemId()));
                moveCarMarker(serviceType, marker, options);
                // The fade is applied only if the move produced an underlying marker.
                if (marker.getMarker() != null) {
                    Animation alphaAnimation = new AlphaAnimation(0, 1);
                    alphaAnimation.setDuration(1500);
                    marker.getMarker().setAnimation(alphaAnimation);
                    marker.getMarker().startAnimation();
                }
                carMarkers.add(marker);
            }
        }
    }
    /**
     * Refills the shared smoothPoints buffer with the entry's position twice, so there are always
     * at least two points. For service type 2 the marker is placed without animation, with
     * rotation reset to 0 and visibility restored; other types animate through animateMarkerPath.
     * The entry id is then stored on the marker for later matching.
     */
    private void moveCarMarker(int type, SmoothMoveMarker marker, IOSNearbyCarBean options) {
        smoothPoints.clear();
        if (type != 2) {
            smoothPoints.add(new LatLng(options.getLatitude(), options.getLongitude()));
            smoothPoints.add(new LatLng(options.getLatitude(), options.getLongitude()));
            animateMarkerPath(marker, smoothPoints);
        } else {
            smoothPoints.add(new LatLng(options.getLatitude(), options.getLongitude()));
            smoothPoints.add(new LatLng(options.getLatitude(), options.getLongitude()));
            marker.setPoints(smoothPoints);
            if (marker.getMarker() == null) return;
            marker.getMarker().setRotateAngleNotUpdate(0f);
            if (!marker.getMarker().isVisible()) {
                marker.getMarker().setVisible(true);
            }
        }
        if (marker.getMarker() == null) return;
        // Storing the id is what lets updateNearbyCars and hideStaleCars recognise this marker on
        // the next update.
        marker.getMarker().setObject(options.getId());
        if (marker.getMarker().isInfoWindowEnable()) {
            marker.getMarker().setInfoWindowEnable(false);
        }
    }
    /**
     * Inserts the marker's current position at the front of the caller's list, so an existing car
     * glides from where it is through the two new points; for example, [new, new] becomes [old,
     * new, new].
     */
    private void animateMarkerPath(SmoothMoveMarker marker, List<LatLng> points) {
        if (marker == null || EmptyUtils.isEmpty(points)) {
            return;
        }
        if (marker.getMarker() != null) {
            points.add(0, marker.getMarker().getPosition());
        }
        // This branch is reached only with a single point, which the callers here never pass,
        // since moveCarMarker always adds two.
        if (points.size() < 2) {
            marker.setPosition(points.get(points.size() - 1));
        } else {
            marker.setPoints(points);
        }
        marker.setPoints(points);
        if (marker.getMarker() != null && !marker.getMarker().isVisible()) {
            marker.getMarker().setVisible(true);
        }
        // A total duration of 10 is set before the move starts.
        marker.setTotalDuration(10);
        marker.startSmoothMove();
    }

    /**
     * Shared point buffer, cleared at the start of each moveCarMarker call and refilled before it
     * is handed to the SmoothMoveMarker.
     */
    List<LatLng> smoothPoints = new ArrayList<>();
}
