package com.quaralix.dachangcx;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.quaralix.dachangcx";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "shop";
  public static final int VERSION_CODE = 5200;
  public static final String VERSION_NAME = "5.2.0";
  public static final String DEBUG_VERSION_NAME = "5.2.0.0";
  public static final String BUILD_TIME = "202112141635";
}
