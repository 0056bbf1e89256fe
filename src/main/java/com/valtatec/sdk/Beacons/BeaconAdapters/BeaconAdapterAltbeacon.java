/*
 * Bridges the AltBeacon library to a BeaconAdapterDelegate. init checks the Bluetooth adapter,
 * configures the shared BeaconManager and binds to its scan service. Once onBeaconServiceConnect
 * runs, the library calls the monitor and range methods here, which forward region crossings and
 * each ranged beacon to the delegate. Below API 26 the enter and exit callbacks also switch
 * background scan timing and start or stop ranging per region. Every callback reads the delegate
 * and beaconMgr fields, so init must run before the library can call back.
 */
package com.valtatec.sdk.Beacons.BeaconAdapters;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.RemoteException;

import com.valtatec.sdk.Base.Constants;
import com.valtatec.sdk.Base.Cos;
import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Base.Settings;
import com.valtatec.sdk.Beacons.ForegroundService;
import com.valtatec.sdk.Campaigns.Triggers;
import com.valtatec.sdk.Inject.Injector;

import java.util.Collection;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.altbeacon.beacon.Beacon;
import org.altbeacon.beacon.BeaconConsumer;
import org.altbeacon.beacon.BeaconManager;
import org.altbeacon.beacon.BeaconParser;
import org.altbeacon.beacon.RangeNotifier;
import org.altbeacon.beacon.Region;
import org.altbeacon.beacon.logging.LogManager;
import org.altbeacon.beacon.logging.Loggers;
import org.altbeacon.beacon.powersave.BackgroundPowerSaver;
import org.altbeacon.beacon.startup.BootstrapNotifier;

/**
 * One shared instance per injection component, so the BeaconManager binding and the delegate are
 * set up once.
 */
@Singleton
public class BeaconAdapterAltbeacon implements BeaconAdapter, BootstrapNotifier, RangeNotifier, BeaconConsumer {
    private static final String TAG = BeaconAdapterAltbeacon.class.getSimpleName();

    @Inject
    Cos cos;

    @Inject
    Logger log;

    @Inject
    Context app;

    @Inject
    Settings settings;

    @Inject
    Triggers triggers;

    /**
     * Both stay null when no valid Bluetooth adapter is found; in that case bind is never called,
     * so the service-connect callback has no binding to arrive through.
     */
    BackgroundPowerSaver backgroundPowerSaver = null;
    BeaconManager beaconMgr = null;

    /**
     * Set by init and read by every callback, so init has to run first.
     */
    BeaconAdapterDelegate delegate;

    @Inject
    public BeaconAdapterAltbeacon() {
        // Fills the @Inject fields from the shared component as soon as the object is built, so
        // they are usable even when it is created with new.
        Injector.getInstance ().getComponent ().inject (this);
    }

