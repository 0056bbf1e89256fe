/*
 * Runs as WorkManager periodic work. During each run it asks the platform LocationManager for one
 * high-accuracy fix every 20 seconds for about nine minutes and hands each result to
 * GpsManager.setLastFixFromLocation. initializeMe schedules a named unique work, and the
 * constructor reads that name back from the work's tag for logging. doWork loops on the worker
 * thread while doLocation posts each request to the main thread, and the listener field links the
 * two.
 */
package com.valtatec.sdk.Gps;

import android.content.Context;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ListenableWorker;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.valtatec.sdk.Base.Cos;
import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Inject.Injector;
import com.valtatec.sdk.statsaccumulator.StatsAccumulateManager;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class GpsWorker extends Worker {
    private static final String TAG = GpsWorker.class.getSimpleName();
    /**
     * Nine minutes keeps each run under WorkManager's ten-minute limit on a worker's execution; at
     * 20 seconds per round that gives about 27 requests.
     */
    public static final int MINUTES_RUN=9;
    public static final int MILLISECONDS_WAIT=20000;

    /**
     * requestSingleUpdate with a null Looper registers on the calling thread's Looper, and the
     * worker thread has none, so requests are made from the main thread.
     */
    Handler mainHandler = new Handler(Looper.getMainLooper());

    private String name = "?";

    /**
     * The pending single-fix request. Each round replaces it and the end of the work drops it, so
     * rounds without a fix leave no listeners behind.
     */
    private volatile LocationListener listener;

    @Inject
    public StatsAccumulateManager statsAccumulateManager;
    @Inject
    public GpsManager gpsManager;
    @Inject
    public Context appContext;
    @Inject
    public Logger log;
    @Inject
    public Cos cos;


    public GpsWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context,params);
        Injector.getInstance().getComponent().inject(this);

        // 8 is the length of the nametag: prefix added in initializeMe; without such a tag the
        // name stays ?.
        for (String t : params.getTags()) {
            if (t.startsWith("nametag:")) {
                this.name = t.substring(8);
                break;
            }
        }
    }

    /**
     * Put it in the belly of WorkManager to run!
     * @param uniqueWorkName unique name of the periodic work, also stored in its tag
     * @param appContext context used to get the WorkManager
     * @param initialDelayInMinutes delay before the first run
     */
    public static void initializeMe(String uniqueWorkName, Context appContext, int initialDelayInMinutes) {
        // 15 minutes is the shortest repeat interval WorkManager allows for periodic work.
        PeriodicWorkRequest.Builder pwrBuilder =
                new PeriodicWorkRequest.Builder(GpsWorker.class,
                        15, TimeUnit.MINUTES)
                        .setInitialDelay(initialDelayInMinutes, java.util.concurrent.TimeUnit.MINUTES)
                        .addTag("nametag:"+uniqueWorkName);
        PeriodicWorkRequest myWork=pwrBuilder.build();
        // REPLACE cancels any work already queued under the same name, so calling start again
        // restarts the schedule instead of adding duplicates.
        WorkManager.getInstance(appContext).
                enqueueUniquePeriodicWork(uniqueWorkName, ExistingPeriodicWorkPolicy.REPLACE,myWork);
    }

    @Override
    public Result doWork() {
        try {
            log.d(TAG,"doWork "+name+" RUNNING"+cos.threadInfo());

            long timeStart = cos.unixtime();
            int cnt = 0;

            // Request a single location every MILLISECONDS_WAIT for MINUTES_RUN minutes
            while (cos.unixtime()-timeStart < MINUTES_RUN*60) {
                // Posting returns at once, so the sleep below sets the pace of the rounds; a fix
                // can arrive on the main thread at any point during it.
                doLocation();

                Thread.sleep(MILLISECONDS_WAIT);
                cnt++;
            }
            log.v(TAG,"doWork "+name+" READY "+cos.threadInfo());

        } catch (Exception ex) {
            log.e(TAG,"doWork "+name+" EXCEPTION "+cos.threadInfo());
            ex.printStackTrace();
        }
        // Runs on both the normal and the exception path and drops a request that never delivered
        // a fix, so it does not outlive the worker; success is returned either way.
        if (listener != null) ((LocationManager) appContext.getSystemService(Context.LOCATION_SERVICE)).removeUpdates(listener);
        return Result.success();
    }

    private void doLocation() {
        Runnable myRunnable = new Runnable() {
            @Override
            public void run() {
                try {
                    Criteria c = new Criteria();
                    c.setAccuracy(Criteria.ACCURACY_FINE);
                    c.setHorizontalAccuracy(Criteria.ACCURACY_HIGH);
                    c.setPowerRequirement(Criteria.POWER_HIGH);

                    //Just ONE update please
                    LocationManager lm = (LocationManager) appContext.getSystemService(Context.LOCATION_SERVICE);
                    // Removing the previous listener first keeps at most one single-fix request
                    // pending for each worker.
                    if (listener != null) lm.removeUpdates(listener);
                    // The field is assigned inside the call so the cleanup in doWork finds the
                    // latest request; doWork reads it from the worker thread, which is why the
                    // field is volatile.
                    lm.requestSingleUpdate(c, listener = new LocationListener() {
                        @Override
                        public void onLocationChanged(Location location) {
                            log.v(TAG,"GOT A LOCATION!"+cos.threadInfo());
                            gpsManager.setLastFixFromLocation(location,"SNG");
                        }

                        @Override
                        public void onStatusChanged(String s, int i, Bundle bundle) {
                        }

                        @Override
                        public void onProviderEnabled(String s) {
                        }

                        @Override
                        public void onProviderDisabled(String s) {
                        }
                    }, null);
                } catch (SecurityException se) {
                    // Raised when location permission is missing; this round is skipped and the
                    // loop keeps trying.
                    log.e(TAG,"doWork: Securutyexception");
                    se.printStackTrace();
                }
            }
        };
        mainHandler.post(myRunnable);
    }
}
