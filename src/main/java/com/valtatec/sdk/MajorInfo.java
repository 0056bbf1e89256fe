/*
 * Keeps the set of beacon (uuid, major) pairs currently counted as present, in the shared static
 * array curMajors, which initMajors must create before any other call. beaconProxedForEvent
 * records a sighting through registerInMajor and then sweeps with leaveCheckMajorForRegion. Each
 * new pair is reported to RegionInfo as an entry, and each pair that expires or is forced out is
 * reported as an exit. Every method returns whether the set of pairs changed.
 */
package com.valtatec.sdk;

import android.content.Context;

import org.altbeacon.beacon.Beacon;
import org.json.JSONArray;
import org.json.JSONObject;

public class MajorInfo {
    //------------------------------------------------------------------
    // static MajorInfo
    //------------------------------------------------------------------
    private static final String TAG = "MajorInfo";

    /**
     * Each element holds uuid, major (as a string) and intime, the Cos.unixtime of the last
     * sighting. It is null until initMajors runs.
     */
    public static JSONArray curMajors = null;
    private static Context sContext;

    public static void initMajors(Context context) {
        sContext = context;
        curMajors = new JSONArray();
    }

    public static void enteredMajor(JSONObject major) {
        RegionInfo.enteredMajor(major);
    }

    public static void exitedMajor(JSONObject major) {
        RegionInfo.exitedMajor(major);
    }

    public static boolean registerInMajor(String uuid, String sMajor) {
        boolean fChangedMajorState = false;
        JSONObject major;

        try {
            JSONObject search = new JSONObject();
            search.put("uuid", uuid);
            search.put("major", sMajor);
            major = Cos.findJsonObjectInJsonArray(curMajors, search);
            if (major == null) {
                major = new JSONObject();
                major.put("uuid", uuid);
                major.put("major", sMajor);
                // Refreshing intime on each later sighting is what keeps a pair alive through the
                // sweep.
                major.put("intime", Cos.unixtime());
                curMajors.put(major);
                enteredMajor(major);
                fChangedMajorState = true;
            } else {
                // this major has already been detected, update intime so it does not expire just yet
                major.put("intime", Cos.unixtime());
            }
        } catch (Exception e) {
            // On a failure, false is returned even if the pair was already appended to curMajors.
            e.printStackTrace();
        }

        return fChangedMajorState;
    }

    public static boolean leaveCheckMajorForRegion(JSONObject region) {
        boolean fChangedMajorState = false;
        // Kept pairs are copied into a new array, which replaces curMajors at the end, rather than
        // removed in place during the loop.
        JSONArray newMajors = new JSONArray();

        // majors not seen for 20 seconds expire; a given region also forces its majors out
        for (int i=0; i<curMajors.length(); i++) {
            try {
                JSONObject major = curMajors.getJSONObject(i);
                long intime = major.getLong("intime");
                boolean todelete = false;
                // The comparison is strict. Example: with unixtime 1000, an intime of 979 expires
                // and 980 is kept.
                if (intime < Cos.unixtime() - 20) {
                    todelete = true;
                }
                if (region != null) {
                    // A region without a uuid uses "?", so it forces out only a major whose uuid
                    // is literally "?".
                    String uuid = region.has("uuid") ? region.getString("uuid") : "?";
                    String sMajor = region.has("major") ?  region.getString("major") : null;

                    // With a major, only that exact pair is forced out. Without one, every major
                    // under the uuid goes. The uuid is compared ignoring case and the major
                    // exactly.
                    if (sMajor != null) {
                        if (major.getString("major").equals(sMajor)
                                && major.getString("uuid").equalsIgnoreCase(uuid)) {
                            todelete = true;
                        }
                    } else {
                        if(major.getString("uuid").equalsIgnoreCase(uuid)) {
                            todelete = true;
                        }
                    }
                }
                if (todelete) {
                    exitedMajor(major);
                    fChangedMajorState = true;
                } else {
                    newMajors.put(major);
                }
            } catch (Exception e) {
            }
        }
        curMajors = newMajors;
        return fChangedMajorState;
    }

    public static boolean beaconProxedForEvent(Beacon beaconEvent) {
        boolean fChangedMajorState = false;
        // Look up the major for this beaconevent and update if it is
        // not yet proxed.

        String uuid = beaconEvent.getId1().toString();
        String major = beaconEvent.getId2().toString();
        // Registering first gives the sighted pair a fresh intime, so the sweep cannot expire it.
        // The result is true if either step changed the set.
        fChangedMajorState = registerInMajor(uuid, major);
        fChangedMajorState = leaveCheckMajorForRegion(null) ? true : fChangedMajorState;

        return fChangedMajorState;
    }
}
