/*
 * Holds a beacon proximity event for Gson to serialize under short JSON keys, and Expose includes
 * every field. copyFrom fills the beacon identity and the proximity from a BeaconDef and a
 * Proximity. It leaves io and payloadContext untouched, so those must be set elsewhere before the
 * payload is sent.
 */
package com.valtatec.sdk.Api.Payloads;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.valtatec.sdk.Api.Payload;
import com.valtatec.sdk.Beacons.Element.BeaconDef;
import com.valtatec.sdk.Beacons.Proximity;

public class PayloadProximityEvent implements Payload {
    @SerializedName("io")
    @Expose
    public String io;
    @SerializedName("uuid")
    @Expose
    public String uuid;
    @SerializedName("major")
    @Expose
    public int major;
    @SerializedName("minor")
    @Expose
    public int minor;

    @SerializedName("prox")
    @Expose
    public String proximityString;

    @SerializedName("ctx")
    @Expose
    public PayloadContext payloadContext;

    public PayloadProximityEvent() {
    }

    @Override
    public String toString() {
        return "Beacon proximity "+io+" uuid:"+uuid;
    }

    public void copyFrom(BeaconDef ds, Proximity prox) {
        this.uuid=ds.uuid;
        this.major=ds.major;
        this.minor=ds.minor;
        // The proximity is stored as its toString text, not as the enum or object itself.
        this.proximityString = prox.toString();
    }
}
