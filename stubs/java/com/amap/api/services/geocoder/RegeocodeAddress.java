// Stand-in for the AMap search SDK: RegeocodeAddress, the address, admin names and nearby POIs of a reverse geocode.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.road.Crossroad;

import java.util.ArrayList;
import java.util.List;

/**
 * RegeocodeAddress, a reverse-geocoded address (province, city, district, township, street number, nearby POIs);
 * roads and crossroads are always empty (the stand-in's data has no road network).
 */
public class RegeocodeAddress {

    String formatAddress = "";
    String province = "";
    String city = "";
    String cityCode = "";
    String district = "";
    String adCode = "";
    String township = "";
    StreetNumber streetNumber = new StreetNumber("", "", 0f);
    final List<PoiItem> pois = new ArrayList<>();
    final List<RegeocodeRoad> roads = new ArrayList<>();
    final List<Crossroad> crossroads = new ArrayList<>();

    RegeocodeAddress() {
    }

    public String getFormatAddress() {
        return formatAddress;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getDistrict() {
        return district;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getTownship() {
        return township;
    }

    public StreetNumber getStreetNumber() {
        return streetNumber;
    }

    /** 查询半径内的 POI，由近到远，getDistance() 为到查询点的米数 */
    public List<PoiItem> getPois() {
        return pois;
    }

    public List<RegeocodeRoad> getRoads() {
        return roads;
    }

    public List<Crossroad> getCrossroads() {
        return crossroads;
    }
}
