/*
 * Holds the SDK's view of beacon regions: the region and beacon definitions, loaded from storage
 * and replaced by server data, the regions the device is inside, and a queue of proximity events.
 * Monitoring callbacks arrive through crossedRegion, and sightings through beaconProxed. Each
 * region, major or proximity enter or exit appends an event to proxEvents, runs a trigger and
 * sends an event notification. proxNfy posts the queued events, while proxStatusUpdate posts a
 * snapshot of regions, beacons and majors. initRegions must run first, since the arrays it creates
 * are used without null checks, and serviceConnected must supply the BeaconManager before any
 * region can be attached.
 */
package com.valtatec.sdk;

import android.content.Context;

import com.loopj.android.http.JsonHttpResponseHandler;

import java.util.Locale;

import org.altbeacon.beacon.Beacon;
import org.altbeacon.beacon.BeaconManager;
import org.altbeacon.beacon.Identifier;
import org.altbeacon.beacon.Region;
import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONObject;

public class RegionInfo {
    //------------------------------------------------------------------
    // static RegionInfo
    //------------------------------------------------------------------
    private static final String TAG = "ValtatecRegion";
    /**
     * Each definition has rid, uuid and an optional major. The rid becomes the unique id of the
     * monitored Region, which is how crossedRegion maps a callback back to its definition.
     */
    private static JSONArray inbRegionDefinitions = null;
    private static JSONArray inbBeacons = null;
    /**
     * Holds at most one entry per rid, because crossedRegion checks for the rid before adding.
     */
    private static JSONArray inRegions = null;
    /**
     * The queue survives failed posts, so it keeps growing until a post succeeds.
     */
    private static JSONArray proxEvents = null;
    private static Context sContext;
    private static BeaconManager beaconMgr = null;
    /**
     * Set only when an attach is attempted with a BeaconManager present. Until then, updateRegions
     * attaches the whole new list instead of comparing it with the old one.
     */
    private static Boolean didAttach = false;
    /**
     * Starting at 0 makes the first beaconProxed call send a status update.
     */
    private static long lastProxUpdate = 0;
    /**
     * While true, proxNfy returns without posting.
     */
    private static boolean holdProxNotify = false;

    public static void initRegions(Context dContext) {
        sContext = dContext;
        inbRegionDefinitions = Cos.readJsonArray(dContext,"regions");
        inbBeacons =  Cos.readJsonArray(dContext, "beacons");
        inRegions = new JSONArray();
        proxEvents = new JSONArray();
        BeaconInfo.initBeacons(dContext);
        MajorInfo.initMajors(dContext);
    }

    public static void serviceConnected(BeaconManager beacMgr) {
        beaconMgr = beacMgr;
    }

    public static void registerRegionsFromServer(JSONArray regions) {
        if ( regions != null && regions instanceof JSONArray && regions.length() > 0) {
            Cos.writeJsonArray(ValtatecManager.getAppContext(),"regions",regions);
            // updateRegions must run while inbRegionDefinitions still holds the previous list,
            // because it compares old against new. A null or empty list is ignored, so the stored
            // definitions are kept.
            updateRegions(regions);
            inbRegionDefinitions = regions;
        }
    }

    public static void registerBeaconsFromServer(JSONArray beacons) {
        if ( beacons != null && beacons instanceof JSONArray && beacons.length() > 0) {
            Cos.writeJsonArray(ValtatecManager.getAppContext(),"beacons",beacons);
            inbBeacons = beacons;
            Cos.log(TAG, "updated beacons " + beacons.toString());
        }
    }

