/*
 * Starts AMap POI, input-tip, route and reverse-geocode requests asynchronously and adapts each
 * SDK callback to a small interface. The POI, tip and geocode paths pass the caller's searchId
 * back unchanged, so a caller can match a reply to the request that produced it. Overloads chain
 * toward the fullest variant, which builds the query, registers a listener and sends the request;
 * each method returns before results arrive. Tip search falls back to a POI keyword search when no
 * tip has usable coordinates, and reverse geocoding reduces the reply to one PoiItem or null.
 */
package com.quaralix.dachangcx.business.amaplocation.utils;

import android.content.Context;

import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.model.AMapModelCross;
import com.amap.api.navi.model.AMapNaviCameraInfo;
import com.amap.api.navi.model.AMapNaviCross;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviRouteNotifyData;
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.amap.api.navi.model.AMapServiceAreaInfo;
import com.amap.api.navi.model.AimLessModeCongestionInfo;
import com.amap.api.navi.model.AimLessModeStat;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.geocoder.RegeocodeRoad;
import com.amap.api.services.geocoder.StreetNumber;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.amap.api.services.road.Crossroad;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.blankj.utilcode.util.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

public class AMapSearchUtil {

    /**
     * Reduces a keyword search to its first hit by asking for one result on page 0. The callback
     * gets that PoiItem, or null when the result or its POI list is missing or empty. The result
     * code is not checked, so a failed search also reports null.
     */
    public static void doPoiSearch(Context context, long searchId, String keyword, String
            category, String areaCode, OnPoiSearchCallback onSugListener) {
        if (onSugListener == null) {
            return;
        }

        // Only the keyword-result callback does work here; single-item callbacks are ignored.
        doPoiSearch(context, searchId, keyword, category, areaCode, 0, 1, new OnLatestPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult poiResult, int i, long searchId) {
                PoiItem result = null;
                if (poiResult != null && !ObjectUtils.isEmpty(poiResult.getPois())) {
                    result = poiResult.getPois().get(0);
                    onSugListener.onPoiSearched(result, searchId);
                } else {
                    onSugListener.onPoiSearched(null, searchId);
                }
            }

            @Override
            public void onPoiItemSearched(RegeocodeResult regeocodeResult, PoiItem poiItem, int i,
                                          long searchId) {

            }
        });

    }

    /**
     * Builds a keyword query limited by category and area code, sets paging and the full extension
     * set, and relays both SDK callbacks to the listener with searchId appended. The page number
     * is passed to the SDK unchanged, and both callers in this class start at page 0.
     */
    public static void doPoiSearch(Context context, long searchId, String keyword, String
            category, String areaCode, int pageNumber, int pageSize, OnLatestPoiSearchListener
                                           onSugListener) {
        // Without a listener, no query is built or sent.
        if (onSugListener == null) {
            return;
        }
        PoiSearch.Query query;

        query = new PoiSearch.Query(keyword, category, areaCode);
        query.setPageSize(pageSize);
        query.setPageNum(pageNumber);
        query.setExtensions(PoiSearch.EXTENSIONS_ALL);

        PoiSearch poiSearch = new PoiSearch(context, query);
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult poiResult, int rCode) {
                onSugListener.onPoiSearched(poiResult, rCode, searchId);
            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int i) {
                // The SDK's single-item reply has no reverse-geocode result, so null fills that
                // slot of the app interface.
                onSugListener.onPoiItemSearched(null, poiItem, i, searchId);
            }

        });
        // The request is asynchronous: the method returns at once and the listener is called
        // later.
        poiSearch.searchPOIAsyn();

    }

    /**
     * Asks for input tips for the keyword within areaCode, with latLng attached as a reference
     * point when given, and converts usable tips to PoiItems. When no tip survives, it retries as
     * a plain POI keyword search of up to 10 results, so the caller still gets a list.
     * onSugListener is invoked without a null check, so callers must pass one.
     */
    public static void doSug(Context context, long searchId, String
            keyword, String areaCode, LatLng latLng, OnSugListener onSugListener) {

        InputtipsQuery inputtipsQuery = new InputtipsQuery(keyword, areaCode);
        inputtipsQuery.setCityLimit(true);//限制在当前城市
        if (latLng != null) {
            inputtipsQuery.setLocation(new LatLonPoint(latLng.latitude, latLng.longitude));
        }
        Inputtips inputTips = new Inputtips(context, inputtipsQuery);
        inputTips.setInputtipsListener(new Inputtips.InputtipsListener() {
            @Override
            public void onGetInputtips(List<Tip> list, int rcode) {
                List<PoiItem> result = new ArrayList<>();
                // The null test in the loop condition turns a null tip list into zero iterations.
                // That leaves result empty and sends control to the POI fallback.
                for (int i = 0; list != null && i < list.size(); i++) {
                    Tip tip = list.get(i);
                    // Tips with no point, or with a latitude or longitude of zero or below, are
                    // skipped. Example: tips A (valid), B (point null) and C (latitude 0) yield a
                    // one-item list holding A.
                    if (tip == null || tip.getPoint() == null || tip.getPoint().getLatitude() <= 0
                            || tip.getPoint().getLongitude() <= 0) {
                        continue;
                    }
                    PoiItem poiItem = new PoiItem(tip.getPoiID(), tip.getPoint(), tip
                            .getName(), tip.getAddress());
                    poiItem.setAdCode(tip.getAdcode());
                    poiItem.setTypeCode(tip.getTypeCode());
                    result.add(poiItem);
                }


                // The tip rcode is reported only when at least one tip survived filtering.
                if (result.size() > 0) {
                    // 搜索成功
                    onSugListener.onSug(result, rcode,searchId);
                } else {
                    // The fallback uses an empty category, page 0, page size 10, and the same
                    // areaCode and searchId. The tip rcode is replaced by the POI search code.
                    AMapSearchUtil.doPoiSearch(context, searchId, keyword, "", areaCode, 0, 10,
                            new OnLatestPoiSearchListener() {
                                @Override
                                public void onPoiSearched(PoiResult poiResult, int rCode, long
                                        searchId) {

                                    List<PoiItem> result = null;
                                    // A non-null POI list is forwarded even when it is empty. A
                                    // null result or list becomes an empty list with code -1, so
                                    // onSug never receives a null list.
                                    if (poiResult != null && poiResult.getPois() != null) {
                                        result = poiResult.getPois();
                                        // 搜索成功
                                        onSugListener.onSug(result, rCode,searchId);
                                    } else {
                                        onSugListener.onSug(new ArrayList<PoiItem>(),-1,searchId);
                                    }
                                }

                                @Override
                                public void onPoiItemSearched(RegeocodeResult regeocodeResult,
                                                              PoiItem poiItem, int i, long
                                                                      searchId) {

                                }
                            });
                }
            }
        });
        inputTips.requestInputtipsAsyn();
    }

    /**
     * Plans a drive route with strategy 0 by delegating to the overload below.
     */
    public static RouteSearch doRouteSearch(Context context, LatLonPoint from, LatLonPoint to,
                                            List<LatLonPoint> ways, OnDriveRouteSearchListener
                                                    onRouteSearchListener) {
        return doRouteSearch(context, from, to, ways, 0, onRouteSearchListener);
    }


    /**
     * Each call creates its own RouteSearch, whose listener forwards only drive results; bus, walk
     * and ride callbacks are ignored. The query carries the start, end, waypoints and strategy.
     * The RouteSearch is returned so the caller can keep hold of it while the request is pending.
     * driveRouteSearchListener is called without a null check.
     */
    public static RouteSearch doRouteSearch(Context context, LatLonPoint from, LatLonPoint to,
                                            List<LatLonPoint> wayPoints, int posStrategy, final
                                            OnDriveRouteSearchListener
                                                    driveRouteSearchListener) {
        //构造RouteSearch对象
        RouteSearch routeSearch = new RouteSearch(context);
        //注册回调接口
        routeSearch.setRouteSearchListener(new RouteSearch.OnRouteSearchListener() {
            @Override
            public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

            }

            @Override
            public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int i) {
                driveRouteSearchListener.onDriveRouteSearched(driveRouteResult, i);
            }

            @Override
            public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

            }

            @Override
            public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

            }
        });
        //构造RouteSearch.FromAndTo对象，通过起点和终点
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(from, to);
        //构造RouteSearch.DriveRouteQuery对象，通过起点和终点经纬度，以及规划模式获取规划结果
        RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo,
                posStrategy, wayPoints, null, "");
        //发起驾车规划算路请求
        routeSearch.calculateDriveRouteAsyn(query);

        return routeSearch;
    }

    /**
     * Plans a driving route on the shared AMapNavi instance for the context, not on a new search
     * object. A listener is added on every call, and it detaches itself only when the calculation
     * reports through the AMapCalcRouteResult success or failure callbacks; until then it stays
     * registered on the shared instance. Waypoints arrive as LatLonPoint and are converted to
     * NaviLatLng before the request.
     */
    public static AMapNavi domAMapNaviRouteSearch(Context context, List<NaviLatLng> from,
                                                  List<NaviLatLng> to,
                                                  List<LatLonPoint> ways,
                                                  int posStrategy,
                                                  final OnNaviDriveRouteSearchListener
                                                          naviDriveRouteSearchListener) {

        final AMapNavi mAMapNavi = AMapNavi.getInstance(context);
        mAMapNavi.addAMapNaviListener(new AMapNaviListener() {

            @Override
            public void onInitNaviSuccess() {

            }

            @Override
            public void onStartNavi(int type) {

            }

            @Override
            public void onTrafficStatusUpdate() {

            }

            @Override
            public void onLocationChange(AMapNaviLocation location) {

            }

            @Override
            public void onGetNavigationText(int type, String text) {

            }

            @Override
            public void onGetNavigationText(String playText) {


            }

            @Override
            public void onEndEmulatorNavi() {

            }

            @Override
            public void onArriveDestination() {

            }

            // The int-based success and failure callbacks are left empty. Results are taken only
            // from the AMapCalcRouteResult overloads further down.
            @Override
            public void onCalculateRouteSuccess(int[] ids) {


            }


            @Override
            public void onCalculateRouteFailure(int errorInfo) {

            }

            @Override
            public void onNaviRouteNotify(AMapNaviRouteNotifyData aMapNaviRouteNotifyData) {

            }

            @Override
            public void onGpsOpenStatus(boolean enabled) {

            }

            @Override
            public void onNaviInfoUpdate(NaviInfo naviInfo) {

            }

            @Override
            public void updateCameraInfo(AMapNaviCameraInfo[] aMapNaviCameraInfos) {

            }

            @Override
            public void updateIntervalCameraInfo(AMapNaviCameraInfo aMapNaviCameraInfo,
                                                 AMapNaviCameraInfo aMapNaviCameraInfo1, int i) {

            }

            @Override
            public void onServiceAreaUpdate(AMapServiceAreaInfo[] amapServiceAreaInfos) {

            }

            @Override
            public void showCross(AMapNaviCross aMapNaviCross) {

            }

            @Override
            public void hideCross() {

            }

            @Override
            public void showModeCross(AMapModelCross aMapModelCross) {

            }

            @Override
            public void hideModeCross() {

            }

            @Override
            public void showLaneInfo(AMapLaneInfo[] info, byte[] background, byte[] foreground) {

            }

            @Override
            public void showLaneInfo(AMapLaneInfo aMapLaneInfo) {

            }

            @Override
            public void hideLaneInfo() {

            }

            @Override
            public void onCalculateRouteSuccess(AMapCalcRouteResult aMapCalcRouteResult) {
                // Detaching before notifying means a later calculation on the shared instance
                // cannot reach this listener again.
                mAMapNavi.removeAMapNaviListener(this);
                naviDriveRouteSearchListener.onNaviSearchSuccess(aMapCalcRouteResult);
            }

            @Override
            public void onCalculateRouteFailure(AMapCalcRouteResult aMapCalcRouteResult) {
                // Failure follows the same detach-then-notify order as success.
                mAMapNavi.removeAMapNaviListener(this);
                naviDriveRouteSearchListener.onNaviSearchFail(aMapCalcRouteResult);
            }

            @Override
            public void notifyParallelRoad(int i) {

            }

            @Override
            public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[]
                                                        aMapNaviTrafficFacilityInfos) {

            }

            @Override
            public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo
                                                        aMapNaviTrafficFacilityInfo) {

            }

            @Override
            public void updateAimlessModeStatistics(AimLessModeStat aimLessModeStat) {

            }

            @Override
            public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo
                                                                aimLessModeCongestionInfo) {

            }

            @Override
            public void onPlayRing(int i) {

            }

            @Override
            public void onReCalculateRouteForYaw() {

            }

            @Override
            public void onReCalculateRouteForTrafficJam() {

            }

            @Override
            public void onArrivedWayPoint(int i) {

            }

            @Override
            public void onGpsSignalWeak(boolean b) {

            }

            @Override
            public void onInitNaviFailure() {

            }
        });
        // A null waypoint list stays null rather than becoming an empty list. Otherwise each
        // LatLonPoint is copied into a NaviLatLng in the same order.
        List<NaviLatLng> wayList = null;
        if (ways != null) {
            wayList = new ArrayList<>();
            for (LatLonPoint point : ways) {
                wayList.add(new NaviLatLng(point.getLatitude(), point.getLongitude()));
            }
        }
        // from and to are NaviLatLng lists passed through unchanged. The result arrives only
        // through the listener added above.
        mAMapNavi.calculateDriveRoute(from, to, wayList, posStrategy);

        return mAMapNavi;
    }

    /**
     * Reverse geocodes without replacing coordinates and without restricting the result to POIs.
     */
    public static void doGeoSearch(Context context, double latitude, double
            longitude, long searchId, OnGeoSearchCallback onPoiSearchCallback) {
        doGeoSearch(context, latitude, longitude, searchId, false, onPoiSearchCallback);
    }

    /**
     * Adds posOffset; onlyPoi defaults to false.
     */
    public static void doGeoSearch(Context context, double latitude, double
            longitude, long searchId, boolean posOffset, OnGeoSearchCallback onPoiSearchCallback) {
        doGeoSearch(context, latitude, longitude, searchId, posOffset, onPoiSearchCallback, false);
    }

    /**
     * Reverse geocodes a point and reduces the reply to one PoiItem for the callback. It picks the
     * nearest POI if there is one. Otherwise, unless onlyPoi is set, it builds an item labelled
     * with the nearest crossroad or road, or failing those the street address, township, district
     * or city. posOffset makes a chosen POI carry the queried coordinates instead of its own. The
     * callback gets null when the search fails, and also when onlyPoi is set and no POI came back.
     */
    public static void doGeoSearch(Context context, final double latitude, double
            longitude, long searchId, final boolean posOffset, final OnGeoSearchCallback
                                           onPoiSearchCallback, final boolean onlyPoi) {
        if (onPoiSearchCallback == null) {
            return;
        }
        doGeoSearch(context, latitude, longitude, new GeocodeSearch
                .OnGeocodeSearchListener() {
            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {

            }

            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
                PoiItem targetPoi = null;
                String targetLabel = null;
                float targetDis = 0;
                // Only code 1000 with a non-null address is handled as a result. Any other code,
                // or a missing address, skips to the last line, where targetPoi is still null.
                if (rCode == 1000 && regeocodeResult != null && regeocodeResult
                        .getRegeocodeAddress() != null) {
                    RegeocodeAddress address = regeocodeResult.getRegeocodeAddress();
                    List<PoiItem> pois = address.getPois();


                    if (ObjectUtils.isNotEmpty(pois)) {
                        //筛选最近的poi
                        for (int i = 0; i < pois.size(); i++) {
                            PoiItem poiItem = pois.get(i);
                            // Index 0 seeds targetPoi, so targetPoi is never null when it is
                            // compared. The strict < keeps the earliest of equal distances.
                            // Example: distances 30, 12, 12 select the item at index 1.
                            if (i == 0 || poiItem.getDistance() < targetPoi.getDistance()) {
                                targetPoi = poiItem;
                            }
                        }
                    }
                    if (targetPoi != null) {
                        // City name, city code and ad code come from the surrounding address and
                        // are written onto the chosen POI itself.
                        targetPoi.setCityName(address.getCity());
                        targetPoi.setCityCode(address.getCityCode());
                        targetPoi.setAdCode(address.getAdCode());
                        // posOffset overwrites the latitude and longitude inside the POI's own
                        // LatLonPoint with the queried point, in place.
                        if (posOffset) {
                            targetPoi.getLatLonPoint().setLatitude(latitude);
                            targetPoi.getLatLonPoint().setLongitude(longitude);
                        }
                        onPoiSearchCallback.onGeoSearched(targetPoi, searchId);
                        return;
                    }

                    // Reached only when no POI was found. With onlyPoi set, control drops to the
                    // null callback below.
                    if (!onlyPoi) {

                        //筛选最近的道路信息
                        List<Crossroad> crossroads = address.getCrossroads();
                        List<RegeocodeRoad> roads = address.getRoads();
                        Crossroad crossroad = null;
                        RegeocodeRoad regeocodeRoad = null;
                        if (ObjectUtils.isNotEmpty(crossroads)) {
                            for (int i = 0; i < crossroads.size(); i++) {
                                Crossroad crossroad1 = crossroads.get(i);
                                // Here <= lets a later entry win ties, unlike the POI loop.
                                // Example: crossroad distances 40, 25, 25 select index 2. The road
                                // loop below works the same way.
                                if (i == 0 || crossroad1.getDistance() <= crossroad.getDistance()) {
                                    crossroad = crossroad1;
                                }
                            }
                        }
                        if (ObjectUtils.isNotEmpty(roads)) {
                            for (int i = 0; i < roads.size(); i++) {
                                RegeocodeRoad regeocodeRoad1 = roads.get(i);
                                if (i == 0 || regeocodeRoad1.getDistance() <= regeocodeRoad
                                        .getDistance()) {
                                    regeocodeRoad = regeocodeRoad1;
                                }
                            }
                        }

                        // When both exist, the nearer one wins and a tie goes to the crossroad.
                        // Example: a crossroad at 25 and a road at 25 give the intersection label
                        // built from the crossroad's two road names, with targetDis 25.
                        if (crossroad != null && regeocodeRoad != null) {
                            if (crossroad.getDistance() <= regeocodeRoad.getDistance()) {
                                targetLabel = crossroad.getFirstRoadName() + "与" + crossroad
                                        .getSecondRoadName() + "交叉路口";
                                targetDis = crossroad.getDistance();
                            } else {
                                targetDis = regeocodeRoad.getDistance();
                                targetLabel = regeocodeRoad.getName();
                            }
                        } else if (crossroad != null) {
                            targetLabel = crossroad.getFirstRoadName() + "与" + crossroad
                                    .getSecondRoadName() + "交叉路口";
                            targetDis = crossroad.getDistance();
                        } else if (regeocodeRoad != null) {
                            targetDis = regeocodeRoad.getDistance();
                            targetLabel = regeocodeRoad.getName();
                        } else {
                            // This is the last resort when neither list has entries. Street plus
                            // number is used with its distance; otherwise township, district or
                            // city becomes the label and targetDis stays 0. If all of them are
                            // empty, the label stays null.
                            StreetNumber streetNumber = address.getStreetNumber();
                            if (streetNumber != null && ObjectUtils.isNotEmpty(streetNumber
                                    .getStreet())) {
                                targetDis = streetNumber.getDistance();
                                targetLabel = streetNumber.getStreet() + streetNumber.getNumber();
                            } else if (ObjectUtils.isNotEmpty(address.getTownship())) {
                                targetLabel = address.getTownship();
                            } else if (ObjectUtils.isNotEmpty(address.getDistrict())) {
                                targetLabel = address.getDistrict();
                            } else if (ObjectUtils.isNotEmpty(address.getCity())) {
                                targetLabel = address.getCity();
                            }
                        }
                        // The built item has an empty id, the queried coordinates, the label as
                        // its title and an empty snippet. The float distance is cut to int, so
                        // 12.7 becomes 12.
                        PoiItem tmp = new PoiItem("", new LatLonPoint(latitude, longitude),
                                targetLabel, "");
                        tmp.setDistance((int) targetDis);
                        tmp.setCityName(address.getCity());
                        tmp.setCityCode(address.getCityCode());
                        tmp.setAdCode(address.getAdCode());
                        onPoiSearchCallback.onGeoSearched(tmp, searchId);
                        return;
                    }
                    onPoiSearchCallback.onGeoSearched(null, searchId);
                    return;
                }
                // Failed searches end here with null, since targetPoi is assigned only inside the
                // success branch.
                onPoiSearchCallback.onGeoSearched(targetPoi, searchId);
            }
        });
    }

    /**
     * Lowest-level reverse geocode: one GeocodeSearch per call, using the caller's listener and a
     * 100-metre radius, sent asynchronously. The overload above passes its own listener here, and
     * only its regeocode callback does work.
     */
    public static void doGeoSearch(Context context,
                                   double latitude,
                                   double longitude,
                                   GeocodeSearch.OnGeocodeSearchListener
                                           onGeocodeSearchListener) {
        GeocodeSearch geocoderSearch = new GeocodeSearch(context);
        geocoderSearch.setOnGeocodeSearchListener(onGeocodeSearchListener);
        // 第一个参数表示一个Latlng(经纬度)，第二个参数表示范围多少米，第三个参数表示是火系坐标系还是GPS原生坐标系
        RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(latitude,longitude), 100, GeocodeSearch.AMAP);
        // The full extension set is requested. The callback above reads the POI, road, crossroad
        // and street-number data from the address.
        query.setExtensions(GeocodeSearch.EXTENSIONS_ALL);
        //异步查询
        geocoderSearch.getFromLocationAsyn(query);
    }

    /**
     * Receives the first POI of a one-item keyword search, or null.
     */
    public interface OnPoiSearchCallback {
        void onPoiSearched(PoiItem targetPoint, long searchId);
    }

    /**
     * Receives the nearest POI, a built labelled item, or null. searchId is the value passed to
     * doGeoSearch.
     */
    public interface OnGeoSearchCallback {
        void onGeoSearched(PoiItem targetPoint, long searchId);
    }

    /**
     * Relays the SDK POI callbacks with searchId appended. When called from doPoiSearch, the
     * RegeocodeResult argument is always null.
     */
    public interface OnLatestPoiSearchListener {
        void onPoiSearched(PoiResult poiResult, int rCode, long searchId);

        void onPoiItemSearched(RegeocodeResult regeocodeResult, PoiItem poiItem, int i, long
                searchId);
    }

    /**
     * pois is never null: it holds tip-derived items, the fallback POI list, or an empty list with
     * rCode -1.
     */
    public interface OnSugListener {
        void onSug(List<PoiItem> pois, int rCode, long searchId);
    }

    /**
     * Receives the SDK drive result and its code unchanged.
     */
    public interface OnDriveRouteSearchListener {
        void onDriveRouteSearched(DriveRouteResult result, int errorCode);
    }

    /**
     * Called after the listener has detached from the shared navigation instance.
     */
    public interface OnNaviDriveRouteSearchListener {
        void onNaviSearchSuccess(AMapCalcRouteResult routeResult);

        void onNaviSearchFail(AMapCalcRouteResult routeResult);
    }

}
