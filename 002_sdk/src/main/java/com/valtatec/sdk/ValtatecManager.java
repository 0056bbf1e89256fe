package com.valtatec.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.RemoteException;
import android.util.Log;

import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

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
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Singleton SDK entry point. It binds to the AltBeacon service, receives region enter/exit and
 * ranging callbacks, and passes them to RegionInfo. It also runs the device/sync exchange with the
 * server.
 */
public class ValtatecManager implements ValtatecManagerInterface, BootstrapNotifier, RangeNotifier, BeaconConsumer {
    private final static String TAG = "ValtatecManager";
    private Context sContext;
    private final BeaconManager beaconMgr;
    BackgroundPowerSaver backgroundPowerSaver;
    private JSONObject curUser;
    private long lLastRefresh = 0;

    private static ValtatecManagerInterface client = null;  // reference to singleton instance

    /**
     * initialize() Create and initialize the Valtatec Manager, singleton instance
     * Returns the instance of the Valtatec Manager.
     * @param clientId the device ClientId for the new device.
     * @param clientSecret the device Client Secret for the new device.
     */
    public static ValtatecManagerInterface initialize(Context context, String clientId, String clientSecret) {
        // Only the first call creates an instance. Later calls return the existing client and
        // ignore the new context and credentials.
        if (client == null) {
            // Below API level 18 a no-op implementation is returned. It reports CAP_SDK_TOO_OLD
            // and returns null for the user and the context.
            if(Build.VERSION.SDK_INT >= 18) {
                Cos.logV(TAG, "valtaTec manager create instance");
                client = new ValtatecManager(context, clientId, clientSecret);
            } else {
                client = new ValtatecManagerInterface() {

                    @Override
                    public void attachUser(HashMap<String, String> userInfo) {

                    }

                    @Override
                    public void detachUser() {

                    }

                    @Override
                    public void setBetaServerMode() {

                    }

                    @Override
                    public void refresh() {

                    }

                    @Override
                    public void refreshSync() {

                    }

                    @Override
                    public JSONObject getCurrentUser() {
                        return null;
                    }

                    @Override
                    public VerifiedCapability verifyCapabilities() {
                        return VerifiedCapability.CAP_SDK_TOO_OLD;
                    }

                    @Override
                    public Context getContext() {
                        return null;
                    }
                };
            }
        }

        // force an early fetch of the advertising ID
        Cos.getAdvertisingIDAsync();

        return client;
    }

    /**
     * getSharedInstance Get a reference to the Valtatec Manager,
     * If the valtatec manager was not initialized it will return null otherwise the single instance is returned.
     */

    public static ValtatecManagerInterface getSharedInstance() {
        return client;
    }

    /**
     * Throws NullPointerException if initialize() has not been called yet. On API levels below 18
     * it returns null.
     */
    public static Context getAppContext() {
        return client.getContext();
    }

    public static JSONObject getCurUser() {
        JSONObject curuser = null;
        if (client != null) {
            curuser = client.getCurrentUser();
        }
        return curuser;
    }

    /**
     * The order matters. ApiClient and Settings are set up before bind(), because
     * onBeaconServiceConnect and the sync callbacks depend on them.
     */
    private ValtatecManager(Context context, String clientId, String clientSecret) {
        sContext = context;

        Log.w(TAG,"VALTATEC SDK: initializing version:1.4.0 client:"+clientId+" locale:"+Cos.getDeviceLocale());
        ApiClient.init(clientId, clientSecret, sContext);

        Settings.initSettings(context);

        //Enable more debug logging
        LogManager.setLogger( Loggers.verboseLogger() );
        LogManager.setVerboseLoggingEnabled( true );

        backgroundPowerSaver = new BackgroundPowerSaver(sContext); // make sure the power saver stays active.

        beaconMgr = BeaconManager.getInstanceForApplication(sContext);
        // The layout matches manufacturer data whose bytes 2-3 are 0215. It reads a 16-byte id at
        // 4-19, two 2-byte ids at 20-21 and 22-23, and power at 24. Regions built later use these
        // three identifiers.
        beaconMgr.getBeaconParsers().add(new BeaconParser().setBeaconLayout("m:2-3=0215,i:4-19,i:20-21,i:22-23,p:24-24,d:25-25"));
        // Binding is asynchronous. Scan settings and region monitoring are applied later, in
        // onBeaconServiceConnect.
        beaconMgr.bind(this);

    }

    public void attachUser(HashMap<String, String> userInfo) {
        curUser = new JSONObject(userInfo);
    }

    public void detachUser() {
        curUser = null;
    }

    /*
     * Call this to set the ValtaTec SDK in "beta server" mode
     * In this mode it will connect to the beta test server
     */
    public void setBetaServerMode() {
        // This sets a static flag, so it affects every later ApiClient call. It should be called
        // before the first refresh.
        ApiClient.bProduction = false;
    }

