/*
 * Tracks which beacons are in range and at which proximity levels, I, N and F, as JSON records in
 * the static curBeacons array. initBeacons must run before anything else, because curBeacons
 * starts out null. beaconProxedForEvent handles each ranging event: it finds or creates the
 * beacon's record, marks the reported level and every farther level as entered, runs the leave
 * check over all records and posts a proximity notification. Each record's proxes object maps a
 * level to the time it was last seen. Entries and exits are passed to RegionInfo, and records left
 * with no levels are dropped.
 */
package com.valtatec.sdk;

import android.content.Context;

import org.altbeacon.beacon.Beacon;
import org.json.JSONArray;
import org.json.JSONObject;

public class BeaconInfo
{
    private static final String TAG = "ValtatecBeacon";

    private static Context sContext;

    /**
     * Each entry holds uuid, major, minor and proxes, and after an event also rawprox and rawdist.
     */
    public static JSONArray curBeacons = null;

    public static void initBeacons(Context context)
    {
        sContext = context;
        curBeacons = new JSONArray();
    }

    public static void enteredProximity(JSONObject beacon, String prox)
    {
        // pass on to region processing
        RegionInfo.enteredProximity(beacon, prox);
    }

    public static void exitedProximity(JSONObject beacon, String prox)
    {
        // pass on to region processing
        RegionInfo.exitedProximity(beacon, prox);
    }

    /**
     * Returns true only when the level was not yet in proxes, which is also the only case that
     * fires enteredProximity. The timestamp is refreshed on every call.
     */
    public static boolean enterBeaconWithProximity(JSONObject beacon, String prox)
    {
        boolean rv = false;

        try
        {
            // A missing proxes is logged and replaced with an empty object, so the getJSONObject
            // below succeeds.
            if (!beacon.has("proxes"))
            {
                Cos.logE(TAG, "beacon" + beacon.toString() + " missing proxes!");
                beacon.put("proxes", new JSONObject("{}"));
            }

            JSONObject curproxes = beacon.getJSONObject("proxes");
            if (!curproxes.has(prox))
            {
                enteredProximity(beacon, prox);
                rv = true;
            }
            curproxes.put(prox, Cos.unixtime());
            beacon.put("proxes", curproxes);
        }
        catch (Exception e) { e.printStackTrace();}

        return rv;
    }

    /**
     * Returns false when the beacon does not hold the level. Otherwise the level is left once it
     * has gone unseen for too long. If region is given and matches the beacon, the level is left
     * no matter how recently it was seen.
     */
    public static boolean leaveBeaconWithProximity(JSONObject beacon, String prox, JSONObject region)
    {
        boolean leave = false;
        try
        {
            if (!beacon.has("proxes"))
            {
                Cos.logE(TAG, "beacon" + beacon.toString() + " missing proxes!");
                beacon.put("proxes", new JSONObject("{}"));
            }

            JSONObject curproxes = beacon.getJSONObject("proxes");
            if (!curproxes.has(prox))
                return false;
            long lCurprox = curproxes.getLong(prox);
            // Example: last seen at 100, now 125, so 100 < 105 and the level is left. At 115, 100
            // < 95 is false and it stays.
            if (lCurprox < Cos.unixtime() - 20)
                leave = true;
            else
            {
                Cos.logV(TAG, "not yet leaving " + prox + " proximity for " + beacon);
            }
            // check for specific major
            if (region != null)
            {
                String uuid = region.has("uuid") ? region.getString("uuid") : "?";
                // When the region has a major, the major must match as well as the uuid. The uuid
                // is compared ignoring case, and a region without a uuid uses "?".
                String major = region.has("major") ? region.getString("major") : null;

                if (major != null)
                {
                    if (beacon.getString("major").equals(major) && beacon.getString("uuid").equalsIgnoreCase(uuid))
                        leave = true;
                }
                else
                {
                    if (beacon.getString("uuid").equalsIgnoreCase(uuid))
                        leave = true;
                }
            }

            // The exit callback runs while the level is still present in proxes.
            if (leave)
            {
                exitedProximity(beacon, prox);
                curproxes.remove(prox);
                beacon.put("proxes", curproxes);
            }
        }
        catch (Exception e) { e.printStackTrace();}

        return leave;
    }