    public static void crossedRegion(Region iosRegion, Boolean fEntering) {
        // find crossed region
        String rid = iosRegion.getUniqueId();
        JSONObject region = Cos.findObjectInJsonArray(inbRegionDefinitions,"rid", rid);

        // Callbacks for rids missing from the definitions are ignored.
        if(region == null) {
            Cos.logW(TAG, "crossedRegion not found, ignore " + iosRegion);
        } else {
            try {
                JSONObject proxevt = new JSONObject();
                proxevt.put("time", Cos.unixtime());
                proxevt.put("rid", rid);

                JSONObject inRegionList = Cos.findObjectInJsonArray(inRegions,"rid", rid);
                // Entering a region not yet listed records an "i" event, runs trigger "R" and asks
                // for a server refresh. A repeated enter, or an exit from a region never entered,
                // is only logged.
                if (inRegionList == null) {
                    if (fEntering) {
                        Cos.logW(TAG, "SDK REGION ENTER:"+rid);
                        inRegions.put(region);
                        proxevt.put("io", "i");
                        proxEvents.put(proxevt);
                        Triggers.execTrigger("R", proxevt);
                        Cos.sendEventNotification("enterregion", region);
                        ValtatecManager.getSharedInstance().refresh();
                    } else {
                        Cos.log(TAG, "Exited region, but not in rid="+rid);
                    }
                } else {
                    if (!fEntering) {
                        Cos.logW(TAG, "SDK REGION EXIT:" + rid);
                        inRegions = Cos.removeObjectFromJsonArray(inRegions, "rid", rid);
                        proxevt.put("io", "o");
                        proxEvents.put(proxevt);
                        Triggers.execTrigger("r", proxevt);
                        Cos.sendEventNotification("exitregion", region);

                        holdProxNotify = true; // do not send proxnotifications in between
                        // Forcing out the beacons and majors of the left region produces one exit
                        // each, and each exit would call proxNfy. The flag makes them go out
                        // together in the single post below.
                        BeaconInfo.beaconProxLeaveCheckForRegion(region);
                        MajorInfo.leaveCheckMajorForRegion(region);
                        holdProxNotify = false;
                        proxNfy(); // send proxnotifications
                    } else {
                        Cos.log(TAG, "Entered region, but already in rid="+rid);
                    }
                }
            } catch (Exception e) {}
        }
    }

    /**
     * The event is posted at once through proxNfy unless notifications are held. The trigger is
     * "M" here and "m" on exit.
     */
    public static void enteredMajor(JSONObject major) {
        Cos.logW(TAG, "SDK MAJOR ENTER " + Cos.majorToString(major));
        try {
            JSONObject proxevt = new JSONObject();
            proxevt.put("time", Cos.unixtime());
            proxevt.put("mid_uuid", major.getString("uuid"));
            proxevt.put("mid_major", major.getString("major"));
            proxevt.put("io", "i");
            proxEvents.put(proxevt);
        } catch (Exception e) {}
        Triggers.execTrigger("M", major);
        Cos.sendEventNotification("enterlocation", major);
        proxNfy();
    }

    public static void exitedMajor(JSONObject major) {
        Cos.logW(TAG, "SDK MAJOR EXIT "+Cos.majorToString(major));
        try {
            JSONObject proxevt = new JSONObject();
            proxevt.put("time", Cos.unixtime());
            proxevt.put("mid_uuid", major.getString("uuid"));
            proxevt.put("mid_major", major.getString("major"));
            proxevt.put("io","o");
            proxEvents.put(proxevt);
        } catch (Exception e) {}
        Triggers.execTrigger("m", major);
        Cos.sendEventNotification("exitlocation", major);
        proxNfy();
    }

    /**
     * The event carries uuid, major, minor and the prox value, and the trigger code is the prox
     * string itself. There is no proxNfy here, so the event waits in the queue for the next post.
     */
    public static void enteredProximity(JSONObject beacon, String prox) {
        Cos.logW(TAG, "SDK PROXIMITY ENTER "+prox+" for beacon "+Cos.beaconToString(beacon));
        try {
            JSONObject proxevt = new JSONObject();
            proxevt.put("time", Cos.unixtime());
            proxevt.put("uuid", beacon.getString("uuid"));
            proxevt.put("maj", beacon.getString("major"));
            proxevt.put("min", beacon.getString("minor"));
            proxevt.put("prox", prox);
            proxevt.put("io", "i");
            proxEvents.put(proxevt);
        } catch (Exception e) {}
        Triggers.execTrigger(prox, beacon);
        Cos.sendEventNotification("enterproximity", beacon);
    }

    public static void exitedProximity(JSONObject beacon, String prox) {
        Cos.logW(TAG, "SDK PROXIMITY EXIT "+prox+" for beacon "+Cos.beaconToString(beacon));
        try {
            JSONObject proxevt = new JSONObject();
            proxevt.put("time", Cos.unixtime());
            proxevt.put("uuid", beacon.getString("uuid"));
            proxevt.put("maj", beacon.getString("major"));
            proxevt.put("min", beacon.getString("minor"));
            proxevt.put("prox", prox);
            proxevt.put("io", "o");
            proxEvents.put(proxevt);
        } catch (Exception e) {}
        // Exit triggers use the lowercased prox, following the same pattern as R/r and M/m.
        Triggers.execTrigger(prox.toLowerCase(), beacon);
        Cos.sendEventNotification("exitproximity", beacon);
    }

    public static void beaconProxed(Beacon beacon) {

        Boolean updateProxChange = BeaconInfo.beaconProxedForEvent(beacon);
        // MajorInfo is called as the condition, so it runs on every sighting, and its expiry sweep
        // does too.
        updateProxChange = MajorInfo.beaconProxedForEvent(beacon) ? true : updateProxChange;

        // Send periodic update
        if (updateProxChange || Cos.unixtime() - lastProxUpdate > 35) {
            lastProxUpdate = Cos.unixtime();
            proxStatusUpdate();
        }
    }