    @Override
    public void init(BeaconAdapterDelegate delegate) {
        this.delegate = delegate;
        // Triggers are initialised before the Bluetooth check, so they are ready whether or not
        // beacon scanning gets enabled.
        triggers.initTriggers();

        if (cos.hasValidBluetoothAdapter (app)) {
            log.i (TAG, "Bluetooth is valid. Enable beacons");
            // Silences the library's own logging so only this SDK's logger reports scan activity.
            LogManager.setLogger (Loggers.empty ());
            LogManager.setVerboseLoggingEnabled (false);

            // Keeping a reference keeps the power saver alive; the library uses it to switch
            // background mode as the app moves between foreground and background.
            backgroundPowerSaver = new BackgroundPowerSaver (app);
            beaconMgr = BeaconManager.getInstanceForApplication (app);

            BeaconManager.setDistanceModelUpdateUrl("https://raw.githubusercontent.com/AltBeacon/android-beacon-library/master/lib/src/main/resources/model-distance-calculations.json");
            // Registers an extra layout so the manager can parse this beacon frame format as well.
            beaconMgr.getBeaconParsers ().add (new BeaconParser ().setBeaconLayout ("m:2-3=0215,i:4-19,i:20-21,i:22-23,p:24-24,d:25-25"));

            // Any positive fgServiceSetting requests a foreground service; zero or a negative
            // value leaves the library's default scanning in place.
            if (settings.fgServiceSetting > 0) {
                // Foreground-service scanning is only set up on API 26 and newer; older versions
                // keep the default scanning.
                if (Build.VERSION.SDK_INT >= 26) {
                    log.i (TAG, "ForegroundService on 8+ Starting foregroundservice.");
                    beaconMgr.enableForegroundServiceScanning (ForegroundService.getServiceNotification (app, settings.fgServiceText), 456);
                    // Scheduled scan jobs are turned off because scanning now runs inside the
                    // foreground service.
                    beaconMgr.setEnableScheduledScanJobs (false);
                } else {
                    log.i (TAG, "ForegroundService on <8 IGNORING foregroundservice.");
                }
            }
            // bind starts the library's service connection; onBeaconServiceConnect is called
            // later, once that connection is up.
            beaconMgr.bind (this);
            // With persistence disabled, inside or outside state is not restored from an earlier
            // run, so each region's state is determined afresh.
            beaconMgr.setRegionStatePersistenceEnabled (false);
        } else {
            log.w (TAG, "VALTATEC SDK: No valid bluetooth adapter. Skip initialisation, valtaTec is disabled");
            beaconMgr = null;
            backgroundPowerSaver = null;
        }
    }

    /**
     * Runs once the bound scan service is ready. It applies the foreground scan timing and
     * registers this object for both monitoring and ranging callbacks. Only then does it hand the
     * manager to the delegate. Background mode is forced on only if nothing has set it yet, so a
     * mode already chosen, for example by the power saver, is kept.
     */
    public void onBeaconServiceConnect() {
        log.d (TAG, "Beacon service CONNECTED. Set Scanspeed Foreground: 1100/0 Background: 5000/80000");
        beaconMgr.setForegroundScanPeriod (Constants.AltBeacon.DEFAULT_FOREGROUND_SCAN_PERIOD);
        beaconMgr.setForegroundBetweenScanPeriod (Constants.AltBeacon.DEFAULT_FOREGROUND_BETWEEN_SCAN_PERIOD);
        // 30 seconds hard set exit period
        BeaconManager.setRegionExitPeriod (Constants.AltBeacon.INSIDE_EXPIRATION_MILLIS);
        beaconMgr.addMonitorNotifier (this);
        beaconMgr.addRangeNotifier (this);
        delegate.serviceConnected (beaconMgr);
        if (beaconMgr.isBackgroundModeUninitialized ()) {
            log.i (TAG, "setbackgroundmode TRUE");
            beaconMgr.setBackgroundMode (true);
        }
    }

    /**
     * Passes through to the application context, which a BeaconConsumer supplies so the library
     * can bind and unbind its service.
     */
    public void unbindService(ServiceConnection eventscan) {
        app.getApplicationContext ().unbindService (eventscan);
    }

    public boolean bindService(Intent intent, ServiceConnection eventscan, int arg2) {
        return app.getApplicationContext ().bindService (intent, eventscan, arg2);
    }

    /**
     * Returns the injected context itself rather than calling getApplicationContext on it.
     */
    public Context getApplicationContext() {
        return app;
    }

