/*
 * Serializable custom event; callers fill io, id, extra and the nested context after construction.
 */
package com.valtatec.sdk.Api.Payloads;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.valtatec.sdk.Api.Payload;

public class PayloadCustomEvent implements Payload {

    @SerializedName("io")
    @Expose
    public  String io;

    @SerializedName("id")
    @Expose
    public  String id;

    @SerializedName("extra")
    @Expose
    public  String extra;    // Extra text

    @SerializedName("ctx")
    @Expose
    public PayloadContext payloadContext;

    @Override
    public String toString() {
        // The text holds only id and io; extra and the context are left out.
        return "Custom event id:" + id + " io:" + io;
    }
}
