/*
 * Holds the starting conditions for choosing an address as a Serializable: service type, initial
 * city name and code, start adcode, initial coordinates, and which end is being chosen
 * (CHOOSE_TYPE_START, CHOOSE_TYPE_END, or the default CHOOSE_TYPE_NORMAL). The has* methods report
 * whether usable initial data is present.
 */
package com.quaralix.dachangcx.business.bean.nativedata;

import android.text.TextUtils;

import java.io.Serializable;

public class ChooseAddressExtraInfo implements Serializable {

    /**
     * 依据定位默认定位，后续判断改变
     */
    public static final int CHOOSE_TYPE_NORMAL = -1;

    /**
     * 上车地址
     */
    public static final int CHOOSE_TYPE_START = 0;

    /**
     * 目的地地址
     */
    public static final int CHOOSE_TYPE_END = 1;

    public int serviceType;
    public String initCityName;
    public String initCityCode;
    public String startAdCode;
    public double initLatitude;
    public double initLongitude;

    /**
     * 当前驾车的状态来进行抉择
     */
    public int chooseType = CHOOSE_TYPE_NORMAL;

    public ChooseAddressExtraInfo() {
    }

    public ChooseAddressExtraInfo(int serviceType) {
        this.serviceType = serviceType;

    }

    public ChooseAddressExtraInfo(int serviceType, boolean checkProximate) {

        this.serviceType = serviceType;
    }

    /**
     * Copies each field into a new instance built through the one-argument constructor; Strings
     * are shared by reference, which is harmless since they are immutable.
     */
    @Override
    public ChooseAddressExtraInfo clone() {
        ChooseAddressExtraInfo info = new ChooseAddressExtraInfo(serviceType);
        info.initCityName = this.initCityName;
        info.initCityCode = this.initCityCode;
        info.startAdCode = this.startAdCode;
        info.initLatitude = this.initLatitude;
        info.initLongitude = this.initLongitude;
        info.chooseType = chooseType;
        return info;
    }

    public boolean hasInitData() {
        return hasInitLocation() || hasInitCityInfo();
    }

    public boolean hasInitLocation() {
        // Both coordinates must be strictly positive, so the unset 0/0 default counts as no
        // location; for example, latitude 31.2 with longitude -1.0 also returns false.
        return initLatitude > 0 && initLongitude > 0;
    }

    public boolean hasInitCityInfo() {
        // Both the code and the name must be non-null and non-empty; either one alone is not
        // enough.
        return !TextUtils.isEmpty(initCityCode) && !TextUtils.isEmpty(initCityName);
    }

}
