/*
 * Builds the ongoing notification for a foreground service, titled with the given string. On API
 * 26 and later a notification needs a channel, so getMyNotificationChannel creates a silent,
 * minimum-importance channel and returns its fixed id; the static fCreated flag means the channel
 * is created at most once per process.
 */
package com.valtatec.sdk.Beacons;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.valtatec.sdk.R;

public class ForegroundService {
    private static final String TAG = ForegroundService.class.getName();

    public static Notification getServiceNotification(Context app, String activityToBeOpened) {

        final String CHANNEL_ID = getMyNotificationChannel(app);
        // setOngoing(true) keeps the notification from being swiped away; activityToBeOpened is
        // used only as the title, and no intent is attached.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(app, CHANNEL_ID)
                .setContentTitle(activityToBeOpened)
                .setSmallIcon(R.drawable.proximity2)
                .setOngoing(true);
        return notificationBuilder.build();
    }

    /**
     * Static, so it holds for the life of the process; it is set to true even below API 26, where
     * no channel is made.
     */
    private static Boolean fCreated = false;              // create the channel only the first time...
    private static String getMyNotificationChannel(Context context) {
        // generate a channel id if necessary...
        String CHANNEL_ID = "fgNotification";
        if (!fCreated) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {  // oreo & higher
                NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, "Location notification", NotificationManager.IMPORTANCE_MIN);
                notificationChannel.setDescription("Location notification");
                notificationChannel.enableLights(false);
                notificationChannel.enableVibration(false);
                notificationChannel.setSound(null,null);
                notificationManager.createNotificationChannel(notificationChannel);
            }
            fCreated = true;
        }

        return CHANNEL_ID;
    }
}
