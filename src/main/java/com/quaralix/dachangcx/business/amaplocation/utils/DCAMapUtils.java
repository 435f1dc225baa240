/*
 * Static helpers for an AMap-based map screen: setting up the map and camera, starting and
 * stopping location clients, converting between the SDK's coordinate types, measuring and
 * formatting distances and wait times, picking marker icons, and turning route search or
 * navigation results into traffic-coloured polylines. The state shared across calls is the Gson
 * instance used to round-trip AMapLocation to JSON, and the style files copied from the
 * "amapstyle" assets folder into CLFileUtil.getAMapStyleDir(). checkAmapStyleFiles must copy those
 * files before loadAmapStyle can find them. Route drawing is a pipeline: getDriverRouteInfo or
 * getNaviDriverRouteInfo builds merged traffic segments, drawRoute or drawNaviRoute adds them to
 * the map, and the returned list is later passed to clearRoute.
 */
package com.quaralix.dachangcx.business.amaplocation.utils;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.utils.overlay.SmoothMoveMarker;
import com.amap.api.navi.model.AMapNaviLink;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.AMapNaviStep;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.DriveStep;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.TMC;
import com.amap.api.services.route.WalkRouteResult;
import com.blankj.utilcode.util.ObjectUtils;
import com.pririvel.library.utils.file.AssertUtils;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.app.ClientApp;
import com.quaralix.dachangcx.business.amaplocation.LocationHelper;
import com.quaralix.dachangcx.business.amaplocation.MarkerBitmapInfo;
import com.quaralix.dachangcx.business.bean.NearbyCarBean;
import com.quaralix.dachangcx.business.bean.nativedata.DriverRouteInfo;
import com.quaralix.dachangcx.business.bean.nativedata.NaviDriverRouteInfo;
import com.quaralix.dachangcx.business.manager.SPManager;
import com.quaralix.dachangcx.ui.main.zhuanche.zhuancheorder.NaviOrderPolyline;
import com.quaralix.dachangcx.ui.main.zhuanche.zhuancheorder.OrderPolyline;
import com.quaralix.dachangcx.ui.widget.MapWaitAddressView;
import com.quaralix.dachangcx.utils.CLFileUtil;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Modifier;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Description :高德地图相关工具类
 */

public class DCAMapUtils {
    /**
     * Zoom level used by moveCameraDefaultZoom, and so by initDefaultMap's first camera move.
     */
    public static final int ZOOM_DEFAULT = 17;
    /**
     * Anchor fractions of the marker image: 0.5 centres it horizontally, and 0.87 puts the point
     * 87% of the way down the image on the coordinate.
     */
    public static final float LOCATION_IMAGE_WIDTH_ANCHOR = 0.5f;
    public static final float LOCATION_IMAGE_HEIGHT_ANCHOR = 0.87f;

    /**
     * Serializes AMapLocation for storage: static fields, Bundle-typed values, and every field
     * whose name starts with "m" and is longer than one character are skipped. For example "mLat"
     * is dropped but "m" and "latitude" are kept, so jsonToAmapLocation can only restore the
     * fields that survive this filter.
     */
    private static final Gson aMapLocationGson = new GsonBuilder()
            .setExclusionStrategies(new ExclusionStrategy() {
                @Override
                public boolean shouldSkipField(FieldAttributes fieldAttributes) {
                    return fieldAttributes.hasModifier(Modifier.STATIC)
                            || (fieldAttributes.getName().startsWith("m") && fieldAttributes.getName().length() > 1);
                }

                @Override
                public boolean shouldSkipClass(Class<?> aClass) {
                    return aClass == Bundle.class;
                }
            }).create();

    /**
     * 初始化一些默认地图的值
     *
     * @param map
     */
    public static void initDefaultMap(Context context, AMap map) {
        // Gestures for zoom and scroll stay on while rotate and tilt are off, so the map always
        // stays flat and north-up. The camera move and the custom style are applied after the UI
        // settings.
        UiSettings mapUiSetting = map.getUiSettings();//实例化UiSettings类对象
        mapUiSetting.setZoomGesturesEnabled(true);//设置地图可以手势控制大小
        mapUiSetting.setScrollGesturesEnabled(true);//设置地图是否可以手势移动
        mapUiSetting.setRotateGesturesEnabled(false);//关闭手势对地图进行旋转
        mapUiSetting.setTiltGesturesEnabled(false);//关闭手势对地图重力倾斜
        mapUiSetting.setZoomControlsEnabled(false);//隐藏地图的缩放控件
        mapUiSetting.setGestureScaleByMapCenter(true);//设置缩放手势是否以地图中心为中点
        moveCameraToLastValidLocation(map);
        loadAmapStyle(context, map);
    }

    /**
     * 移动到最后一次成功的定位对应的位置
     *
     * @param aMap
     */
    public static void moveCameraToLastValidLocation(AMap aMap) {
        // The returned location is dereferenced directly, so this relies on LocationHelper always
        // handing back a non-null object.
        AMapLocation aMapLocation = LocationHelper.getInstance().getLastValidLocation();
        moveCameraDefaultZoom(aMap, aMapLocation.getLatitude(), aMapLocation.getLongitude());
    }

    /**
     * 移动到指定经纬度  默认的缩放等级
     *
     * @param aMap
     * @param latitude
     * @param longitude
     */
    public static void moveCameraDefaultZoom(AMap aMap, double latitude, double longitude) {
        moveCamera(aMap, latitude, longitude, ZOOM_DEFAULT);
    }

