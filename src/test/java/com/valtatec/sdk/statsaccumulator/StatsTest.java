package com.valtatec.sdk.statsaccumulator;

import android.content.Intent;
import android.location.Location;

import androidx.work.testing.TestWorkerBuilder;

import com.valtatec.sdk.Api.SdkTestBase;
import com.valtatec.sdk.Base.Config;
import com.valtatec.sdk.Custom.EventType;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.Executors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Fixes and events are collected, and the offload posts them to the stats stand-in.
 */
public class StatsTest extends SdkTestBase {

    private StatsAccumulateManager stats() {
        return ReflectionHelpers.getField(manager, "statsAccumulateManager");
    }

    /** A fix and one event of each kind, as the SDK's parts report them. */
    private void collect() {
        // 52.1 is posted as lt 52100000, in millionths of a degree.
        Location loc = new Location("fused");
        loc.setLatitude(52.1);
        loc.setLongitude(4.2);
        loc.setAccuracy(9);
        loc.setTime(System.currentTimeMillis());
        Object gps = ReflectionHelpers.getField(manager, "gpsManager");
        // This is called by name with a (Location, String) signature, so a change to that method
        // fails only at run time.
        ReflectionHelpers.callInstanceMethod(gps, "setLastFixFromLocation",
                ReflectionHelpers.ClassParameter.from(Location.class, loc),
                ReflectionHelpers.ClassParameter.from(String.class, "SNG"));
        manager.triggerCustomEvent(42, EventType.ONESHOT, "shelf");
        broadcast(new Intent("com.valtatec.sdk.event.geofence").putExtra("fence", 11L).putExtra("io", "IN"));
        broadcast(new Intent("com.valtatec.sdk.event.hyperfence").putExtra("hid", 7L).putExtra("io", "IN")
                .putExtra("subtype", "visit").putExtra("locinfo", "52.2;4.3;10.0;1765000000;SNG").putExtra("stats_context", "ctx"));
        broadcast(new Intent("com.valtatec.sdk.event.proximity").putExtra("io", "OUT").putExtra("proximity", "NEAR")
                .putExtra("beacon", "{\"uuid\":\"f7826da6-4fa2-4e98-8024-bc5b71e0893e\",\"major\":1,\"minor\":2}"));
    }

    @Test
    public void theOffloadWorkerPostsWhatWasCollectedOnce() throws Exception {
        collect();
        OffloadWorker worker = TestWorkerBuilder.from(app, OffloadWorker.class, Executors.newSingleThreadExecutor()).build();
        Thread run = new Thread(worker::doWork);
        run.start();
        // The test waits up to 100 × 50 ms for the worker's first post.
        for (int i = 0; i < 100 && stub.stats.isEmpty(); i++) Thread.sleep(50);
        run.interrupt();
        run.join(5000);

        JSONObject packet = new JSONObject(stub.stats.get(0));
        assertEquals("A2.6.08", packet.getString("env"));
        JSONArray fixes = packet.getJSONArray("ast");
        assertEquals(1, fixes.length());
        assertEquals(52100000, fixes.getJSONObject(0).getInt("lt"));
        JSONArray events = packet.getJSONArray("evt");
        // The events keep the order in which they were collected. IN and OUT become "i" and "o",
        // and NEAR becomes "N".
        assertEquals(4, events.length());
        assertEquals("poi", events.getJSONObject(0).getString("et"));
        assertEquals("io", events.getJSONObject(0).getString("io"));
        assertEquals("geofence", events.getJSONObject(1).getString("et"));
        assertEquals("11", events.getJSONObject(1).getString("id"));
        JSONObject hyper = events.getJSONObject(2);
        assertEquals("visit", hyper.getString("es"));
        assertEquals(52200000, hyper.getInt("lt"));
        JSONObject beacon = events.getJSONObject(3);
        assertEquals("o", beacon.getString("io"));
        assertEquals("N", beacon.getString("es"));
        assertEquals("{\"uuid\":\"f7826da6-4fa2-4e98-8024-bc5b71e0893e\",\"major\":1,\"minor\":2}", beacon.getString("da"));

        // A second offload returns true but posts nothing more, so the data is not sent twice.
        assertTrue(stats().offloadSync());
        assertEquals(1, stub.stats.size());
    }

    @Test
    public void aFailedOffloadKeepsTheData() throws Exception {
        collect();
        // The stub answers 404 on this path, so the offload returns false and keeps all four
        // events for the retry.
        Config.statsUrl = stub.url() + "/nothing";
        assertEquals(false, stats().offloadSync());
        Config.statsUrl = stub.url() + "/asi";
        assertTrue(stats().offloadSync());
        assertEquals(4, new JSONObject(stub.stats.get(0)).getJSONArray("evt").length());
    }
}
