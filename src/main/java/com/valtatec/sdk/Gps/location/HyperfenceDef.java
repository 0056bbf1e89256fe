/*
 * Describes one hyperfence, an id plus a Polygon read by Gson from the id and poly keys, and
 * checks GPS fixes against it. The constructor pulls cos, log and appContext from the Injector
 * component, so that component must be ready before any instance is made, including instances Gson
 * creates. check skips fixes far from the polygon and clears stale flags in ratecheck. It then
 * tests a boundary grown by 15 for a walkby and the polygon itself for a visit. The first hit of
 * each kind since the last reset sends a local broadcast, and per-instance flags and timestamps
 * suppress repeats.
 */
package com.valtatec.sdk.Gps.location;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.valtatec.sdk.Base.Constants.LocalBroadcasts;
import com.valtatec.sdk.Base.Cos;
import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Beacons.InOut;
import com.valtatec.sdk.Inject.Injector;

import java.util.Locale;

import javax.inject.Inject;

public class HyperfenceDef {
    private static final String TAG = HyperfenceDef.class.getName();

    @SerializedName("id")
    @Expose
    public long id;

    @SerializedName("poly")
    @Expose
    public Polygon polygon;

    @Inject
    Cos cos;
    @Inject
    Logger log;
    @Inject
    Context appContext;

    private long lastWalkbyEvent = 0;
    private boolean didWalkbyHyperfence = false;
    private long lastEnterEvent = 0;
    private boolean didHitHyperfence = false;


    public HyperfenceDef() {
        Injector.getInstance().getComponent().inject(this);
    }

    @Override
    public String toString() {
        return "HyperFence def id:" + id + " poly:" + polygon.toString();
    }

    /**
     * Linear search that returns the first fence with a matching id, or null when none matches or
     * the array is empty.
     */
    public static HyperfenceDef findWithId(HyperfenceDef[] hyperfences, long findId) {
        for(int i = 0; i<hyperfences.length; i++) {
            if(hyperfences[i].id == findId) return hyperfences[i];
        }
        return null;
    }

    public String getStringId() {
        return "ibh" + String.valueOf(this.id);
    }

    public String toJsonDefinition() {
        return String.format(Locale.US, "{\"id\":%d,\"poly\":\"%s\"}", id, polygon.polyString());
    }

    /**
     * Reverses getStringId: "ibh42" gives 42, "ibhx" logs an error and gives 0, and "42" without
     * the prefix gives 0, so 0 also means not found.
     */
    public static long getIdFromStringId(String sId) {
        if (sId.startsWith("ibh")) {
            try {
                return Long.parseLong(sId.substring(3));
            } catch (Exception e) {
                Log.e(TAG, "Could not get ID from stringID:" + sId);
                return 0;
            }
        }
        return 0;
    }

    /**
     * Rebuilds the polygon from its text form so this instance holds its own Coord array; the
     * walkby and visit state is left as it was.
     */
    public void copyFrom(HyperfenceDef fence) {
        this.id = fence.id;
        this.polygon = new Polygon(fence.polygon.polyString());
    }

    /**
     * Only the polygons are compared, so two fences with different ids but the same points are
     * equal.
     */
    @Override
    public boolean equals(Object other) {
        if (other == null) return false;
        if (other == this) return true;
        if (!(other instanceof HyperfenceDef)) return false;
        HyperfenceDef oFence = (HyperfenceDef) other;
        return polygon.equals(oFence.polygon);
    }

    /**
     * Returns true only for a visit that sends a notification; walkbys, repeats, far or outside
     * fixes and walkbyOnly calls return false. The walkby test runs before the walkbyOnly exit, so
     * walkby events still fire in that mode.
     */
    public boolean check(GpsFix fix, boolean walkbyOnly, String context) {
        Coord latlng = fix.toCoord();
        if (polygon.farAway(latlng)) return false;
        // Runs before the tests so that flags older than their window are cleared first.
        ratecheck();

        // check walkby
        Polygon expanded = polygon.expand(15);
        if (expanded.contains(latlng)) {
            if(!didWalkbyHyperfence) {
                log.w(TAG, "check: HYPERFENCE WALKBY " + id + "!!! latlng=" + latlng.toString());
                sendNotification(InOut.IN, "walkby", fix, context);
                lastWalkbyEvent = cos.unixtime();
                didWalkbyHyperfence = true;
            } else {
                log.v(TAG, "check: Walkby AGAIN hyperfence " + id);
            }
        }
        if (walkbyOnly) return false;

        // check visit
        if (polygon.contains(latlng)) {
            if(!didHitHyperfence) {
                log.w(TAG, "check: HYPERFENCE VISIT " + id + "!!! latlng=" + latlng.toString());
                sendNotification(InOut.IN, "visit", fix, context);
                lastEnterEvent = cos.unixtime();
                didHitHyperfence = true;
                return true;
            } else {
                log.v(TAG, "check: visit AGAIN hyperfence " + id);
            }
        }
        return false;
    }

    private void sendNotification(InOut io, String subType, GpsFix location, String context) {
        Intent localIntent = new Intent(LocalBroadcasts.EVENT_HYPERFENCE);
        localIntent.putExtra(LocalBroadcasts.EVENT_HYPERFENCE_EXTRADATA_HYPERFENCEID, id);
        localIntent.putExtra(LocalBroadcasts.EVENT_HYPERFENCE_EXTRADATA_INOUT, io.name());
        localIntent.putExtra(LocalBroadcasts.EVENT_HYPERFENCE_EXTRADATA_SUBTYPE, subType);
        localIntent.putExtra(LocalBroadcasts.EVENT_HYPERFENCE_EXTRADATA_LOCINFO, location.toLocInfoString());
        localIntent.putExtra(LocalBroadcasts.EVENT_HYPERFENCE_EXTRADATA_STATS_CONTEXT, context);
        LocalBroadcastManager.getInstance(appContext).sendBroadcast(localIntent);
    }

    /**
     * Clears the visit flag once more than 3600 (60*60) clock units have passed since
     * lastEnterEvent, and clears the walkby flag after more than 300. With lastEnterEvent at 1000,
     * now 4600 keeps the visit flag and now 4601 clears it.
     */
    private void ratecheck() {
        long now = cos.unixtime();
        if(now - lastEnterEvent > 60*60) {
            if(didHitHyperfence && id == 718514) {
                Log.e(TAG, "ratecheck: VISIT reset. Can visit again id:" + id);
            }
            didHitHyperfence = false;
        }
        if(now - lastWalkbyEvent > 60*5) {
            if(didWalkbyHyperfence && id == 718514) {
                Log.e(TAG, "ratecheck: WALKBY reset. Can visit again id:" + id);
            }
            didWalkbyHyperfence = false;
        }
    }
}
