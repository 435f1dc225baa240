// Stand-in for the AMap navi SDK: NaviInfo, turn-by-turn guidance passed to AMapNaviListener (the stand-in never sends one).
package com.amap.api.navi.model;

public class NaviInfo {
}
