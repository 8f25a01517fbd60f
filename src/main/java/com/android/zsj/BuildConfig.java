package com.android.zsj;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.android.zsj";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 20240629;
  public static final String VERSION_NAME = "1.1.3";
}
