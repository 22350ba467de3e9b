/*
 * Shared Prefs key names that the static helpers and the tests use for the config, its protocol,
 * ad unit IDs, country code and base URL.
 */
package com.ixveria.org;

public class AppKeys {
    /**
     * The tests expect "v2ray" or "openvpn" under this key, written as a side effect of the
     * protocol check.
     */
    public static String proto = "proto";
    public static String config = "config";
    public static String admobStatus = "admobStatus";
    public static String admobId = "admobId";
    public static String nativeId = "nativeId";
    public static String fullSplash = "fullSplash";
    public static String fullBeforeConnect = "fullBeforeConnect";
    public static String fullAfterConnect = "fullAfterConnect";
    public static String fullAfterDisconnect = "fullAfterDisconnect";
    /**
     * Read by the flag lookup; when it is unset, the tests expect the fast drawable.
     */
    public static String prefsConnectedCountryCode = "prefsConnectedCountryCode";
    public static String baseUrlJson = "baseUrlJson";
}
