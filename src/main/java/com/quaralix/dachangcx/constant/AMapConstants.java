/*
 * Holds three administrative level names, province, city and district, as shared string constants.
 */
package com.quaralix.dachangcx.constant;

public class AMapConstants {

    public static final String DB_LEVEL_PROVINCE = "province";
    public static final String DB_LEVEL_CITY = "city";
    public static final String DB_LEVEL_DISTRICT = "district";

}
