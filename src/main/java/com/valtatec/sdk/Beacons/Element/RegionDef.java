/*
 * Describes a beacon region by id, name and uuid, and decides membership by uuid alone.
 * containsBeacon and containsMajor compare uuids ignoring case, and ignore major and minor.
 */
package com.valtatec.sdk.Beacons.Element;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RegionDef {
    // Data
    @SerializedName("id")
    @Expose
    public String id;
    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("uuid")
    @Expose
    public String uuid;

    @Override
    public String toString() {
        return "Beacon region " + this.name + " (" + this.id + ") uuid:" + this.uuid;
    }

    /**
     * Linear scan that returns the first region whose id equals region_id ignoring case, or null
     * when none does or the array is empty.
     */
    public static RegionDef findWithId(RegionDef[] regs, String region_id) {
        for(int i=0;i<regs.length;++i) {
            if( regs[i].id.equalsIgnoreCase(region_id) ) {
                return regs[i];
            }
        }
        return null;
    }

    public boolean containsBeacon(BeaconDef beacon) {
        return beacon.uuid.equalsIgnoreCase(this.uuid);
    }
    public boolean containsMajor(MajorDef major) {
        return major.uuid.equalsIgnoreCase(this.uuid);
    }
}
