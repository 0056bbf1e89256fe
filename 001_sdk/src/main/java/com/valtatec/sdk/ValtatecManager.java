package com.valtatec.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.RemoteException;
import android.util.Log;

import com.loopj.android.http.JsonHttpResponseHandler;

import java.util.Collection;
import java.util.HashMap;

import org.altbeacon.beacon.Beacon;
import org.altbeacon.beacon.BeaconConsumer;
import org.altbeacon.beacon.BeaconManager;
import org.altbeacon.beacon.BeaconParser;
import org.altbeacon.beacon.MonitorNotifier;
import org.altbeacon.beacon.RangeNotifier;
import org.altbeacon.beacon.Region;
import org.altbeacon.beacon.logging.LogManager;
import org.altbeacon.beacon.logging.Loggers;
import org.altbeacon.beacon.powersave.BackgroundPowerSaver;
import org.altbeacon.beacon.service.MonitorState;
import org.altbeacon.beacon.startup.BootstrapNotifier;
import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONObject;

public class ValtatecManager implements ValtatecManagerInterface, BootstrapNotifier,
        RangeNotifier, BeaconConsumer {
    //--------------------------------------------------------------
    // public static ValtatecManagerInterface
    //--------------------------------------------------------------
    public static ValtatecManagerInterface initialize(Context context,
                                                      String dApplicationKey, String dClientSecret) {
        // Below API 18 a no-op stub is returned, so callers never get null and verifyCapabilities
        // reports CAP_SDK_TOO_OLD. The stub is rebuilt on every call.
        if (Build.VERSION.SDK_INT >= 18) {
            // Only the first call at API 18 and above builds the manager; later calls keep the
            // first key, secret and context and ignore the new ones.
            if (client == null) {
                Cos.logV(TAG, "valtaTec manager create instance");
                client = new ValtatecManager(context, dApplicationKey, dClientSecret);
            }
        } else {
            client = new ValtatecManagerInterface() {
                public void attachUser(HashMap<String, String> user) {}

                @Override
                public void detachUser() {}

                @Override
                public void refresh() {}

                public JSONObject getCurrentUser() { return null; }
                public Context getContext() { return null; }
                public VerifiedCapability verifyCapabilities() {
                    return VerifiedCapability.CAP_SDK_TOO_OLD; }
            };
        }

        // Runs on every initialize call, for old and new SDK levels alike.
        Cos.getAdvertisingIDAsync();
        return client;
    }

    /**
     * Returns null until initialize has run.
     */
    public static ValtatecManagerInterface getSharedInstance() { return client; }
    public static Context getAppContext() {
        // Throws NullPointerException if initialize has not run yet; on the old-SDK stub it
        // returns null.
        return client.getContext(); }
    public static JSONObject getCurUser() {
        return client != null ? client.getCurrentUser() : null; }


    //--------------------------------------------------------------
    // private fields
    //--------------------------------------------------------------
    private static final String TAG = "ValtatecManager";
    private static ValtatecManagerInterface client = null;
    private final BeaconManager beaconMgr;
    private Context sContext;
    private JSONObject dCurUser;
    /**
     * Unix seconds of the last sync that was sent; 0 lets the first refresh through.
     */
    private long lLastRefresh = 0;
    BackgroundPowerSaver backgroundPowerSaver;

    /**
     * Scan timings are in milliseconds. The foreground values are also used for background
     * scanning while inside a region.
     */
    public static final long DEFAULT_FOREGROUND_SCAN_PERIOD = 1100;
    public static final long DEFAULT_FOREGROUND_BETWEEN_SCAN_PERIOD = 0;
    public static final long DEFAULT_BACKGROUND_SCAN_PERIOD = 3000;
    public static final long DEFAULT_BACKGROUND_BETWEEN_SCAN_PERIOD = 10000;

    /**
     * Private so the static client stays the single instance at API 18 and above.
     */
    private ValtatecManager(Context context, String dApplicationKey, String dClientSecret) {
        sContext = context;

        Log.w(TAG, "VALTATEC SDK: initializing version:1.3.4" +
                " client:" + dApplicationKey +
                " locale:" + Cos.getDeviceLocale());

        // Initialize everything in the correct order
        ApiClient.init(dApplicationKey, dClientSecret, sContext);
        Settings.initSettings(context);

        LogManager.setLogger(Loggers.verboseLogger());
        LogManager.setVerboseLoggingEnabled(true);

        backgroundPowerSaver = new BackgroundPowerSaver(sContext);
        beaconMgr = BeaconManager.getInstanceForApplication(sContext);
        // This layout matches the iBeacon frame: UUID in bytes 4 to 19, then major and minor in
        // two bytes each, then a one-byte power field.
        beaconMgr
                .getBeaconParsers()
                .add(
                        new BeaconParser().setBeaconLayout(
                                "m:2-3=0215,i:4-19,i:20-21,i:22-23,p:24-24,d:25-25"));
        // bind is asynchronous, so beacon setup continues in onBeaconServiceConnect.
        beaconMgr.bind(this);
    }

    public VerifiedCapability verifyCapabilities() {
        // checkAvailability throws on hardware without Bluetooth LE; that is reported apart from
        // Bluetooth being switched off.
        try {
            if (!beaconMgr.checkAvailability()) {
                return VerifiedCapability.CAP_BLUETOOTH_DISABLED;
            }
        } catch (RuntimeException e) {
            return VerifiedCapability.CAP_BLUETOOTH_LE_NOT_AVAILABLE;
        }
        return VerifiedCapability.CAP_OK;
    }

    public void onBeaconServiceConnect() {
        // Regions must be loaded from storage before attachRegions(null) below, which falls back
        // to the stored definitions.
        RegionInfo.initRegions(sContext);
        Triggers.initTriggers(sContext);

        Cos.logD(TAG, "onBeaconServiceConnect. Set Scanspeed Foreground: "+DEFAULT_FOREGROUND_SCAN_PERIOD+"/"+DEFAULT_FOREGROUND_BETWEEN_SCAN_PERIOD+" Background: "+DEFAULT_BACKGROUND_SCAN_PERIOD+"/"+DEFAULT_BACKGROUND_BETWEEN_SCAN_PERIOD);

        beaconMgr.setForegroundScanPeriod(DEFAULT_FOREGROUND_SCAN_PERIOD); //1.1sec
        beaconMgr.setForegroundBetweenScanPeriod(DEFAULT_FOREGROUND_BETWEEN_SCAN_PERIOD); //default=0
        beaconMgr.setBackgroundScanPeriod(DEFAULT_BACKGROUND_SCAN_PERIOD);
        beaconMgr.setBackgroundBetweenScanPeriod(DEFAULT_BACKGROUND_BETWEEN_SCAN_PERIOD);

        // This is a static field shared by every monitor in the process. A region counts as exited
        // after 30 s with no beacon sighting.
        MonitorState.INSIDE_EXPIRATION_MILLIS = 30000; // 30 seconds = 30000 millis.
        beaconMgr.setMonitorNotifier(this);
        beaconMgr.setRangeNotifier(this);

        RegionInfo.serviceConnected(beaconMgr);
        // Passing null attaches every stored region definition.
        RegionInfo.attachRegions(null);

        // Only sets the mode when the app has not set it yet, so a foreground state the app chose
        // is kept.
        if (beaconMgr.isBackgroundModeUninitialized()) {
            Cos.log(TAG, "setbackgroundmode TRUE");
            beaconMgr.setBackgroundMode(true);
        }
    }

    // implementation of BeaconConsumer interface
    public void unbindService(ServiceConnection serviceConection) {
        sContext.getApplicationContext().unbindService(serviceConection);
    }
    public boolean bindService(Intent intent, ServiceConnection serviceConnection, int i) {
        return sContext.getApplicationContext().bindService(intent, serviceConnection, i);
    }
    public Context getApplicationContext() {
        return sContext.getApplicationContext();
    }


    //--------------------------------------------------------------
    // MonitorNotifier interface implementation
    //--------------------------------------------------------------
    public void didEnterRegion(Region region) {
        Cos.logD(TAG, "Got a didEnterRegion call from RegionBootstrap");
        try {
            // Inside a region the background scan speeds up to the foreground timing, so ranging
            // gets quick proximity updates.
            beaconMgr.setBackgroundScanPeriod(DEFAULT_FOREGROUND_SCAN_PERIOD); //1.1sec
            beaconMgr.setBackgroundBetweenScanPeriod(DEFAULT_FOREGROUND_BETWEEN_SCAN_PERIOD); //default=0
            beaconMgr.startRangingBeaconsInRegion(region);
            RegionInfo.crossedRegion(region, true);
            Cos.logD(TAG, "Enterregion id="+region.getUniqueId());
        } catch (RemoteException e) { }
    }

    public void didExitRegion(Region region) {
        Cos.log(TAG, "Got a didExitRegion call from RegionBootstrap");
        try {
            // Leaving a region puts the slow background timing back.
            beaconMgr.setBackgroundScanPeriod(DEFAULT_BACKGROUND_SCAN_PERIOD);
            beaconMgr.setBackgroundBetweenScanPeriod(DEFAULT_BACKGROUND_BETWEEN_SCAN_PERIOD);
            beaconMgr.stopRangingBeaconsInRegion(region);
            RegionInfo.crossedRegion(region, false);
            Cos.logD(TAG, "ExitRegion id="+region.getUniqueId());
        } catch (RemoteException e) { }
    }

    public void didRangeBeaconsInRegion(Collection<Beacon> beacons, Region region) {
        if (beacons.size() > 0) {
            for (Beacon beacon : beacons) {
                RegionInfo.beaconProxed(beacon);
            }
        }
    }

    /**
     * Only logs; region membership changes only through didEnterRegion and didExitRegion.
     */
    public void didDetermineStateForRegion(int state, Region region) {
        if ( state == MonitorNotifier.OUTSIDE) {
            Cos.logD(TAG, "Determined OUTSIDE region:"+region.getUniqueId());
        } else {
            Cos.logD(TAG, "Determined INSIDE retion State:"+state+" for region:"+region.getUniqueId());
        }
    }

    //--------------------------------------------------------------
    // ValtatecManagerInterface methods
    //--------------------------------------------------------------
    public void attachUser(HashMap<String, String> userInfo) {
        // Replaces any earlier user; the values are copied into a new JSON object.
        dCurUser = new JSONObject(userInfo);
    }
    public void detachUser() {
        dCurUser = null;
    }
    public void refresh() {
        refreshDeviceSync();
    }
    public JSONObject getCurrentUser() {
        return dCurUser;
    }
    public Context getContext() {
        return sContext;
    }

    private void refreshDeviceSync() {
        Cos.logD(TAG, "valtaTec refresh with force=" + 0);
        // Throttled to one sync per 60 seconds. Calls inside that window are dropped, not queued.
        if (Cos.unixtime() - lLastRefresh < 60) {
            Cos.log(TAG, "valtaTec refresh skipped (flood)");
            return;
        }

        // The timestamp is set before the request, so a failed sync also blocks retries for 60 s.
        lLastRefresh = Cos.unixtime();
        final String syncver = Settings.get("syncver", "0");
        JSONObject args = new JSONObject();
        try {
            args.put("syncver", syncver);
        } catch (Exception E) { }

        ApiClient.post("device/sync", args, Cos.getDeviceInfo(), new JsonHttpResponseHandler() {
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                try {
                    // A result other than OK or SYN changes no state. A missing key or a
                    // non-string value throws and is caught below.
                    String result = (String)response.get("result");
                    if (result.equals("OK")) {
                        String syncversion = (String)response.get("version");
                        Cos.log(TAG, "Valtatec refresh OK, synced to version "+syncversion);
                        // The new version is stored before the lists are parsed. If a list is
                        // missing, the rest are skipped, but the next sync still reports this
                        // version.
                        Settings.set("syncver", syncversion);

                        JSONArray ibeaconlist = response.getJSONArray("ibeaconlist");
                        // This has to run before inbRegionDefinitions is replaced, because
                        // updateRegions compares old and new definitions.
                        RegionInfo.registerRegionsFromServer(ibeaconlist);
                        Cos.sendEventNotification("locationsupdate", null);

                        JSONArray ibeacons = response.getJSONArray("ibeacons");
                        RegionInfo.registerBeaconsFromServer(ibeacons);

                        JSONArray triggerlist = response.getJSONArray("triggerlist");
                        Triggers.registerTriggersFromServer(triggerlist);
                    } else if (result.equals("SYN")) {
                        Cos.log(TAG, "Valtatec refreshed but already synced to version:"+syncver);
                    } else {
                        Cos.log(TAG, "Synced device with result:"+result);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                Cos.logW(TAG, "Error calling valtaTec API, status:"+Integer.toString(statusCode));
            }
        });
    }
}
