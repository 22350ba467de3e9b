/*
 * Gson target for the app JSON, whose only field is appSettings.
 */
package com.ixveria.org.models;

public class AppModel {
    private AppSettings appSettings;

    public AppSettings getAppSettings() {
        return appSettings;
    }
}
