// Stand-in for the AMap navi SDK: AimLessModeCongestionInfo, cruise-mode congestion passed to AMapNaviListener (the stand-in never sends one).
package com.amap.api.navi.model;

public class AimLessModeCongestionInfo {
}