    public static void proxNfy() {
        if (holdProxNotify) return;
        ApiClient.postsync("ibeacon/proximity", null, proxEvents, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                try {
                    // The queue is cleared only on success. After a failure the same events are
                    // sent again with the next proxNfy.
                    proxEvents = new JSONArray();
                    Cos.logD(TAG, "Succesfully send ProxEvents");
                } catch (Exception E) {}
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                Cos.logW(TAG, "Error calling valtaTec API: "+Integer.toString(statusCode));
            }
        });
    }

    public static void proxStatusUpdate() {
        Cos.logW(TAG, "SDK PROXIMITY STATUS UPDATE " +
            "#regions:"+inRegions.length()+
            " #beacons:"+ BeaconInfo.curBeacons.length()+
            " #majors: "+MajorInfo.curMajors.length());

        // This local snapshot shadows the event-queue field and leaves the queue untouched.
        JSONObject proxEvents = new JSONObject();
        try {
            proxEvents.put("regions", inRegions);
            proxEvents.put("beacons", BeaconInfo.curBeacons);
            proxEvents.put("majors", MajorInfo.curMajors);

            // A failure is only logged. The snapshot is not retried, and the next status update
            // builds a fresh one.
            ApiClient.post("ibeacon/update", null, proxEvents, new JsonHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                    try {
                        Cos.logD(TAG, "Succesfully send ProxStatusUpdate");
                    } catch (Exception E) {}
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                    Cos.logW(TAG, "Error calling valtaTec API: "+Integer.toString(statusCode));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void setRegionAttachment(JSONObject region, Boolean fAttach) {
        // Without a BeaconManager nothing is monitored and didAttach stays false.
        if ( beaconMgr == null ) return;

        if ( fAttach ) {
            didAttach = true;
        }
        try {
            String uuid = region.get("uuid").toString().toUpperCase(Locale.US);
            String major = region.has("major") ?  region.getString("major") : null;
            String rid = region.get("rid").toString();
            // The rid is the unique id, the upper-cased uuid is id1, and the major is id2 or null
            // for any major. id3 is null, so any minor matches.
            Region iosRegion = new Region(rid, Identifier.parse(uuid), major == null ? null : Identifier.parse(major), null);

            if (fAttach) {
                beaconMgr.startMonitoringBeaconsInRegion(iosRegion);
            } else {
                beaconMgr.stopMonitoringBeaconsInRegion(iosRegion);
            }
            Cos.logI(TAG, (fAttach ? "Attached" : "detached") + " region " + region);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void attachRegions(JSONArray dRegions) {
        // A null argument means the current definitions. Entries that fail are skipped, and the
        // update notification is sent either way.
        if ( dRegions == null ) dRegions = inbRegionDefinitions;
        for(int i=0; i<dRegions.length(); i++) {
            try {
                JSONObject region = dRegions.getJSONObject(i);
                setRegionAttachment(region, true);
            } catch (Exception e) { }
        }
        Cos.sendEventNotification("regionsupdate", null);
    }

    /**
     * Stops monitoring every current definition. didAttach is not reset.
     */
    public static void detachRegions() {
        for(int i=0; i<inbRegionDefinitions.length(); i++) {
            try {
                JSONObject region = inbRegionDefinitions.getJSONObject(i);
                setRegionAttachment(region, false);
            } catch (Exception e) { }
        }
    }

    public static void updateRegions(JSONArray dRegions) {
        if (!didAttach) {
            attachRegions(dRegions);
            return;
        }
        // remove regions that are not in the definitions anymore
        for(int i=0; i<inbRegionDefinitions.length(); i++) {
            try {
                JSONObject region = inbRegionDefinitions.getJSONObject(i);
                JSONObject newregion = Cos.findObjectInJsonArray(dRegions, "rid", (String) region.get("rid"));
                if (newregion == null) {
                    // not found, get rid of this region
                    setRegionAttachment(region, false);
                }
            } catch (Exception e ) { }
        }
        // add regions that are new
        for(int i=0; i<dRegions.length(); i++) {
            try {
                JSONObject region = dRegions.getJSONObject(i);
                JSONObject oldregion = Cos.findObjectInJsonArray(inbRegionDefinitions, "rid", (String) region.get("rid"));
                if (oldregion == null) {
                    // not found, attach this region
                    setRegionAttachment(region, true);
                } else {
                    // found, do nothing
                    Cos.log(TAG, "Region already attached: "+region);
                }
            } catch (Exception e) { }
        }
        Cos.sendEventNotification("regionsupdate", null);
    }
}
