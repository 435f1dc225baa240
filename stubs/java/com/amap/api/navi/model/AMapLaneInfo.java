// Stand-in for the AMap navi SDK: AMapLaneInfo, lane information passed to AMapNaviListener (the stand-in never sends one).
package com.amap.api.navi.model;

public class AMapLaneInfo {
}
