/*
 * Turns platform locations into the SDK's current GPS state and passes each accepted fix on to
 * stats accumulation and hyperfences. Fixes enter through setLastFixFromLocation, both from the
 * GpsLocationUpdater built in the constructor and from GpsWorker rounds. Each fix then goes
 * through a significant-move check, a duplicate check, a staleness check and a best-fix check, in
 * that order. The last significant fix is saved in Settings as scaled integers, and
 * getLastKnownLocation reads it back when nothing newer is in memory. start and reboot turn
 * continuous updates on or off according to the fine-location permission, which is tracked in
 * hasPermission.
 */
package com.valtatec.sdk.Gps;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.valtatec.sdk.Base.Constants.LocalBroadcasts;
import com.valtatec.sdk.Base.Cos;
import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Base.Settings;
import com.valtatec.sdk.Gps.location.GpsFix;
import com.valtatec.sdk.Inject.Injector;
import com.valtatec.sdk.statsaccumulator.StatsAccumulateManager;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Keeps track of GPS location fixes and passes them on to stats and hyperfences.
 */
@Singleton
public class GpsManager {
    private static final String TAG = GpsManager.class.getName();

    @Inject
    Logger log;

    @Inject
    Context appContext;

    @Inject
    Settings settings;

    @Inject
    Cos cos;

    @Inject
    StatsAccumulateManager statsAccumulateManager;

    @Inject
    HyperfenceManager hyperfenceManager;


    public static final int MODE_NONE = 0;
    public static final int MODE_SIGNIFICANT = 1;
    public static final int MODE_ACTIVE = 2;
    public static final int MODE_ALL = 3;
    public int currentMode = MODE_NONE;
    // Below Android M the permission is granted at install.
    private boolean hasPermission = Build.VERSION.SDK_INT < Build.VERSION_CODES.M;

    /**
     * Holds the newest non-duplicate fix, even one that is later dropped as stale; it stays null
     * until the first fix or the first getLastKnownLocation call.
     */
    private GpsFix lastKnownLocation = null;
    /**
     * Replaced whenever it is not betterOrEqual to an incoming fix; it is kept in memory only.
     */
    private GpsFix lastBestKnownLocation = null;
    /**
     * Reference point for the 300-unit GpsFix.distance test; it is null at start, so the first fix
     * always counts as significant.
     */
    private GpsFix lastSignificantLocation = null;

    public GpsFix getLastKnownLocation() {
        // Falls back to the saved fix, undoing the scaling done in storeToSettings: a stored
        // lastLat of 52370216 becomes 52.370216.
        if (lastKnownLocation == null)
            lastKnownLocation = new GpsFix((double) settings.lastLat / 1000000, (double) settings.lastLng / 1000000, settings.lastAccuracy, settings.lastLatLngTime, "SIG");
        return lastKnownLocation;
    }


    private GpsLocationUpdater gpsLocationUpdater;

    @Inject
    public GpsManager() {
        super();
        // Fills the @Inject fields during construction, so an instance built with plain new is
        // usable; GpsManager_Factory then assigns them a second time.
        Injector.getInstance().getComponent().inject(this);
        // Fixes from the continuous updater go through the same pipeline as worker fixes and are
        // tagged SNG.
        gpsLocationUpdater = new GpsLocationUpdater() {
            @Override
            protected void onLocation(Location loc) {
                setLastFixFromLocation(loc, "SNG");
            }
        };
    }

    public void start() {
        // Refreshes hasPermission first; below Android M the call changes nothing and the initial
        // true stays.
        permissionsChanged();
        if (hasPermission) {
            gpsLocationUpdater.startLocationUpdates();
        } else
            log.w(TAG,"start: Not starting locationupdates: we have no PERMISSION");

        // Both periodic workers are scheduled even without permission, and their requests then
        // raise SecurityException, which GpsWorker logs; the 1 and 11 minute delays offset the two
        // nine-minute runs.
        GpsWorker.initializeMe("first",appContext,1);
        GpsWorker.initializeMe("second",appContext,11);

    }


    public void monitorSignificantChanges(boolean enable) {
        currentMode = MODE_ALL;
    }

    public void monitorPrecisionChanges(boolean enable) {
        currentMode = MODE_ALL;
    }

