/*
 * Serializable notification-open event that carries ref, id and the nested context, all set by
 * callers.
 */
package com.valtatec.sdk.Api.Payloads;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.valtatec.sdk.Api.Payload;

public class PayloadOpenNotification implements Payload {

    @SerializedName("ref")
    @Expose
    public String ref;

    @SerializedName("id")
    @Expose
    public  String id;

    @SerializedName("ctx")
    @Expose
    public PayloadContext payloadContext;

    @Override
    public String toString() {
        // The text holds ref and id; the context is left out.
        return "evnot payload ref=" + ref + " id=" + id;
    }


}
