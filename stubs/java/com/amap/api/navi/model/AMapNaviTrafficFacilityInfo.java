// Stand-in for the AMap navi SDK: AMapNaviTrafficFacilityInfo, a traffic facility passed to AMapNaviListener (the stand-in never sends one).
package com.amap.api.navi.model;

public class AMapNaviTrafficFacilityInfo {
}
