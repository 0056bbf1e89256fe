package com.valtatec.sdk.Gps.location;

import android.location.Location;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One location fix. Timestamps are unix seconds, distances and accuracy metres.
 * fixType tells where it came from: "SNG" a single update, "SIG" a significant one, "CLU" a
 * cluster average.
 */
public class GpsFix {

    @Expose
    @SerializedName("lat")
    public double latitude = 0.0;

    @Expose
    @SerializedName("lng")
    public double longitude = 0.0;

    @Expose
    @SerializedName("acc")
    public double accuracy = 0.0;

    @Expose
    @SerializedName("time")
    public long timestamp = 0;

    @Expose
    @SerializedName("type")
    public String fixType = "";

    @Expose
    @SerializedName("alt")
    public double altitude = 0.0;

    @Expose
    @SerializedName("floor")
    public String floorDescription = "";

    @Expose
    @SerializedName("speed")
    public double speed = 0.0;

    @Expose
    @SerializedName("heading")
    public double heading = 0.0;

    public GpsFix() {
    }

    public GpsFix(double latitude, double longitude, double accuracy, long timestamp, String fixType) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.accuracy = accuracy;
        this.timestamp = timestamp;
        this.fixType = fixType;
    }

    public GpsFix(Location loc, String fixType) {
        // Location time is in milliseconds. The division truncates to whole seconds, so 1999 ms
        // becomes 1. Altitude, speed and bearing are copied after the delegated constructor has
        // run.
        this(loc.getLatitude(), loc.getLongitude(), loc.getAccuracy(), loc.getTime() / 1000L, fixType);
        this.altitude = loc.getAltitude();
        this.speed = loc.getSpeed();
        this.heading = loc.getBearing();
    }

    /**
     * Every field is a primitive or a String, so the copy shares no mutable state with copyFrom.
     */
    public GpsFix(GpsFix copyFrom) {
        this(copyFrom.latitude, copyFrom.longitude, copyFrom.accuracy, copyFrom.timestamp, copyFrom.fixType);
        this.altitude = copyFrom.altitude;
        this.floorDescription = copyFrom.floorDescription;
        this.speed = copyFrom.speed;
        this.heading = copyFrom.heading;
    }

    /**
     * Parses what toLocInfoString wrote: "lat;lng;accuracy;timestamp;fixType".
     *
     * @throws IllegalArgumentException when locInfo is null or not of that form
     */
    public GpsFix(String locInfo) throws IllegalArgumentException {
        if (locInfo == null) throw new IllegalArgumentException("No locinfo");
        // The -1 limit keeps trailing empty fields, so an empty fixType still yields five parts
        // instead of four.
        String[] parts = locInfo.split(";", -1);
        if (parts.length != 5) throw new IllegalArgumentException("Bad locinfo: " + locInfo);
        // NumberFormatException extends IllegalArgumentException, so a bad number is also covered
        // by the declared throws clause.
        this.latitude = Double.parseDouble(parts[0]);
        this.longitude = Double.parseDouble(parts[1]);
        this.accuracy = Double.parseDouble(parts[2]);
        this.timestamp = Long.parseLong(parts[3]);
        this.fixType = parts[4];
    }

    public String toLocInfoString() {
        // Altitude, floor, speed and heading are not written, so a round trip through this string
        // resets them to their defaults. A fixType containing ';' gives six parts and fails to
        // parse.
        return latitude + ";" + longitude + ";" + accuracy + ";" + timestamp + ";" + fixType;
    }

    public Coord toCoord() {
        return new Coord(latitude, longitude);
    }

    /**
     * Distance in metres to the other fix; -1 when there is none.
     */
    public double distance(GpsFix other) {
        // Callers get -1 rather than an exception for a missing fix, so they must test for it.
        if (other == null) return -1;
        return toCoord().distance(other.toCoord());
    }

    /**
     * Distance in metres from the other fix to the edge of this fix's accuracy circle, 0 inside it.
     */
    public double distanceToAccuracyCircle(GpsFix other) {
        // Example: 50 m away with accuracy 20 gives 30. A null other makes distance -1, so the
        // result is 0, the same as a point inside the circle.
        return Math.max(0.0, distance(other) - accuracy);
    }

    /**
     * True when this fix is at least as accurate as the other.
     */
    public boolean betterOrEqual(GpsFix other) {
        // A smaller accuracy value means a smaller error radius. A null other throws
        // NullPointerException.
        return accuracy <= other.accuracy;
    }

    /**
     * Same place, accuracy and time; where the fix came from is not compared.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GpsFix)) return false;
        GpsFix o = (GpsFix) other;
        return latitude == o.latitude && longitude == o.longitude && accuracy == o.accuracy && timestamp == o.timestamp;
    }

    @Override
    public int hashCode() {
        // (int) keeps only the low 32 bits of timestamp. Accuracy is left out, but equal fixes
        // still hash equal.
        return Double.valueOf(latitude).hashCode() * 31 + Double.valueOf(longitude).hashCode() + (int) timestamp;
    }

    @Override
    public String toString() {
        return "GpsFix " + fixType + " " + toLocInfoString();
    }
}
