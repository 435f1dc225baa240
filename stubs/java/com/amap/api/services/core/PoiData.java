// Stand-in for AMap's search servers (not an SDK class): the POI data file amap/poi_data.json and the searches over it.
package com.amap.api.services.core;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * loads the POI data file amap/poi_data.json from the classpath and answers the stand-in's keyword search,
 * nearest-POI look-ups and straight-line route geometry.
 */
public final class PoiData {

    /** 数据文件在 classpath 中的位置 */
    public static final String RESOURCE = "/amap/poi_data.json";

    /** AMap 搜索返回码：成功 */
    public static final int CODE_SUCCESS = 1000;
    /** AMap 搜索返回码：无效的参数 */
    public static final int CODE_INVALID_PARAMETER = 1901;

    /** 道路距离 = 直线距离 × 此系数 */
    public static final double ROAD_FACTOR = 1.3;
    /** 平均车速，米/秒（40 km/h） */
    public static final double AVERAGE_SPEED = 40d / 3.6d;
    /** 逆地理编码时，最近的 POI 离该点超过此距离（米）就认为不在已知的任何区县内 */
    public static final double DISTRICT_RANGE = 50000d;
    /** 离最近的 POI 在此距离（米）内，取它的街道、门牌号 */
    public static final double STREET_RANGE = 1000d;
    /** 离最近的 POI 在此距离（米）内，取它的乡镇/街道办 */
    public static final double TOWNSHIP_RANGE = 3000d;

    private static final double EARTH_RADIUS = 6371000d;
    /** 路线折线上相邻两点的最大间隔（米） */
    private static final double LINE_STEP = 500d;
    private static final int LINE_MAX_SEGMENTS = 50;

    private static List<City> sCities;
    private static List<Poi> sPois;

    private PoiData() {
    }

    public static final class City {
        public final String name;
        public final String adcode;
        public final String citycode;
        public final String province;
        public final String provinceCode;
        public final List<District> districts = new ArrayList<>();

        City(JSONObject o) {
            name = o.optString("name");
            adcode = o.optString("adcode");
            citycode = o.optString("citycode");
            province = o.optString("province");
            provinceCode = o.optString("pcode");
        }

        /** 城市的中心点：其所有 POI 的平均位置 */
        public LatLonPoint center() {
            // The mean position of the city's POIs stands in for the centre that AMap's servers
            // report; with no POIs the result is null.
            List<Poi> list = new ArrayList<>();
            for (District d : districts) {
                list.addAll(d.pois);
            }
            return average(list);
        }
    }

    public static final class District {
        public final String name;
        public final String adcode;
        public final String postcode;
        public final City city;
        public final List<Poi> pois = new ArrayList<>();

        District(JSONObject o, City city) {
            name = o.optString("name");
            adcode = o.optString("adcode");
            postcode = o.optString("postcode");
            this.city = city;
        }

        public LatLonPoint center() {
            return average(pois);
        }

        /** 省 + 市（直辖市不重复）+ 区县 */
        public String areaName() {
            StringBuilder sb = new StringBuilder(city.province);
            if (!city.name.equals(city.province)) {
                sb.append(city.name);
            }
            return sb.append(name).toString();
        }
    }

    public static final class Poi {
        public final String id;
        public final String name;
        public final String type;
        public final String typecode;
        public final String address;
        public final String township;
        public final String street;
        public final String number;
        public final String postcode;
        public final double latitude;
        public final double longitude;
        public final District district;

        Poi(JSONObject o, District district) {
            id = o.optString("id");
            name = o.optString("name");
            type = o.optString("type");
            typecode = o.optString("typecode");
            address = o.optString("address");
            township = o.optString("township");
            street = o.optString("street");
            number = o.optString("number");
            postcode = o.optString("postcode", district.postcode);
            String[] lngLat = o.optString("location").split(",");
            longitude = Double.parseDouble(lngLat[0].trim());
            latitude = Double.parseDouble(lngLat[1].trim());
            this.district = district;
        }

        public LatLonPoint point() {
            return new LatLonPoint(latitude, longitude);
        }

        public double distanceTo(double lat, double lng) {
            return distance(lat, lng, latitude, longitude);
        }

