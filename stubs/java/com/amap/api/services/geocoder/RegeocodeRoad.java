// Stand-in for the AMap search SDK: RegeocodeRoad, a road near a reverse-geocoded point (the stand-in returns none).
package com.amap.api.services.geocoder;

public class RegeocodeRoad {

    private String name;
    private float distance;

    public String getName() {
        return name;
    }

    public float getDistance() {
        return distance;
    }
}
