/*
 * Drives the OurFirebase messaging service with hand-built messages and inspects what it posts
 * through Robolectric's shadow NotificationManager. A message carries one json string with title,
 * content, action and data. push sends it and returns every notification posted so far, and tap
 * expects exactly one and returns the intent fired by its content tap. The actions open_app,
 * open_market and open_web each give a different intent, while link only stores data as the base
 * URL.
 */
package com.ixveria.org;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.pixplicity.easyprefs.library.Prefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OurFirebaseTest {
    /**
     * JUnit builds a new instance for each test method, so each test gets its own service.
     */
    private final OurFirebase service = Robolectric.setupService(OurFirebase.class);

    private List<Notification> push(String json) {
        Bundle bundle = new Bundle();
        // A null json leaves the key absent, which tests a message with no payload.
        if (json != null) bundle.putString("json", json);
        service.onMessageReceived(new RemoteMessage(bundle));
        return shadowOf(service.getSystemService(NotificationManager.class)).getAllNotifications();
    }

    private Intent tap(String action, String data) {
        List<Notification> posted = push("{'title':'Hi','content':'News','action':'" + action + "','data':'" + data + "'}");
        // push returns all notifications posted so far, so tap works only once per test.
        assertEquals(1, posted.size());
        Notification n = posted.get(0);
        assertEquals("Hi", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("News", n.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(R.drawable.im_cifan, n.getSmallIcon().getResId());
        // The message must post a plain notification and must not move the service to the
        // foreground.
        assertNull(shadowOf(service).getLastForegroundNotification());
        return shadowOf(n.contentIntent).getSavedIntent();
    }

    @Test
    public void openAppOpensSplash() {
        assertEquals(SplashActivity.class.getName(), tap("open_app", "").getComponent().getClassName());
    }

    @Test
    public void openMarketOpensStorePage() {
        // open_market takes data as a package name and builds a market details URI from it.
        assertEquals("market://details?id=com.example.app", tap("open_market", "com.example.app").getDataString());
    }

    @Test
    public void openWebOpensUrl() {
        assertEquals("https://example.com/", tap("open_web", "https://example.com/").getDataString());
    }

    @Test
    public void linkStoresBaseUrlWithoutNotification() {
        assertTrue(push("{'title':'t','content':'c','action':'link','data':'https://api.example.com/'}").isEmpty());
        assertEquals("https://api.example.com/", Prefs.getString(AppKeys.baseUrlJson, ""));
    }

    @Test
    public void badMessagePostsNothing() {
        assertTrue(push(null).isEmpty());
        // A payload with no data field must also be dropped without a notification.
        assertTrue(push("{'title':'t','content':'c','action':'open_app'}").isEmpty());
    }

    @Test
    public void newTokenIsLogged() {
        service.onNewToken("token-123");
        // New tokens are only logged, under this tag.
        assertEquals("token-123", ShadowLog.getLogsForTag("From service - fcm").get(0).msg);
    }
}
