// Stand-in for the AMap location SDK: AMapLocationClient reports the fix of Android's LocationManager with its address.
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;

import com.amap.api.services.core.PoiData;

import java.util.ArrayList;
import java.util.List;

/**
 * AMapLocationClient reports the fix of Android's LocationManager (the last known GPS / network location, then,
 * when continuous, each location update), reverse geocoded through the search stand-in's POI data (PoiData);
 * results reach the listeners on the main looper. With no API key, no location permission or no fix it reports
 * AMap's error codes (7, 12, 13). Coordinates are passed on unchanged.
 */
public class AMapLocationClient {

    private static String sApiKey;

    private final Context mContext;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<AMapLocationListener> mListeners = new ArrayList<>();
    private AMapLocationClientOption mOption = new AMapLocationClientOption();
    private boolean mStarted;
    private LocationListener mUpdatesListener;

    public AMapLocationClient(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Context参数不能为null");
        }
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** 设置 AMap 的 key（否则用 manifest 的 com.amap.api.v2.apikey） */
    public static void setApiKey(String apiKey) {
        sApiKey = apiKey;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        mOption = option == null ? new AMapLocationClientOption() : option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        if (listener == null) {
            throw new IllegalArgumentException("listener参数不能为null");
        }
        if (!mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        mListeners.remove(listener);
    }

    public boolean isStarted() {
        return mStarted;
    }

    /**
     * 开始定位：先报告当前的定位结果（最近的 GPS / 网络位置，或错误），单次定位随后停止，
     * 连续定位则继续报告 LocationManager 的每次位置更新。
     */
    public void startLocation() {
        stopLocation();
        mStarted = true;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!mStarted) {
                    return;
                }
                AMapLocation result = locate();
                // In this stub a single fix is the device's last known location, which may be old.
                // AMap takes a new fix.
                if (!mOption.isOnceLocation() && result.getErrorCode() != AMapLocation.ERROR_CODE_FAILURE_AUTH
                        && result.getErrorCode() != AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION) {
                    requestUpdates();
                }
                deliver(result);
                if (mOption.isOnceLocation()) {
                    stopLocation();
                }
            }
        });
    }

    public void stopLocation() {
        mStarted = false;
        mHandler.removeCallbacksAndMessages(null);
        if (mUpdatesListener != null) {
            LocationManager lm = locationManager();
            if (lm != null) {
                lm.removeUpdates(mUpdatesListener);
            }
            mUpdatesListener = null;
        }
    }

    private void deliver(AMapLocation location) {
        for (AMapLocationListener listener : new ArrayList<>(mListeners)) {
            listener.onLocationChanged(location);
        }
    }

    private AMapLocation locate() {
        if (!hasPermission()) {
            return error(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION, "缺少定位权限");
        }
        Location best = null;
        LocationManager lm = locationManager();
        if (lm != null) {
            for (String provider : providers()) {
                Location fix;
                try {
                    fix = lm.getLastKnownLocation(provider);
                } catch (RuntimeException e) {
                    fix = null;
                }
                if (fix != null && (best == null || fix.getTime() > best.getTime())) {
                    best = fix;
                }
            }
        }
        if (best == null) {
            return error(AMapLocation.ERROR_CODE_FAILURE_NOWIFIANDAP,
                    "定位失败，由于未获得WIFI列表和可用的基站信息，且GPS当前不可用");
        }
        return toAMapLocation(best);
    }

    private void requestUpdates() {
        LocationManager lm = locationManager();
        if (lm == null) {
            return;
        }
        mUpdatesListener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                if (mStarted) {
                    deliver(toAMapLocation(location));
                }
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
            }
        };
        List<String> all = lm.getAllProviders();
        for (String provider : providers()) {
            if (all != null && all.contains(provider)) {
                try {
                    lm.requestLocationUpdates(provider, mOption.getInterval(), 0f, mUpdatesListener,
                            Looper.getMainLooper());
                } catch (RuntimeException ignored) {
                    // 没有该定位源或没有权限：只用另一个
                }
            }
        }
    }

    private AMapLocation toAMapLocation(Location fix) {
        AMapLocation location = new AMapLocation(fix);
        if (mOption.isNeedAddress()) {
            PoiData.Poi nearest = PoiData.nearest(fix.getLatitude(), fix.getLongitude());
            if (nearest != null) {
                PoiData.District district = nearest.district;
                location.setProvince(district.city.province);
                location.setCity(district.city.name);
                location.setCityCode(district.city.citycode);
                location.setDistrict(district.name);
                location.setAdCode(district.adcode);
                String street = "";
                if (nearest.distanceTo(fix.getLatitude(), fix.getLongitude()) <= PoiData.STREET_RANGE) {
                    street = nearest.street + nearest.number;
                    location.setPoiName(nearest.name);
                }
                location.setAddress(district.areaName() + street);
            }
        }
        return location;
    }

    private static AMapLocation error(int code, String info) {
        AMapLocation location = new AMapLocation("lbs");
        location.setErrorCode(code);
        location.setErrorInfo(info);
        return location;
    }

    private String[] providers() {
        switch (mOption.getLocationMode()) {
            case Battery_Saving:
                return new String[]{LocationManager.NETWORK_PROVIDER};
            case Device_Sensors:
                return new String[]{LocationManager.GPS_PROVIDER};
            default:
                return new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};
        }
    }

    private LocationManager locationManager() {
        return (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
    }

    private boolean hasPermission() {
        int pid = Process.myPid();
        int uid = Process.myUid();
        return mContext.checkPermission(Manifest.permission.ACCESS_FINE_LOCATION, pid, uid)
                == PackageManager.PERMISSION_GRANTED
                || mContext.checkPermission(Manifest.permission.ACCESS_COARSE_LOCATION, pid, uid)
                == PackageManager.PERMISSION_GRANTED;
    }
}
