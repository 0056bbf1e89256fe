/*
 * Serializable geofence event; callers set io, id and the nested context, and toString prints only
 * id and io.
 */
package com.valtatec.sdk.Api.Payloads;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.valtatec.sdk.Api.Payload;

public class PayloadFenceEvent implements Payload {

    @SerializedName("io")
    @Expose
    public  String io;

    @SerializedName("id")
    @Expose
    public  String id;

    @SerializedName("ctx")
    @Expose
    public PayloadContext payloadContext;

    @Override
    public String toString() {
        return "Geofence id:" + id + " io:" + io;
    }
}
