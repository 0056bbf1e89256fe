/*
 * Holds one beacon's identity and latest reading from an AltBeacon sighting, and tracks which of
 * the IMMEDIATE, NEAR and FAR proximities it is in. proxedForEvent enters proximities. leaveCheck
 * and leaveRegion exit any that have not been refreshed for over 20 seconds, or all of them at
 * once when a matching region forces it. Each proximity sits in at most one of the two maps,
 * holding either its entry time or its exit time. Every transition is sent as a local broadcast
 * and as a trigger.
 */
package com.valtatec.sdk.Beacons.Element;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.valtatec.sdk.Base.Constants.LocalBroadcasts;
import com.valtatec.sdk.Base.Cos;
import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Beacons.InOut;
import com.valtatec.sdk.Beacons.Proximity;
import com.valtatec.sdk.Inject.Injector;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

import org.altbeacon.beacon.Beacon;
import org.json.JSONObject;

public class BeaconDef {
    /**
     * The constructor sets these through the Injector singleton. deserialize builds objects
     * through Gson without running this constructor, so those objects are not injected.
     */
    @Inject public Logger log;
    @Inject public Cos cos;
    @Inject public Provider<Gson> gsonFactory;
    @Inject public Context appContext;
    private static final String TAG = BeaconDef.class.getName();

    // Data
    @SerializedName("uuid")
    @Expose
    public String uuid;
    @SerializedName("major")
    @Expose
    public int major;
    @SerializedName("minor")
    @Expose
    public int minor;
    @SerializedName("proximity")
    @Expose
    public Proximity proximity;
    @SerializedName("accuracy")
    @Expose
    public double accuracy;
    @SerializedName("rssi")
    @Expose
    public int rssi;
    @SerializedName("txpower")
    @Expose
    public int txpower;

    // Internal data
    private Map<Proximity, Long> currentProximities = new HashMap<Proximity, Long>();
    /**
     * currentProximities maps each held proximity to its latest sighting time. This map keeps exit
     * times, which block re-entry for 20 seconds.
     */
    private Map<Proximity, Long> lastProximities = new HashMap<Proximity, Long>();

    @Inject
    public BeaconDef(Beacon altbeacon) {
        Injector.getInstance().getComponent().inject(this);

        // A null beacon leaves uuid and proximity null and the numbers zero, with injection
        // already done.
        if(null == altbeacon) return;

        this.uuid = altbeacon.getId1().toString();
        this.major = altbeacon.getId2().toInt();
        this.minor = altbeacon.getId3().toInt();
        this.proximity = Proximity.getBeaconProx(altbeacon);
        this.accuracy = altbeacon.getDistance();
        this.rssi = altbeacon.getRssi();
        this.txpower = altbeacon.getTxPower();
    }


    private void enteredProximity(Proximity prox) {
        log.i(TAG, "SDK PROXIMITY ENTER " + prox + " for beacon " + this.toString());
        sendProximityEvent(prox, InOut.IN);
    }
    private void exitedProximity(Proximity prox) {
        log.i(TAG, "SDK PROXIMITY EXIT " + prox + " for beacon " + this.toString());
        sendProximityEvent(prox, InOut.OUT);
    }

    private void sendProximityEvent(Proximity prox, InOut io) {
        Intent intent = new Intent(LocalBroadcasts.EVENT_PROXIMITY);
        intent.putExtra(LocalBroadcasts.EVENT_PROXIMITY_EXTRADATA_BEACON, this.serialize());
        intent.putExtra(LocalBroadcasts.EVENT_PROXIMITY_EXTRADATA_PROXIMITY, prox.name());
        intent.putExtra(LocalBroadcasts.EVENT_PROXIMITY_EXTRADATA_INOUT, io.name());
        LocalBroadcastManager.getInstance(this.appContext).sendBroadcast(intent);
        // The trigger name is the proximity's toString on entry and its lower-case form on exit,
        // e.g. "NEAR" and "near" for a toString of "NEAR".
        Injector.getInstance().getComponent().triggers().execTrigger(io == InOut.IN ? prox.toString() : prox.toString().toLowerCase(Locale.US),
                new JSONObject(Cos.buildHashMap("uuid", uuid, "major", String.valueOf(major), "minor", String.valueOf(minor))));
    }

