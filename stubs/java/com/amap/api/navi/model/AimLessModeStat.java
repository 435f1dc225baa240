// Stand-in for the AMap navi SDK: AimLessModeStat, cruise-mode statistics passed to AMapNaviListener (the stand-in never sends one).
package com.amap.api.navi.model;

public class AimLessModeStat {
}