    @Override
    public void didEnterRegion(Region region) {
        log.d (TAG, "Got a didEnterRegion call from RegionBootstrap");
        try {
            // The delegate is told first, so a failure to start ranging loses no entry.
            delegate.crossedRegion (region, true);
            // Below API 26 the background scan timing is raised to the foreground values while
            // inside a region, so ranging reports beacons at the faster rate. On 26 and newer only
            // the delegate is told.
            if (Build.VERSION.SDK_INT < 26) {
                beaconMgr.setBackgroundScanPeriod (Constants.AltBeacon.DEFAULT_FOREGROUND_SCAN_PERIOD);
                beaconMgr.setBackgroundBetweenScanPeriod (Constants.AltBeacon.DEFAULT_FOREGROUND_BETWEEN_SCAN_PERIOD);
                // Range instantly
                beaconMgr.startRangingBeaconsInRegion (region);
            }
            log.d (TAG, "Enterregion id=" + region.getUniqueId ());
        } catch (RemoteException e) {
            log.e (TAG, "Could not start ranging in " + region.getUniqueId () + ": " + e.getMessage ());
        }
    }

    @Override
    public void didExitRegion(Region region) {
        log.d (TAG, "Got a didExitRegion call from RegionBootstrap");
        try {
            delegate.crossedRegion (region, false);
            // Mirror of the entry case: below API 26 the slower background timing is restored and
            // ranging for this region stops.
            if (Build.VERSION.SDK_INT < 26) {
                beaconMgr.setBackgroundScanPeriod (Constants.AltBeacon.DEFAULT_BACKGROUND_SCAN_PERIOD);
                beaconMgr.setBackgroundBetweenScanPeriod (Constants.AltBeacon.DEFAULT_BACKGROUND_BETWEEN_SCAN_PERIOD);
                beaconMgr.stopRangingBeaconsInRegion (region);
            }
            log.d (TAG, "ExitRegion id=" + region.getUniqueId ());
        } catch (RemoteException e) {
            log.e (TAG, "Could not stop ranging in " + region.getUniqueId () + ": " + e.getMessage ());
        }
    }

    /**
     * Called with a region's state after monitoring starts; 0 is the library's outside value and
     * any other value is handled as inside. Unlike the enter and exit callbacks, both branches
     * change scan timing and start or stop ranging on every API level. Example: state 1 for region
     * "r1" tells the delegate r1 was entered and starts ranging it.
     */
    @Override
    public void didDetermineStateForRegion(int state, Region region) {
        if (state == 0) {
            log.i (TAG, "Determined OUTSIDE region:" + region.getUniqueId ());
            try {
                delegate.crossedRegion (region, false);
                beaconMgr.setBackgroundScanPeriod (Constants.AltBeacon.DEFAULT_BACKGROUND_SCAN_PERIOD);
                beaconMgr.setBackgroundBetweenScanPeriod (Constants.AltBeacon.DEFAULT_BACKGROUND_BETWEEN_SCAN_PERIOD);
                beaconMgr.stopRangingBeaconsInRegion (region);
                log.d (TAG, "ExitRegion id=" + region.getUniqueId ());
            } catch (RemoteException e) {
                log.e (TAG, "Could not stop ranging in " + region.getUniqueId () + ": " + e.getMessage ());
            }
        } else {
            log.i (TAG, "Determined INSIDE region State:" + state + " for region:" + region.getUniqueId ());
            try {
                delegate.crossedRegion (region, true);
                beaconMgr.setBackgroundScanPeriod (Constants.AltBeacon.DEFAULT_FOREGROUND_SCAN_PERIOD);
                beaconMgr.setBackgroundBetweenScanPeriod (Constants.AltBeacon.DEFAULT_FOREGROUND_BETWEEN_SCAN_PERIOD);
                beaconMgr.startRangingBeaconsInRegion (region);
            } catch (RemoteException e) {
                log.e (TAG, "Could not start ranging in " + region.getUniqueId () + ": " + e.getMessage ());
            }
        }
    }

    /**
     * Each ranged beacon is passed to the delegate one at a time; an empty scan result produces no
     * calls.
     */
    @Override
    public void didRangeBeaconsInRegion(Collection<Beacon> beacons, Region region) {
        if (beacons.size () > 0) {
            log.i (TAG, "didRangeBeaconsInRegion: saw " + beacons.size () + " beacons");
            for (Beacon beacon : beacons) {
                delegate.beaconProxed (beacon);
            }
        }
    }
}
