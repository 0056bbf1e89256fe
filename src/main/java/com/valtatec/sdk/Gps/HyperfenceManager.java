/*
 * Sends each incoming GPS fix to the hyperfence checks, directly when the fix itself is accurate
 * enough and also through the cluster tracker's weighted average. start must run first, because it
 * loads the fence definitions that every check iterates.
 */
package com.valtatec.sdk.Gps;

import android.content.Context;

import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Gps.location.GpsFix;
import com.valtatec.sdk.Inject.Injector;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class HyperfenceManager {
    private static final String TAG = HyperfenceManager.class.getName();

    @Inject HyperfenceDefinitions hyperfenceDefinitions;
    @Inject Context appContext;
    @Inject Logger log;
    @Inject HyperClusterTracker clusterTracker;

    @Inject
    public HyperfenceManager() {
        Injector.getInstance().getComponent().inject(this);
    }

    public void start() {
        hyperfenceDefinitions.init();
    }

    public void reboot() {
    }

    public void newFix(GpsFix fix) {
        // Under 30 the fix is checked as fuzzy, and under 20 it is checked again as exact, so a
        // fix of 15 triggers two checks.
        if (fix.accuracy<30.0) {
            log.i(TAG, "semi-Accurate FIX: "+fix.toString());
            hyperfenceDefinitions.checkHyperfences(fix, true, fix.toString());
        }
        if (fix.accuracy<20.0) {
            log.i(TAG, "Accurate FIX: "+fix.toString());
            hyperfenceDefinitions.checkHyperfences(fix, false, fix.toString());
        }

        clusterTracker.add(fix);
        // With only one stored fix of accuracy 15 the weight is about 61.3, enough for 60; a
        // single fix of 20 gives about 43.4, which fails 60 but passes 40 and is then checked as
        // fuzzy.
        GpsFix clusterLocation=clusterTracker.getResult(60.0);
        if (clusterLocation != null) {
            log.i(TAG, "Cluster FIX: "+clusterLocation.toString());
            hyperfenceDefinitions.checkHyperfences(clusterLocation, false, clusterTracker.getLastResultJsonContext());
        } else {
            clusterLocation=clusterTracker.getResult(40.0);
            if (clusterLocation != null) {
                log.i(TAG, "Cluster FIX (low rated): " + clusterLocation.toString());
                hyperfenceDefinitions.checkHyperfences(clusterLocation, true, clusterTracker.getLastResultJsonContext());
            }
        }

    }
}
