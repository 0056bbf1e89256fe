package com.valtatec.sdk.Gps.location;

import android.util.Log;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Locale;

/**
 * A geofence read from JSON: an id and a circle (centre and radius in metres).
 */
public class FenceDef {
    private static final String TAG = FenceDef.class.getName();

    @SerializedName("id")
    @Expose
    public long id;

    @SerializedName("lat")
    @Expose
    public double lat;

    @SerializedName("lng")
    @Expose
    public double lng;

    @SerializedName("radius")
    @Expose
    public double radius;

    @Override
    public String toString() {
        return "Fence def id:" + id + " lat:" + lat + " lng:" + lng + " radius:" + radius;
    }

    /**
     * Linear scan that returns the first fence with a matching id, or null when none matches.
     */
    public static FenceDef findWithId(FenceDef[] fences, long findId) {
        // A null array or a null entry throws NullPointerException. When ids repeat, the earliest
        // entry wins.
        for (int i = 0; i < fences.length; i++) {
            if (fences[i].id == findId) return fences[i];
        }
        return null;
    }

    public String getStringId() {
        // The "ibf" prefix lets getIdFromStringId tell these ids apart from the "ibh" hyperfence
        // ids.
        return "ibf" + String.valueOf(this.id);
    }

    public String toJsonDefinition() {
        // Locale.US keeps '.' as the decimal separator. %f writes six decimals, so lat 59.3
        // becomes 59.300000.
        return String.format(Locale.US, "{\"id\":%d,\"lat\":%f,\"lng\":%f,\"radius\":%f}", id, lat, lng, radius);
    }

    public static long getIdFromStringId(String sId) {
        // A null sId throws NullPointerException. Any other prefix, or digits that do not parse,
        // gives 0, which looks the same as a real id of 0.
        if (sId.startsWith("ibf")) {
            try {
                return Long.valueOf(sId.substring(3));
            } catch (Exception e) {
                Log.e(TAG, "Could not get ID from stringID:" + sId);
                return 0;
            }
        }
        return 0;
    }

    /**
     * Metres from the point to the fence's edge, negative inside it.
     */
    public double distanceToFence(double latitude, double longitude) {
        // Example: a point 100 m from the centre of a 30 m fence gives 70. A point 10 m from the
        // centre gives -20.
        return new Coord(lat, lng).distance(new Coord(latitude, longitude)) - radius;
    }

    /**
     * Ignores id: two fences with the same circle are equal.
     */
    @Override
    public boolean equals(Object other) {
        if (other == null) return false;
        if (other == this) return true;
        if (!(other instanceof FenceDef)) return false;
        FenceDef o = (FenceDef) other;
        return lat == o.lat && lng == o.lng && radius == o.radius;
    }

    @Override
    public int hashCode() {
        // Radius is left out of the hash. Equal fences still hash equal, because equals also
        // compares lat and lng.
        return Double.valueOf(lat).hashCode() * 31 + Double.valueOf(lng).hashCode();
    }
}
