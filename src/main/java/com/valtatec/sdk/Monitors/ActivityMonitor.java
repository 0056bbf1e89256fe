/*
 * Counts how many of the app's activities are currently started and how many are resumed, using
 * lifecycle callbacks registered on the Application when the constructor runs. The callbacks
 * update both counters. appForegroundMode and appIsBackground only read them. A local broadcast
 * goes out when the started count leaves zero and again when it drops back to zero, so listeners
 * hear about whole-app foreground and background changes rather than about single activities. The
 * context passed in must be the Application itself for any of this to work.
 */
package com.valtatec.sdk.Monitors;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.valtatec.sdk.Base.Constants.LocalBroadcasts;
import com.valtatec.sdk.Base.Logger.Logger;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ActivityMonitor {
    private static final String TAG = ActivityMonitor.class.getName();
    @Inject
    Logger log;

    @Inject
    Context appContext;

    //the number of app "starts" that are open. App is background if this is 0
    private int 	startstopcount = 0;

    //the number of activities that are resumed. App is foreground if this is >0
    private int resumecount = 0;

    @Inject
    public ActivityMonitor(Logger log, Context appContext) {
        this.log = log;
        this.appContext = appContext;
        // If appContext is not an Application, the cast throws and the trace is printed. No
        // callbacks are then registered, so both counters stay 0 and the app always reads as
        // background.
        try {
            ((Application) appContext).registerActivityLifecycleCallbacks(lifecycleCallbacks);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Field initializers run before the constructor body, so this object already exists when the
     * constructor registers it.
     */
    private final Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        // Called when the activity is first created.
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        public void onActivityResumed(Activity activity) {
            resumecount++;
        }

        public void onActivityPaused(Activity activity) {
            resumecount--;
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity,
                                                Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }

        @Override
        public void onActivityStarted(Activity activity) {
            log.w(TAG, ">>>>>> onActivityStarted (" + activity.getTitle() + ") " + activity.toString());
            // The broadcast goes out only on the 0 to 1 step. Android starts the next activity
            // before it stops the previous one, so moving between screens takes the count 1, 2, 1
            // without a broadcast.
            if (startstopcount == 0) {
                Intent intent = new Intent(LocalBroadcasts.EVENT_ACTIVITY_STARTED);
                LocalBroadcastManager.getInstance(appContext).sendBroadcast(intent);
            }

            startstopcount++;

        }

        @Override
        public void onActivityStopped(Activity activity) {
            log.w(TAG, "<<<<<< onActivityStopped (" + activity.getTitle() + ") " + activity.toString());
            // The count is checked before it is decremented, so this fires when the last started
            // activity stops and the count goes from 1 to 0.
            if (startstopcount == 1) {
                Intent intent = new Intent(LocalBroadcasts.EVENT_ACTIVITY_STOPPED);
                LocalBroadcastManager.getInstance(appContext).sendBroadcast(intent);
            }

            startstopcount--;

        }


    };

    /**
     * Resumed takes priority. For example, resumecount 0 and startstopcount 1 (visible but paused)
     * gives "I", and both at 0 gives "B".
     */
    public String appForegroundMode() {
        boolean isforg = (resumecount>0);
        if (isforg) return "A"; //active
        return (startstopcount>0) ? "I" : "B"; //inactive : background
    }

    public boolean appIsBackground() {
        return (startstopcount == 0);
    }


}
