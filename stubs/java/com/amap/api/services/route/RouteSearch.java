// Stand-in for the AMap search SDK: RouteSearch plans driving routes from the coordinates alone, answered on the main looper.
package com.amap.api.services.route;

import android.content.Context;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiData;

import java.util.ArrayList;
import java.util.List;

/**
 * RouteSearch, driving routes planned from the coordinates alone (straight legs from → way points → to; distance =
 * straight-line distance × PoiData.ROAD_FACTOR, time at PoiData.AVERAGE_SPEED), delivered asynchronously on the
 * main looper.
 */
public class RouteSearch {

    private OnRouteSearchListener mListener;

    /**
     * The context is dropped in this stub, unlike the AMap SDK, which needs it to reach its
     * route-planning service.
     */
    public RouteSearch(Context context) {
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        mListener = listener;
    }

    /** 驾车路径规划（异步） */
    public void calculateDriveRouteAsyn(final DriveRouteQuery query) {
        final OnRouteSearchListener listener = mListener;
        PoiData.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (query == null || query.fromAndTo == null || query.fromAndTo.from == null
                        || query.fromAndTo.to == null) {
                    listener.onDriveRouteSearched(null, PoiData.CODE_INVALID_PARAMETER);
                    return;
                }
                List<LatLonPoint> points = new ArrayList<>();
                points.add(query.fromAndTo.from);
                if (query.passedByPoints != null) {
                    for (LatLonPoint p : query.passedByPoints) {
                        if (p != null) {
                            points.add(p);
                        }
                    }
                }
                points.add(query.fromAndTo.to);
                List<DriveStep> steps = new ArrayList<>();
                for (int i = 0; i + 1 < points.size(); i++) {
                    LatLonPoint a = points.get(i);
                    LatLonPoint b = points.get(i + 1);
                    double meters = PoiData.roadDistance(a.getLatitude(), a.getLongitude(),
                            b.getLatitude(), b.getLongitude());
                    List<LatLonPoint> polyline = new ArrayList<>();
                    for (double[] p : PoiData.line(a.getLatitude(), a.getLongitude(),
                            b.getLatitude(), b.getLongitude())) {
                        polyline.add(new LatLonPoint(p[0], p[1]));
                    }
                    steps.add(new DriveStep((float) meters, (float) PoiData.travelSeconds(meters), polyline));
                }
                List<DrivePath> paths = new ArrayList<>();
                paths.add(new DrivePath(steps));
                listener.onDriveRouteSearched(new DriveRouteResult(paths), PoiData.CODE_SUCCESS);
            }
        });
    }

    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int rCode);

        void onDriveRouteSearched(DriveRouteResult result, int rCode);

        void onWalkRouteSearched(WalkRouteResult result, int rCode);

        void onRideRouteSearched(RideRouteResult result, int rCode);
    }

    public static class FromAndTo {
        final LatLonPoint from;
        final LatLonPoint to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }
    }

    public static class DriveRouteQuery {
        final FromAndTo fromAndTo;
        final int mode;
        final List<LatLonPoint> passedByPoints;
        final List<List<LatLonPoint>> avoidpolygons;
        final String avoidRoad;

        /**
         * @param fromAndTo      起终点
         * @param mode           规划策略（各策略的结果相同）
         * @param passedByPoints 途经点，可为 null
         * @param avoidpolygons  避让区域（不起作用）
         * @param avoidRoad      避让道路（不起作用）
         */
        public DriveRouteQuery(FromAndTo fromAndTo, int mode, List<LatLonPoint> passedByPoints,
                               List<List<LatLonPoint>> avoidpolygons, String avoidRoad) {
            this.fromAndTo = fromAndTo;
            this.mode = mode;
            this.passedByPoints = passedByPoints;
            this.avoidpolygons = avoidpolygons;
            this.avoidRoad = avoidRoad;
        }
    }
}