    public void setLastFixFromLocation(Location loc, String fixType) {
        try {
            GpsFix p = new GpsFix(loc, fixType);

            // A move of more than 300 GpsFix.distance units from the last significant fix, or the
            // very first fix, is broadcast and saved.
            if (lastSignificantLocation == null || lastSignificantLocation.distance(p) > 300) {
                // SIGNIFICANT change in location
                log.i(TAG,"SIGNIFICANT location change "+p.toString());
                // This relabels p itself, so every copy made below, including the one handed to
                // stats and hyperfences, also carries SIG.
                p.fixType="SIG";
                lastSignificantLocation = new GpsFix(p);
                Intent intent = new Intent(LocalBroadcasts.EVENT_GPSFIX);
                LocalBroadcastManager.getInstance(appContext).sendBroadcast(intent);
                // Saving here also moves settings.lastLatLngTime to this fix's timestamp, so a
                // significant fix always passes the staleness check below.
                storeToSettings(lastSignificantLocation);

            }



            if (lastKnownLocation!=null && p.equals(lastKnownLocation)) {
                log.v(TAG,"Ignored location FIX because equal to last");
                return;
            }

            log.i(TAG, "Location FIX: " + p.toString() + " prevLoc dist:" + p.distance(lastKnownLocation));
            // Stored before the staleness check, so a stale fix still becomes the last known
            // location but is not forwarded.
            lastKnownLocation = new GpsFix(p);

            // Example: with a stored time of 1000, a fix stamped 870 is below 880 and is ignored,
            // while a fix stamped 890 is kept.
            if (lastKnownLocation.timestamp < settings.lastLatLngTime-120) {
                // Skip fixes more than 2 minutes older than the stored one
                log.v(TAG,"Ignored location FIX because timestamp more than 2 minutes older than last");
                return;
            }

            // A tie keeps the older best, because betterOrEqual holds when the two fixes are
            // equal.
            if (lastBestKnownLocation==null || !lastBestKnownLocation.betterOrEqual(p)) {
                // NEW BESTKNOWN
                lastBestKnownLocation=new GpsFix(p);
                log.v(TAG,"GPS FIX better:"+lastBestKnownLocation.toString());
            } else log.v(TAG,"eventLocationFix: FIX is not better than our bestknownlocation..");

            // Add to accumulations
            statsAccumulateManager.addFix(lastKnownLocation);
            // And to hyperfences
            hyperfenceManager.newFix(lastKnownLocation);

        } catch (Exception ex) {
            // An exception at any step ends processing of this fix, and the steps already done
            // stay in effect.
            log.e(TAG,"setLastFixFromLocation: Exception"+ex.getMessage());
            ex.printStackTrace();
        }
    }

    /**
     * reboot has been called, so we possibly need to change things
     */
    public void reboot() {
        // Updates start or stop only when the permission has changed since the last check, so
        // repeated calls with the same permission do nothing.
        if (permissionsChanged()) {
            log.w(TAG, "reboot: Permissions changed so "+(hasPermission?"STARTING":"STOPPING")+" LocationUpdates");
            if (hasPermission)
                gpsLocationUpdater.startLocationUpdates();
            else gpsLocationUpdater.stopLocationUpdates();
        }
    }
    /**
     * Returns true only when ACCESS_FINE_LOCATION flipped since the last call. Below Android M it
     * always returns false, and hasPermission keeps its initial true.
     */
    private boolean permissionsChanged() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean hasPermissionNow = ActivityCompat.checkSelfPermission(appContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
            if (hasPermissionNow != hasPermission) {
                if (hasPermissionNow)
                    log.w(TAG,"We now have ACCESS_FINE_LOCATION");
                else  log.w(TAG,"We LOST ACCESS_FINE_LOCATION");
                hasPermission = hasPermissionNow;
                return true;
            }
        }
        return false;
    }

    public void getLocationFix() {
    }

    private void storeToSettings(GpsFix loc) {
        // Coordinates are stored as millionths of a degree, and the cast truncates toward zero:
        // -4.1234567 becomes -4123456. Accuracy loses its fraction the same way.
        settings.lastLng = (long) (loc.longitude * 1000000);
        settings.lastLat = (long) (loc.latitude * 1000000);
        settings.lastLatLngTime = loc.timestamp;
        settings.lastAccuracy = (long) loc.accuracy;
        settings.writeToDisk();
    }

}