    @Override
    public void refresh() {
        this.refreshDeviceSync(true);
    }

    @Override
    public void refreshSync() {
        this.refreshDeviceSync(false);

    }

    @Override
    public JSONObject getCurrentUser() {
        return curUser;
    }

    @Override
    public Context getContext() {
        return sContext;
    }

    @Override
    public VerifiedCapability verifyCapabilities() {
        /*
        Let's check BLE availability
         */
        try {
            // checkAvailability returns false when Bluetooth is off. It throws a RuntimeException
            // when the device has no BLE, and that case is mapped to a separate result.
            if (!beaconMgr.checkAvailability()) {
                // Bluetooth must be off, let the caller know.
                return VerifiedCapability.CAP_BLUETOOTH_DISABLED;
            }
        }
        catch(RuntimeException e) {
            // Bluetooth low energy not supported, let the caller know.
            return VerifiedCapability.CAP_BLUETOOTH_LE_NOT_AVAILABLE;
        }

        return VerifiedCapability.CAP_OK;
    }

    public void onBeaconServiceConnect() {
        // Regions and triggers are loaded from storage first, so that attachRegions(null) below
        // has the stored definitions to work with.
        RegionInfo.initRegions(sContext);
        Triggers.initTriggers(sContext);

        Cos.logD(TAG,"onBeaconServiceConnect. Set Scanspeed Foreground: "+DEFAULT_FOREGROUND_SCAN_PERIOD+"/"+DEFAULT_FOREGROUND_BETWEEN_SCAN_PERIOD+""+
                " Background: "+DEFAULT_BACKGROUND_SCAN_PERIOD+"/"+DEFAULT_BACKGROUND_BETWEEN_SCAN_PERIOD );
        beaconMgr.setForegroundScanPeriod(DEFAULT_FOREGROUND_SCAN_PERIOD);
        beaconMgr.setForegroundBetweenScanPeriod(DEFAULT_FOREGROUND_BETWEEN_SCAN_PERIOD);
        beaconMgr.setBackgroundScanPeriod(DEFAULT_BACKGROUND_SCAN_PERIOD);
        beaconMgr.setBackgroundBetweenScanPeriod(DEFAULT_BACKGROUND_BETWEEN_SCAN_PERIOD);
        // The region exit period is 30000 ms. A region counts as exited only after 30 s without a
        // detection, which smooths over missed scans.
        BeaconManager.setRegionExitPeriod(30000);

        beaconMgr.setMonitorNotifier(this);
        beaconMgr.setRangeNotifier(this);

        // RegionInfo needs the manager before any region is attached. setRegionAttachment does
        // nothing while its manager is null.
        RegionInfo.serviceConnected(beaconMgr);
        RegionInfo.attachRegions(null);

        // Background mode is forced on only if the host app has not set a mode. An explicit choice
        // by the app is left alone.
        if(beaconMgr.isBackgroundModeUninitialized()) {
            Cos.log(TAG, "setbackgroundmode TRUE");
            beaconMgr.setBackgroundMode(true);
        }
    }

    public void unbindService(ServiceConnection serviceConnection) {
        sContext.getApplicationContext().unbindService(serviceConnection);
    }

    public boolean bindService(Intent intent, ServiceConnection serviceConnection, int mode) {
        return sContext.getApplicationContext().bindService(intent, serviceConnection, mode);
    }

    public Context getApplicationContext() {
        return sContext.getApplicationContext();
    }


    public static final long DEFAULT_FOREGROUND_SCAN_PERIOD = 1100l;
    public static final long DEFAULT_FOREGROUND_BETWEEN_SCAN_PERIOD = 0l;
    public static final long DEFAULT_BACKGROUND_SCAN_PERIOD = 3000l;
    public static final long DEFAULT_BACKGROUND_BETWEEN_SCAN_PERIOD = 10000l;

    public void didEnterRegion(Region region) {
        Cos.logD(TAG,"Got a didEnterRegion call from RegionBootstrap");
        try {
            // scan faster in the background while inside a region
            beaconMgr.setBackgroundScanPeriod(DEFAULT_FOREGROUND_SCAN_PERIOD);
            beaconMgr.setBackgroundBetweenScanPeriod(DEFAULT_FOREGROUND_BETWEEN_SCAN_PERIOD);

            RegionInfo.crossedRegion(region, true);
            beaconMgr.startRangingBeaconsInRegion(region);
            Cos.logD(TAG,"Enterregion id="+region.getUniqueId());
        } catch (RemoteException e) { Cos.logW(TAG, "Could not start ranging: " + e.getMessage()); }
    }