        /** 转成 AMap 的 PoiItem，带齐行政区信息 */
        public PoiItem toPoiItem() {
            PoiItem item = new PoiItem(id, point(), name, address);
            item.setAdCode(district.adcode);
            item.setAdName(district.name);
            item.setCityCode(district.city.citycode);
            item.setCityName(district.city.name);
            item.setProvinceCode(district.city.provinceCode);
            item.setProvinceName(district.city.province);
            item.setPostcode(postcode);
            item.setTypeCode(typecode);
            return item;
        }
    }

    /**
     * Unlike AMap's searches, which query the online service, every look-up here runs over this
     * one local file, read once on first use and then kept for the life of the process.
     */
    private static synchronized void load() {
        if (sPois != null) {
            return;
        }
        List<City> cities = new ArrayList<>();
        List<Poi> pois = new ArrayList<>();
        try (InputStream in = PoiData.class.getResourceAsStream(RESOURCE)) {
            if (in == null) {
                throw new IllegalStateException("AMap stand-in: " + RESOURCE + " is not on the classpath");
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            JSONArray jsonCities = new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8))
                    .getJSONArray("cities");
            for (int i = 0; i < jsonCities.length(); i++) {
                JSONObject jc = jsonCities.getJSONObject(i);
                City city = new City(jc);
                JSONArray jds = jc.getJSONArray("districts");
                for (int j = 0; j < jds.length(); j++) {
                    JSONObject jd = jds.getJSONObject(j);
                    District district = new District(jd, city);
                    JSONArray jps = jd.getJSONArray("pois");
                    for (int k = 0; k < jps.length(); k++) {
                        Poi poi = new Poi(jps.getJSONObject(k), district);
                        district.pois.add(poi);
                        pois.add(poi);
                    }
                    city.districts.add(district);
                }
                cities.add(city);
            }
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("AMap stand-in: cannot read " + RESOURCE, e);
        }
        sCities = Collections.unmodifiableList(cities);
        sPois = Collections.unmodifiableList(pois);
    }

    public static List<City> cities() {
        load();
        return sCities;
    }

    public static List<Poi> pois() {
        load();
        return sPois;
    }

    /**
     * 按 AMap 的城市参数找城市：城市名（可省略"市"）、citycode、adcode，或其下区县的名称、adcode。
     */
    public static City findCity(String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        String k = key.trim();
        for (City c : cities()) {
            if (k.equals(c.adcode) || k.equals(c.citycode) || sameName(k, c.name)) {
                return c;
            }
        }
        District d = findDistrict(k);
        return d == null ? null : d.city;
    }

    public static District findDistrict(String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        String k = key.trim();
        for (City c : cities()) {
            for (District d : c.districts) {
                if (k.equals(d.adcode) || k.equals(d.name)) {
                    return d;
                }
            }
        }
        return null;
    }

    private static boolean sameName(String key, String name) {
        return key.equals(name) || (name.endsWith("市") && key.equals(name.substring(0, name.length() - 1)));
    }

    /**
     * 关键字 + 类别搜索。关键字匹配名称、地址或类别（不区分大小写）；types 为"|"分隔的类别名或类别编码；
     * city 为已知城市时只在该城市内找（是区县时该区县排在前），否则全部数据。按匹配程度排序。
     */
    public static List<Poi> search(String keyword, String types, String city) {
        // Ranking is only the substring score from score(), with 10 taken off for the named
        // district, not AMap's server-side relevance; because Collections.sort is stable, equal
        // scores keep their order in the file.
        String kw = keyword == null ? "" : keyword.trim().toLowerCase(Locale.ROOT);
        String[] typeParts = TextUtils.isEmpty(types) ? new String[0] : types.split("\\|");
        City c = findCity(city);
        District d = findDistrict(city);
        List<Poi> matched = new ArrayList<>();
        final List<Integer> scores = new ArrayList<>();
        for (Poi p : pois()) {
            if (c != null && p.district.city != c) {
                continue;
            }
            if (!matchesType(p, typeParts)) {
                continue;
            }
            int score = score(p, kw);
            if (score < 0) {
                continue;
            }
            if (d != null && p.district == d) {
                score -= 10;
            }
            matched.add(p);
            scores.add(score);
        }
        List<Integer> order = new ArrayList<>();
        for (int i = 0; i < matched.size(); i++) {
            order.add(i);
        }
        Collections.sort(order, (a, b) -> Integer.compare(scores.get(a), scores.get(b)));
        List<Poi> result = new ArrayList<>();
        for (int i : order) {
            result.add(matched.get(i));
        }
        return result;
    }

    private static boolean matchesType(Poi p, String[] typeParts) {
        if (typeParts.length == 0) {
            return true;
        }
        for (String part : typeParts) {
            String t = part.trim();
            if (t.isEmpty()) {
                continue;
            }
            if (p.type.contains(t) || p.typecode.startsWith(t)) {
                return true;
            }
        }
        return false;
    }

    /** 匹配程度，越小越好；-1 为不匹配 */
    private static int score(Poi p, String kw) {
        if (kw.isEmpty()) {
            return 5;
        }
        String name = p.name.toLowerCase(Locale.ROOT);
        if (name.equals(kw)) {
            return 0;
        }
        if (name.startsWith(kw)) {
            return 1;
        }
        if (name.contains(kw)) {
            return 2;
        }
        if (p.address.toLowerCase(Locale.ROOT).contains(kw)
                || (p.street + p.number).toLowerCase(Locale.ROOT).contains(kw)) {
            return 3;
        }
        if (p.type.contains(kw)) {
            return 4;
        }
        return -1;
    }

    /** 离该点最近的 POI（在 DISTRICT_RANGE 内），没有时为 null */
    public static Poi nearest(double lat, double lng) {
        // The result comes from the nearest POI within DISTRICT_RANGE rather than from
        // administrative boundaries, so a point near a border can fall in the neighbouring
        // district.
        Poi best = null;
        double bestDis = Double.MAX_VALUE;
        for (Poi p : pois()) {
            double dis = p.distanceTo(lat, lng);
            if (dis < bestDis) {
                bestDis = dis;
                best = p;
            }
        }
        return bestDis <= DISTRICT_RANGE ? best : null;
    }

    /** radius 米内的 POI，由近到远 */
    public static List<Poi> within(final double lat, final double lng, double radius) {
        List<Poi> list = new ArrayList<>();
        for (Poi p : pois()) {
            if (p.distanceTo(lat, lng) <= radius) {
                list.add(p);
            }
        }
        Collections.sort(list, (a, b) -> Double.compare(a.distanceTo(lat, lng), b.distanceTo(lat, lng)));
        return list;
    }

    /** 两点间的大圆（haversine）距离，米 */
    public static double distance(double lat1, double lng1, double lat2, double lng2) {
        double rLat1 = Math.toRadians(lat1);
        double rLat2 = Math.toRadians(lat2);
        double dLat = rLat2 - rLat1;
        double dLng = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(rLat1) * Math.cos(rLat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS * Math.asin(Math.min(1d, Math.sqrt(h)));
    }

    /** 两点间的道路距离（米）：直线距离 × ROAD_FACTOR */
    public static double roadDistance(double lat1, double lng1, double lat2, double lng2) {
        // AMap plans routes over the road network; here the straight-line distance is only scaled,
        // so lengths and times ignore the actual roads.
        return distance(lat1, lng1, lat2, lng2) * ROAD_FACTOR;
    }

    /** 以平均车速走完这段道路距离所需的秒数 */
    public static double travelSeconds(double roadMeters) {
        return roadMeters / AVERAGE_SPEED;
    }

    /** 两点间的折线：起点、每 LINE_STEP 米一个点、终点；每个点是 {lat, lng} */
    public static List<double[]> line(double lat1, double lng1, double lat2, double lng2) {
        // The route geometry is a straight interpolation in latitude and longitude, capped at
        // LINE_MAX_SEGMENTS segments, not a path along real roads.
        int segments = (int) Math.ceil(distance(lat1, lng1, lat2, lng2) / LINE_STEP);
        segments = Math.max(1, Math.min(LINE_MAX_SEGMENTS, segments));
        List<double[]> points = new ArrayList<>();
        for (int i = 0; i <= segments; i++) {
            double f = (double) i / segments;
            points.add(new double[]{lat1 + (lat2 - lat1) * f, lng1 + (lng2 - lng1) * f});
        }
        return points;
    }

    /** 像 AMap 一样把回调放到主线程的消息队列里，异步送达 */
    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    private static LatLonPoint average(List<Poi> list) {
        if (list.isEmpty()) {
            return null;
        }
        double lat = 0;
        double lng = 0;
        for (Poi p : list) {
            lat += p.latitude;
            lng += p.longitude;
        }
        return new LatLonPoint(lat / list.size(), lng / list.size());
    }
}
