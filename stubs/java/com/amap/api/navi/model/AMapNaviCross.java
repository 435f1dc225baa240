// Stand-in for the AMap navi SDK: AMapNaviCross, a junction enlargement passed to AMapNaviListener (the stand-in never sends one).
package com.amap.api.navi.model;

public class AMapNaviCross {
}
