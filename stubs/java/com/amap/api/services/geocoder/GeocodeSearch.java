// Stand-in for the AMap search SDK: GeocodeSearch, reverse geocode and geocode over the stand-in's POI data.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.services.core.PoiData;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

/**
 * GeocodeSearch, reverse geocode (point → address of the nearest POI's district, township and street, plus the
 * POIs within the radius) and geocode (name → point) over the stand-in's POI data; results reach the listener
 * asynchronously on the main looper.
 */
public class GeocodeSearch {

    /** 高德（火星）坐标 */
    public static final String AMAP = "autonavi";
    public static final String EXTENSIONS_ALL = "all";

    private OnGeocodeSearchListener mListener;

    /**
     * The context is not used: every answer comes from PoiData's tables in memory, whereas the
     * AMap search SDK's GeocodeSearch asks the AMap web service.
     */
    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        mListener = listener;
    }

    /** 逆地理编码（异步） */
    public void getFromLocationAsyn(final RegeocodeQuery query) {
        final OnGeocodeSearchListener listener = mListener;
        PoiData.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (query == null || query.point == null) {
                    listener.onRegeocodeSearched(null, PoiData.CODE_INVALID_PARAMETER);
                    return;
                }
                listener.onRegeocodeSearched(new RegeocodeResult(query, regeocode(query)), PoiData.CODE_SUCCESS);
            }
        });
    }

    /** 地理编码（异步） */
    public void getFromLocationNameAsyn(final GeocodeQuery query) {
        final OnGeocodeSearchListener listener = mListener;
        PoiData.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (query == null || TextUtils.isEmpty(query.getLocationName())) {
                    listener.onGeocodeSearched(null, PoiData.CODE_INVALID_PARAMETER);
                    return;
                }
                listener.onGeocodeSearched(new GeocodeResult(query, geocode(query)), PoiData.CODE_SUCCESS);
            }
        });
    }

    private static RegeocodeAddress regeocode(RegeocodeQuery query) {
        double lat = query.point.getLatitude();
        double lng = query.point.getLongitude();
        RegeocodeAddress address = new RegeocodeAddress();
        // The province, city and district come from the nearest POI in PoiData, not from the
        // administrative data that the AMap service answers from.
        PoiData.Poi nearest = PoiData.nearest(lat, lng);
        if (nearest == null) {
            // 不在已知的任何区县内：没有地址
            return address;
        }
        double dis = nearest.distanceTo(lat, lng);
        PoiData.District district = nearest.district;
        address.province = district.city.province;
        address.city = district.city.name;
        address.cityCode = district.city.citycode;
        address.district = district.name;
        address.adCode = district.adcode;
        address.township = dis <= PoiData.TOWNSHIP_RANGE ? nearest.township : "";
        if (dis <= PoiData.STREET_RANGE && !TextUtils.isEmpty(nearest.street)) {
            address.streetNumber = new StreetNumber(nearest.street, nearest.number, (float) dis);
        }
        address.formatAddress = district.areaName() + address.township
                + address.streetNumber.getStreet() + address.streetNumber.getNumber();
        float radius = query.radius > 0 ? query.radius : 1000f;
        for (PoiData.Poi poi : PoiData.within(lat, lng, radius)) {
            PoiItem item = poi.toPoiItem();
            item.setDistance((int) Math.round(poi.distanceTo(lat, lng)));
            address.pois.add(item);
        }
        return address;
    }

    private static List<GeocodeAddress> geocode(GeocodeQuery query) {
        String name = query.getLocationName().trim();
        List<GeocodeAddress> list = new ArrayList<>();
        PoiData.City inCity = PoiData.findCity(query.getCity());
        PoiData.District district = PoiData.findDistrict(name);
        // Only names in PoiData's tables match. A district or city match returns that single entry
        // and skips the POI search, so a name that fits both a district and a POI yields only the
        // district.
        if (district != null && (inCity == null || district.city == inCity)) {
            list.add(new GeocodeAddress(district.areaName(), district.city.province, district.city.name,
                    district.name, district.adcode, district.center(), "区县"));
            return list;
        }
        for (PoiData.City city : PoiData.cities()) {
            if (city.name.equals(name) && (inCity == null || city == inCity)) {
                String format = city.name.equals(city.province) ? city.name : city.province + city.name;
                list.add(new GeocodeAddress(format, city.province, city.name, "", city.adcode, city.center(), "市"));
                return list;
            }
        }
        for (PoiData.Poi poi : PoiData.search(name, null, query.getCity())) {
            PoiData.District d = poi.district;
            list.add(new GeocodeAddress(d.areaName() + poi.address + poi.name, d.city.province, d.city.name,
                    d.name, d.adcode, poi.point(), "兴趣点"));
        }
        return list;
    }

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }
}
