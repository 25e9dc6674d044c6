package com.gy.wiselist;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.gy.wiselist";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 2022;
  public static final String VERSION_NAME = "2.2.2";
  public static final String BASE_URL = "https://api.sample-app.example/second/";
  public static final boolean IS_DEBUG = false;
}
