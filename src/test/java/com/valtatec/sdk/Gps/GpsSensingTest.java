package com.valtatec.sdk.Gps;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.work.WorkManager;
import androidx.work.testing.TestWorkerBuilder;

import com.google.android.gms.location.Geofence;
import com.valtatec.sdk.Api.SdkTestBase;
import com.valtatec.sdk.Base.Settings;
import com.valtatec.sdk.Gps.location.FenceDef;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * GPS fixes, geofences and hyperfences, from what Android and Play services hand the SDK.
 */
public class GpsSensingTest extends SdkTestBase {

    private GpsManager gps() {
        return ReflectionHelpers.getField(manager, "gpsManager");
    }

    private static Location location(double lat, double lng, float accuracy, long time) {
        Location loc = new Location("gps");
        loc.setLatitude(lat);
        loc.setLongitude(lng);
        loc.setAccuracy(accuracy);
        loc.setTime(time);
        return loc;
    }

    /** The fused location provider hands the SDK a fix, now. */
    private void fix(double lat, double lng, float accuracy) {
        GpsLocationUpdater updater = ReflectionHelpers.getField(gps(), "gpsLocationUpdater");
        updater.onLocation(location(lat, lng, accuracy, System.currentTimeMillis()));
        idle();
    }



    private int statsFixes() {
        Object stats = ReflectionHelpers.getField(manager, "statsAccumulateManager");
        List<?> fixes = ReflectionHelpers.getField(stats, "fixes");
        return fixes.size();
    }

    /**
     * The SDK's start enqueues exactly one of each of these unique works, and the names must
     * match.
     */
    @Test
    public void startEnqueuesTheGpsAndOffloadWorkers() throws Exception {
        WorkManager work = WorkManager.getInstance(app);
        assertEquals(1, work.getWorkInfosForUniqueWork("first").get().size());
        assertEquals(1, work.getWorkInfosForUniqueWork("second").get().size());
        assertEquals(1, work.getWorkInfosForUniqueWork("inbSdkOffloadWorker").get().size());
    }

    /**
     * 52.0→52.001 is about 111 m and is not sent. 52.0→52.004 is about 445 m and is sent.
     */
    @Test
    public void significantMovesAreSentAndStoredOthersOnlyCounted() throws Exception {
        fix(52.0, 4.0, 10);
        sync();
        fix(52.001, 4.0, 10);
        fix(52.001, 4.0, 10);
        sync();
        assertEquals(1, sent("stgps").size());
        fix(52.004, 4.0, 10);
        sync();
        List<JSONObject> sent = sent("stgps");
        assertEquals(2, sent.size());
        assertEquals(52.004, sent.get(1).getDouble("lat"), 1e-9);
        Settings settings = ReflectionHelpers.getField(manager, "settings");
        // Latitude is stored in millionths of a degree: 52.004 → 52004000.
        assertEquals(52004000, settings.lastLat);
        // The equal fix is dropped before the stats.
        assertEquals(3, statsFixes());
    }

    /**
     * A fix 121 s old is dropped and one 119 s old is kept, so the cut-off lies between them.
     */
    @Test
    public void aStaleFixIsNotPassedOn() {
        fix(52.0, 4.0, 10);
        GpsLocationUpdater updater = ReflectionHelpers.getField(gps(), "gpsLocationUpdater");
        updater.onLocation(location(52.0001, 4.0, 10, System.currentTimeMillis() - 121000));
        updater.onLocation(location(52.0002, 4.0, 10, System.currentTimeMillis() - 119000));
        assertEquals(2, statsFixes());
        assertEquals(52.0002, gps().getLastKnownLocation().latitude, 1e-9);
    }

    /** Android runs a GpsWorker, with the location permission and the GPS provider on. */
    private Thread startGpsWorker(android.location.LocationManager lm) {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(lm).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        GpsWorker worker = TestWorkerBuilder.from(app, GpsWorker.class, Executors.newSingleThreadExecutor()).build();
        Thread run = new Thread(worker::doWork);
        run.start();
        return run;
    }

