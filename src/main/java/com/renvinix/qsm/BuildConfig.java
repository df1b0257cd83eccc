package com.renvinix.qsm;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean(null);
  public static final String APPLICATION_ID = "com.renvinix.qsm";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 4530;
  public static final String VERSION_NAME = "4.5.3.0";
}
