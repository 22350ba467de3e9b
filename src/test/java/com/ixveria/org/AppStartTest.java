/*
 * Boots the app the way Android does and checks the wiring from end to end. AppClass must be the
 * Application that fills the static context, Prefs must work at once, and the launcher intent must
 * resolve to SplashActivity, which can then be created with that intent.
 */
package com.ixveria.org;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.pixplicity.easyprefs.library.Prefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the app as Android does: its Application from the manifest, then the launcher intent. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startsFromManifestAndOpensSplash() {
        assertTrue(AppClass.context instanceof AppClass);
        // Reading the config back shows that Prefs was built in AppClass.onCreate before any test
        // code runs.
        Prefs.putString(AppKeys.config, "ss://x");
        assertEquals("ss://x", AppConfig.getConfig());

        Intent launch = AppClass.context.getPackageManager().getLaunchIntentForPackage(AppClass.context.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        assertEquals(launch, splash.getIntent());
    }
}
