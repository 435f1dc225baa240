// Stand-in for the AMap search SDK: Crossroad, a crossing near a reverse-geocoded point (the stand-in returns none).
package com.amap.api.services.road;

public class Crossroad {

    private String firstRoadName;
    private String secondRoadName;
    private float distance;

    public String getFirstRoadName() {
        return firstRoadName;
    }

    public String getSecondRoadName() {
        return secondRoadName;
    }

    public float getDistance() {
        return distance;
    }
}
