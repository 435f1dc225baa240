// Stand-in for the AMap navi SDK: AMapNaviCameraInfo, a traffic camera on the route passed to AMapNaviListener (the stand-in never sends one).
package com.amap.api.navi.model;

public class AMapNaviCameraInfo {
}
