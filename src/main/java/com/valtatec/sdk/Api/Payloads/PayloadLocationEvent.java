/*
 * Serializable location event; io and the context are set by callers, and uuid and major can be
 * copied from a MajorDef.
 */
package com.valtatec.sdk.Api.Payloads;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.valtatec.sdk.Api.Payload;
import com.valtatec.sdk.Beacons.Element.MajorDef;

public class PayloadLocationEvent implements Payload {

    @SerializedName("io")
    @Expose
    public  String io;

    @SerializedName("uuid")
    @Expose
    public  String uuid;

    @SerializedName("major")
    @Expose
    public  int major;

    @SerializedName("ctx")
    @Expose
    public PayloadContext payloadContext;

    @Override
    public String toString() {
        return "Location " + io + " uuid:" + uuid;
    }

    /**
     * Copies only uuid and major; io and payloadContext keep whatever values they already had.
     */
    public void  copyFrom(MajorDef majorDef) {
        this.uuid = majorDef.uuid;
        this.major = majorDef.major;
    }
}
