/*
 * Keeps the list of beacon regions to watch, saves it as JSON under the key "regions" through
 * Persistence, and starts or stops each region in the AltBeacon BeaconManager. init must run
 * first: it records the LocationManager that supplies the BeaconManager and loads the saved list.
 * defineNewRegions compares a new JSON list with the current one by id, stops regions that dropped
 * out, starts new ones, then stores the list.
 */
package com.valtatec.sdk.Beacons;

import android.os.Build;

import com.google.gson.Gson;
import com.valtatec.sdk.Base.Cos;
import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Base.Persistence.Persistence;
import com.valtatec.sdk.Beacons.Element.RegionDef;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

import org.altbeacon.beacon.BeaconManager;
import org.altbeacon.beacon.Identifier;
import org.altbeacon.beacon.Region;

@Singleton
public class MonitoredRegions {
    private static final String TAG = MonitoredRegions.class.getName();

    /**
     * Null until init reads from disk. readFromDisk gives an empty array, not null, for missing or
     * unreadable data.
     */
    private RegionDef [] regions;

    private Logger log;
    private Provider<Gson> gsonFactory;
    private Cos cos;
    private Persistence persistence;

    private LocationManager delegate;

    @Inject
    MonitoredRegions (Logger log, javax.inject.Provider<Gson> gsonFactory, Cos cos, Persistence persistence) {
        this.log = log;
        this.gsonFactory = gsonFactory;
        this.cos = cos;
        this.persistence = persistence;

        regions = null;
    }

    /**
     * If reading throws, the exception is logged and regions keeps its earlier value, which is
     * null on the first call.
     */
    public void init(LocationManager delegate) {
        try {
            this.delegate = delegate;
            regions = readFromDisk();   // read regiondefs from disk at startup
        } catch (Exception e) {
            log.e(TAG, "init exception:" + e.getMessage());
        }
    }

    public void defineNewRegions(String json) {
        // A null json deserializes to an empty array, so defineNewRegions(null) detaches every
        // current region and stores "[]".
        RegionDef [] newregions = deserialize(json);
        // deserialize returns null for unreadable JSON, which keeps the current regions.
        if (newregions != null) {
            // updateRegions compares against the old regions field, so it must run before the
            // field is replaced.
            updateRegions(newregions);
            regions = newregions;
            writeToDisk();
        }
    }

    public RegionDef findById(String rid) {
        return RegionDef.findWithId(regions,rid);
    }

    /**
     * Needs regions to be non-null, that is, init has run. Matching is by id only: old ids {A,B}
     * and new ids {B,C} detach A, attach C and leave B as it was, even if B's uuid changed. Each
     * entry's exceptions are swallowed so one bad entry does not stop the rest.
     */
    public void updateRegions(RegionDef[] newregions) {
        // first detach all existing RegionDefs that not occur in the newregions
        for (int i=0; i<regions.length; i++) {
            try {
                RegionDef curRegion = RegionDef.findWithId(newregions,regions[i].id);
                if (curRegion == null) setRegionAttachment(regions[i], false);
            } catch (Exception e) {}
        }
        // now attach all new RegionDefs that weren't existing before
        for (int i=0; i<newregions.length; i++) {
            try {
                RegionDef curRegion = RegionDef.findWithId(regions,newregions[i].id);
                if (curRegion == null) {
                    setRegionAttachment(newregions[i],true);
                } else log.d(TAG, "RegionDef already attached: "+newregions[i].toString());
            } catch (Exception e) {}
        }
        cos.sendEventNotification("regionsupdate",null);
    }

    public void attach() {
        if (regions == null) {
            log.w(TAG,"No regions to attach..");
        }
        else {
            for (int i = 0; i < regions.length; i++) {
                try {
                    setRegionAttachment(regions[i], true);
                } catch (Exception e) {}
            }
        }
    }

    public void setRegionAttachment(RegionDef region, Boolean attach) {

        BeaconManager beaconMgr = delegate.getBeaconMgr();
        // Returns silently until serviceConnected has stored a BeaconManager; serviceConnected
        // then calls attach for the loaded list.
        if (beaconMgr == null) return;

        try {
            // Matches on the uuid as first identifier with the other two left null, so any major
            // and minor match; the region's unique id is the RegionDef id, which
            // LocationManager.crossedRegion passes on as rid.
            Region reg = new Region(region.id, Identifier.parse(region.uuid), null, null);
            if (attach) {
                beaconMgr.startMonitoringBeaconsInRegion(reg);
                if (Build.VERSION.SDK_INT >= 26) {
                    // also range from oreo on
                    beaconMgr.startRangingBeaconsInRegion(reg);
                }
            }
            else {
                if (Build.VERSION.SDK_INT >= 26) {
                    // also range from oreo on
                    beaconMgr.stopRangingBeaconsInRegion(reg);
                }
                beaconMgr.stopMonitoringBeaconsInRegion(reg);
            }
            log.d(TAG, (attach ? "Attached" : "detached") + " region " + region);
        } catch (Exception e) { e.printStackTrace(); }
    }

    public void writeToDisk() {
        try {
            persistence.store("regions",serialize());
        } catch (Exception e) {
            log.e(TAG, "writeToDisk exception:" + e.getMessage());
        }
    }

    public RegionDef[] readFromDisk() {
        RegionDef[] stored = deserialize(persistence.load("regions"));
        return stored != null ? stored : new RegionDef[0];
    }

    public String serialize() {
        return gsonFactory.get().toJson(regions);
    }

    /**
     * Returns an empty array for null input and null for text Gson cannot parse.
     */
    public RegionDef[] deserialize(String serializedData) {
        if (serializedData == null) return new RegionDef[0];
        try {
            return gsonFactory.get().fromJson(serializedData,RegionDef[].class);
        } catch (Exception e) {log.w(TAG, "readFromDisk: Could not read inbSettngs.json - "+e.getMessage());}
        return null;
    }
}
