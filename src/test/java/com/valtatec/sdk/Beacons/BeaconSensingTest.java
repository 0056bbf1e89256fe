package com.valtatec.sdk.Beacons;

import android.content.pm.PackageManager;

import com.valtatec.sdk.Api.SdkTestBase;
import com.valtatec.sdk.Beacons.BeaconAdapters.BeaconAdapterAltbeacon;

import com.valtatec.sdk.ValtatecManager;

import org.altbeacon.beacon.BeaconManager;
import org.altbeacon.beacon.Identifier;
import org.altbeacon.beacon.Region;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Beacon regions, ranging and proximity, from what the beacon library hands the SDK.
 */
public class BeaconSensingTest extends SdkTestBase {
    static final String UUID = BEACON_UUID;
    private BeaconAdapterAltbeacon adapter;
    /**
     * Null major and minor match every beacon of the UUID; the id matches the "r1" definition.
     */
    private final Region region = new Region("r1", Identifier.parse(UUID), null, null);

    @Override
    protected void beforeStart() {
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
    }

    private void defineRegion() throws Exception {
        receive("[{\"type\":\"iregdef\",\"payload\":[{\"id\":\"r1\",\"name\":\"Shop\",\"uuid\":\"" + UUID + "\"}]}]");
        LocationManager locationManager = ReflectionHelpers.getField(manager, "locationManager");
        adapter = ReflectionHelpers.getField(locationManager, "beaconAdapter");
    }


    private List<String> proximities() throws Exception {
        List<String> rv = new ArrayList<>();
        for (JSONObject event : sent("evbprx")) rv.add(event.getString("prox") + event.getString("io"));
        return rv;
    }

    @Test
    public void regionEnterRangingAndExit() throws Exception {
        defineRegion();
        adapter.didEnterRegion(region);
        // A repeated enter still yields one evbreg.
        adapter.didEnterRegion(region);
        // At 0.5 m the beacon is inside immediate, near and far at once.
        range(adapter, region, 1, 0.5);
        sync();
        assertEquals("i", sent("evbreg").get(0).getString("io"));
        assertEquals(1, sent("evbreg").size());
        assertEquals("[Ii, Ni, Fi]", proximities().toString());
        assertEquals("i", sent("evbloc").get(0).getString("io"));
        assertEquals(7, sent("evbloc").get(0).getInt("major"));

        // Leaving the region forces its beacons and majors out at once.
        adapter.didExitRegion(region);
        sync();
        assertEquals("[Ii, Ni, Fi, Io, No, Fo]", proximities().toString());
        assertEquals("o", sent("evbloc").get(1).getString("io"));
        assertEquals("o", sent("evbreg").get(1).getString("io"));
    }

    @Test
    public void proximityHoldAndLeaveTimes() throws Exception {
        defineRegion();
        adapter.didEnterRegion(region);
        // At 3 m beacon 1 enters near and far but not immediate; beacon 2 at 50 m enters only far.
        range(adapter, region, 1, 3.0);
        pass(20);
        range(adapter, region, 2, 50);
        sync();
        // Near and far of beacon 1 stay for 20 s after its last sighting.
        assertEquals("[Ni, Fi, Fi]", proximities().toString());
        // Beacon 1 is now 21 s unseen and leaves; seeing it again right after does not bring it
        // back in.
        pass(1);
        range(adapter, region, 2, 50);
        range(adapter, region, 1, 3.0);
        sync();
        // Left after more than 20 s, and not entered again within 20 s of leaving.
        assertEquals("[Ni, Fi, Fi, No, Fo]", proximities().toString());
        // 21 s after leaving, beacon 1 may enter again.
        pass(21);
        range(adapter, region, 1, 3.0);
        sync();
        // Beacon 2, unseen for 21 s, leaves too.
        assertEquals("[Ni, Fi, Fi, No, Fo, Ni, Fi, Fo]", proximities().toString());
    }

    @Test
    public void foregroundServiceScanningWhenSetBeforeStart() {
        // startSdk already made a BeaconManager; drop it so the foreground setting reaches a new
        // one.
        ReflectionHelpers.setStaticField(BeaconManager.class, "sInstance", null);
        ValtatecManager host = new ValtatecManager();
        host.setContext(app).setCredentials("testclient", SECRET);
        // Set before start(), which hands the notification to the beacon library.
        host.setForegroundservice(true, "Finding offers");
        host.start();
        android.app.Notification shown = BeaconManager.getInstanceForApplication(app).getForegroundServiceNotification();
        assertEquals("Finding offers", shadowOf(shown).getContentTitle());
    }
}
