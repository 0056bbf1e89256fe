/*
 * Keeps process-wide static beacon state: region and beacon definitions persisted through Cos
 * under "regions" and "beacons", the regions the device is currently inside, and a queue of
 * enter/exit events. initRegions must run first, because inRegions and proxEvents stay null until
 * it does, and serviceConnected must hand over the BeaconManager before any region is monitored.
 * Region crossings and ranged beacons become queued events, triggers and notifications, which are
 * posted to "ibeacon/proximity" and "ibeacon/update". Region lists from server syncs are diffed
 * against the stored ones to start or stop monitoring.
 */
package com.valtatec.sdk;

import android.content.Context;

import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.Locale;

import org.altbeacon.beacon.Beacon;
import org.altbeacon.beacon.BeaconManager;
import org.altbeacon.beacon.Identifier;
import org.altbeacon.beacon.Region;
import org.json.JSONArray;
import org.json.JSONObject;

public class RegionInfo {
    private final static String TAG = "ValtatecRegion";
    private static JSONArray inbRegionDefinitions = null;
    private static JSONArray inbBeacons = null;
    private static JSONArray inRegions = null;
    private static JSONArray proxEvents = null;
    private static BeaconManager beaconMgr = null;
    /**
     * Becomes true on the first attach request made while a BeaconManager is present. It decides
     * whether updateRegions attaches the whole list or only the difference.
     */
    private static Boolean didAttach = false;
    private static Context sContext;
    /**
     * Seconds from Cos.unixtime of the last status post. Starting at 0 makes the first
     * beaconProxed call always post.
     */
    private static long lastProxUpdate = 0;
    /**
     * While true, proxNfy returns without sending, so events keep queueing for a single later
     * post.
     */
    private static boolean holdProxNotify=false;

    public static void initRegions(Context context) {
        sContext = context;
        inbRegionDefinitions = Cos.readJsonArray(context, "regions");
        inbBeacons = Cos.readJsonArray(context, "beacons");
        inRegions = new JSONArray();
        proxEvents = new JSONArray();

        BeaconInfo.initBeacons(context);
        MajorInfo.initMajors(context);
    }

    public static void serviceConnected(BeaconManager beacMgr) {
        beaconMgr = beacMgr;
    }


    /*
     * Call this to update the list of registered regions with the list from the server
     */
    public static void registerRegionsFromServer(JSONArray regions) {
        // An empty or null list is ignored, so the stored definitions and monitoring stay as they
        // were.
        if(regions != null && regions instanceof JSONArray && regions.length() > 0) {
            Cos.writeJsonArray(ValtatecManager.getAppContext(), "regions", regions);
            // The diff must run before the field is replaced, since updateRegions compares the old
            // definitions with the new list. Swapping these lines would make every rid look
            // already attached.
            updateRegions(regions);
            inbRegionDefinitions = regions;
        }
    }

    public static void registerBeaconsFromServer(JSONArray beacons) {
        // Only stored and kept in memory; region monitoring is not changed by new beacon data.
        if(beacons != null && beacons instanceof JSONArray && beacons.length() > 0) {
            Cos.writeJsonArray(ValtatecManager.getAppContext(), "beacons", beacons);
            inbBeacons = beacons;
            Cos.log(TAG, "updated beacons "+beacons.toString());
        }
    }



    /*
     * Called by Altbeacon with new region status
     */
    public static void crossedRegion(Region region, Boolean entered) {
        String rid = region.getUniqueId();
        // The region's unique id is the rid, because setRegionAttachment builds each Region with
        // rid as its id.
        JSONObject regionDef = Cos.findObjectInJsonArray(inbRegionDefinitions,"rid", rid);

        //Hey, I never told you about this region, who are you?
        if(regionDef == null) {
            Cos.logW(TAG, "crossedRegion not found, ignore "+region);
            return;
        }

        try {
            JSONObject prox = new JSONObject();
            prox.put("time", Cos.unixtime());
            prox.put("rid", rid);

            // Membership in inRegions filters duplicate callbacks: an enter counts only when not
            // inside, an exit only when inside.
            JSONObject ireg = Cos.findObjectInJsonArray(inRegions,"rid", rid);
            if(ireg == null) {
                if (entered) {
                    //Entered a new region
                    Cos.logW(TAG,"SDK REGION ENTER:"+rid);
                    // The full definition is stored, so proxStatusUpdate posts the whole region
                    // objects.
                    inRegions.put(regionDef);
                    prox.put("io","i");
                    proxEvents.put(prox);
                    // Trigger codes use upper case for enter and lower case for exit: "R"/"r"
                    // here, "M"/"m" for majors, and the prox string and its lower-case form for
                    // proximity.
                    Triggers.execTrigger("R", prox);

                    // Unlike an exit, an enter does not call proxNfy, so this event waits in the
                    // queue for a later flush.
                    Cos.sendEventNotification("enterregion", regionDef);
                    // Asks the manager for a sync, which its flood guard may skip.
                    ValtatecManager.getSharedInstance().refreshSync();

                } else {
                    //Hey, you left this room, but never entered this one before
                    Cos.log(TAG,"Exited region, but not in rid="+rid);
                }
            }
            else {
                if (!entered) {
                    //Left a region
                    Cos.logW(TAG,"SDK REGION EXIT:"+rid);
                    inRegions = Cos.removeObjectFromJsonArray(inRegions,"rid",rid);
                    prox.put("io","o");
                    proxEvents.put(prox);
                    Triggers.execTrigger("r",prox);
                    Cos.sendEventNotification("exitregion",regionDef);

                    //suspend notify while the beacons and majors of this region are checked for leaving
                    holdProxNotify = true;
                    // If these checks end up calling exitedMajor, its proxNfy returns early while
                    // the hold is set. All resulting events then go out in the single post below.
                    BeaconInfo.beaconProxLeaveCheckForRegion(regionDef);
                    MajorInfo.leaveCheckMajorForRegion(regionDef);

                    //re-enable notify but only flush it now after changes have been applied
                    holdProxNotify = false;

                    proxNfy();
                } else {
                    //Hey, why you entered this room? You are still in.
                    Cos.log(TAG,"Entered region, but already in rid="+rid);
                }
            }

        } catch (Exception E) {
        }
    }

