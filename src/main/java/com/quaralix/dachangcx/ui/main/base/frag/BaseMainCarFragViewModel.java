/*
 * Drives trip setup for the car-hailing main fragment. It records a chosen start and end into the
 * shared OrderParams singleton and reverse-geocodes map points into POIs. Once both ends are set,
 * it runs a driving route calculation, writes the shortest distance and time back to OrderParams,
 * and switches the view to mode 1. Each asynchronous search is stamped with a millisecond id held
 * in a field, and callbacks carrying an older id are ignored, so only the latest request takes
 * effect. It also loads scroll ads and moves the map when another city is picked.
 */
package com.quaralix.dachangcx.ui.main.base.frag;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;

import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.route.DrivePath;
import com.blankj.utilcode.util.SnackbarUtils;
import com.pririvel.library.ui.view.BaseView;
import com.pririvel.library.ui.viewmodel.BaseViewModel;
import com.pririvel.library.utils.LogUtil;
import com.pririvel.library.utils.ResourceUtils;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.amaplocation.LocationHelper;
import com.quaralix.dachangcx.business.amaplocation.utils.AMapSearchUtil;
import com.quaralix.dachangcx.business.amaplocation.utils.DCAMapUtils;
import com.quaralix.dachangcx.business.bean.MainFragScrollAdBean;
import com.quaralix.dachangcx.business.bean.OrderParams;
import com.quaralix.dachangcx.business.db.entity.AMapCityEntity;
import com.quaralix.dachangcx.business.net.ApiService;
import com.quaralix.dachangcx.business.net.observer.SuccessObserver;
import com.quaralix.dachangcx.business.net.result.Result;
import com.quaralix.dachangcx.business.zhuanche.ZhuanCheManager;
import com.quaralix.dachangcx.databinding.FragBaseMainCarBinding;
import com.quaralix.dachangcx.utils.safe.SafeUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class BaseMainCarFragViewModel<AV extends ViewDataBinding, V extends BaseMainCarFragView>
        extends BaseViewModel<FragBaseMainCarBinding, V> {

    /**
     * Binding of the subclass's own layout, kept apart from the FragBaseMainCarBinding base layout
     * binding handed to the superclass.
     */
    protected AV mMainBinding;

    public BaseMainCarFragViewModel(AV mainBinding, FragBaseMainCarBinding baseBinding, V view) {
        super(baseBinding, view);
        this.mMainBinding = mainBinding;
    }

    /**
     * Uses the runtime class, so log lines carry the concrete subclass name rather than this base
     * class.
     */
    private final String TAG = getClass().getSimpleName();

    // 设置订单模式
    public void setMode(int mode) {
        LogUtil.d(TAG, "setMode: " + mode);

        // Only mode 0 changes state, by clearing the chosen car type name so it is not carried
        // into a new order; other modes are just logged.
        if (mode == 0) {
            //清空当前选择的车型名称
            OrderParams.getInstance().setSmallType("");
        }

    }

    /**
     * Defaults to keeping the current start, whereas chooseEnd() defaults to clearing the end
     * first.
     */
    public void chooseStart() {
        chooseStart(false);
    }

    public void chooseStart(boolean clearStartFirst) {
        ZhuanCheManager.getInstance().chooseStart(getmView().getmActivity(), clearStartFirst);
    }

    public void chooseEnd() {
        chooseEnd(true);
    }

    public void chooseEnd(boolean clearEndFirst) {
        ZhuanCheManager.getInstance().chooseEnd(getmView().getmActivity(), clearEndFirst);
    }

    public void setStartFinal(PoiItem startPoi) {
        //更新起点信息
        OrderParams.getInstance().setStart(startPoi);

        // Every start change ends here, so the route calculation can begin as soon as the end is
        // also present.
        checkStartEndReady();
    }

    public void setStartLatLng(LatLng startLatLng) {
        LatLng currentStartLatLng = new LatLng(OrderParams.getInstance().getStartLatitude(),
                OrderParams.getInstance().getStartLongitude());
        LogUtil.d(TAG, "setStartLatLng currentStartLatLng: " + currentStartLatLng + " startLatLng: " + startLatLng);
        // Skips the geocode when DCAMapUtils.isSamePosition judges the new point equal to the
        // stored start, avoiding a repeat search and route recalculation.
        if (DCAMapUtils.isSamePosition(currentStartLatLng, startLatLng)) {//与起点地址相同
            LogUtil.d(TAG, "setStartLatLng isSamePosition return ");
            return;
        }
        setStartNoCheck(startLatLng);
    }

    private long mStartSearchId;

    public void setStartNoCheck(LatLng startLatLng) {
        // The timestamp becomes this request's id. A request started at 1000 has its callback
        // dropped once a later call has set the id to 1500. Two calls in the same millisecond
        // share an id, and both results pass.
        mStartSearchId = System.currentTimeMillis();
        LogUtil.d(TAG, "setStartNoCheck startLatLng: " + startLatLng+" mStartSearchId： "+mStartSearchId);
        AMapSearchUtil.doGeoSearch(getmView().getmActivity(),
                startLatLng.latitude, startLatLng.longitude, mStartSearchId,
                new AMapSearchUtil.OnGeoSearchCallback() {
                    @Override
                    public void onGeoSearched(PoiItem result, long searchId) {
                        LogUtil.d(TAG, "setStartNoCheck onGeoSearched result: " + result+" searchId： "+searchId);
                        if (searchId < mStartSearchId) {
                            return;
                        }
                        if (result == null) {
                            return;
                        }
                        // The geocoded POI's coordinates are replaced by the exact requested
                        // point, so the start stays where it was placed rather than at the address
                        // point found.
                        result.getLatLonPoint().setLatitude(startLatLng.latitude);
                        result.getLatLonPoint().setLongitude(startLatLng.longitude);
                        setStartFinal(result);
                    }
                });
    }

    private long mEndSearchId;

    public void setEndFinal(PoiItem endPoi) {
        //更新终点信息
        OrderParams.getInstance().setEnd(endPoi);

        checkStartEndReady();
    }


    public void setDestination(LatLng destLatLng) {
        LatLng currentDestinationLatLng = new LatLng(OrderParams.getInstance().getEndLatitude(),
                OrderParams.getInstance().getEndLongitude());
        if (DCAMapUtils.isSamePosition(currentDestinationLatLng, destLatLng)) {//与终点地址相同
            return;
        }

        // Same stale-result guard as for the start, but with a separate id, so start and end
        // searches don't cancel each other.
        mEndSearchId = System.currentTimeMillis();
        getmView().showProgress(true);
        AMapSearchUtil.doGeoSearch(getmView().getmActivity(),
                destLatLng.latitude, destLatLng.longitude, mEndSearchId,
                new AMapSearchUtil.OnGeoSearchCallback() {
                    @Override
                    public void onGeoSearched(PoiItem result, long searchId) {
                        // Hides the spinner before the stale and null checks, so it is also hidden
                        // for superseded or empty lookups; unlike the start, the end keeps the
                        // geocoded POI's own coordinates.
                        getmView().showProgress(false);
                        if (searchId < mEndSearchId) {
                            return;
                        }
                        if (result == null) {
                            return;
                        }
                        setEndFinal(result);
                    }
                });
    }

    /**
     * Set while a route calculation is being issued, so a nested call to checkStartEndReady()
     * returns at once; it is reset after the search call returns.
     */
    private boolean isCheckingForRouteSearch = false;

    //搜索起终点间的路径
    public void checkStartEndReady() {
        // Dismisses any earlier failure snackbar, including the one whose retry button calls back
        // into this method.
        SnackbarUtils.dismiss();
        if (isCheckingForRouteSearch) {
            return;
        }
        // Nothing happens until OrderParams reports both ends ready; the route is then requested
        // from the single stored start to the single stored end.
        if (OrderParams.getInstance().isStartEndReady()) {
            if (getmView().getmActivity() != null) {
                getmView().showProgress(true);
            }
            isCheckingForRouteSearch = true;

            List<NaviLatLng> starts = new ArrayList<>();
            starts.add(new NaviLatLng(OrderParams.getInstance().getStartLatitude(),
                    OrderParams.getInstance().getStartLongitude()));
            List<NaviLatLng> ends = new ArrayList<>();
            ends.add(new NaviLatLng(OrderParams.getInstance().getEndLatitude(),
                    OrderParams.getInstance().getEndLongitude()));

            AMapSearchUtil.domAMapNaviRouteSearch(getmView().getmActivity(), starts, ends, null, 10,
                    new AMapSearchUtil.OnNaviDriveRouteSearchListener() {
                        @Override
                        public void onNaviSearchSuccess(AMapCalcRouteResult aMapCalcRouteResult) {
                            getmView().showProgress(false);
                            //导航计算路径返回
                            Log.d("AMapCalcRouteResult", "aMapCalcRouteResult");

                            mNaviDrivePaths = new ArrayList<>();
                            // Route ids index the path map held by AMapNavi, and the list keeps
                            // the order of the ids in the result. Reading element 0 below requires
                            // at least one id.
                            int[] routeId = aMapCalcRouteResult.getRouteid();
                            HashMap<Integer, AMapNaviPath> routeNaviMap = AMapNavi.getInstance(
                                    getmView().getmActivity()).getNaviPaths();
                            for (int i = 0; i < routeId.length; i++) {
                                mNaviDrivePaths.add(routeNaviMap.get(routeId[i]));
                            }
                            //选取最短的距离和时间
                            float minDis = mNaviDrivePaths.get(0).getAllLength();
                            long minDu = mNaviDrivePaths.get(0).getAllTime();
                            for (AMapNaviPath path : mNaviDrivePaths) {
                                minDis = Math.min(minDis, path.getAllLength());
                                minDu = Math.min(minDu, path.getAllTime());
                            }
                            OrderParams.getInstance().setDistance(DCAMapUtils.getKiloLength(minDis));
                            // The cast binds before the division, so this is integer division: 700
                            // becomes 11 and the remainder is dropped.
                            OrderParams.getInstance().setTime((int) minDu / 60);
                            getmView().setMode(1);
                            LogUtil.d(TAG, "checkForRouteSearch setMode(MainMode.MODE_END_COMPLETE) minDistance: " +
                                    minDis + " minDuration: " + minDu);
                        }

                        @Override
                        public void onNaviSearchFail(AMapCalcRouteResult aMapCalcRouteResult) {
                            getmView().showProgress(false);
                            // On failure, an indefinite snackbar is shown on the base binding's
                            // root; its retry action dismisses it and reruns the whole check.
                            SnackbarUtils.with(getmBinding().getRoot())
                                    .setMessage(getmView().getmActivity().getResources()
                                            .getString(R.string.cl_route_fail))
                                    .setMessageColor(Color.WHITE)
                                    .setDuration(SnackbarUtils.LENGTH_INDEFINITE)
                                    .setAction(getmView().getmActivity().getResources()
                                            .getString(R.string.cl_retry),
                                            ResourceUtils.getColor(getmView().getmActivity(),
                                                    R.color.cl_colorAccentDark), v -> {
                                                SnackbarUtils.dismiss();
                                                checkStartEndReady();
                                            })
                                    .show();
                        }
                    });

            isCheckingForRouteSearch = false;
        }
    }

    public void onLoginStateChanged(boolean isLoggedIn) {
    }

    /**
     * The ad code of the last known location and the order type, as a string, both pass through
     * SafeUtils.encrypt before the request. The returned list replaces the ad adapter's data.
     */
    protected void getScrollAd(int orderType) {
        String cityCode = LocationHelper.getInstance().getLastLocationNotNull().getAdCode();
        add(ApiService.Builder.getInstance()
                        .getMainFragScrollAd(SafeUtils.encrypt(cityCode), SafeUtils.encrypt(orderType + "")),
                new SuccessObserver<Result<List<MainFragScrollAdBean>>, BaseView>() {
                    @Override
                    protected void onSuccess(Result<List<MainFragScrollAdBean>> result) {
                        getmView().getMainFragAdAdapter().setData(result.getData());
                    }
                }.dataNotNull());
    }

    private List<DrivePath> mDriveRoutePaths;
    /**
     * Filled by the route success callback with one path per returned route id, and null until the
     * first successful calculation.
     */
    private List<AMapNaviPath> mNaviDrivePaths;

    public List<DrivePath> getDriveRoutePaths() {
        return mDriveRoutePaths;
    }

    public List<AMapNaviPath> getNaviDriveRoutePaths() {
        return mNaviDrivePaths;
    }

    private long mChangeCitySearchId;

    /**
     * Picking the city the last valid location already holds just relocates. Any other city
     * triggers a POI search inside that city for its name followed by 政府, and the map camera is
     * animated to the point found.
     */
    public void onChangeCityByChoose(AMapCityEntity chooseCity) {
        if (TextUtils.equals(LocationHelper.getInstance().getLastValidLocation().getCityCode(), chooseCity.getCitycode())) {
            //如果没变化则重新定位
            getmView().getMainActivityView().reLoc();
        } else {
            //地图定点到城市政府
            mChangeCitySearchId = System.currentTimeMillis();
            AMapSearchUtil.doPoiSearch(getmView().getmActivity(), mChangeCitySearchId, chooseCity.getName() + "政府",
                    "", chooseCity.getCitycode(),
                    new AMapSearchUtil.OnPoiSearchCallback() {
                        @Override
                        public void onPoiSearched(PoiItem poiItem, long searchId) {
                            // Dropped if a newer city choice has started its own search since.
                            if (searchId < mChangeCitySearchId) {
                                return;
                            }
                            if (poiItem == null) {
                                // 搜索失败
                                return;
                            }
                            getmView().getMainActivityView().getMapWidget()
                                    .animateCamera(DCAMapUtils.convert2LatLng(poiItem.getLatLonPoint()));
                        }
                    });
        }
    }
}
