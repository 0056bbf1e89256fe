/*
 * Holds a beacon region event for Gson to serialize under the keys io, uuid, rid and name.
 * copyFromRegion takes uuid, id and name from a RegionDef and leaves io unset, so io has to be
 * filled separately.
 */
package com.valtatec.sdk.Api.Payloads;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.valtatec.sdk.Api.Payload;
import com.valtatec.sdk.Beacons.Element.RegionDef;

public class PayloadRegionEvent implements Payload {
    @SerializedName("io")
    @Expose
    public String io;
    @SerializedName("uuid")
    @Expose
    public String uuid;
    @SerializedName("rid")
    @Expose
    public String id;
    @SerializedName("name")
    @Expose
    public String name;

    public PayloadRegionEvent() {
    }

    @Override
    public String toString() {
        // io and name are joined with no separator between them.
        return "Beacon region "+io+name+" ("+id+") uuid:"+uuid;
    }

    public void copyFromRegion(RegionDef ds) {
        this.uuid=ds.uuid;
        this.id=ds.id;
        this.name=ds.name;
    }
}
