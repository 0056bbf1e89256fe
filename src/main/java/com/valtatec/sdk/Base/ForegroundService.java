/*
 * Keeps the app in the foreground with a silent ongoing notification and can stop itself after a
 * delay. Callers use the static startForegroundService, which sends the start action with a delay
 * in seconds and a title, and stopForegroundService. Both do nothing below API 26. onStartCommand
 * posts the notification on a lazily created channel and arms a static Timer. The stop action and
 * onDestroy both cancel that timer through killTimer, and startTimer replaces any earlier one.
 */
package com.valtatec.sdk.Base;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.valtatec.sdk.R;

import java.util.Timer;
import java.util.TimerTask;

public class ForegroundService extends Service {
    private static final String TAG = "ForegroundService";

    public ForegroundService() {
    }

    @Override
    public void onCreate() {
        super.onCreate();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i(TAG,"In onDestroy");
        // Cancels a pending autokill so it cannot call stopSelf after the service is gone. This is
        // also where the timer is cleared after stopService.
        killTimer();
    }

    /**
     * Static, so one timer is shared by every instance in the process. It is null until a
     * countdown starts and again after killTimer.
     */
    private static Timer timer=null;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A sticky restart after the process was killed brings a null intent, which does nothing.
        String action = intent == null ? null : intent.getAction();
        if (Constants.ForegroundServiceConstants.STARTFOREGROUND_ACTION.equals(action)) {
            Log.i(TAG ,"Received Start Foreground Intent");
            String title = intent.getStringExtra("description");
            if (title==null) title="";
            // The channel must exist before the notification is built, because on API 26 and above
            // a notification needs a registered channel id.
            String channel = ForegroundService.getMyNotificationChannel(this.getApplicationContext());
            Notification notification =
                    new NotificationCompat.Builder(this, channel)
                    .setContentTitle(title)
                    .setTicker(title)
                    .setSmallIcon(R.drawable.proximity)
                    .setOngoing(true).build();
            // Android requires a service started through startForegroundService to call
            // startForeground soon, so this comes before the timer setup.
            startForeground(Constants.ForegroundServiceConstants.FOREGROUND_SERVICE,
                    notification);

            // start a death timer
            long delay=intent.getLongExtra("delay",0);
            // A missing delay extra reads as 0. Zero or a negative value leaves the service
            // running until it is stopped.
            if (delay>0) {
                Log.w(TAG,"Autokill after "+delay+"s");
                startTimer(delay);
            } else {
                Log.w(TAG,"No delay.. no autokill");
            }

        } else if (Constants.ForegroundServiceConstants.STOPFOREGROUND_ACTION.equals(action)) {
            Log.w(TAG ,"Received Stop Foreground Intent");
            killTimer();
            stopForeground(true);
            stopSelf();
        }
        // START_STICKY is returned for every action, including stop and unknown ones. After a
        // restart, the null intent matches neither branch.
        return START_STICKY;
    }

    private void killTimer() {
        if (timer!=null) {
            Log.w(TAG, "Killing old timer");
            try {
                // cancel followed by purge drops any queued task. Setting the field to null
                // afterwards tells later calls that no countdown is pending.
                timer.cancel();
                timer.purge();
                timer = null;
            } catch (Exception exc) {
            }
        }
    }

    private void startTimer(long delay) {
        // Cancels any earlier countdown, so a second start action restarts the wait instead of
        // adding a second timer.
        killTimer();
        timer = new Timer();
        // The delay is in seconds: a delay of 90 schedules the task 90 × 1000 = 90000 ms later, on
        // the Timer's own thread.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                Log.w(TAG ,"Received Stop Foreground Intent");
                // Stops the service without clearing the timer field. onDestroy then cancels and
                // clears it through killTimer.
                stopForeground(true);
                stopSelf();
            }
        }, delay*1000);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Used only in case of bound services.
        return null;
    }

    /**
     * description becomes the notification title, and delay is the autokill time in seconds. Below
     * API 26 no service is started.
     */
    public static void startForegroundService(Context context,long delay,String description) {
        if (Build.VERSION.SDK_INT>=26) {
            Intent intent = new Intent(context, ForegroundService.class);
            intent.setAction(Constants.ForegroundServiceConstants.STARTFOREGROUND_ACTION);
            intent.putExtra("delay", delay);
            intent.putExtra("description", description);
            context.startForegroundService(intent);
        }
    }

    public static void stopForegroundService(Context context) {
        if (Build.VERSION.SDK_INT>=26) {
            Intent intent = new Intent(context, ForegroundService.class);
            intent.setAction(Constants.ForegroundServiceConstants.STOPFOREGROUND_ACTION);
            // Stopped, not started with the stop action: a service started by
            // startForegroundService must call startForeground, which a stop request never does.
            // onDestroy cancels the autokill timer.
            context.stopService(intent);
        }
    }

    /**
     * Process-wide flag, so the channel is registered at most once per process.
     */
    private static Boolean fCreated = false;
    private static String getMyNotificationChannel(Context context) {
        String chan_id = Constants.ForegroundServiceConstants.CHANNEL_ID;
        if (!fCreated) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationManager mNotificationManager =
                    (NotificationManager) context.getSystemService(
                            Context.NOTIFICATION_SERVICE);
                // IMPORTANCE_MIN together with lights, vibration and sound turned off keeps the
                // ongoing notification silent.
                NotificationChannel mChannel = new NotificationChannel(chan_id, "Active locations",
                    NotificationManager.IMPORTANCE_MIN);
                // Configure the notification channel.
                mChannel.setDescription("Active Locations");
                mChannel.enableLights(false);
                mChannel.enableVibration(false);
                mChannel.setSound(null, null);
                mNotificationManager.createNotificationChannel(mChannel);
            }
            // Set even below API O, where no channel is created and only the id is returned.
            fCreated = true;
        }
        return chan_id;
    }
}
