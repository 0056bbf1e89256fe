package com.valtatec.sdk;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import com.valtatec.sdk.Api.EventMessenger;
import com.valtatec.sdk.Base.Config;
import com.valtatec.sdk.Base.Constants;
import com.valtatec.sdk.Base.Cos;
import com.valtatec.sdk.Base.DeviceInfo;
import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Base.Settings;
import com.valtatec.sdk.Base.VerifiedCapability;
import com.valtatec.sdk.Beacons.LocationManager;
import com.valtatec.sdk.Custom.CustomEventManager;
import com.valtatec.sdk.Custom.EventType;
import com.valtatec.sdk.Gps.FenceManager;
import com.valtatec.sdk.Gps.GpsManager;
import com.valtatec.sdk.Gps.HyperfenceManager;
import com.valtatec.sdk.Inject.Injector;
import com.valtatec.sdk.Monitors.ActivityMonitor;
import com.valtatec.sdk.Monitors.BluetoothManager;
import com.valtatec.sdk.User.UserPropertyAdapter;
import com.valtatec.sdk.User.UserPropertyService;
import com.valtatec.sdk.statsaccumulator.OffloadWorker;
import com.valtatec.sdk.statsaccumulator.StatsAccumulateManager;

import javax.inject.Inject;

/**
 * The SDK's manager. The host app starts it from its Application.onCreate, with
 * ValtatecManager.initialize(context, clientId, secret) or
 * new ValtatecManager().setContext(..).setCredentials(..).start().
 */
public class ValtatecManager implements ValtatecManagerInterface {
    //--------------------------------------------------------------
    // public static ValtatecManagerInterface
    //--------------------------------------------------------------
    public static ValtatecManagerInterface initialize(Context context,
                                                      String dApplicationKey, String dClientSecret) {
        // Below API 18 an inert manager is returned, so callers never get null and
        // verifyCapabilities reports CAP_SDK_TOO_OLD. The stub is rebuilt on every call.
        if (Build.VERSION.SDK_INT >= 18) {
            // Only the first call at API 18 and above builds the manager; later calls keep the
            // first key, secret and context and ignore the new ones.
            if (client == null) {
                Cos.logV(TAG, "valtaTec manager create instance");
                new ValtatecManager().setContext(context).setCredentials(dApplicationKey, dClientSecret).start();
            }
        } else {
            client = new ValtatecManagerOldSdk();
        }

        // Runs on every initialize call, for old and new SDK levels alike.
        Cos.getAdvertisingIDAsync();
        return client;
    }

    /**
     * Returns null until initialize or start has run.
     */
    public static ValtatecManagerInterface getSharedInstance() { return client; }
    public static Context getAppContext() {
        // Throws NullPointerException if the SDK has not started yet; on the old-SDK stub it
        // returns null.
        return client.getContext(); }


    //--------------------------------------------------------------
    // private fields
    //--------------------------------------------------------------
    private static final String TAG = "ValtatecManager";
    private static ValtatecManagerInterface client = null;
    private Context sContext;
    private String clientId = "";
    private String clientSecret = "";
    private Boolean fgService = null;
    private String fgServiceText;

    @Inject
    Logger log;
    @Inject
    Settings settings;
    @Inject
    Cos cos;
    @Inject
    LocationManager locationManager;
    @Inject
    DeviceInfo deviceInfo;
    @Inject
    UserPropertyAdapter userInfo;
    @Inject
    FenceManager fenceManager;
    @Inject
    HyperfenceManager hyperfenceManager;
    @Inject
    StatsAccumulateManager statsAccumulateManager;
    @Inject
    CustomEventManager customEventManager;
    @Inject
    BluetoothManager bluetoothManager;
    @Inject
    ActivityMonitor activityMonitor;
    @Inject
    EventMessenger eventMessenger;
    @Inject
    GpsManager gpsManager;

    @Override
    public ValtatecManagerInterface setCredentials(String clientName, String appSecret) {
        clientId = clientName;
        clientSecret = appSecret;
        return this;
    }

    @Override
    public ValtatecManagerInterface setContext(Context context) {
        sContext = context;
        return this;
    }

    /**
     * Builds the object graph and starts every part, in the correct order.
     */
    @Override
    public ValtatecManagerInterface start() {
        client = this;
        Log.w(TAG, "VALTATEC SDK: initializing version:" + Constants.INB_ENV + " client:" + clientId);
        Config.clientId = clientId;
        Config.clientSecret = clientSecret;

        Injector.getInstance().initializeApplicationComponent(this).inject(this);
        settings.initSettings();
        if (fgService != null) setForegroundservice(fgService, fgServiceText);
        userInfo.start();
        locationManager.start();
        fenceManager.start();
        hyperfenceManager.start();
        gpsManager.start();
        OffloadWorker.initializeMe(getApplicationContext());
        return this;
    }

    /**
     * The foreground service is taken when beacon scanning starts, so set it before start; a later
     * call is stored and used from the next start on.
     */
    public void setForegroundservice(Boolean value, String message) {
        fgService = value;
        fgServiceText = message;
        if (settings != null) {
            settings.fgServiceSetting = value ? 1 : 0;
            settings.fgServiceText = message;
            settings.writeToDisk();
        }
    }

    /*
     * Call this to set the ValtaTec SDK in "beta server" mode
     * In this mode it will connect to the beta test server
     */
    public void setBetaServerMode() {
        // It should be called before the first refresh.
        Config.baseUrl = "https://betamapi.vendor.example";
    }

    public UserPropertyService getUserPropertyService() {
        return userInfo;
    }

    public void setLogLevel(long logLevel) {
        settings.set("logLevelConsole", log.logLevel2String(logLevel));
    }

    public long getLogLevel() {
        return log.string2level(settings.logLevelConsole);
    }

    public void setPPID(String ppid) {
        deviceInfo.setDevicePPID(ppid);
    }

    public String getPPID() {
        return deviceInfo.getDevicePPID();
    }

    public void refresh() {
        eventMessenger.refresh(false);
    }

    public void refreshForced() {
        eventMessenger.refresh(true);
    }

    public void triggerCustomEvent(long actionId, EventType eventType, String data) {
        customEventManager.sendCustomEvent(actionId, eventType, data);
    }

    public Context getContext() {
        return sContext.getApplicationContext();
    }

    public Application getApplicationContext() {
        return (Application) sContext.getApplicationContext();
    }

    @Override
    public VerifiedCapability verifyCapabilities() {
        // checkAvailability throws on hardware without Bluetooth LE (and without a beacon manager
        // there is none); that is reported apart from Bluetooth being switched off.
        try {
            if (!locationManager.getBeaconMgr().checkAvailability()) {
                return VerifiedCapability.CAP_BLUETOOTH_DISABLED;
            }
        } catch (RuntimeException e) {
            return VerifiedCapability.CAP_BLUETOOTH_LE_NOT_AVAILABLE;
        }
        return VerifiedCapability.CAP_OK;
    }

    /**
     * Asks for the location permissions that beacons, geofences and GPS fixes need.
     */
    @Override
    public void askPermissions(Activity activity) {
        String[] permissions = Build.VERSION.SDK_INT >= 29
                ? new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION}
                : new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        ActivityCompat.requestPermissions(activity, permissions, 1);
    }
}
