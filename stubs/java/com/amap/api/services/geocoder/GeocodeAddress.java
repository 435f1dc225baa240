// Stand-in for the AMap search SDK: GeocodeAddress, one geocode answer (formatted address, admin names, adcode, point, level).
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

/**
 * The SDK class also reports township, neighborhood and building; this stub has no such getters,
 * and its values are fixed at construction.
 */
public class GeocodeAddress {

    private final String formatAddress;
    private final String province;
    private final String city;
    private final String district;
    private final String adcode;
    private final LatLonPoint latLonPoint;
    private final String level;

    GeocodeAddress(String formatAddress, String province, String city, String district, String adcode,
                   LatLonPoint latLonPoint, String level) {
        this.formatAddress = formatAddress;
        this.province = province;
        this.city = city;
        this.district = district;
        this.adcode = adcode;
        this.latLonPoint = latLonPoint;
        this.level = level;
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

    public String getDistrict() {
        return district;
    }

    public String getAdcode() {
        return adcode;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }

    /** 匹配级别："兴趣点"、"区县" 或 "市" */
    public String getLevel() {
        return level;
    }
}
