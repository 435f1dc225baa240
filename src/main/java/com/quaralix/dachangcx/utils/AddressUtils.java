package com.quaralix.dachangcx.utils;

/**
 * 地址相关（旧名称，见 {@link StringFormatUtils}）
 */
public class AddressUtils {

    private AddressUtils() {
    }

    /**
     * 组合地址：省-市-区 详细地址
     */
    public static String addrTogetherWithCity(String province, String city, String district, String detailAddress) {
        return StringFormatUtils.addrTogetherWithCity(province, city, district, detailAddress);
    }
}
