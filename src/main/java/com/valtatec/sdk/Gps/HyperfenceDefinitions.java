/*
 * Holds the set of hyperfence definitions, persists it as JSON under the key "hyfences" and runs
 * every fence's check against a location. The array starts out null and is filled by init from
 * storage or replaced by defineNewHyperfences, which also writes it back. getFenceById and
 * checkHyperfences iterate it, so one of those two calls has to come first. Gson conversion
 * happens in serialize and deserialize.
 */
package com.valtatec.sdk.Gps;

import android.content.Context;

import com.google.gson.Gson;
import com.valtatec.sdk.Base.Cos;
import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Base.Persistence.Persistence;
import com.valtatec.sdk.Base.Settings;
import com.valtatec.sdk.Gps.location.GpsFix;
import com.valtatec.sdk.Gps.location.HyperfenceDef;
import com.valtatec.sdk.Inject.Injector;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

@Singleton
public class HyperfenceDefinitions {
    private static final String TAG = HyperfenceDefinitions.class.getSimpleName();

    @Inject public Provider<Gson> gsonProvider;
    @Inject public Logger log;
    @Inject public Cos cos;
    @Inject public Persistence persistence;
    @Inject public Context appContext;
    @Inject public Provider<GpsManager> gpsManagerProvider;
    @Inject public Settings settings;

    private HyperfenceDef[] hyperfences;

    @Inject
    HyperfenceDefinitions() {
        Injector.getInstance().getComponent().inject(this);

        hyperfences = null;
    }

    public void init() {
        try {
            // Any failure while loading is only logged, and the fences stay as they were.
            hyperfences = readFromDisk();

            log.i(TAG, "HyperFences initialized. Monitored hyperfences:"+hyperfences.length);
        } catch (Exception e) {
            log.e(TAG, "init exception:" + e.getMessage());
        }
    }

    /**
     * Linear scan that returns the first fence with a matching id, or null when none matches.
     */
    public HyperfenceDef getFenceById(long id) {
        for (HyperfenceDef hyperfence : hyperfences) {
            if (hyperfence.id == id) {
                return hyperfence;
            }
        }

        return null;
    }

    public int defineNewHyperfences(String json) {

        // deserialize returns null on parse failure, so an unparsable string keeps the current
        // fences.
        HyperfenceDef[] newfences=deserialize(json);
        // A null json string hits deserialize's first check and yields an empty array, so it
        // clears the fences, persists the empty set and returns 0.
        if (newfences != null) {
            hyperfences = newfences;
            writeToDisk();
            return hyperfences.length;
        }
        return 0;
    }

    public void checkHyperfences(GpsFix location, boolean fuzzyLocation, String context) {
        // Every fence is checked with the same location, fuzziness flag and context string.
        for (HyperfenceDef hyperfence : hyperfences) {
            if (hyperfence.check(location, fuzzyLocation, context)) {
            }
        }
    }

    public void writeToDisk() {
        persistence.store("hyfences", serialize());
    }

    public HyperfenceDef[] readFromDisk() {
        // A null result from deserialize, which happens when Gson throws, becomes an empty array
        // here.
        HyperfenceDef[] stored = deserialize(persistence.load("hyfences"));
        return stored != null ? stored : new HyperfenceDef[0];
    }

    public String serialize() {
        return gsonProvider.get().toJson(hyperfences);
    }

    public HyperfenceDef[] deserialize(String serializedData) {
        // Null input means nothing was stored and gives an empty array; only a Gson exception
        // gives null, which defineNewHyperfences treats as a rejected input.
        if (serializedData == null) return new HyperfenceDef[0];

        HyperfenceDef[] hyperfences;
        try {
            hyperfences = gsonProvider.get().fromJson(serializedData, HyperfenceDef[].class);
        } catch (Exception e) {
            log.w(TAG, "readFromDisk: Could not read inbSettngs.json - " + e.getMessage());
            return null;
        }

        return hyperfences;
    }

}
