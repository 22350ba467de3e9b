/*
 * Ad unit IDs parsed from the appSettings JSON object. Gson fills the private fields by matching
 * names, so a renamed field is left null without error. The setIds test stores them under admobId,
 * nativeId, fullSplash, fullBeforeConnect, fullAfterConnect and fullAfterDisconnect.
 */
package com.ixveria.org.models;

public class AppSettings {
    private String admobId;
    private String admobNativeHome;
    private String admobFullAfterSplash;
    private String admobFullBeforeConnect;
    private String admobFullAfterConnect;
    private String admobFullAfterDisconnect;

    public String getAdmobId() {
        return admobId;
    }

    public String getAdmobNativeHome() {
        return admobNativeHome;
    }

    public String getAdmobFullAfterSplash() {
        return admobFullAfterSplash;
    }

    public String getAdmobFullBeforeConnect() {
        return admobFullBeforeConnect;
    }

    public String getAdmobFullAfterConnect() {
        return admobFullAfterConnect;
    }

    public String getAdmobFullAfterDisconnect() {
        return admobFullAfterDisconnect;
    }
}