    @Test
    public void gpsWorkerAsksAndroidForSingleFixes() throws Exception {
        android.location.LocationManager lm = (android.location.LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Thread run = startGpsWorker(lm);
        // Fixes are simulated until the stub has received a message, for at most 50 × 100 ms.
        for (int i = 0; i < 50 && stub.received.isEmpty(); i++) {
            Thread.sleep(100);
            idle();
            shadowOf(lm).simulateLocation(location(51.5, 5.5, 8, System.currentTimeMillis()));
            idle();
            sync();
        }
        run.interrupt();
        run.join(5000);
        assertEquals(51.5, sent("stgps").get(0).getDouble("lat"), 1e-9);
    }

    /**
     * While waiting, the worker holds one update listener. Interrupting it must remove that
     * listener.
     */
    @Test
    public void gpsWorkerWithoutAFixLeavesNoRequestBehind() throws Exception {
        android.location.LocationManager lm = (android.location.LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Thread run = startGpsWorker(lm);
        for (int i = 0; i < 50 && shadowOf(lm).getLocationUpdateListeners().isEmpty(); i++) {
            Thread.sleep(100);
            idle();
        }
        assertEquals(1, shadowOf(lm).getLocationUpdateListeners().size());
        run.interrupt();
        run.join(5000);
        assertTrue(shadowOf(lm).getLocationUpdateListeners().isEmpty());
    }

    /**
     * With maxmonregions 1, only the fence closest to the latest fix is monitored. The monitored
     * fence switches from 2 to 1 as the fix moves.
     */
    @Test
    public void theClosestFencesAreMonitored() {
        receive("[{\"type\":\"opmode\",\"payload\":{\"maxmonregions\":1}},"
                + "{\"type\":\"fencedef\",\"payload\":[{\"id\":1,\"lat\":52.0,\"lng\":4.0,\"radius\":50},"
                + "{\"id\":2,\"lat\":53.0,\"lng\":5.0,\"radius\":50}]}]");
        Object stats = ReflectionHelpers.getField(manager, "statsAccumulateManager");
        FenceDefinitions fences = ReflectionHelpers.getField(stats, "fenceDefinitions");
        fix(53.001, 5.0, 10);
        assertEquals(2, fences.getFences()[0].id);
        fix(52.001, 4.0, 10);
        assertEquals(1, fences.getFences().length);
        assertEquals(1, fences.getFences()[0].id);
    }

    /** What Play services hands the SDK for a transition of fence 11 at the given latitude. */
    private static Intent transition(int type, double lat) {
        Geofence fence = new Geofence.Builder().setRequestId(new FenceDef() {{ id = 11; }}.getStringId())
                .setCircularRegion(52.0, 4.0, 100).setExpirationDuration(Geofence.NEVER_EXPIRE)
                .setTransitionTypes(type).setLoiteringDelay(1000).build();
        Parcel parcel = Parcel.obtain();
        ((Parcelable) fence).writeToParcel(parcel, 0);
        ArrayList<byte[]> list = new ArrayList<>();
        list.add(parcel.marshall());
        return new Intent()
                .putExtra("com.google.android.location.intent.extra.transition", type)
                .putExtra("com.google.android.location.intent.extra.geofence_list", list)
                .putExtra("com.google.android.location.intent.extra.triggering_location",
                        location(lat, 4.0, 12, System.currentTimeMillis()));
    }

    /**
     * A dwell only updates the fix. An enter also sends evfence with io "i".
     */
    @Test
    public void aGeofenceTransitionUpdatesTheFixAndSendsEvfence() throws Exception {
        // A dwell only updates the fix.
        new GeofenceTransitionsIntentService().onHandleIntent(transition(Geofence.GEOFENCE_TRANSITION_DWELL, 52.0002));
        idle();
        sync();
        assertEquals(52.0002, gps().getLastKnownLocation().latitude, 1e-9);
        assertTrue(sent("evfence").isEmpty());

        new GeofenceTransitionsIntentService().onHandleIntent(transition(Geofence.GEOFENCE_TRANSITION_ENTER, 52.0003));
        idle();
        sync();
        assertEquals(52.0003, gps().getLastKnownLocation().latitude, 1e-9);
        JSONObject event = sent("evfence").get(0);
        assertEquals(11, event.getLong("id"));
        assertEquals("i", event.getString("io"));
    }

    /**
     * Four fixes inside the square give five events. The expected list depends on the 301 s and
     * 3600 s waits between fixes.
     */
    @Test
    public void hyperfenceWalkbyAndVisitWithTheirRateLimits() throws Exception {
        receive("[{\"type\":\"hyperdef\",\"payload\":[{\"id\":7,\"poly\":[[52.0,4.0],[52.001,4.0],[52.001,4.0015],[52.0,4.0015]]}]}]");
        fix(52.0005, 4.0007, 10);
        fix(52.0006, 4.0007, 10);
        pass(301);
        fix(52.0005, 4.0008, 10);
        pass(3600);
        fix(52.0006, 4.0008, 10);
        sync();
        List<String> events = new ArrayList<>();
        for (JSONObject event : sent("hyfence")) events.add(event.getString("st"));
        assertEquals("[walkby, visit, walkby, walkby, visit]", events.toString());
        assertEquals(7, sent("hyfence").get(0).getLong("id"));
    }
}
