// Stand-in for the AMap navi SDK: AMapNavi plans a driving route from the coordinates alone and reports it to its listeners.
package com.amap.api.navi;

import android.content.Context;

import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapNaviLink;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.AMapNaviStep;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.services.core.PoiData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * AMapNavi, a singleton that plans a driving route between the given points from the coordinates alone (straight
 * legs start → way points → end; distance = straight-line distance × PoiData.ROAD_FACTOR, time at
 * PoiData.AVERAGE_SPEED) and reports it to its listeners on the main looper.
 */
public class AMapNavi {

    /** 起点错误（PathPlanningErrCode.ERROR_STARTPOINT） */
    private static final int ERROR_STARTPOINT = 3;
    /** 终点错误（PathPlanningErrCode.ERROR_ENDPOINT） */
    private static final int ERROR_ENDPOINT = 6;

    private static AMapNavi sInstance;

    private final List<AMapNaviListener> mListeners = new ArrayList<>();
    private final HashMap<Integer, AMapNaviPath> mNaviPaths = new HashMap<>();
    private int mNextRouteId = 12;

    private AMapNavi() {
    }

    public static synchronized AMapNavi getInstance(Context context) {
        // The context is not used by this stub.
        if (sInstance == null) {
            sInstance = new AMapNavi();
        }
        return sInstance;
    }

    public void addAMapNaviListener(AMapNaviListener listener) {
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void removeAMapNaviListener(AMapNaviListener listener) {
        mListeners.remove(listener);
    }

    /** 最近一次算路的结果，键为路线 id */
    public HashMap<Integer, AMapNaviPath> getNaviPaths() {
        return mNaviPaths;
    }

    /**
     * 驾车算路：取 from、to 的第一个点，经过 wayPoints。结果异步回调 onCalculateRouteSuccess / onCalculateRouteFailure。
     *
     * @return 是否已开始算路
     */
    public boolean calculateDriveRoute(List<NaviLatLng> from, List<NaviLatLng> to, List<NaviLatLng> wayPoints,
                                       int strategy) {
        final NaviLatLng start = first(from);
        final NaviLatLng end = first(to);
        final List<NaviLatLng> points = new ArrayList<>();
        points.add(start);
        if (wayPoints != null) {
            for (NaviLatLng p : wayPoints) {
                if (p != null) {
                    points.add(p);
                }
            }
        }
        points.add(end);
        PoiData.post(new Runnable() {
            @Override
            public void run() {
                if (start == null || end == null) {
                    fail(start == null ? ERROR_STARTPOINT : ERROR_ENDPOINT);
                    return;
                }
                // The strategy argument is ignored and exactly one route is stored per call. The
                // real SDK uses the strategy to choose its route preferences, and it can return
                // several routes.
                int routeId = mNextRouteId++;
                mNaviPaths.clear();
                mNaviPaths.put(routeId, plan(points));
                AMapCalcRouteResult result = new AMapCalcRouteResult(0, new int[]{routeId});
                for (AMapNaviListener listener : new ArrayList<>(mListeners)) {
                    listener.onCalculateRouteSuccess(new int[]{routeId});
                    listener.onCalculateRouteSuccess(result);
                }
            }
        });
        return true;
    }

    private void fail(int errorCode) {
        AMapCalcRouteResult result = new AMapCalcRouteResult(errorCode, new int[0]);
        for (AMapNaviListener listener : new ArrayList<>(mListeners)) {
            listener.onCalculateRouteFailure(errorCode);
            listener.onCalculateRouteFailure(result);
        }
    }

    private static AMapNaviPath plan(List<NaviLatLng> points) {
        List<AMapNaviStep> steps = new ArrayList<>();
        for (int i = 0; i + 1 < points.size(); i++) {
            NaviLatLng a = points.get(i);
            NaviLatLng b = points.get(i + 1);
            double meters = PoiData.roadDistance(a.getLatitude(), a.getLongitude(), b.getLatitude(), b.getLongitude());
            int length = (int) Math.round(meters);
            int time = (int) Math.round(PoiData.travelSeconds(meters));
            List<NaviLatLng> coords = new ArrayList<>();
            for (double[] p : PoiData.line(a.getLatitude(), a.getLongitude(), b.getLatitude(), b.getLongitude())) {
                coords.add(new NaviLatLng(p[0], p[1]));
            }
            // 没有路况数据：整段一个畅通（1）的 link
            List<AMapNaviLink> links = new ArrayList<>();
            links.add(new AMapNaviLink(1, new ArrayList<>(coords)));
            steps.add(new AMapNaviStep(length, time, coords, links));
        }
        return new AMapNaviPath(steps);
    }

    private static NaviLatLng first(List<NaviLatLng> list) {
        return list == null || list.isEmpty() ? null : list.get(0);
    }
}
