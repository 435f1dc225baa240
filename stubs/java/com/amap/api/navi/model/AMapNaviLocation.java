// Stand-in for the AMap navi SDK: AMapNaviLocation, a navigation position update passed to AMapNaviListener (the stand-in never sends one).
package com.amap.api.navi.model;

public class AMapNaviLocation {
}
