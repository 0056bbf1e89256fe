/*
 * Tracks which monitored regions the device is inside and turns each real change into a queued
 * region message and a trigger. handleIo looks up the region definition, then drops unknown ids
 * and repeated enters or exits by checking the inRegions set. On exit it also tells RangeEvent
 * before removing the id. Only calls that pass these checks reach the trigger at the end, with "R"
 * for entry and "r" for exit.
 */
package com.valtatec.sdk.Beacons;

import android.content.Context;

import com.google.gson.Gson;
import com.valtatec.sdk.Api.Messages.MessageSendBeaconRegion;
import com.valtatec.sdk.Base.Cos;
import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Beacons.Element.RegionDef;
import com.valtatec.sdk.Gps.GpsManager;
import com.valtatec.sdk.Inject.Injector;
import com.valtatec.sdk.Monitors.ActivityMonitor;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

import org.json.JSONObject;

@Singleton
public class RegionEvent {
    private static final String TAG = RegionEvent.class.getName();

    private MonitoredRegions regionsMonitor;
    private ActivityMonitor activityMonitor;

    private Context context;
    private Logger log;

    private RangeEvent rangeEvent;
    private Provider<GpsManager> gpsManagerProvider;
    private Provider<Gson> gsonFactory;
    /**
     * Ids of regions currently entered. The set decides whether an IN or OUT is new, so an exit
     * without a prior entry is ignored.
     */
    private Set<String> inRegions = null;

    @Inject
    public RegionEvent(Context context, Logger log, MonitoredRegions regionsMonitor, RangeEvent rangeEvent, Provider<GpsManager> gpsManagerProvider, ActivityMonitor activityMonitor) {
        this.context = context;
        this.log = log;
        this.regionsMonitor = regionsMonitor;
        this.rangeEvent = rangeEvent;
        this.gpsManagerProvider = gpsManagerProvider;
        this.activityMonitor = activityMonitor;
        inRegions = new HashSet<String>();
    }


    /**
     * Example: IN for "a" adds "a", queues an IN message and fires "R"; a second IN for "a" only
     * logs; OUT for "a" removes it, queues an OUT message and fires "r".
     */
    public void handleIo( InOut io, String rid) {
        RegionDef regionDef = regionsMonitor.findById (rid);
        if (regionDef == null) {
            log.w (TAG, "Region not defined, ignore " + rid);
            return;
        }

        if ( io == InOut.IN) {
            if (inRegions.contains (rid)) {
                log.e (TAG, "Entered region, but already in rid="+rid + " - Ignored");
                return;
            }
            log.w (TAG, "SDK REGION ENTER:" + rid);
            //New region
            inRegions.add (rid);
            //Send enter region


            (new MessageSendBeaconRegion(regionDef, InOut.IN)) .queue (1100L);

        } else {
            if (!inRegions.contains (rid)) {
                log.e (TAG, "Exited region, but not in rid="+rid + " - Ignored");
                return;
            }
            log.w (TAG, "SDK REGION EXIT:" + rid);

            rangeEvent.regionExit (regionDef);
            //Remove from set
            inRegions.remove (rid);
            //Post IO out

            (new MessageSendBeaconRegion (regionDef, InOut.OUT)) .queue (1100L);
            // Reaching zero is only logged; no extra message is sent.
            if (inRegions.size ()==0) {
                log.w (TAG, "SDK REGION EXIT LAST REGION");
            }

        }
        // Skipped by every early return above, so unknown regions and duplicate crossings fire no
        // trigger. The payload is a JSON object holding the region id under "rid".
        Injector.getInstance ().getComponent ().triggers ().execTrigger (io == InOut.IN ? "R" : "r", new JSONObject (Cos.buildHashMap ("rid", rid)));

    }
}
