package com.valtatec.sdk.Api;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.valtatec.sdk.Base.Config;
import com.valtatec.sdk.Base.Settings;
import com.valtatec.sdk.Beacons.LocationManager;
import com.valtatec.sdk.Beacons.MonitoredRegions;
import com.valtatec.sdk.Campaigns.Views.ViewUrlActivity;
import com.valtatec.sdk.Gps.FenceDefinitions;
import com.valtatec.sdk.Gps.HyperfenceDefinitions;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Each server message type, delivered by the stand-in through a sync, has its effect.
 */
public class ServerMessagesTest extends SdkTestBase {

    @Override
    protected void beforeStart() {
        // Bluetooth LE is declared before initialize, so the SDK starts on a device that reports
        // it.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
    }

    @Test
    public void regionDefinitionsAreMonitoredAndStored() {
        receive("[{\"type\":\"iregdef\",\"payload\":[{\"id\":\"r1\",\"name\":\"Shop\",\"uuid\":\"f7826da6-4fa2-4e98-8024-bc5b71e0893e\"}]}]");
        LocationManager locationManager = ReflectionHelpers.getField(manager, "locationManager");
        MonitoredRegions regions = ReflectionHelpers.getField(locationManager, "monitoredRegions");
        assertEquals("Shop", regions.findById("r1").name);
        assertEquals(1, regions.readFromDisk().length);
        // The definition id "r1" becomes the unique id of the region handed to the beacon library.
        assertEquals("r1", locationManager.getBeaconMgr().getMonitoredRegions().iterator().next().getUniqueId());
    }

    @Test
    public void fenceAndHyperfenceDefinitionsAreStored() {
        receive("[{\"type\":\"fencedef\",\"payload\":[{\"id\":11,\"lat\":52.37,\"lng\":4.89,\"radius\":100}]},"
                + "{\"type\":\"hyperdef\",\"payload\":[{\"id\":7,\"poly\":[[52.0,4.0],[52.001,4.0],[52.001,4.001],[52.0,4.001]]}]}]");
        Object stats = ReflectionHelpers.getField(manager, "statsAccumulateManager");
        FenceDefinitions fences = ReflectionHelpers.getField(stats, "fenceDefinitions");
        HyperfenceDefinitions hyperfences = ReflectionHelpers.getField(stats, "hyperfenceDefinitions");
        // Fence 11 keeps its 100 m radius, and hyperfence 7 keeps all 4 polygon points.
        assertEquals(100.0, fences.getFenceById(11).radius, 0.0);
        assertEquals(1, fences.getFences().length);
        assertEquals(1, fences.readFromDisk().length);
        assertEquals(4, hyperfences.getFenceById(7).polygon.poly.length);
        assertEquals(1, hyperfences.readFromDisk().length);
    }

    @Test
    public void definitionsThatCannotBeReadKeepTheCurrentOnes() {
        receive("[{\"type\":\"iregdef\",\"payload\":[{\"id\":\"r1\",\"uuid\":\"f7826da6-4fa2-4e98-8024-bc5b71e0893e\"}]},"
                + "{\"type\":\"fencedef\",\"payload\":[{\"id\":11,\"lat\":52.37,\"lng\":4.89,\"radius\":100}]}]");
        // Here the payloads are single objects instead of arrays; they are dropped, and r1 and
        // fence 11 stay in memory, on disk and in the beacon library.
        receive("[{\"type\":\"iregdef\",\"payload\":{\"id\":\"r2\"}},{\"type\":\"fencedef\",\"payload\":{\"id\":12}}]");
        LocationManager locationManager = ReflectionHelpers.getField(manager, "locationManager");
        MonitoredRegions regions = ReflectionHelpers.getField(locationManager, "monitoredRegions");
        Object stats = ReflectionHelpers.getField(manager, "statsAccumulateManager");
        FenceDefinitions fences = ReflectionHelpers.getField(stats, "fenceDefinitions");
        assertNotNull(regions.findById("r1"));
        assertEquals(1, regions.readFromDisk().length);
        assertEquals(1, locationManager.getBeaconMgr().getMonitoredRegions().size());
        assertEquals(1, fences.getFences().length);
        assertEquals(1, fences.readFromDisk().length);
    }

