// Stand-in for the AMap navi SDK: AMapServiceAreaInfo, a service area on the route passed to AMapNaviListener (the stand-in never sends one).
package com.amap.api.navi.model;

public class AMapServiceAreaInfo {
}
