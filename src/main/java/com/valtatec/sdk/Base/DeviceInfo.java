package com.valtatec.sdk.Base;

import android.Manifest;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Point;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Base.Persistence.Persistence;
import com.valtatec.sdk.ValtatecManager;

import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Class describing the device info.
 * The advertising ID is cached in persistence.
 */
@Singleton
public class DeviceInfo {
    private static final String TAG = "DeviceInfo";
    Logger log;
    Cos cos;
    Settings settings;
    Persistence persistence;

    @Inject
    public DeviceInfo(Logger log, Cos cos, Settings settings, Persistence persistence) {
        this.log = log;
        this.persistence = persistence;
        this.cos=cos;
        this.settings=settings;
    }

    private String deviceId = null;
    /**
     * Return the device identifier: the android id prefixed with "AN"
     * @return deviceId
     */
    public String getDeviceUUID() {
        // Computed lazily and cached for the life of this object. The check is not synchronized,
        // so two first calls at once may both compute, and both get the same value. A null
        // ANDROID_ID becomes the text "ANnull" through string concatenation.
        if (deviceId == null) {
            Context ctx = ValtatecManager.getAppContext();
            deviceId = "AN" + android.provider.Settings.Secure.getString(ctx.getContentResolver(),
                    android.provider.Settings.Secure.ANDROID_ID);
            log.d(TAG,"Device ID="+deviceId);
        }

        return deviceId;
    }

    /**
     * Human readable device model
     * @return manufacturer.model brand
     */
    public String getDeviceModel() {
        return Build.MANUFACTURER + "." + Build.MODEL + " " + Build.BRAND;
    }

    /**
     * Returns the device size in density-independent pixels
     * @return Point(x:width, y:height)
     */
    public Point getDeviceWxH() {
        Point size = new Point();
        try {
            Context ctx = ValtatecManager.getAppContext();
            WindowManager wm = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            DisplayMetrics metrics = ctx.getResources().getDisplayMetrics();
            // Raw pixel size is converted to dp by dividing by density and rounding. For example,
            // 1080 x 2340 px at density 3.0 gives 360 x 780. On failure the point is returned as
            // filled so far, and (0,0) if nothing was read.
            display.getSize(size);
            size.x = Math.round(size.x / metrics.density);
            size.y = Math.round(size.y / metrics.density);
        } catch (Exception exc) {
            // too bad..
        }
        return size;
    }

    /**
     * Get the device dpi or 1 if unavailable
     * @return dpi (i.e. 640)
     */
    public int getDeviceDpi() {
        // 1 is the fallback when display metrics cannot be read.
        int dpi=1;
        try {
            Context ctx =ValtatecManager.getAppContext();
            DisplayMetrics metrics = ctx.getResources().getDisplayMetrics();
            dpi=metrics.densityDpi;
        } catch (Exception ere) {
            // not available..
        }
        return dpi;
    }

    /**
     * Describe the device orientation, either "landsc" or "port"
     * @return "landsc", "port" or "?"
     */
    public String getDeviceOrientation() {
        try {
            Context ctx = ValtatecManager.getAppContext();
            Configuration config = ctx.getResources().getConfiguration();

            // Checks the orientation of the screen
            switch (config.orientation) {
                case Configuration.ORIENTATION_LANDSCAPE:
                    return "landsc";
                case Configuration.ORIENTATION_PORTRAIT:
                    return "port";
                default:
                    return "?";
            }
        } catch (Exception ignored) {
            return "?";
        }
    }

    /**
     * Get the device language in the form of "nl", "en", "fr", "de", "ru", "hu", etc.
     * @return "nl" (ISO language code)
     */
    public String getDeviceLocale() {
        return Locale.getDefault().getLanguage();
    }

    /**
     * Get the timezone as a string.
     * @return "Europe/Amsterdam"
     */
    public String getDeviceTimezone() { return TimeZone.getDefault().getID(); }

    /**
     * Get the device operating system version
     * @return (i.e. 5.0)
     */
    public String getDeviceOs() {
        return android.os.Build.VERSION.RELEASE;
    }

    /**
     * Get the device telephone carrier we are registered to
     * @return string, "sim operator/network operator"
     */
    public String getCarrier() {
        String carrier="?";
        try {
            Context ctx=ValtatecManager.getAppContext();
            TelephonyManager telephonyManager = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
            try {
                // The normal form is "sim/network". If reading the SIM name throws, only the
                // network operator name is kept.
                carrier = telephonyManager.getSimOperatorName()+"/"+telephonyManager.getNetworkOperatorName();
            } catch (Exception exc) {
                log.w(TAG,"getCarrier getSimOperator error: "+exc.getMessage()+" falling back to networkoperatorname");
                carrier = telephonyManager.getNetworkOperatorName();
            }
        } catch (Exception exc) {
            log.e(TAG,"getCarrier error:"+exc.getMessage());
            carrier="?";
        }
        // Empty SIM and network names concatenate to "/", which is reported as "NO SIM".
        if (carrier.equals("/")) carrier="NO SIM";
        return carrier;
    }

    /**
     * Return the version name of the application we are running in
     *
     * @return version name or "na"
     */
    public String getAppVersionName() {
        Context ctx=ValtatecManager.getAppContext();
        try {
            PackageInfo pInfo = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
            return pInfo.versionName;
        } catch (Exception exc) {
            return "na";
        }
    }

