// Stand-in for the AMap navi SDK: AMapNaviRouteNotifyData, a route notification passed to AMapNaviListener (the stand-in never sends one).
package com.amap.api.navi.model;

public class AMapNaviRouteNotifyData {
}
