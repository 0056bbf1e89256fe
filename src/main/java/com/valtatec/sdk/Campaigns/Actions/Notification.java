/*
 * Builds and posts a system notification from a campaign action whose text, sound and icon fields
 * are filled from JSON by Gson. show resolves the sound URI and the channel, assembles the
 * notification from the fallback getters, and attaches a broadcast PendingIntent carrying the
 * given notify id, so a tap is delivered as the GlobalBroadcasts notification action. The static
 * channel registry is shared by all instances: each distinct sound name maps to its own channel
 * id, created once per process on Android 8.0 and later. The injected context must be set before
 * show runs, which the constructor does through the Injector component.
 */
package com.valtatec.sdk.Campaigns.Actions;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.valtatec.sdk.Base.Constants.GlobalBroadcasts;
import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Inject.Injector;
import com.valtatec.sdk.R;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

public class Notification {
    private static final String TAG = Notification.class.getName();
    @Inject
    public Logger log;
    @Inject
    public Context context;

    @SerializedName("action")
    @Expose
    String action;

    @SerializedName("largetext")
    @Expose
    String largetext;

    @SerializedName("sound")
    @Expose
    String sound;

    @SerializedName("type")
    @Expose
    String pushType;

    @SerializedName("body")
    @Expose
    String body;

    @SerializedName("icon")
    @Expose
    String icon;

    @SerializedName("alert")
    @Expose
    String alert;

    /**
     * Injection constructor
     */
    @Inject
    public Notification() {
        // Fills the @Inject fields from the app component. show and both resource lookups
        // dereference context, so skipping this step makes them throw, and show would then only
        // print the exception.
        Injector.getInstance().getComponent().inject(this);
    }

    @Override
    public String toString() {
        return "Notification { action:" + this.action + " largetext:" + this.largetext +" sound:" + this.sound +  " type:" +this.pushType + " body:" + this.body + " icon:" + this.icon + " alert:" + alert  + "}";
    }


    // needs context!
    public void show(int notifyId) {
        try {
            final NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            Uri soundUri = getSoundUri();
            // On Android 8.0+ a channel's sound cannot be changed after creation, so the sound
            // name is part of the channel id. The raw sound name is passed, so the id stays per
            // name even when the resource lookup fell back to the default URI.
            String channelId = registerLocationNotificationChannel(context, soundUri, sound);
            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, channelId)
                    .setContentTitle(getTitle())
                    .setContentText(getText())
                    .setTicker(getAlert())
                    .setSmallIcon(getIconRes())
                    .setColor(getIconColor());

            // Below API 26 there are no channels, so the sound is set on the notification itself;
            // from 26 on, the channel's sound applies instead.
            if (Build.VERSION.SDK_INT < 26) {
                mBuilder.setSound(soundUri);
            }
            // The intent sets only an action and the id extra, with no component, so it reaches
            // any receiver registered for that action.
            Intent intent = new Intent();
            intent.setAction(GlobalBroadcasts.EVENT_ACTION_NOTIFICATION);
            intent.putExtra(GlobalBroadcasts.EVENT_ACTION_NOTIFICATION_EXTRADATA_ACTIONID, notifyId);

            // The request code comes from the current time cut to an int, which gives a distinct
            // PendingIntent per call. FLAG_CANCEL_CURRENT replaces any matching one, so each
            // notification carries its own "cosnot.id". Immutable, as Android 12+ requires a
            // mutability flag.
            PendingIntent pIntent = PendingIntent.getBroadcast(context, (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            mBuilder.setContentIntent(pIntent);

            // Removes the notification once it is tapped. A later notify with the same notifyId
            // replaces this notification instead of adding a second one.
            mBuilder.setAutoCancel(true);
            mNotificationManager.notify(notifyId, mBuilder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private static Boolean fCreated = false;
    private static final String NOTIFICATION_CHANNEL_ID = "resono_channel";
    /**
     * Channel ids registered in this process. It is null until the first registration and never
     * cleared, so each id is set up at most once per process.
     */
    private static Set<String> notificationChannelSet = null;

    /**
     * Returns "resono_channel." followed by the sound name, or "resono_channel.default" when sound
     * is null; e.g. sound "ping" gives "resono_channel.ping". Only on API 26+ is a high-importance
     * channel with lights, vibration and soundUri created; on older versions the id is just
     * recorded and returned for the builder.
     */
    public static String registerLocationNotificationChannel(Context context, Uri soundUri, String sound) {
        String channelId = NOTIFICATION_CHANNEL_ID + "." + ((sound == null) ? "default" : sound);
        if (notificationChannelSet == null) {
            notificationChannelSet = new HashSet<>();
        }
        if (!notificationChannelSet.contains(channelId)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                NotificationChannel mNotificationChannel = new NotificationChannel(channelId, "Location notifications", NotificationManager.IMPORTANCE_HIGH);
                mNotificationChannel.setDescription("Location notifications");
                mNotificationChannel.enableLights(true);
                mNotificationChannel.setLightColor(Color.RED);
                // No delay, then vibrate for 1000 ms.
                mNotificationChannel.setVibrationPattern(new long[]{0, 1000});
                mNotificationChannel.setSound(soundUri, null);
                mNotificationChannel.enableVibration(true);
                mNotificationManager.createNotificationChannel(mNotificationChannel);
            }
            notificationChannelSet.add(channelId);
        }
        return channelId;
    }

    /**
     * Ticker text is the alert field, else the title, so a missing alert falls back to body or
     * "empty".
     */
    private String getAlert() {
        return alert == null ? getTitle() : alert;
    }

    /**
     * The title comes from body; a missing body shows the literal text "empty".
     */
    private String getTitle() {
        return body == null ? "empty" : body;
    }

    /**
     * Gives an empty string instead of null when largetext is missing.
     */
    private String getText() {
        return largetext != null ? largetext : "";
    }

    /**
     * Starts from the device default notification sound and switches to a raw resource in the host
     * app's package only when sound names one. getIdentifier returns 0 for an unknown name, which
     * keeps the default; e.g. sound "chime" with a raw resource "chime" present gives an
     * android.resource URI built from the package name and that resource id.
     */
    private Uri getSoundUri() {
        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        if (sound != null) {
            try {
                int soundid = context.getResources().getIdentifier(sound, "raw", context.getPackageName());
                if (soundid > 0)
                    soundUri = Uri.parse("android.resource://" + context.getPackageName() + "/" + soundid);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return soundUri;
    }

    /**
     * The same lookup as getSoundUri but among drawables; a null or unknown icon name keeps
     * R.drawable.proximity.
     */
    private int getIconRes() {
        int iconRes = R.drawable.proximity;
        if (icon != null) {
            try {
                int iconPush = context.getResources().getIdentifier(icon, "drawable", context.getPackageName());
                if (iconPush > 0)
                    iconRes = iconPush;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return iconRes;
    }

    /**
     * A fixed accent colour, the same hex value ViewUrlActivity uses as its default closebar
     * background.
     */
    private int getIconColor() {
        return Color.parseColor("#adb6cb");

    }


}
