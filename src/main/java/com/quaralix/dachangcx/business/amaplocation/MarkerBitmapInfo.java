package com.quaralix.dachangcx.business.amaplocation;

import com.amap.api.maps.model.BitmapDescriptor;

/**
 * 地图 marker 的图片和锚点
 */
public class MarkerBitmapInfo {
    //图片
    public BitmapDescriptor bitmapDescriptor;
    //锚点 x，0-1
    public float anchorX = 0.5f;
    //锚点 y，0-1
    public float anchorY = 0.5f;

    public MarkerBitmapInfo() {
    }
}
