// Stand-in for the AMap search SDK: GeocodeQuery, the place name and city of a geocode (name → point) request.
package com.amap.api.services.geocoder;

public class GeocodeQuery {

    private final String locationName;
    private final String city;

    /**
     * @param locationName 地名：POI 名称、地址、区县名或城市名
     * @param city         城市名、citycode 或 adcode，可为空
     */
    public GeocodeQuery(String locationName, String city) {
        this.locationName = locationName;
        this.city = city;
    }

    public String getLocationName() {
        return locationName;
    }

    public String getCity() {
        return city;
    }
}