    public static boolean beaconProxLeaveCheck()
    {
        return beaconProxLeaveCheckForRegion(null);
    }

    /**
     * curBeacons must not be null, since the loop runs outside the try. The array is rebuilt, and
     * a beacon that throws before being added is dropped from it.
     */
    public static boolean beaconProxLeaveCheckForRegion(JSONObject region)
    {
        boolean didLeave = false;
        JSONArray newBeacons = new JSONArray();

        for (int i=0; i<curBeacons.length(); i++)
        {
            try
            {
                JSONObject beacon = curBeacons.getJSONObject(i);

                // All three levels are checked with no short-circuit, so each level can be left
                // independently.
                didLeave = leaveBeaconWithProximity(beacon, "I", region) ? true : didLeave ;
                didLeave = leaveBeaconWithProximity(beacon, "N", region) ? true : didLeave ;
                didLeave = leaveBeaconWithProximity(beacon, "F", region) ? true : didLeave ;

                if (beacon.getJSONObject("proxes").length()>0)
                    newBeacons.put(beacon);

            } catch (Exception e) {}
        }
        curBeacons = newBeacons;

        return didLeave;
    }

    /**
     * Returns true if any level was newly entered or any level was left. It returns false on any
     * exception.
     */
    public static boolean beaconProxedForEvent(Beacon beaconEvent)
    {
        String prox = Cos.getBeaconProx(beaconEvent);

        Cos.logV(TAG, "beacon proxed at " + prox + "(" + beaconEvent.getDistance() + ") for event " + beaconEvent.toString());

        try
        {
            String uuid = beaconEvent.getId1().toString();
            String major = beaconEvent.getId2().toString();
            String minor = beaconEvent.getId3().toString();
            JSONObject beacon;
            JSONObject searchBeac = new JSONObject();
            searchBeac.put("uuid", uuid);
            searchBeac.put("major", major);
            searchBeac.put("minor", minor);

            beacon = Cos.findJsonObjectInJsonArray(curBeacons, searchBeac);
            if (beacon != null)
            {
                // Removing the record here and appending it again below keeps one record per uuid,
                // major and minor, and moves it to the end.
                curBeacons = Cos.removeJsonObjectFromJsonArray(curBeacons, searchBeac);
            }
            else
            {
                beacon = new JSONObject();
                beacon.put("uuid", uuid);
                beacon.put("major", major);
                beacon.put("minor", minor);
                beacon.put("proxes", new JSONObject("{}"));
            }

            beacon.put("rawprox", prox);
            // Rounds to two decimals: 1.2345 gives round(123.45) = 123, which is 1.23.
            beacon.put("rawdist", String.valueOf(Math.round(beaconEvent.getDistance()*100)/100.0));

            boolean forceupdate = false;

            // A nearer level implies all farther ones, entered from far to near so the callbacks
            // fire in that order.
            if (prox.equals("I"))
            {
                forceupdate = enterBeaconWithProximity(beacon, "F") ? true : forceupdate;
                forceupdate = enterBeaconWithProximity(beacon, "N") ? true : forceupdate;
                forceupdate = enterBeaconWithProximity(beacon, "I") ? true : forceupdate;
            }
            if (prox.equals("N"))
            {
                forceupdate = enterBeaconWithProximity(beacon, "F") ? true : forceupdate;
                forceupdate = enterBeaconWithProximity(beacon, "N") ? true : forceupdate;
            }
            if (prox.equals("F"))
            {
                forceupdate = enterBeaconWithProximity(beacon, "F") ? true : forceupdate;
            }
            curBeacons.put(beacon);

            // The leave check also covers this beacon. Levels refreshed just now stay, while
            // nearer levels missing from this event keep their older timestamps and are left after
            // 20.
            forceupdate = beaconProxLeaveCheck() ? true : forceupdate;

            // Sent for every event, whether or not any level changed.
            Cos.sendEventNotification("proximity", beacon);

            return forceupdate;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return false;
    }
}
