package com.valtatec.sdk.Api;

import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.os.SystemClock;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.valtatec.sdk.Base.Config;
import com.valtatec.sdk.Beacons.BeaconAdapters.BeaconAdapterAltbeacon;
import com.valtatec.sdk.ValtatecManager;

import org.altbeacon.beacon.Beacon;
import org.altbeacon.beacon.BeaconLocalBroadcastProcessor;
import org.altbeacon.beacon.BeaconManager;
import org.altbeacon.beacon.Region;
import org.altbeacon.beacon.service.MonitoringStatus;
import org.altbeacon.beacon.service.ScanJobScheduler;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stubs.ApiStub;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the SDK as a host app does, against the API and stats stand-in on this machine.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(instrumentedPackages = "com.valtatec.sdk")
public abstract class SdkTestBase {
    protected static final String SECRET = "dGXaoJ8nlVjpgfVto6VoqwE8";
    protected static final String BEACON_UUID = "f7826da6-4fa2-4e98-8024-bc5b71e0893e";
    /** Unix seconds when each test starts. */
    protected static final long NOW = 1765000000L;

    protected ApiStub stub;
    protected Application app;
    protected ValtatecManager manager;

    @Before
    public void startSdk() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The SDK's clock is Robolectric's (instrumentedPackages), moved on by idleFor.
        SystemClock.setCurrentTimeMillis(NOW * 1000);
        // Each test gets a new Application: forget the process-wide instances of the last one.
        ReflectionHelpers.setStaticField(LocalBroadcastManager.class, "mInstance", null);
        ReflectionHelpers.setStaticField(ValtatecManager.class, "client", null);
        ReflectionHelpers.setStaticField(BeaconManager.class, "sInstance", null);
        ReflectionHelpers.setStaticField(MonitoringStatus.class, "sInstance", null);
        ReflectionHelpers.setStaticField(ScanJobScheduler.class, "sInstance", null);
        ReflectionHelpers.setStaticField(BeaconLocalBroadcastProcessor.class, "mInstance", null);
        // Set up before initialize below, as the SDK may schedule work while it starts.
        WorkManagerTestInitHelper.initializeTestWorkManager(app);
        // Android always holds the sticky battery state.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 45).putExtra(BatteryManager.EXTRA_SCALE, 50));
        stub = new ApiStub(0, SECRET);
        Config.baseUrl = stub.url();
        Config.statsUrl = stub.url() + "/asi";
        beforeStart();
        manager = (ValtatecManager) ValtatecManager.initialize(app, "testclient", SECRET);
        // Delivers what the start posted before the test body runs.
        idle();
    }

    /** For a test that sets up the device before the SDK starts. */
    protected void beforeStart() {
    }

    @After
    public void stopStub() {
        stub.stop();
    }

    /** Runs what is posted to the main thread: local broadcasts and their receivers. */
    protected void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the given seconds pass. */
    protected void pass(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(seconds));
    }

    /** Sends the queue as JobApiService does when Android runs its job. */
    protected void sync() {
        // Runs the queue on the test thread. The idle before it queues what is still posted; the
        // idle after delivers broadcasts caused by the answer.
        idle();
        new JobApiService().onHandleWork(new Intent());
        idle();
    }

    /** The server's messages arrive in the sync of a forced refresh; what that sync sent is forgotten. */
    protected void receive(String messages) {
        stub.deliver(messages);
        manager.refreshForced();
        sync();
        // Tests then see only what later syncs send.
        stub.received.clear();
    }

    /** The payloads of the messages of the given type that reached the stand-in. */
    protected List<JSONObject> sent(String type) throws Exception {
        List<JSONObject> rv = new ArrayList<>();
        synchronized (stub.received) {
            for (String text : stub.received) {
                JSONObject message = new JSONObject(text);
                if (message.getString("type").equals(type)) rv.add(message.getJSONObject("payload"));
            }
        }
        return rv;
    }

    /** The beacon library ranged a beacon of BEACON_UUID, major 7, at the given metres. */
    protected void range(BeaconAdapterAltbeacon adapter, Region region, int minor, double distance) {
        Beacon beacon = new Beacon.Builder().setId1(BEACON_UUID).setId2("7").setId3(String.valueOf(minor))
                .setRssi(-60).setTxPower(-59).build();
        // Set directly so the test picks the metres instead of the distance that RSSI and tx power
        // would give.
        ReflectionHelpers.setField(beacon, "mDistance", distance);
        adapter.didRangeBeaconsInRegion(Collections.singletonList(beacon), region);
        idle();
    }

    protected void broadcast(Intent intent) {
        LocalBroadcastManager.getInstance(app).sendBroadcast(intent);
        idle();
    }
}
