// Stand-in for the AMap 3D map SDK: AMapOptions, start-up options of a MapView (none are used by the stand-in).
package com.amap.api.maps;

public class AMapOptions {
}
