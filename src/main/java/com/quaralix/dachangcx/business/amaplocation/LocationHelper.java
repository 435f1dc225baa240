/*
 * Keeps the last valid AMap location in memory and through SPManager, and runs single locate
 * requests through DCAMapUtils. Lookups fall back from the in-memory location to the saved one,
 * then to a fixed default location marked by the provider string "default". getLastLocationNotNull
 * turns that default into an empty, failed location. Locate results are not saved by this class;
 * only setValidLocation stores them.
 */
package com.quaralix.dachangcx.business.amaplocation;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.model.LatLng;
import com.quaralix.dachangcx.business.amaplocation.utils.DCAMapUtils;
import com.quaralix.dachangcx.business.manager.SPManager;

/**
 * 定位帮助类
 * <p>
 * 保存最后一次有效的定位（内存 + SP），提供单次定位。
 */
public class LocationHelper {

    //默认位置：大厂回族自治县
    private static final double DEFAULT_LATITUDE = 39.886555;
    private static final double DEFAULT_LONGITUDE = 116.989574;
    private static final String DEFAULT_PROVINCE = "河北省";
    private static final String DEFAULT_CITY = "廊坊市";
    private static final String DEFAULT_DISTRICT = "大厂回族自治县";
    private static final String DEFAULT_CITY_CODE = "0316";
    private static final String DEFAULT_AD_CODE = "131028";

    /**
     * volatile, so the double-checked locking in getInstance publishes a fully built instance.
     */
    private static volatile LocationHelper mInstance;

    //本次运行中最后一次有效的定位
    private AMapLocation mLastValidLocation;

    private LocationHelper() {
    }

    public static LocationHelper getInstance() {
        if (mInstance == null) {
            synchronized (LocationHelper.class) {
                if (mInstance == null) {
                    mInstance = new LocationHelper();
                }
            }
        }
        return mInstance;
    }

    public interface OnLocateCallback {
        /**
         * 定位的 client 已创建，调用者负责在退出时停止
         */
        void onLocateClientCreate(AMapLocationClient client);

        /**
         * 定位结束
         */
        void onLocated(AMapLocation location);
    }

    /**
     * 设置定位结果，有效的定位才会保存
     */
    public void setValidLocation(AMapLocation aMapLocation) {
        // Invalid results are ignored, so a failed fix never overwrites the memory copy or the
        // saved one.
        if (DCAMapUtils.isAmapLocationValid(aMapLocation)) {
            mLastValidLocation = aMapLocation;
            SPManager.getInstance().setLastValidAmapLocation(aMapLocation);
        }
    }

    /**
     * 最后一次有效的定位：本次运行的定位，其次是保存的定位，都没有时为默认位置
     */
    public AMapLocation getLastValidLocation() {
        if (mLastValidLocation != null) {
            return mLastValidLocation;
        }
        // A failure while reading the saved location is printed and treated as no saved location.
        AMapLocation saved = null;
        try {
            saved = SPManager.getInstance().getLastValidAmapLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (DCAMapUtils.isAmapLocationValid(saved)) {
            return saved;
        }
        return getDefaultLocation();
    }

    /**
     * 最后一次的定位，不会为空：本次运行的定位，其次是保存的定位；都没有时是一个定位失败(errorCode 不为 0)的空定位
     */
    public AMapLocation getLastLocationNotNull() {
        AMapLocation location = getLastValidLocation();
        // A "default" provider marks the fixed fallback, which is swapped for an empty location
        // with a failure error code so callers can tell it apart.
        if ("default".equals(location.getProvider())) {
            location = new AMapLocation("");
            location.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_NOWIFIANDAP);
        }
        return location;
    }

    /**
     * 默认位置的经纬度
     */
    public LatLng getDefaultLatlng() {
        return new LatLng(DEFAULT_LATITUDE, DEFAULT_LONGITUDE);
    }

    /**
     * 默认位置
     */
    public AMapLocation getDefaultLocation() {
        // The "default" provider string is what getLastLocationNotNull checks; error code 0 makes
        // this location read as successful.
        AMapLocation location = new AMapLocation("default");
        location.setLatitude(DEFAULT_LATITUDE);
        location.setLongitude(DEFAULT_LONGITUDE);
        location.setProvince(DEFAULT_PROVINCE);
        location.setCity(DEFAULT_CITY);
        location.setDistrict(DEFAULT_DISTRICT);
        location.setCityCode(DEFAULT_CITY_CODE);
        location.setAdCode(DEFAULT_AD_CODE);
        location.setAddress(DEFAULT_PROVINCE + DEFAULT_CITY + DEFAULT_DISTRICT);
        location.setErrorCode(0);
        return location;
    }

    /**
     * 单次定位，定位失败时返回最后一次有效的定位
     */
    public void locateWithLastValid(OnLocateCallback callback) {
        locateWithLastValid(callback, true);
    }

    /**
     * 单次定位
     *
     * @param useLastValidOnFail 定位失败时是否用最后一次有效的定位代替
     */
    public void locateWithLastValid(final OnLocateCallback callback, final boolean useLastValidOnFail) {
        AMapLocationClient client = DCAMapUtils.startSingleLocation(null, new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // Without a callback the result is dropped.
                if (callback == null) return;
                // When useLastValidOnFail is false, an invalid fix is passed through as is;
                // otherwise the fallback chain of getLastValidLocation answers.
                if (DCAMapUtils.isAmapLocationValid(aMapLocation) || !useLastValidOnFail) {
                    callback.onLocated(aMapLocation);
                } else {
                    callback.onLocated(getLastValidLocation());
                }
            }
        });
        // The caller receives the client so it can stop it, for example when the screen closes.
        if (callback != null) {
            callback.onLocateClientCreate(client);
        }
    }

    /**
     * 本次运行已有有效定位时直接返回（不用保存的定位），否则重新定位
     */
    public void lastValidNotFileWithLocate(OnLocateCallback callback) {
        // Only the in-memory location counts here; a saved location doesn't skip the new locate
        // request.
        if (mLastValidLocation != null) {
            // With a null callback nothing happens in this branch, while the else branch still
            // starts a locate request.
            if (callback != null) callback.onLocated(mLastValidLocation);
        } else {
            locateWithLastValid(callback);
        }
    }
}
