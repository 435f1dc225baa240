// Stand-in for the AMap navi SDK: AMapModelCross, a 3D junction model passed to AMapNaviListener (the stand-in never sends one).
package com.amap.api.navi.model;

public class AMapModelCross {
}
