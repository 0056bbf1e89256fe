/*
 * Builds the ongoing notification a foreground service shows, first making sure a silent,
 * minimum-importance notification channel exists on Android O and later. A static flag skips the
 * channel setup after the first call, and the builder always uses that channel's fixed id.
 */
package com.valtatec.sdk.Beacons.BeaconAdapters;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.valtatec.sdk.R;

public class ForegroundService {
    private static final String TAG = ForegroundService.class.getName();

    public static Notification getServiceNotification(Context app, String title) {

        // The channel id is resolved first so that on Android O and later the channel is
        // registered before any notification is built for it.
        String channelId = ForegroundService.getMyNotificationChannel(app);

        @SuppressWarnings("deprecation")
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(app, channelId)
        .setContentTitle(title)
        .setSmallIcon(R.drawable.proximity2)
        .setOngoing(true);

        return notificationBuilder.build();
    }

    /**
     * Set after the first call even below Android O, where channels don't exist, so later calls
     * skip the version check too.
     */
    private static Boolean fCreated = false;

    private static String getMyNotificationChannel(Context context) {
        String channelId = "fgNotification";
        if (!fCreated) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationManager notificationManager =
                        (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                NotificationChannel notificationChannel =
                        new NotificationChannel(channelId, "Location notification",
                                NotificationManager.IMPORTANCE_MIN);

                notificationChannel.setDescription("Location notification");
                notificationChannel.enableLights(false);
                notificationChannel.enableVibration(false);
                // No sound, lights or vibration, together with IMPORTANCE_MIN, keeps this
                // persistent notification unobtrusive.
                notificationChannel.setSound(null, null);

                notificationManager.createNotificationChannel(notificationChannel);
            }
            fCreated = true;
        }

        return channelId;
    }
}
