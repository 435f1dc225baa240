// Stand-in for the AMap navi SDK: AMapNaviPath, a planned driving route: its steps, total length (m), time (s) and points.
package com.amap.api.navi.model;

import java.util.ArrayList;
import java.util.List;

public class AMapNaviPath {

    private final List<AMapNaviStep> steps;

    public AMapNaviPath(List<AMapNaviStep> steps) {
        this.steps = steps;
    }

    public List<AMapNaviStep> getSteps() {
        return steps;
    }

    /** 全程长度，米 */
    public int getAllLength() {
        int sum = 0;
        for (AMapNaviStep step : steps) {
            sum += step.getLength();
        }
        return sum;
    }

    /** 全程时间，秒 */
    public int getAllTime() {
        int sum = 0;
        for (AMapNaviStep step : steps) {
            sum += step.getTime();
        }
        return sum;
    }

    /** 全程的点（相邻两段的连接点只出现一次） */
    public List<NaviLatLng> getCoordList() {
        List<NaviLatLng> list = new ArrayList<>();
        for (AMapNaviStep step : steps) {
            for (NaviLatLng p : step.getCoords()) {
                if (list.isEmpty() || !list.get(list.size() - 1).equals(p)) {
                    list.add(p);
                }
            }
        }
        return list;
    }
}