    /**
     * 移动到指定经纬度
     *
     * @param aMap
     * @param latitude
     * @param longitude
     * @param zoomLevel
     */
    public static void moveCamera(AMap aMap, double latitude, double longitude, int zoomLevel) {
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), zoomLevel));
    }

    /**
     * 判断高德定位是否成功
     *
     * @param aMapLocation
     * @return
     */
    public static boolean isAmapLocationValid(AMapLocation aMapLocation) {
        // A fix counts as valid only if it has no error code, non-zero latitude and longitude, and
        // non-empty adcode, address, city code and city. A real point on the equator or the prime
        // meridian is therefore also rejected.
        return aMapLocation != null
                && aMapLocation.getErrorCode() == 0
                && aMapLocation.getLatitude() != 0d
                && aMapLocation.getLongitude() != 0d
                && !TextUtils.isEmpty(aMapLocation.getAdCode())
                && !TextUtils.isEmpty(aMapLocation.getAddress())
                && !TextUtils.isEmpty(aMapLocation.getCityCode())
                && !TextUtils.isEmpty(aMapLocation.getCity());
    }

    /**
     * AMapLocation 转JSON
     */
    public static String amapLocationToJson(AMapLocation aMapLocation) {
        return aMapLocationGson.toJson(aMapLocation);
    }

    /**
     * Json 转AMapLocation
     */
    public static AMapLocation jsonToAmapLocation(String aMapLacationJson) {
        // Empty or null input gives null instead of a parse attempt.
        if (!TextUtils.isEmpty(aMapLacationJson)) {
            return aMapLocationGson.fromJson(aMapLacationJson, AMapLocation.class);
        }
        return null;
    }

    /**
     * AMapLocation 转PoiItem对象
     */
    public static PoiItem amapLocationToPoiItem(AMapLocation aMapLocation) {
        if (aMapLocation == null) {
            return null;
        }
        // The address is used as the POI title and again as adName, while the id and snippet are
        // empty strings.
        PoiItem poiItem = new PoiItem("",
                new LatLonPoint(aMapLocation.getLatitude(), aMapLocation.getLongitude()), aMapLocation.getAddress(),
                "");
        poiItem.setAdCode(aMapLocation.getAdCode());
        poiItem.setAdName(aMapLocation.getAddress());
        poiItem.setCityCode(aMapLocation.getCityCode());
        poiItem.setCityName(aMapLocation.getCity());
        poiItem.setProvinceName(aMapLocation.getProvince());
        return poiItem;
    }

    /**
     * Decodes the drawable into a new bitmap on each call and adds one marker at latLng with the
     * given anchor fractions.
     */
    private static Marker addMarker(Context context, AMap aMap, int drableId, LatLng latLng, float anchorX,
            float anchorY) {
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory
                .decodeResource(context.getResources(), drableId)));
        markerOptions.anchor(anchorX, anchorY);
        markerOptions.position(latLng);
        return aMap.addMarker(markerOptions);
    }

    /**
     * Null in gives null out, unlike pointToLatLng, which substitutes (0,0).
     */
    public static LatLng convert2LatLng(LatLonPoint latLonPoint) {
        return latLonPoint == null ? null : new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());

    }

    public static LatLonPoint convert2LatLonPoint(LatLng latLng) {
        return latLng == null ? null : new LatLonPoint(latLng.latitude, latLng.longitude);
    }

    /**
     * Uses the same zoom 17 and the 1000 ms duration as the other short overloads; every overload
     * ends in the five-argument version.
     */
    public static void animateCamera(AMap aMap, LatLng latLng) {
        if (aMap == null || latLng == null) {
            return;
        }
        animateCamera(aMap, latLng, 17f, 1000L, null);
    }

    public static void animateCamera(AMap aMap, LatLng latLng, float zoomLevel) {
        if (aMap == null || latLng == null) {
            return;
        }
        animateCamera(aMap, latLng, zoomLevel, 1000L, null);
    }

    public static void animateCamera(AMap aMap, LatLng latLng, float zoomLevel, long duration) {
        if (aMap == null || latLng == null) {
            return;
        }
        animateCamera(aMap, latLng, zoomLevel, duration, null);
    }

    public static void animateCamera(AMap aMap, LatLng latLng, float zoomLevel, long duration,
            AMap.CancelableCallback callback) {
        // Only this overload rejects a zero latitude or longitude. The shorter overloads forward
        // here, so a (0,0) target is dropped silently for all of them, while
        // animateCameraWithOutZoom has no such check.
        if (aMap == null || latLng == null || latLng.latitude == 0d || latLng.longitude == 0d) {
            return;
        }
        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoomLevel), duration, callback);
    }

    public static void animateCameraWithOutZoom(AMap aMap, LatLng latLng) {
        if (aMap == null || latLng == null) {
            return;
        }

        // newLatLng keeps the current zoom level and only pans.
        aMap.animateCamera(CameraUpdateFactory.newLatLng(latLng));
    }

    public static void animateCamera(AMap aMap) {
        if (aMap == null) {
            return;
        }
        // Re-centres on the current camera target at zoom 17, using the default animation
        // duration.
        animateCamera(aMap, 17);
    }

    public static void animateCamera(AMap aMap, float zoomLevel) {
        if (aMap == null) {
            return;
        }
        // The current target is kept, so only the zoom level changes.
        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(aMap.getCameraPosition().target, zoomLevel));
    }

    public static void animateCameraWithOutZoom(AMap aMap) {
        if (aMap == null) {
            return;
        }
        aMap.animateCamera(CameraUpdateFactory.newLatLng(aMap.getCameraPosition().target));
    }

    /**
     * 设置一个可视区域所有点并包含中心。
     */
    public static void zoomToSpanWithCenter(AMap aMap, Marker driverMarker, LatLng startlatlon,
            List<LatLng> pointlist) {
        // Does nothing when the list is null or empty or the map is null. Otherwise it shows the
        // driver marker and its info window before fitting the camera with 50 px padding.
        if (pointlist != null && pointlist.size() > 0) {
            if (aMap == null) {
                return;
            }
            driverMarker.setVisible(true);
            driverMarker.showInfoWindow();
            LatLngBounds bounds = getLatLngBounds(startlatlon, pointlist);
            aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 50));//设置了一个可视区域

        }
    }

    /**
     * Mirrors every point through center (2*center - p) and includes both the point and its
     * mirror, so the box is symmetric and center lands in its middle. Example: center (30,120) and
     * point (30.01,120.02) add the mirror (29.99,119.98). A null center returns the builder's
     * result with no points included.
     */
    public static LatLngBounds getLatLngBounds(LatLng center, List<LatLng> pointlist) {
        LatLngBounds.Builder b = LatLngBounds.builder();
        if (center == null) {
            return b.build();
        }
        for (int i = 0; i < pointlist.size(); i++) {
            LatLng p = pointlist.get(i);
            LatLng newp = new LatLng(2 * center.latitude - p.latitude, 2 * center.longitude - p.longitude);
            b.include(p);
            b.include(newp);
        }

        return b.build();
    }

    /**
     * 设置一个可视区域所有点显示。
     */
    public static void zoomToSpan(AMap aMap, List<LatLng> pointlist) {
        if (pointlist != null && pointlist.size() > 0) {
            if (aMap == null) {
                return;
            }

            // Plain bounding box of the points, fitted with 100 px padding.
            LatLngBounds bounds = getLatLngBounds(pointlist);
            aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100));//设置了一个可视区域

        }
    }

    /**
     * Includes each point once with no mirroring, so the view centre is wherever the points put
     * it.
     */
    private static LatLngBounds getLatLngBounds(List<LatLng> pointlist) {
        LatLngBounds.Builder b = LatLngBounds.builder();

        for (int i = 0; i < pointlist.size(); i++) {
            b.include(pointlist.get(i));
        }

        return b.build();
    }

    /**
     * 单次定位
     *
     * @param mlocationClient
     * @param aMapLocationListener
     */
    public static AMapLocationClient startSingleLocation(AMapLocationClient mlocationClient,
            AMapLocationListener aMapLocationListener) {
        // Without a client, one is created on the application context. The returned client must be
        // kept by the caller so it can be stopped or reused.
        if (mlocationClient == null) {
            mlocationClient = new AMapLocationClient(ClientApp.getInstance());
        }
        //初始化定位参数
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        //高精度定位模式：会同时使用网络定位和GPS定位，优先返回最高精度的定位结果，以及对应的地址描述信息。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // One fix only, with reverse-geocoded address and no cached result. This matters because
        // isAmapLocationValid rejects fixes without an address.
        mLocationOption.setOnceLocation(true);//单次定位
        mLocationOption.setNeedAddress(true);//显示地址
        mLocationOption.setLocationCacheEnable(false);//关闭自动缓存

        // setApiKey is static, so the key chosen here applies to every AMapLocationClient. The
        // stored key is used when non-empty; otherwise the key from the string resource is used.
        // The key is set before startLocation.
        if (SPManager.getInstance().getAMapKey() != null && !SPManager.getInstance()
                .getAMapKey().isEmpty()) {
            AMapLocationClient.setApiKey(SPManager.getInstance()
                    .getAMapKey());
        } else {
            AMapLocationClient.setApiKey(ClientApp.getInstance().getString(R.string.cl_api_key_amap));
        }

        //设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        // The listener is wrapped together with the client rather than set directly, unlike in
        // startContinueLocation.
        mlocationClient.setLocationListener(new AMapLocationListenerWrapper(mlocationClient, aMapLocationListener));
        //启动定位
        mlocationClient.startLocation();
        return mlocationClient;
    }

    /**
     * 连续定位
     *
     * @param mlocationClient
     * @param aMapLocationListener
     */
    public static AMapLocationClient startContinueLocation(AMapLocationClient mlocationClient, long interval,
            AMapLocationListener aMapLocationListener) {
        if (mlocationClient == null) {
            mlocationClient = new AMapLocationClient(ClientApp.getInstance());
        }
        //初始化定位参数
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        //设置定位模式为Hight_Accuracy高精度模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // The interval is passed straight to the option. Without setOnceLocation the client keeps
        // reporting until stopLocation is called.
        mLocationOption.setInterval(interval);//连续定位
        mLocationOption.setNeedAddress(true);//返回定位结果中包含地址信息

        if (SPManager.getInstance().getAMapKey() != null && !SPManager.getInstance()
                .getAMapKey().isEmpty()) {
            AMapLocationClient.setApiKey(SPManager.getInstance()
                    .getAMapKey());
        } else {
            AMapLocationClient.setApiKey(ClientApp.getInstance().getString(R.string.cl_api_key_amap));
        }

        //设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        // The caller's listener is attached as-is, so it receives every periodic result.
        mlocationClient.setLocationListener(aMapLocationListener);
        //启动定位
        mlocationClient.startLocation();

        return mlocationClient;
    }

    /**
     * 停止定位
     *
     * @param mlocationClient 定位源
     */
    public static void stopLocation(AMapLocationClient mlocationClient) {
        // Stops updates but does not destroy the client, so the same instance can be passed back
        // to a start method.
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
        }
    }

    public static LatLng pointToLatLng(LatLonPoint point) {
        // A null point becomes (0,0) instead of null. Note that animateCamera(AMap, LatLng, float,
        // long, callback) later ignores such a zero target.
        LatLonPoint latLonPointTemp = (point == null) ? new LatLonPoint(0, 0) : point;
        return new LatLng(latLonPointTemp.getLatitude(), latLonPointTemp.getLongitude());
    }

    public static LatLonPoint LatLngToPoint(LatLng latLng) {
        LatLng temp = latLng == null ? new LatLng(0, 0) : latLng;
        return new LatLonPoint(temp.latitude, temp.longitude);
    }

    /**
     * 清除所有车辆的marker
     */
    public static void clearCarMarkers(List<SmoothMoveMarker> smoothMakerList) {
        // Each marker is removed from the map first and the list is then emptied, so later calls
        // don't try to remove markers that are already gone.
        if (smoothMakerList != null) {
            for (int i = 0; i < smoothMakerList.size(); i++) {
                smoothMakerList.get(i).getMarker().remove();
            }
            smoothMakerList.clear();
        }
    }

    /**
     * 计算两个点的直线距离
     *
     * @param sourceLatLng 第一个点
     * @param targetLatLng 第二个点
     * @return 单位：米
     */
    public static float calculateLineDistance(LatLng sourceLatLng, LatLng targetLatLng) {
        // Delegates to the SDK's straight-line distance, in metres.
        return AMapUtils.calculateLineDistance(sourceLatLng, targetLatLng);
    }

    /**
     * 获取两个点之间的真实距离，单位是米
     *
     * @param firstLatLng  第一个点
     * @param secondLatLng 第二个点
     * @return 单位：米
     */
    public static double calculateRealDistance(LatLng firstLatLng, LatLng secondLatLng) {
        // Uses the spherical law of cosines with a 6371 km radius, converted to metres. Example:
        // two points on the equator 1° of longitude apart give acos(cos 1°) ≈ 0.017453 rad ×
        // 6,371,000 ≈ 111,195 m.
        double radFirstLon = firstLatLng.longitude * (Math.PI / 180);
        double radSecondLon = secondLatLng.longitude * (Math.PI / 180);
        double radFirstLat = firstLatLng.latitude * (Math.PI / 180);
        double radSecondLat = secondLatLng.latitude * (Math.PI / 180);
        double maxDistance = Math.acos(Math.sin(radFirstLat) * Math.sin(radSecondLat)
                + Math.cos(radFirstLat) * Math.cos(radSecondLat) * Math.cos(radSecondLon - radFirstLon))
                * 6371 * 1000;
        return maxDistance;
    }

    /**
     * 获取两个点的大概到达时间，只以距离除以车速来预估时间
     * 距离不一定是真实的路径距离
     *
     * @param firstLatLng  第一个点
     * @param secondLatLng 第二个点
     * @return 估计的时间,单位是分钟
     */
    private static int getDistanceTime(LatLng firstLatLng, LatLng secondLatLng) {
        // Assumes 300 m per minute. Example: 1000 m gives (int)3.33 = 3 minutes, and 250 m
        // truncates to 0, which is raised to 1, so the result is never below 1.
        float distance = calculateLineDistance(firstLatLng, secondLatLng);
        int distanceTime = (int) (distance / 300.0);
        if (distanceTime == 0) {
            ++distanceTime;
        }
        return distanceTime;
    }

    /**
     * 获得更友好的距离显示
     *
     * @param distance 距离，单位是米
     * @return 距离的字符串显示
     */
    public static String getFriendlyLength(int distance) {
        String length;
        // There are four bands. Above 10000 m it shows whole km, truncated (12345 → "12公里"). Above
        // 1000 m it shows one decimal (1234 → "1.2公里"). Above 100 m it rounds down to 50 m (437 →
        // "400米"). Otherwise it rounds down to 10 m, with 0 raised to 10 (7 → "10米").
        if (distance > 10000) {
            int km = distance / 1000;
            length = km + "公里";
        } else if (distance > 1000) {
            float km = distance / 1000f;
            // This DecimalFormat uses the default locale's symbols, unlike getKiloLength, which
            // fixes Locale.US.
            DecimalFormat decimalFormat = new DecimalFormat("##0.0");
            String kmStr = decimalFormat.format(km);
            length = kmStr + "公里";
        } else if (distance > 100) {
            int m = distance / 50 * 50;
            length = m + "米";
        } else {
            int m = distance / 10 * 10;
            if (m == 0) {
                m = 10;
            }
            length = m + "米";
        }
        return length;
    }

    /**
     * 获得小数点后一位数的公里
     *
     * @param distance 从接口查询到的距离
     */
    public static double getKiloLength(double distance) {
        String tempLength = "#####0.0";
        // The US symbols guarantee a '.' decimal separator, and the pattern has no grouping, so
        // Double.parseDouble can read the formatted text back. Example: 1234 → 1.234 → "1.2" →
        // 1.2.
        DecimalFormat decimalFormat = new DecimalFormat(tempLength, new DecimalFormatSymbols(Locale.US));
        distance /= 1000;
        tempLength = decimalFormat.format(distance);
        return Double.parseDouble(tempLength);
    }

    public static boolean isSamePosition(LatLng startLatlon, LatLng endLatlon) {
        boolean isSamePosition = false;

        if (startLatlon != null && endLatlon != null) {
            // Coordinates are compared after rounding to 6 decimal places (units of 1e-6 degree).
            // Example: 30.1234564 and 30.1234558 both round to 30123456 and count as equal. A null
            // on either side gives false.
            double startLat = Math.round(startLatlon.latitude * 1000000);
            double startLog = Math.round(startLatlon.longitude * 1000000);
            double endLat = Math.round(endLatlon.latitude * 1000000);
            double endLog = Math.round(endLatlon.longitude * 1000000);
            if (startLat == endLat && startLog == endLog) {
                isSamePosition = true;
            }
        }

        return isSamePosition;
    }

    public static void checkAmapStyleFiles(Context context) {
        String[] fileNames = getAmapStyleAssetFileNames(context);
        if (fileNames != null && fileNames.length > 0) {
            for (String fileName : fileNames) {
                File file = new File(CLFileUtil.getAMapStyleDir(), fileName);
                // A non-empty copy is kept as-is, so each asset is copied at most once unless its
                // file is deleted or left empty.
                if (file.exists() && file.length() > 0) {
                    continue;
                }
                if (!file.getParentFile().exists()) {
                    // The directory and an empty file are created before the copy.
                    // AssertUtils.putAssetsToSDCard is given the asset path under "amapstyle" and
                    // the style directory.
                    file.getParentFile().mkdirs();
                }
                if (!file.exists()) {
                    try {
                        file.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                AssertUtils.putAssetsToSDCard(context, "amapstyle" + File.separator + fileName,
                        CLFileUtil.getAMapStyleDir().getAbsolutePath());
            }
        }
    }

    public static void loadAmapStyle(Context context, AMap aMap) {
        if (aMap == null) {//地图为空不加载
            return;
        }
        // Lists asset names, not the directory, so only files matching current asset names are
        // loaded, and only if checkAmapStyleFiles has already copied them.
        String[] fileNames = getAmapStyleAssetFileNames(context);
        if (fileNames != null && fileNames.length > 0) {
            CustomMapStyleOptions customMapStyleOptions = new CustomMapStyleOptions();
            customMapStyleOptions.setEnable(true);
            for (String fileName : fileNames) {
                File file = new File(CLFileUtil.getAMapStyleDir(), fileName);
                if (file.exists()) {
                    // A name containing "extra" goes to the extra path, and any other name to the
                    // style data path. If several non-extra files exist, the last one in the asset
                    // list wins.
                    if (!fileName.contains("extra")) {
                        customMapStyleOptions.setStyleDataPath(file.getAbsolutePath());
                    } else {
                        customMapStyleOptions.setStyleExtraPath(file.getAbsolutePath());
                    }
                }
            }
            // The style is applied when at least one path was set. When none of the files exist,
            // the map keeps its default style.
            if (customMapStyleOptions.getStyleDataPath() != null
                    || customMapStyleOptions.getStyleExtraPath() != null) {//设置有任意一个路径都加载
                aMap.setCustomMapStyle(customMapStyleOptions);
            }
        }

    }

    public static String[] getAmapStyleAssetFileNames(Context context) {
        String[] fileNames = null;
        try {
            // Returns null when listing fails, and callers check for null or an empty array.
            fileNames = context.getAssets().list("amapstyle");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return fileNames;
    }

    public static MarkerBitmapInfo getUserCircleMarkerInfo(Context context) {
        MarkerBitmapInfo info = new MarkerBitmapInfo();
        // Centre anchor (0.5, 0.5) puts the image's middle on the coordinate.
        info.anchorX = 0.5f;
        info.anchorY = 0.5f;
        info.bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(
                BitmapFactory.decodeResource(context.getResources(), R.mipmap.marker_user_circle));
        return info;
    }

    public static MarkerBitmapInfo getUserMarkerInfo(Context context) {
        MarkerBitmapInfo info = new MarkerBitmapInfo();
        info.anchorX = 0.5f;
        // Anchor 0.65 places the coordinate a little below the image's vertical centre.
        info.anchorY = 0.65f;
        info.bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(
                BitmapFactory.decodeResource(context.getResources(), R.mipmap.cl_marker_user));
        return info;
    }

    public static MarkerBitmapInfo getCenterOrStartMarkerInfo(Context context) {
        MarkerBitmapInfo info = new MarkerBitmapInfo();
        info.anchorX = 0.5f;
        // Same 0.87 vertical anchor as getEndMarkerInfo, which uses the literal instead of the
        // constant.
        info.anchorY = LOCATION_IMAGE_HEIGHT_ANCHOR;
        info.bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(
                BitmapFactory.decodeResource(context.getResources(), R.mipmap.cl_marker_start));
        return info;
    }

    public static MarkerBitmapInfo getWaitMarker(Context context, String address) {
        // Builds the marker from a new MapWaitAddressView each call, so anchors and bitmap come
        // from that view.
        return new MapWaitAddressView(context).getMarkerBitmapInfo(address);
    }

    public static MarkerBitmapInfo getEndMarkerInfo(Context context) {
        MarkerBitmapInfo info = new MarkerBitmapInfo();
        info.anchorX = 0.5f;
        info.anchorY = 0.87f;
        info.bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(
                BitmapFactory.decodeResource(context.getResources(), R.mipmap.cl_marker_end));
        return info;
    }

    public static MarkerBitmapInfo getIntercityOtherStartEndMarkerInfo(Context context) {
        MarkerBitmapInfo info = new MarkerBitmapInfo();
        info.anchorX = 0.5f;
        info.anchorY = 0.5f;
        info.bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(
                BitmapFactory.decodeResource(context.getResources(), R.mipmap.intercity_other_start_marker));
        return info;
    }

    /**
     * 根据列表中第一辆附近车辆的直线距离估算司机的大概到达时间。
     *
     * @return 估计的时间，单位是分钟；没有车辆或位置为空时为0
     */
    public static int getNearbyCarsTime(List<NearbyCarBean> nearbyCars, LatLng defaultLatLng) {
        int aClosestDriverTime = 0;
        // Only the first car in the list is used, and it is not checked for being the nearest. The
        // time uses the same 300 m per minute rule and minimum of 1 minute as getDistanceTime, and
        // a missing list or position gives 0.
        if (nearbyCars != null && nearbyCars.size() > 0 && defaultLatLng != null) {
            NearbyCarBean nearbyCarBean = nearbyCars.get(0);
            double driverLatitude = nearbyCarBean.getLatitude();
            double driverLongitude = nearbyCarBean.getLongitude();
            LatLng driverLatLng = new LatLng(driverLatitude, driverLongitude);
            float dis = calculateLineDistance(defaultLatLng, driverLatLng);
            int minutes = (int) (dis / 300.0);
            if (minutes == 0) {
                ++minutes;
            }
            aClosestDriverTime = minutes;
        }
        return aClosestDriverTime;
    }

    public static boolean isShowNearbyCarsTime(long minutes) {
        // The tip is shown only for 1 to 10 minutes inclusive. Zero, which getNearbyCarsTime
        // returns when there is no data, falls outside.
        return 0 < minutes && minutes <= 10;
    }

    public static CharSequence getNearbyCarsTimeTip(long minutes) {
        CharSequence tip;
        if (isShowNearbyCarsTime(minutes)) {
            String mins = minutes + "分钟";
            String tipStr = mins + "后上车";
            SpannableString spanStr = new SpannableString(tipStr);
            // Only the "N分钟" prefix is coloured. Example: minutes = 5 gives "5分钟后上车" with
            // characters 0..3 ("5分钟") in red.
            spanStr.setSpan(new ForegroundColorSpan(Color.parseColor("#ff5252")), 0, mins.length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tip = spanStr;
        } else {
            //附近车辆较少，请您耐心等待
            tip = "附近车辆较少，请您耐心等待";
        }
        return tip;
    }

    /**
     * Receives the distance in metres and a duration, from a route search or from the
     * straight-line fallback in getAboutDistanceTime.
     */
    public interface GetDistanceTimeCallback {
        void callback(float distance, long time);
    }

    public static void getAboutDistanceTime(Context context, final LatLonPoint start, final LatLonPoint end,
            final GetDistanceTimeCallback getDistanceTimeCallback) {
        // Any null argument returns without calling the callback. Otherwise the callback runs
        // once, asynchronously, from the drive search listener.
        if (context == null || start == null || end == null || getDistanceTimeCallback == null) {
            return;
        }
        RouteSearch routeSearch = new RouteSearch(context);
        routeSearch.setRouteSearchListener(new RouteSearch.OnRouteSearchListener() {
            @Override
            public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

            }

            @Override
            public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int i) {
                float realDistance = 0f;
                long duration = 0L;
                // A null result or a code other than 1000 counts as failure. Then the
                // straight-line metres are divided by 14 to estimate the duration; for example
                // 1400 m gives 100.
                if (driveRouteResult == null || i != 1000) {
                    //两点的直线距离
                    realDistance = calculateLineDistance(convert2LatLng(start), convert2LatLng(end));
                    duration = (long) (realDistance / 14f);

                } else {
                    List<DrivePath> drivePathList = driveRouteResult.getPaths();
                    // A successful search with no paths leaves both values at 0, and the callback
                    // is still invoked.
                    if (ObjectUtils.isNotEmpty(drivePathList)) {
                        DrivePath drivePath = drivePathList.get(0);
                        realDistance = drivePath.getDistance();
                        duration = drivePath.getDuration();
                    }
                }
                getDistanceTimeCallback.callback(realDistance, duration);
            }

            @Override
            public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

            }

            @Override
            public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

            }
        });
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(start, end);
        // Drive query with mode 0, no pass-by points, no avoid areas and an empty avoid road. Only
        // onDriveRouteSearched reacts, so the other callbacks never reach the caller.
        RouteSearch.DriveRouteQuery driveRouteQuery = new RouteSearch.DriveRouteQuery(fromAndTo,
                0, null,
                null, "");
        routeSearch.calculateDriveRouteAsyn(driveRouteQuery);
    }

    /**
     * 绘制订单路线
     */
    public static List<Polyline> drawRoute(AMap mAmap, List<OrderPolyline> orderPolylineList) {
        // Returns null for a null map or an empty list. Otherwise it returns one Polyline per
        // segment, in input order, which the caller should keep for clearRoute.
        if (mAmap != null) {
            if (!ObjectUtils.isEmpty(orderPolylineList)) {
                List<Polyline> polylines = new ArrayList<>();
                for (OrderPolyline orderPolyline : orderPolylineList) {
                    List<LatLonPoint> latLonPointList = orderPolyline.getLatLonPoints();
                    List<LatLng> latLngList = new ArrayList<>();
                    for (LatLonPoint latLonPoint : latLonPointList) {
                        latLngList.add(new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude()));
                    }
                    PolylineOptions polylineOptions = getPolylineOptions(latLngList, orderPolyline.getStatus());
                    // The texture, and so the traffic colour, comes from getPolylineOptions keyed
                    // on the segment's status string.
                    Polyline driverpoly = mAmap.addPolyline(polylineOptions);//添加拥挤度
                    polylines.add(driverpoly);
                }
                return polylines;
            }
        }
        return null;
    }

    /**
     * 绘制订单路线
     */
    public static List<Polyline> drawNaviRoute(AMap mAmap, List<NaviOrderPolyline> naviOrderPolylines) {
        if (mAmap != null) {
            if (!ObjectUtils.isEmpty(naviOrderPolylines)) {
                List<Polyline> polylines = new ArrayList<>();
                for (NaviOrderPolyline naviOrderPolyline : naviOrderPolylines) {
                    List<NaviLatLng> naviLatLngs = naviOrderPolyline.getNaviLatLngs();
                    List<LatLng> latLngList = new ArrayList<>();
                    for (NaviLatLng naviLatLng : naviLatLngs) {
                        latLngList.add(new LatLng(naviLatLng.getLatitude(), naviLatLng.getLongitude()));
                    }
                    // Same as drawRoute but for navigation segments, whose status is an int mapped
                    // by getNaviPolylineOptions.
                    PolylineOptions polylineOptions = getNaviPolylineOptions(latLngList, naviOrderPolyline.getStatus());
                    Polyline driverpoly = mAmap.addPolyline(polylineOptions);//添加拥挤度
                    polylines.add(driverpoly);
                }
                return polylines;
            }
        }
        return null;
    }

    public static DriverRouteInfo getDriverRouteInfo(List<DrivePath> drivePathList) {
        if (drivePathList != null) {
            if (drivePathList.size() != 0) {
                // Only the first path is used. Its step distances and durations are summed into
                // floats for the returned DriverRouteInfo.
                List<DriveStep> driveStepList = drivePathList.get(0).getSteps();


                List<TMC> tmcs = new ArrayList<>();
                List<LatLonPoint> latLonPoints = new ArrayList<>();

                float time = 0;
                float distance = 0;
                for (DriveStep step : driveStepList) {
                    distance += step.getDistance();
                    time += step.getDuration();
                    List<LatLonPoint> stepLatLonPointsTemp = step.getPolyline();
                    if (ObjectUtils.isNotEmpty(stepLatLonPointsTemp)) {
                        // The step polylines are concatenated here but used only as a single
                        // fallback segment when no step carries TMC data.
                        latLonPoints.addAll(stepLatLonPointsTemp);
                    }

                    List<TMC> TMCsTemp = step.getTMCs();
                    if (ObjectUtils.isNotEmpty(TMCsTemp)) {
                        tmcs.addAll(TMCsTemp);
                    }
                }

                List<OrderPolyline> orderPolylines = new ArrayList<>();
                for (TMC tmc : tmcs) {
                    OrderPolyline orderPolyline = new OrderPolyline();
                    orderPolyline.setStatus(tmc.getStatus());
                    List<LatLonPoint> tmcPointList = tmc.getPolyline();
                    // Each TMC gets its own fresh point list, so the merge below appends into
                    // these lists and not into the list returned by tmc.getPolyline().
                    List<LatLonPoint> latLonPointList = new ArrayList<>();
                    for (LatLonPoint latLonPoint : tmcPointList) {
                        latLonPointList.add(latLonPoint);
                    }
                    orderPolyline.setLatLonPoints(latLonPointList);
                    orderPolylines.add(orderPolyline);
                }
                // Without traffic data the whole route becomes one segment with no status set.
                // Because it is the only element, the merge loop takes the size-1 branch and never
                // compares its status.
                if (orderPolylines.size() == 0) {
                    OrderPolyline orderPolyline = new OrderPolyline();
                    orderPolyline.setLatLonPoints(latLonPoints);
                    orderPolylines.add(orderPolyline);
                }
                //合并同样路况
                List<OrderPolyline> mergeOrderPolylines = new ArrayList<>();
                // Merges adjacent segments with equal status by appending the second's points to
                // the first. Example: statuses [A,A,B,A] merge the first two, then emit A, then
                // emit B, then the last A, giving [A,B,A]. The loop consumes orderPolylines until
                // it is empty.
                while (orderPolylines.size() != 0) {
                    if (orderPolylines.size() == 1) {
                        mergeOrderPolylines.add(orderPolylines.remove(0));
                        break;
                    }
                    if (orderPolylines.get(0).getStatus().equals(orderPolylines.get(1).getStatus())) {
                        orderPolylines.get(0).getLatLonPoints().addAll(orderPolylines.remove(1).getLatLonPoints());
                    } else {
                        mergeOrderPolylines.add(orderPolylines.remove(0));
                    }
                }
                return new DriverRouteInfo(distance, time, mergeOrderPolylines);
            }
        }
        return null;
    }

    public static NaviDriverRouteInfo getNaviDriverRouteInfo(List<AMapNaviPath> path) {
        if (path != null) {
            if (path.size() != 0) {
                // Same pipeline as getDriverRouteInfo, but for navigation paths. Lengths and times
                // from the first path's steps are summed, and each link's traffic status becomes a
                // segment.
                List<AMapNaviStep> naviSteps = path.get(0).getSteps();
                List<AMapNaviLink> naviLinks = new ArrayList<>();
                List<NaviLatLng> naviLatLngList = new ArrayList<>();
                float time = 0f;
                float distance = 0f;
                for (AMapNaviStep step : naviSteps) {
                    distance += step.getLength();
                    time += step.getTime();

                    List<NaviLatLng> stepLatLonPointsTemp = step.getCoords();
                    if (ObjectUtils.isNotEmpty(stepLatLonPointsTemp)) {
                        naviLatLngList.addAll(stepLatLonPointsTemp);
                    }

                    List<AMapNaviLink> TMCsTemp = step.getLinks();
                    if (ObjectUtils.isNotEmpty(TMCsTemp)) {
                        naviLinks.addAll(TMCsTemp);
                    }
                }

                List<NaviOrderPolyline> naviOrderPolylines = new ArrayList<>();
                for (AMapNaviLink naviLink : naviLinks) {
                    NaviOrderPolyline orderPolyline = new NaviOrderPolyline();
                    orderPolyline.setStatus(naviLink.getTrafficStatus());
                    List<NaviLatLng> latLngList = naviLink.getCoords();
                    List<NaviLatLng> latLonPointList = new ArrayList<>();
                    for (NaviLatLng latLng : latLngList) {
                        latLonPointList.add(latLng);
                    }
                    orderPolyline.setNaviLatLngs(latLonPointList);
                    naviOrderPolylines.add(orderPolyline);
                }
                // As in getDriverRouteInfo, a route without links becomes a single segment whose
                // status is left at its default.
                if (naviOrderPolylines.size() == 0) {
                    NaviOrderPolyline orderPolyline = new NaviOrderPolyline();
                    orderPolyline.setNaviLatLngs(naviLatLngList);
                    naviOrderPolylines.add(orderPolyline);
                }
                //合并同样路况
                List<NaviOrderPolyline> mergeOrderPolylines = new ArrayList<>();
                while (naviOrderPolylines.size() != 0) {
                    if (naviOrderPolylines.size() == 1) {
                        mergeOrderPolylines.add(naviOrderPolylines.remove(0));
                        break;
                    }
                    // Statuses are ints here, so they are compared with == instead of equals.
                    if (naviOrderPolylines.get(0).getStatus() == naviOrderPolylines.get(1).getStatus()) {
                        naviOrderPolylines.get(0).getNaviLatLngs().addAll(naviOrderPolylines.remove(1).getNaviLatLngs());
                    } else {
                        mergeOrderPolylines.add(naviOrderPolylines.remove(0));
                    }
                }
                return new NaviDriverRouteInfo(distance, time, mergeOrderPolylines);
            }
        }
        return null;
    }

    public static void clearRoute(List<Polyline> polylines) {
        // Removes each polyline from the map but leaves the list itself unchanged, so the caller
        // should drop or clear it afterwards.
        if (ObjectUtils.isNotEmpty(polylines)) {
            for (Polyline polyLine : polylines) {
                polyLine.remove();
            }
        }
    }

    public static PolylineOptions getPolylineOptions(List<LatLng> latLngList, String status) {
        PolylineOptions polylineOptions;
        // Matches the TMC status text. Any unmatched or null status gets the same texture as "畅通".
        // Every branch uses width 50, so only the texture differs.
        if ("未知".equals(status)) {
            polylineOptions = new PolylineOptions().addAll(latLngList)
                    .width(50)
                    .setCustomTexture(BitmapDescriptorFactory.fromResource(R.mipmap.cl_traffic_texture_g));
        } else if ("畅通".equals(status)) {
            polylineOptions = new PolylineOptions().addAll(latLngList)
                    .width(50)
                    .setCustomTexture(BitmapDescriptorFactory.fromResource(R.mipmap.cl_traffic_texture_gr));
        } else if ("缓行".equals(status)) {
            polylineOptions = new PolylineOptions().addAll(latLngList)
                    .width(50)
                    .setCustomTexture(BitmapDescriptorFactory.fromResource(R.mipmap.cl_traffic_texture_y));
        } else if ("拥堵".equals(status)) {
            polylineOptions = new PolylineOptions().addAll(latLngList)
                    .width(50)
                    .setCustomTexture(BitmapDescriptorFactory.fromResource(R.mipmap.cl_traffic_texture_o));
        } else if ("历史".equals(status)) {
            polylineOptions = new PolylineOptions().addAll(latLngList)
                    .width(50)
                    .setCustomTexture(BitmapDescriptorFactory.fromResource(R.mipmap.cl_history));
        } else {
            polylineOptions = new PolylineOptions().addAll(latLngList)
                    .width(50)
                    .setCustomTexture(BitmapDescriptorFactory.fromResource(R.mipmap.cl_traffic_texture_gr));
        }
        return polylineOptions;
    }

    public static PolylineOptions getNaviPolylineOptions(List<LatLng> latLngList, int status) {
        PolylineOptions polylineOptions;
        switch (status) {
            // Traffic-status ints mapped to the same textures as getPolylineOptions. Statuses 3
            // and 4 share one texture, and any other value, like 1, gets the default texture.
            case 0: //0未知
                polylineOptions = new PolylineOptions().addAll(latLngList)
                        .width(50)
                        .setCustomTexture(BitmapDescriptorFactory.fromResource(R.mipmap.cl_traffic_texture_g));
                break;
            case 1: //1畅通
                polylineOptions = new PolylineOptions().addAll(latLngList)
                        .width(50)
                        .setCustomTexture(BitmapDescriptorFactory.fromResource(R.mipmap.cl_traffic_texture_gr));
                break;
            case 2: //2缓行
                polylineOptions = new PolylineOptions().addAll(latLngList)
                        .width(50)
                        .setCustomTexture(BitmapDescriptorFactory.fromResource(R.mipmap.cl_traffic_texture_y));
                break;
            case 3: //3拥堵
            case 4:
                polylineOptions = new PolylineOptions().addAll(latLngList)
                        .width(50).setCustomTexture(BitmapDescriptorFactory
                                .fromResource(R.mipmap.cl_traffic_texture_o));
                break;

            default:
                polylineOptions = new PolylineOptions().addAll(latLngList)
                        .width(50).setCustomTexture(BitmapDescriptorFactory
                                .fromResource(R.mipmap.cl_traffic_texture_gr));
        }
        return polylineOptions;
    }
}