    /**
     * Returns true only on a real transition; a proximity that is already held just gets its time
     * refreshed.
     */
    private boolean enterBeacon(Proximity prox) {
        boolean didEnter = false;

        Long curprox = this.currentProximities.get(prox);
        if (curprox == null) {
            // beacon at this distance is not yet entered
            Long lastprox = this.lastProximities.get(prox);
            // Left at t=100: a reading at t=110 is refused (100 > 90) without touching either map,
            // and one at t=121 enters (100 > 101 is false).
            if (lastprox != null && lastprox > (this.cos.unixtime() - 20)) {
                log.v(TAG, "not entering because we just left " + prox + " only " + (this.cos.unixtime() - lastprox.longValue()) + "s ago");
                // left within 20 seconds
                return false;
            } else {
                enteredProximity(prox);
                didEnter = true;
            }
        }
        // Set on new entries and repeat sightings alike, so leaveBeacon's 20-second grace runs
        // from the latest reading.
        this.currentProximities.put(prox, new Long(this.cos.unixtime()));
        this.lastProximities.remove(prox);

        return didEnter;
    }

    /**
     * Unless forced, exits only after 20 seconds without a refresh: refreshed at t=100, a check at
     * t=120 keeps it (100 >= 100) and one at t=121 exits.
     */
    private boolean leaveBeacon(Proximity prox, boolean force) {
        Long curprox = this.currentProximities.get(prox);
        if (curprox == null) {
            return false;
        }

        if (!force && curprox >= (this.cos.unixtime() - 20)) {
            return false;
        }

        exitedProximity(prox);

        this.currentProximities.remove(prox);
        this.lastProximities.put(prox, new Long(this.cos.unixtime()));
        return true;
    }

    public void leaveCheck() {
        leaveRegion(null);
    }

    /**
     * force holds only when the region's uuid matches this beacon's, ignoring case. It then exits
     * every held proximity at once, and it is also the return value.
     */
    public boolean leaveRegion(RegionDef region) {
        boolean didLeave = false;

        boolean force = (region == null) ? false : region.containsBeacon(this);

        if(leaveBeacon(Proximity.IMMEDIATE, force)) {
            didLeave = true;
        }
        if(leaveBeacon(Proximity.NEAR, force)) {
            didLeave = true;
        }
        if(leaveBeacon(Proximity.FAR, force)) {
            didLeave = true;
        }

        return force;
    }

    /**
     * Copies proximity, accuracy and rssi, then enters by fall-through: IMMEDIATE enters all
     * three, NEAR enters NEAR and FAR, FAR enters only FAR, and other values enter none. Each
     * enter also refreshes, which keeps the farther proximities from timing out.
     */
    public void proxedForEvent(BeaconDef bEvent) {
        this.proximity = bEvent.proximity;
        this.accuracy = bEvent.accuracy;
        this.rssi = bEvent.rssi;
        boolean forceUpdate=false;

        // closer proximities also enter the farther ones (intentional fall-through)
        switch (this.proximity) {
            case IMMEDIATE:
                forceUpdate |= enterBeacon(Proximity.IMMEDIATE);
            case NEAR:
                forceUpdate |= enterBeacon(Proximity.NEAR);
            case FAR:
                forceUpdate |= enterBeacon(Proximity.FAR);
                break;
            default:
                break;
        }
    }

    public String serialize() {
        return gsonFactory.get().toJson(this);
    }
    /**
     * Uses a plain Gson. Logs and returns null when parsing throws, and empty input also gives
     * null.
     */
    public static BeaconDef deserialize(String data) {
        try {
            Gson gson = new GsonBuilder().create();
            return gson.fromJson(data, BeaconDef.class);
        } catch (Exception e) {
            Log.e(TAG, "deserialize failed " + e.getMessage());
            return null;
        }
    }

    @Override
    public String toString() {
        return "Beacon " + this.uuid + "/" + Long.toString(this.major) + "/" + Long.toString(this.minor);
    }

    public String toShortString() {
        return this.uuid + ";" + Long.toString(this.major) + "," + Long.toString(this.minor);
    }

    public String toJsonEvt() {
        return String.format(Locale.US, "{\"uuid\":\"%s\",\"major\":%d,\"minor\":%d}",
                this.uuid, this.major, this.minor);
    }

    /**
     * Identity is uuid (case-sensitive), major and minor only. hashCode hashes toString, which is
     * built from the same fields, so equal objects hash alike.
     */
    @Override
    public boolean equals(Object that) {
        if( ! (that instanceof BeaconDef) ) return false;
        BeaconDef thatBeacon = (BeaconDef)that;
        return thatBeacon.uuid.equals(this.uuid) && thatBeacon.major == this.major && thatBeacon.minor == this.minor;
    }

    @Override
    public int hashCode() {
        return this.toString().hashCode();
    }
}
