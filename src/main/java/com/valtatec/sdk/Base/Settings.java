package com.valtatec.sdk.Base;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.InstanceCreator;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Base.Persistence.Persistence;

import java.lang.reflect.Field;
import java.lang.reflect.Type;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

/**
 *
 * The settings stored and persisted on disk.
 * transient fields are not to be serialized to json whereas non-transient fields are.
 * The fields annotated with @Expose and having a @SerializedName are persistable fields, and they all have a default
 * value. The SerializedName attribute keeps the stored names short, to minimize stored size.
 */

@Singleton
public class Settings {
    private static final String TAG = "Settings";

    /**
     * A stored value is read back only under its SerializedName key. Renaming a key leaves the old
     * stored value unread, and the field keeps its default.
     */
    @Expose
    @SerializedName("maxQueueItems")
    public long maxQueueItems = 100; //max nr items in the queue
    @Expose
    @SerializedName("maxQueueLength")
    public long maxQueueLength = 200; //max length of the queue

    /**
     * Private, so it is reached only by name, e.g. getLong("syncver") or setLong("syncver", n).
     */
    @Expose
    @SerializedName("syncver")
    private long syncver = 0; //not external accessed

    /**
     * string2level accepts "all", "verbose", "debug", "info", "warning", "error", "severe" and
     * "none". Any other text maps to 0, which lets every level through.
     */
    @Expose
    @SerializedName("loglevmq")
    public String logLevelMessageQueue = "none"; //log level for remote logging through the message queue

    @Expose
    @SerializedName("loglevcon")
    public String logLevelConsole = "severe"; //log level for console logging

    @Expose
    @SerializedName("loglevns")
    public String logLevelNSLog = "none"; //log level for NSLog

    @Expose
    @SerializedName("authmode")
    public String authMode = "?";

    @Expose
    @SerializedName("sendfix")
    public String sendFix = "Y";

    /**
     * 604800 = 7 × 24 × 3600.
     */
    @Expose
    @SerializedName("refreshtimo")
    public long refreshTimo = 604800; //refresh timeout in seconds (one week)

    @Expose
    @SerializedName("btstate")
    public String bluetoothState = "?"; //stored bluetooth state

    @Expose
    @SerializedName("locauthmode")
    public String locationAuthMode = "?";

    @Expose
    @SerializedName("maxmonregions")
    public long maxNrMonitoredRegions = 99; //max number of monitored regions

    @Expose
    @SerializedName("lln")
    public long lastLng = 0; //last known longitude
    @Expose
    @SerializedName("lla")
    public long lastLat = 0; //last known latitude
    @Expose
    @SerializedName("lrefresh")
    public long lastRefresh = 0; //last known refresh time
    @Expose
    @SerializedName("lac")
    public long lastAccuracy = 0; //last known accuracy
    @Expose
    @SerializedName("lllt")
    public long lastLatLngTime = 0; //time of the last known location

    @Expose
    @SerializedName("ppid")
    public String storedPPID = ""; //persisted PPID

    @Expose
    @SerializedName("fgservicesetting")
    public long fgServiceSetting = 0; //foreground service setting

    @Expose
    @SerializedName("fgservicetext")
    public String fgServiceText = "Beacon scanning"; //text of the foreground service

    /* fields end */

    @Inject
    public Settings(Logger log, Cos cos, Context context, Persistence persistence, Provider<Gson> gsonFactory) {
        // Only the fields above are persisted. The services stored here are transient, so Gson
        // skips them when serializing.
        this.log = log;
        this.cos = cos;
        this.appContext = context;
        this.persistence = persistence;
        this.gsonFactory = gsonFactory;
    }

    transient private Logger log;
    transient private Cos cos;
    transient private Context appContext;
    transient private Persistence persistence;
    transient private Provider<Gson> gsonFactory;

    /**
     * When nothing is stored or the read fails, the current defaults are written so a stored copy
     * exists afterwards.
     */
    public void initSettings() {
        if (!this.readFromDisk()) {
            this.writeToDisk();
        }
    }

    /**
     * Returns _default when no field has that name, or when the field is not a String (the cast
     * fails). A String field holding null returns null, not _default.
     */
    public String get(String what, String _default) {
        try {
            //the key is the declared field name
            Class<?> c = this.getClass();
            Field f = c.getDeclaredField(what);
            return (String) f.get(this);
        } catch (Exception ex) {
            ex.printStackTrace();

        }
        return _default;
    }

    /**
     * Each real change rewrites the whole settings object to disk. An unknown name or a non-String
     * field ends in a caught exception, and nothing changes.
     */
    public void set(String what, String value) {
        try {
            //the key is the declared field name
            Class<?> c = this.getClass();
            Field f = c.getDeclaredField(what);
            if (!f.get(this).equals(value)) {  //only create disk i/o when value changed
                f.set(this, value);
                this.writeToDisk();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Returns _default for an unknown name or a field that is not numeric, because getLong on a
     * String field throws.
     */
    public long getLong(String what, long _default) {
        try {
            //the key is the declared field name
            Class<?> c = this.getClass();
            Field f = c.getDeclaredField(what);
            return f.getLong(this);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return _default;
    }

    /**
     * Same contract as set: one disk write per actual change, and a wrong name is ignored after a
     * stack trace.
     */
    public void setLong(String what, long value) {
        try {
            //the key is the declared field name
            Class<?> c = this.getClass();
            Field f = c.getDeclaredField(what);
            if (f.getLong(this) != value) { //only create disk i/o when value changed
                f.setLong(this, value);
                this.writeToDisk();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Failures are only logged and never thrown, so in-memory values can then differ from what is
     * stored.
     */
    public void writeToDisk() {
        try {
            String jsonSettings = this.serialize();
            persistence.store("settings", jsonSettings);
        } catch (Exception ex) {
            Log.e(TAG, "writeToDisk exception:" + ex.getMessage());

        }
    }

    /**
     * False for missing data or any failure. initSettings relies on this to write defaults.
     */
    public boolean readFromDisk() {
        try {
            String jsonSettings = persistence.load("settings");
            return deserialize(jsonSettings);
        } catch (Exception ex) {
            Log.e(TAG, "readFromDisk exception:" + ex.getMessage());
            return false;
        }
    }


    public String serialize() {
        return gsonFactory.get().toJson(this);
    }


    /**
     * Fills this instance in place. Fields missing from the JSON keep their current values; for
     * example {"loglevcon":"info"} changes only logLevelConsole.
     */
    public boolean deserialize(String jsonSettings) {
        if (jsonSettings == null) {
            return false;//false=no success
        }
        try {
            final Settings cThis = this;
            //to prevent gson from assigning a new class we use this instancecreator
            InstanceCreator<Settings> creator = new InstanceCreator<Settings>() {
                @Override
                public Settings createInstance(Type type) {
                    return cThis; //always return this, otherwise gson will assign a new class
                }
            };

            // This uses a plain Gson with the instance creator, not the injected one. fromJson
            // therefore returns this object, and its result can be ignored.
            Gson gson = new GsonBuilder().registerTypeAdapter(Settings.class, creator).create();
            gson.fromJson(jsonSettings, Settings.class);
        } catch (Exception ex) {
            log.w(TAG, "readFromDisk: Could not read inbSettngs.json - " + ex.getMessage());
            return false;
        }
        return true;
    }


}