    public void didExitRegion(Region region) {
        Cos.log(TAG, "Got a didExitRegion call from RegionBootstrap");
        try {
            // back to the default background scan speed
            beaconMgr.setBackgroundScanPeriod(DEFAULT_BACKGROUND_SCAN_PERIOD);
            beaconMgr.setBackgroundBetweenScanPeriod(DEFAULT_BACKGROUND_BETWEEN_SCAN_PERIOD);

            RegionInfo.crossedRegion(region, false);
            beaconMgr.stopRangingBeaconsInRegion(region);
            Cos.logD(TAG,"ExitRegion id="+region.getUniqueId());
        } catch (RemoteException e) { Cos.logW(TAG, "Could not stop ranging: " + e.getMessage()); }
    }

    public void didRangeBeaconsInRegion(Collection<Beacon> beacons, Region region) {
        //The beacons collection contains all beacons found.
        //It can be used as feedback on the proximity.
        if (beacons.size() > 0) {
            for(Beacon beacon : beacons) {
                RegionInfo.beaconProxed(beacon);
            }
        }
    }

    public void didDetermineStateForRegion(int state, Region region) {
        if(state==0) {
            Cos.logD(TAG, "Determined OUTSIDE region:" + region.getUniqueId());
        } else {
            Cos.logD(TAG, "Determined INSIDE retion State:" + state + " for region:" + region.getUniqueId());
        }
    }

    /**
     * When useasync is true, ApiClient.post is used. Otherwise ApiClient.postsync is used. Both
     * send the stored syncver and the device info.
     */
    public void refreshDeviceSync(boolean useasync) {
        Cos.logD(TAG, "valtaTec refresh with force="+(0));

        // Flood guard. With the default of 6, a second call within 6 s of the previous one is
        // dropped; a stored value that is no integer counts as the default. The timestamp is set
        // before the request is sent, so a failed sync still blocks retries for that window.
        int refreshBlockTime=6;
        try { refreshBlockTime=Integer.parseInt(Settings.get("refreshtimo","6")); } catch (NumberFormatException e) {}
        if(Cos.unixtime()-lLastRefresh<refreshBlockTime) {
            Cos.logW(TAG, "valtaTec refresh skipped (flood) blocktime="+Integer.toString(refreshBlockTime)+"s lastsend="+Long.toString(Cos.unixtime()-lLastRefresh)+"s ago");
            return;
        }

        lLastRefresh=Cos.unixtime();

        String syncver = Settings.get("syncver","0");

        JSONObject args = new JSONObject();
        try {
            args.put("syncver", syncver);
        } catch (Exception E) {}

        JsonHttpResponseHandler resphandler = new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                try {
                    String result = (String) response.get("result");
                    if (result.equals("OK")) {
                        String syncversion = (String) response.get("version");

                        Cos.logW(TAG, "Valtatec sync OK, synced to version "+syncversion);

                        JSONArray ibeaconlist = response.getJSONArray("ibeaconlist");
                        RegionInfo.registerRegionsFromServer(ibeaconlist);
                        Cos.sendEventNotification("locationsupdate", null);

                        JSONArray ibeacons = response.getJSONArray("ibeacons");
                        RegionInfo.registerBeaconsFromServer(ibeacons);

                        JSONArray triggerlist = response.getJSONArray("triggerlist");
                        Triggers.registerTriggersFromServer(triggerlist);

                        if(response.has("settings")) {
                            registerSettingsFromServer(response.getJSONObject("settings"));
                        }
                        // Stored only once the lists are applied, so a reply that fails to parse
                        // above is asked for again by the next sync.
                        Settings.set("syncver", syncversion);
                    } else if (result.equals("SYN")) {
                        Cos.log(TAG, "Valtatec refreshed but already synced to version:"+syncver);
                    } else {
                        Cos.log(TAG, "Synced device with result:"+result);
                    }
                } catch(Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                Cos.logW(TAG, "Error calling valtaTec API, status:" + Integer.toString(statusCode));
            }
        };

        if(useasync)
            ApiClient.post("device/sync", args, Cos.getDeviceInfo(), resphandler);
        else
            ApiClient.postsync("device/sync", args, Cos.getDeviceInfo(), resphandler);
    }

    /**
     * Every server setting is stored as a string. This includes refreshtimo, so the server can
     * change the flood window. refreshDeviceSync takes a value that is not an integer as 6.
     */
    private void registerSettingsFromServer(JSONObject settings) {
        try {
            Iterator<String> ikey = settings.keys();
            while (ikey.hasNext())
            {
                String key = ikey.next();
                String val = settings.get(key).toString();
                Settings.set(key,val);
            }
        } catch(Exception e) {
            e.printStackTrace();
        }
    }
}
