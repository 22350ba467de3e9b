/*
 * Application subclass that, on creation, stores the application context in a static field and
 * builds the Prefs wrapper over default SharedPreferences.
 */
package com.ixveria.org;

import android.app.Application;
import android.content.Context;

import com.pixplicity.easyprefs.library.Prefs;

public class AppClass extends Application {
    public static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        new Prefs.Builder().setContext(this).setUseDefaultSharedPreference(true).build();
    }
}
