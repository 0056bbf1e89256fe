/*
 * Tracks presence at one uuid/major pair from an AltBeacon sighting as a single in/out state.
 * enterMajor enters and refreshes. leaveCheck and leaveRegion exit once the last sighting is over
 * 20 seconds old, or at once when a region with the same uuid forces it. inTime and
 * previousOutTime hold the state, with 0 meaning unset, and a recent exit blocks re-entry for 20
 * seconds. Each transition goes out as a local broadcast and as an "M" or "m" trigger.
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
import com.valtatec.sdk.Inject.Injector;

import javax.inject.Inject;
import javax.inject.Provider;

import org.altbeacon.beacon.Beacon;
import org.json.JSONObject;

public class MajorDef {
    @Inject public Logger log;
    @Inject public Cos cos;
    @Inject public Provider<Gson> gsonFactory;
    @Inject public Context appContext;
    private static final String TAG = MajorDef.class.getName();

    // Data
    @SerializedName("uuid")
    @Expose
    public String uuid;
    @SerializedName("major")
    @Expose
    public int major;

    // Internal data
    private long inTime = 0, previousOutTime = 0;

    @Inject
    public MajorDef(Beacon altbeacon) {
        Injector.getInstance().getComponent().inject(this);

        // A null beacon leaves uuid null and major zero, with injection already done.
        if(null == altbeacon) return;

        this.uuid = altbeacon.getId1().toString();
        this.major = altbeacon.getId2().toInt();
    }


    private void enteredMajor() {
        log.i(TAG, " SDK MAJOR ENTER for location " + this.toString());
        sendLocationEvent(InOut.IN);
    }
    private void exitedMajor() {
        log.i(TAG, " SDK MAJOR EXIT for location " + this.toString());
        sendLocationEvent(InOut.OUT);
    }

    private void sendLocationEvent( InOut io) {
        Intent intent = new Intent(LocalBroadcasts.EVENT_LOCATION);
        intent.putExtra(LocalBroadcasts.EVENT_PROXIMITY_EXTRADATA_LOCATION, this.serialize());
        intent.putExtra(LocalBroadcasts.EVENT_PROXIMITY_EXTRADATA_INOUT, io.name());
        LocalBroadcastManager.getInstance(this.appContext).sendBroadcast(intent);
        Injector.getInstance().getComponent().triggers().execTrigger(io == InOut.IN ? "M" : "m",
                new JSONObject(Cos.buildHashMap("uuid", uuid, "major", String.valueOf(major))));
    }

    /**
     * Returns true only on a transition in; a sighting while inside only refreshes inTime. Left at
     * t=200: a sighting at t=210 is refused (200 > 190), and one at t=221 enters.
     */
    public boolean enterMajor() {
        boolean didEnter = false;

        if (this.inTime == 0) {
            // major is not yet entered
            if (this.previousOutTime > (this.cos.unixtime() - 20)) {
                log.v(TAG, "not entering because we just left only " + (this.cos.unixtime() - this.previousOutTime) + "s ago");
                // left within 20 seconds
                return false;
            } else {
                enteredMajor();
                didEnter = true;
            }
        }
        this.inTime = this.cos.unixtime();
        this.previousOutTime = 0;

        return didEnter;
    }

    private boolean leaveMajor(boolean force) {
        if (this.inTime == 0) {
            return false;
        }

        // Unless forced, exits only after 20 seconds without a sighting: sighted at t=300, a check
        // at t=320 stays (300 >= 300) and one at t=321 exits.
        if (!force && this.inTime >= (this.cos.unixtime() - 20)) {
            return false;
        }

        exitedMajor();

        this.inTime = 0;
        this.previousOutTime = this.cos.unixtime();
        return true;
    }

    public void leaveCheck() {
        leaveRegion(null);
    }

    /**
     * force holds only when the region's uuid matches, ignoring case. It then exits at once, and
     * it is also the return value.
     */
    public boolean leaveRegion(RegionDef region) {
        boolean didLeave = false;

        boolean force = (region == null) ? false : region.containsMajor(this);

        didLeave = leaveMajor(force);

        return force;
    }

    public String serialize() {
        return gsonFactory.get().toJson(this);
    }
    public static MajorDef deserialize(String data) {
        try {
            Gson gson = new GsonBuilder().create();
            return gson.fromJson(data, MajorDef.class);
        } catch (Exception e) {
            Log.e(TAG, "deserialize failed " + e.getMessage());
            return null;
        }
    }

    @Override
    public String toString() {
        return "Major:" + this.uuid + "/" + Long.toString(this.major);
    }

    /**
     * Identity is uuid (case-sensitive) and major, and the timing state is ignored. hashCode
     * hashes toString, which is built from the same fields.
     */
    @Override
    public boolean equals(Object that) {
        if( ! (that instanceof MajorDef) ) return false;
        MajorDef thatMajor = (MajorDef)that;
        return thatMajor.uuid.equals(this.uuid) && thatMajor.major == this.major;
    }

    @Override
    public int hashCode() {
        return this.toString().hashCode();
    }
}
