/*
 * Receives Firebase data messages whose "json" entry holds an object with title, content, action
 * and data keys, and passes them to showNotification. That method picks a tap target from the
 * action and posts a notification. The exception is "link", which only stores data in preferences
 * and shows nothing. Any failure while reading the payload is caught and printed, so a malformed
 * message is silently dropped. New tokens are only logged.
 */
package com.ixveria.org;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.Map;

import org.json.JSONObject;

public class OurFirebase extends FirebaseMessagingService {

    /**
     * Used only through its hashCode as the notification ID. The channel itself is keyed by the
     * package name.
     */
    String NOTIFICATION_CHANNEL_BG_ID = "tarvpnapp_firebase_my_notification";

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        try {
            Map<String, String> data = remoteMessage.getData();
            JSONObject object = new JSONObject(data.get("json"));

            // getString throws if any of the four keys is absent, which sends control to the catch
            // below and posts nothing.
            String title = object.getString("title");
            String content = object.getString("content");
            String action = object.getString("action");
            String data_s = object.getString("data");

            showNotification(title, content, action,data_s);

        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    private void showNotification(String title, String content, String action, String data) {
        NotificationManager mNotifyManager = (NotificationManager) getApplicationContext().getSystemService(
                Context.NOTIFICATION_SERVICE);

        PendingIntent pendingIntent = null;

        int flags;

        // The mutability flag exists only from API 23, so earlier versions get no flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags = PendingIntent.FLAG_IMMUTABLE;
        } else {
            flags = 0;
        }

        // An unrecognised action leaves pendingIntent null, and the notification is still posted
        // with no tap target.
        switch (action){
            case "open_app":
                Intent intent1 = new Intent(getApplicationContext(), SplashActivity.class);
                // CLEAR_TOP with SINGLE_TOP reuses an existing SplashActivity instance rather than
                // stacking a new one.
                intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                pendingIntent = PendingIntent.getActivity(getApplicationContext(),0,intent1,flags);
                break;

            case "open_market":
                Uri uri = Uri.parse("market://details?id=" + data);
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                pendingIntent =  PendingIntent.getActivity(this, 0, goToMarket, flags);
                break;

            case "link":
                // Replaces the stored base URL. Because the action is "link", the check below
                // skips the notification.
                Prefs.putString(AppKeys.baseUrlJson,data);
                break;

            case "open_web":

                Intent i = new Intent(Intent.ACTION_VIEW,
                        Uri.parse(data));
                pendingIntent = PendingIntent.getActivity(this,0,i,flags);
                break;

        }

        // The ID is the same on every call, so each new notification replaces the previous one.
        int notificationId = NOTIFICATION_CHANNEL_BG_ID.hashCode();

        if (!action.equals("link")) {

            // From API 26 a notification needs a registered channel. The channel is created just
            // before notify, and creating one with an existing ID again is allowed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel chan = new NotificationChannel(
                        getPackageName(),
                        "Playback Notification",
                        NotificationManager.IMPORTANCE_HIGH);

                NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(getApplicationContext(), getPackageName())
                        .setSmallIcon(R.drawable.im_cifan)
                        .setContentText(content)
                        .setAutoCancel(true)
                        .setContentIntent(pendingIntent)
                        .setPriority(NotificationCompat.PRIORITY_HIGH)
                        .setChannelId(getPackageName())
                        .setContentTitle(title);

                mNotifyManager.createNotificationChannel(chan);

                mNotifyManager.notify(notificationId, notificationBuilder.build());
            } else {

                // Below API 26 the builder's channel ID is ignored, and no priority is set, so the
                // default applies.
                NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(
                        getApplicationContext(), getPackageName())
                        .setSmallIcon(R.drawable.im_cifan)
                        .setContentTitle(title)
                        .setContentIntent(pendingIntent)
                        .setContentText(content)
                        .setAutoCancel(true);

                mNotifyManager.notify(notificationId, mBuilder.build());
            }

        }

    }

    @Override
    public void onNewToken(@NonNull String s) {
        super.onNewToken(s);
        // The token is only logged at error level and is not stored or sent anywhere.
        Log.e("From service - fcm",s);
    }
}