    /**
     * Return the bundle ID of the application we are running in
     *
     * @return "com.example.app"
     */
    public String getAppBundleId() {
        Context ctx=ValtatecManager.getAppContext();
        try {
            return (ctx.getPackageName());
        } catch (Exception exc) {
            return "na";
        }
    }


    /**
     * Calculate a unique app persistent "device ID"
     * Just do a sha1hex on "PPID" + device uuid + bundle id
     * @return "abcd293e62"
     */
    public String getCalculatedDevicePPID() {
        String devid = getDeviceUUID();
        String appbundle = getAppBundleId();
        // The same device and app always give the same value, and a different bundle id gives a
        // different one. For example, "PPID" + "AN1234" + "com.example.app" is hashed.
        return cos.getSha1Hex("PPID"+devid+appbundle);
    }

    /**
     * Return app persistent "device ID" either 'stored' or calculated
     * @return "abcd293e62"
     */
    public String getDevicePPID() {
        // A stored PPID is used only when it is at least 32 characters long. Anything shorter,
        // including empty, falls back to the calculated value.
        if (settings.storedPPID.length()>=32)
            return settings.storedPPID;
        return getCalculatedDevicePPID();
    }

    /**
     * Set a new app persistent "device ID"
     * @param ppid (new value for app device id)
     */
    public void setDevicePPID(String ppid) {
        // Persisted under the settings key "storedPPID". Values shorter than 32 characters are
        // stored but ignored by getDevicePPID.
        settings.set("storedPPID",ppid);
    }

    /**
     * Find the name of the currently running application
     * @return app name
     */
    public String getAppLabel() {
        Context ctx= ValtatecManager.getAppContext();
        final PackageManager pm = ctx.getPackageManager();
        ApplicationInfo appInfo = null;

        try {
            appInfo = pm.getApplicationInfo(ctx.getApplicationInfo().packageName, 0);
            // Any failure here, including a label that is not a String, yields "na".
            return (String)(appInfo != null ? pm.getApplicationLabel(appInfo) : "na");
        } catch (Exception ignored) {
            return "na";
        }
    }

    /**
     * Return the target SDK value for this application
     * @return "26"
     */
    public String getAppTargetSdk() {
        Context ctx = ValtatecManager.getAppContext();
        final PackageManager pm = ctx.getPackageManager();
        ApplicationInfo appInfo = null;
        int targetSdkVersion=0;
        try {
            appInfo = pm.getApplicationInfo(ctx.getApplicationInfo().packageName, 0);
            // Returns "0" when no ApplicationInfo is found and "na" when the lookup throws.
            targetSdkVersion = (appInfo != null ? appInfo.targetSdkVersion : 0);
        } catch (Exception ignored) {
            return "na";
        }
        return Integer.toString(targetSdkVersion);
    }

    /**
     * Check if the coarse location permission has been granted.
     * This is needed, for example to scan bluetooth beacon technology
     * @return "on" or "off"
     */
    public String getLocationPermission() {
        // Below API 23 permissions are granted at install time, so "on" is returned without
        // checking. Only the coarse location permission is examined.
        if (Build.VERSION.SDK_INT >= 23) {
            Context ctx=ValtatecManager.getAppContext();
            int permissionCheck = ctx.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION);
            if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                return "off";
            }
        }
        return "on";
    }

    // Advertising ID
    // Written by the lookup thread, read by callers: volatile, so the flag is never seen before the id.
    private volatile boolean hasAdvertisingId = false;
    private volatile String advertisingId=null;

    /**
     * Get advertisingID from persistence
     * @return advertisingID as String or triggers getting one (first time only) and returns '?' in the meantime
     */
    public String getIDFA() {
        // check for direct cached..
        if (hasAdvertisingId)
            return advertisingId;

        // check for persisted value
        String contents = persistence.load("idfa");
        // A value persisted under "idfa" by an earlier lookup is reused and cached in memory. The
        // lookup then runs at most once per install.
        if (contents !=null) {
            // got buffered advertisingID
            advertisingId=contents;
            hasAdvertisingId=true;
            return advertisingId;
        }

        // not known yet, fetch it in the background
        getAdvertisingIDAsync();
        return "?";
    }

    /**
     * Get the Advertising ID asynchronously and persist it
     */
    public void getAdvertisingIDAsync() {
        // Runs on a new thread each time. On failure nothing is cached or persisted, so the next
        // getIDFA call tries again.
        Thread adThread = new Thread(new Runnable() {
            public void run() {
                try {
                    Context ctx = ValtatecManager.getAppContext();
                    AdvertisingIdClient.AdInfo adInfo = AdvertisingIdClient.getAdvertisingIdInfo(ctx);
                    advertisingId = adInfo.getId();
                    boolean optOutEnabled = adInfo.isLimitAdTrackingEnabled();
                    log.w(TAG,"Found advertising ID " + advertisingId + " and limitadtracking is " + (optOutEnabled?"true":"false"));
                    hasAdvertisingId=true;
                    // Persisted after the in-memory flag is set. Later processes find the id under
                    // "idfa" without a new lookup.
                    persistence.store("idfa",advertisingId);
                } catch (Exception exc) {
                    exc.printStackTrace();
                }
            }
        });
        adThread.start();
    }
}
