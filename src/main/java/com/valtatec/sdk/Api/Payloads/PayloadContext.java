/*
 * Builds the context block that event payloads nest under "ctx". The constructor reads the
 * foreground mode from ActivityMonitor and the last known fix from GpsManager. The location fields
 * keep their zero defaults when no fix exists.
 */
package com.valtatec.sdk.Api.Payloads;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.valtatec.sdk.Api.Payload;
import com.valtatec.sdk.Gps.GpsManager;
import com.valtatec.sdk.Gps.location.GpsFix;
import com.valtatec.sdk.Monitors.ActivityMonitor;

import javax.inject.Inject;

/**
 * Context object that is associated with events. It is filled in at the time it is created,
 * from the foreground state and the last known location.
 */
public class PayloadContext implements Payload {

    /**
     * Latitude, longitude, accuracy and timestamp stay 0 unless the constructor finds a last fix,
     * so a context with time 0 carries no real location.
     */
    @Expose
    @SerializedName("lat")
    public double latitude = 0.0;

    @Expose
    @SerializedName("lng")
    public double longitude = 0.0;

    @Expose
    @SerializedName("acc")
    public double accuracy = 0;

    @Expose
    @SerializedName("time")
    public long timestamp = 0;

    @Expose
    @SerializedName("fg")
    public String foregroundState;

    /**
     * The os field is always the fixed value "ANDROID".
     */
    @Expose
    @SerializedName("os")
    public String os = "ANDROID";

    @Inject
    public PayloadContext(ActivityMonitor activityMonitor, GpsManager gpsManager) {
        this.foregroundState = activityMonitor.appForegroundMode();

        GpsFix lastfix = gpsManager.getLastKnownLocation();
        // If GpsManager has no last fix it returns null, and the four location fields keep their
        // zero defaults.
        if (lastfix != null) {
            this.latitude = lastfix.latitude;
            this.longitude = lastfix.longitude;
            this.accuracy = lastfix.accuracy;
            this.timestamp = lastfix.timestamp;
        }
    }
}
