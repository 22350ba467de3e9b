package com.ixveria.org;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.tarovpni.vpnapp";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "normal";
  public static final int VERSION_CODE = 850;
  public static final String VERSION_NAME = "1.0";
  public static final boolean openvpn3 = true;
}