    @Test
    public void settingsAndServerPropertiesAreStored() {
        receive("[{\"type\":\"opmode\",\"payload\":{\"loglevmq\":\"warning\",\"maxmonregions\":5}},"
                + "{\"type\":\"custset\",\"payload\":{\"segment\":\"gold\",\"score\":12}}]");
        Settings settings = ReflectionHelpers.getField(manager, "settings");
        assertEquals("warning", settings.logLevelMessageQueue);
        // Changed in memory only; readFromDisk brings back the stored "warning".
        settings.logLevelMessageQueue = "none";
        settings.readFromDisk();
        assertEquals("warning", settings.logLevelMessageQueue);
        assertEquals(5, settings.maxNrMonitoredRegions);
        assertEquals("gold", manager.getUserPropertyService().getPropertyString("segment"));
        assertEquals(12, manager.getUserPropertyService().getPropertyLong("score"));
    }

    @Test
    public void notifyShowsANotificationWhoseTapSendsEvnotAndOpensTheView() throws Exception {
        // The notification is shown under the payload id, 5.
        receive("[{\"type\":\"donotify\",\"payload\":{\"id\":5,\"notification\":{\"body\":\"Sale today\"},"
                + "\"view\":{\"type\":\"url\",\"url\":\"https://example.org/sale\",\"options\":{\"closebar\":{\"title\":\"Sale\"}}}}}]");
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        android.app.Notification shown = shadowOf(notifications).getNotification(5);
        assertNotNull(shown);
        assertEquals("Sale today", shadowOf(shown).getContentTitle().toString());

        PendingIntent tap = shown.contentIntent;
        // Immutable, so whoever sends the tap cannot change its extras.
        assertTrue(shadowOf(tap).isImmutable());
        // Only this app's own taps reach the receiver.
        int flags = 0;
        for (ShadowApplication.Wrapper receiver : shadowOf(app).getRegisteredReceivers()) {
            if (receiver.intentFilter.hasAction("com.valtatec.sdk.event.actionNotification")) flags = receiver.flags;
        }
        assertEquals(Context.RECEIVER_NOT_EXPORTED, flags & Context.RECEIVER_NOT_EXPORTED);
        // The receiver runs on the main looper, hence idle before looking for the started
        // activity.
        tap.send();
        idle();
        Intent opened = shadowOf(app).getNextStartedActivity();
        // A view of type "url" opens ViewUrlActivity, with the closebar title passed as the
        // "title" extra.
        assertEquals(ViewUrlActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("https://example.org/sale", opened.getStringExtra("url"));
        assertEquals("Sale", opened.getStringExtra("title"));
        sync();
        // The evnot is queued by the tap and sent only with the next sync.
        assertEquals(1, sent("evnot").size());
    }

    @Test
    public void aRefusedSyncKeepsTheQueueAndSyncverAdvances() throws Exception {
        Settings settings = ReflectionHelpers.getField(manager, "settings");
        Config.clientSecret = "d3Xtpuzee9NvnrO7";
        manager.refreshForced();
        sync();
        assertTrue(stub.received.isEmpty());
        assertEquals(0, settings.getLong("syncver", -1));

        // With the right secret the kept devinfo goes out, and each accepted sync adds one to
        // syncver.
        Config.clientSecret = SECRET;
        sync();
        assertEquals(1, sent("devinfo").size());
        assertEquals(1, settings.getLong("syncver", -1));
        manager.triggerCustomEvent(1, com.valtatec.sdk.Custom.EventType.IN, "");
        sync();
        assertEquals(2, settings.getLong("syncver", -1));
    }

    @Test
    public void apiServiceSendsTheQueueAfterItsDelay() throws Exception {
        manager.triggerCustomEvent(9, com.valtatec.sdk.Custom.EventType.IN, "");
        idle();
        // Asks for a 5000 ms delay before the queue is sent.
        Robolectric.buildService(ApiService.class, new Intent().putExtra("delay", 5000L)).create().startCommand(0, 1);
        // Real sleep does not advance the delay; the Robolectric clock moves only with pass().
        Thread.sleep(300);
        assertTrue(stub.received.isEmpty());
        pass(5);
        // The send runs off the main thread, so wait up to 50 × 100 ms of real time for it.
        for (int i = 0; i < 50 && stub.received.isEmpty(); i++) Thread.sleep(100);
        assertEquals(1, sent("evcustom").size());
    }
}