    public static void enteredMajor(JSONObject major) {
        Cos.logW(TAG,"SDK MAJOR ENTER "+Cos.majorToString(major));

        try {
            JSONObject proxevt = new JSONObject();
            proxevt.put("time",Cos.unixtime());
            // getString throws when a key is missing. The event is then not queued, but the
            // trigger and notification below still run because they sit outside the try.
            proxevt.put("mid_uuid", major.getString("uuid"));
            proxevt.put("mid_major",major.getString("major"));
            proxevt.put("io","i");
            proxEvents.put(proxevt);

        } catch (Exception E) { }

        Triggers.execTrigger("M",major);
        Cos.sendEventNotification("enterlocation",major);

        // Sends the whole queue, including events that earlier calls left unsent.
        proxNfy();
    }

    public static void exitedMajor(JSONObject major) {
        Cos.logW(TAG,"SDK MAJOR EXIT "+Cos.majorToString(major));

        try {
            JSONObject proxevt = new JSONObject();
            proxevt.put("time",Cos.unixtime());
            proxevt.put("mid_uuid", major.getString("uuid"));
            proxevt.put("mid_major",major.getString("major"));
            proxevt.put("io","o");
            proxEvents.put(proxevt);
        } catch (Exception E) { }

        Triggers.execTrigger("m",major);
        Cos.sendEventNotification("exitlocation",major);

        proxNfy();
    }

    public static void enteredProximity(JSONObject beacon, String prox) {
        Cos.logW(TAG,"SDK PROXIMITY ENTER "+prox+" for beacon "+Cos.beaconToString(beacon));

        try {
            JSONObject proxevt = new JSONObject();
            proxevt.put("time",Cos.unixtime());
            proxevt.put("uuid",beacon.getString("uuid"));
            proxevt.put("maj",beacon.getString("major"));
            proxevt.put("min",beacon.getString("minor"));
            proxevt.put("prox",prox);
            proxevt.put("io","i");
            // No flush here; the event goes out with the next proxNfy call.
            proxEvents.put(proxevt);

        } catch (Exception E) { }

        Triggers.execTrigger(prox,beacon);
        Cos.sendEventNotification("enterproximity", beacon );
    }

    public static void exitedProximity(JSONObject beacon, String prox) {
        Cos.logW(TAG,"SDK PROXIMITY EXIT "+prox+" for beacon "+Cos.beaconToString(beacon));

        try {
            JSONObject proxevt = new JSONObject();
            proxevt.put("time",Cos.unixtime());
            proxevt.put("uuid",beacon.getString("uuid"));
            proxevt.put("maj",beacon.getString("major"));
            proxevt.put("min",beacon.getString("minor"));
            proxevt.put("prox",prox);
            proxevt.put("io","o");
            proxEvents.put(proxevt);

        } catch (Exception E) { }

        // The exit trigger code is the lower-case form of the proximity code used on enter.
        Triggers.execTrigger(prox.toLowerCase(),beacon);
        Cos.sendEventNotification("exitproximity", beacon );
    }

    public static void beaconProxed(Beacon beacon) {
        Boolean updateProxChange=false;

        // Both checks run for every beacon, because the second if does not depend on the first.
        if(BeaconInfo.beaconProxedForEvent(beacon)) {
            //when the beacon entered or changed proximity we set this flag to generate region proximity update
            updateProxChange = true;
        }
        if(MajorInfo.beaconProxedForEvent(beacon)) {
            updateProxChange = true;
        }

        // Posts on any change, or when more than 35 s have passed. Example: last post at 1000, a
        // ranging call at 1035 posts only if something changed; one at 1036 posts anyway.
        if(updateProxChange || ((Cos.unixtime()-lastProxUpdate)>35)) {
            lastProxUpdate = Cos.unixtime();
            proxStatusUpdate();
        }

    }

