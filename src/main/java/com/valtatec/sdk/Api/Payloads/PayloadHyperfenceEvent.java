/*
 * Serializable hyperfence event that carries io, id, extended location text, a subtype and the
 * nested context, all set by callers.
 */
package com.valtatec.sdk.Api.Payloads;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.valtatec.sdk.Api.Payload;

public class PayloadHyperfenceEvent implements Payload {

    @SerializedName("io")
    @Expose
    public  String io;

    @SerializedName("id")
    @Expose
    public  String id;

    @SerializedName("locinfo")
    @Expose
    public  String locInfo;    // extended location info

    @SerializedName("st")
    @Expose
    public  String subType;

    @SerializedName("ctx")
    @Expose
    public PayloadContext payloadContext;

    @Override
    public String toString() {
        // The text holds id, io and subtype; locInfo and the context are left out.
        return "Hyperfence id:" + id + " io:" + io + " subtype:" + subType;
    }
}