    public static void proxNfy() {
        if(holdProxNotify)
            return;

        // Posts every queued event. A failure keeps the queue, so those events are sent again
        // together with newer ones on the next call.
        ApiClient.postsync("ibeacon/proximity",null,proxEvents, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                try {
                    // The queue is emptied only after the server accepts the post.
                    proxEvents=new JSONArray();
                    Cos.logD(TAG,"Succesfully send ProxEvents");
                } catch (Exception E) { }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                Cos.logW(TAG, "Error calling valtaTec API: " + Integer.toString(statusCode));
            }
        });
    }

    public static void proxStatusUpdate() {
        Cos.logW(TAG,"SDK PROXIMITY STATUS UPDATE #regions:"+inRegions.length()+
                " #beacons:"+BeaconInfo.curBeacons.length()+" #majors: "+MajorInfo.curMajors.length());

        // This local shadows the static queue, so a status update never touches the queued events.
        JSONObject proxEvents = new JSONObject();

        try {
            // The body is a snapshot of current membership: regions entered, plus BeaconInfo and
            // MajorInfo current lists.
            proxEvents.put("regions", inRegions);
            proxEvents.put("beacons", BeaconInfo.curBeacons);
            proxEvents.put("majors", MajorInfo.curMajors);

            ApiClient.postsync("ibeacon/update", null, proxEvents, new JsonHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                    try {
                        Cos.logD(TAG, "Succesfully send ProxStatusUpdate");

                    } catch (Exception E) {
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                    Cos.logW(TAG, "Error calling valtaTec API: " + Integer.toString(statusCode));
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
     * Attaches or detaches a region from AltBeacon
     */
    public static void setRegionAttachment(JSONObject region, Boolean attach) {
        // Does nothing until serviceConnected has run, and then didAttach also stays false.
        if(beaconMgr == null)
            return;

        // Set before parsing, so a region that fails to parse still counts as an attach.
        if(attach) didAttach = true;
        try {
            String uuid = region.get("uuid").toString().toUpperCase(Locale.US);
            // Without "major" the identifier is null, which AltBeacon treats as matching any
            // major; minor is always left open.
            String major = region.has("major") ? region.getString("major") : null;
            String rid = region.get("rid").toString();

            // rid becomes the Region's unique id, which crossedRegion later uses to look up the
            // definition.
            Region reg = new Region(rid, Identifier.parse(uuid), (major==null)?null:Identifier.parse(major), null);
            if(attach) {
                beaconMgr.startMonitoringBeaconsInRegion(reg);
            } else {
                beaconMgr.stopMonitoringBeaconsInRegion(reg);
            }
            Cos.logI(TAG,( attach?"Attached":"detached")+" region "+region);

        } catch (Exception E) { E.printStackTrace(); }
    }

    /**
     * Each region is attached on its own, so one bad entry only skips that region.
     */
    public static void attachRegions(JSONArray newregions) {
        //Attaches the given regions, or the stored region definitions when null
        if(newregions == null)
            newregions = inbRegionDefinitions;

        for(int i=0; i<newregions.length(); i++) {
            try {
                JSONObject region = newregions.getJSONObject(i);
                setRegionAttachment(region,true);
            } catch (Exception E) {}
        }
        // Sent even when no region was attached.
        Cos.sendEventNotification("regionsupdate", null);
    }

    public static void detachRegions() {
        // Detaches only the stored definitions, not regions passed to an earlier attachRegions
        // call.
        for(int i=0; i<inbRegionDefinitions.length(); i++) {
            try {
                JSONObject region = inbRegionDefinitions.getJSONObject(i);
                setRegionAttachment(region,false);
            } catch (Exception E) {}
        }
    }

    /*
     * Compares the new JSONArray with the old one from memory and attaches and/or detaches them
     * Called from device/sync
     */
    public static void updateRegions(JSONArray newregions) {
        // Until an attach has happened, the whole new list is attached with no diff. A sync that
        // arrives before the service connects leaves didAttach false, and onBeaconServiceConnect
        // then attaches the stored list.
        if(!didAttach) {
            attachRegions(newregions);

            return;
        }

        // Diffs by rid only. Example: stored {A,B} and new {B,C} detaches A, attaches C and logs
        // B. A rid kept with a changed uuid or major is not reattached.
        for(int i=0; i<inbRegionDefinitions.length(); i++) {
            try {
                JSONObject region = inbRegionDefinitions.getJSONObject(i);
                // A rid that is not a String throws here; the catch then skips that region.
                if(Cos.findObjectInJsonArray(newregions,"rid",(String)region.get("rid")) == null)
                    setRegionAttachment(region,false);
            } catch (Exception E) {}
        }
        for(int i=0; i<newregions.length(); i++) {
            try {
                JSONObject region = newregions.getJSONObject(i);
                if (Cos.findObjectInJsonArray(inbRegionDefinitions,"rid",(String)region.get("rid")) == null)
                    setRegionAttachment(region,true);
                else
                    Cos.log(TAG,"Region already attached: "+region);
            } catch (Exception E) {}
        }

        Cos.sendEventNotification("regionsupdate",null);
    }

}
