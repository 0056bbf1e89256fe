package com.valtatec.sdk.Campaigns;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.webkit.WebView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.valtatec.sdk.Api.SdkTestBase;
import com.valtatec.sdk.Beacons.BeaconAdapters.BeaconAdapterAltbeacon;
import com.valtatec.sdk.R;
import com.valtatec.sdk.valtatecNotification;

import org.altbeacon.beacon.Identifier;
import org.altbeacon.beacon.Region;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Offline triggers from trigdef fire on their beacon events, and their page opens from the tap.
 */
public class TriggersTest extends SdkTestBase {
    static final String UUID = BEACON_UUID;
    /**
     * The id "r1" must match the iregdef id and trigger 21's rid, or entering this region fires
     * nothing.
     */
    private final Region region = new Region("r1", Identifier.parse(UUID), null, null);
    private BeaconAdapterAltbeacon adapter;
    private NotificationManager notifications;
    private final List<String> appactions = new ArrayList<>();

    /**
     * Bluetooth LE is declared before the SDK starts, so the beacon adapter exists for
     * defineTriggers; ValtatecManagerTest, which declares no BLE, gets
     * CAP_BLUETOOTH_LE_NOT_AVAILABLE instead.
     */
    @Override
    protected void beforeStart() {
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
    }

    /**
     * Trigger 21 fires on entering region r1 and is blocked for 5 minutes afterwards. Trigger 22
     * needs major 7. Trigger 23 needs major 7 and minor 1.
     */
    private void defineTriggers() {
        receive("[{\"type\":\"iregdef\",\"payload\":[{\"id\":\"r1\",\"name\":\"Shop\",\"uuid\":\"" + UUID + "\"}]},"
                + "{\"type\":\"trigdef\",\"payload\":["
                + "{\"id\":\"21\",\"proxspec\":\"R\",\"rid\":\"r1\",\"blocktime\":\"5\","
                + "\"action\":{\"type\":\"notify\",\"pushbody\":\"Welcome in\"},"
                + "\"notify\":{\"actiondelay\":false,\"action\":false,\"page\":true},"
                + "\"page\":{\"type\":\"url\",\"url\":\"https://example.org/welcome\",\"options\":{\"closebar\":{\"title\":\"Welcome\"}}}},"
                + "{\"id\":\"22\",\"proxspec\":\"M\",\"uuid\":\"" + UUID + "\",\"major\":\"7\",\"blocktime\":\"0\","
                + "\"action\":{\"type\":\"appaction\",\"name\":\"coupons\"},\"notify\":{\"actiondelay\":false,\"action\":true}},"
                + "{\"id\":\"23\",\"proxspec\":\"N\",\"uuid\":\"" + UUID + "\",\"major\":\"7\",\"minor\":\"1\",\"blocktime\":\"0\","
                + "\"action\":{\"type\":\"notify\",\"pushbody\":\"Near the shelf\"},\"notify\":{\"actiondelay\":false,\"action\":false,\"page\":false}}]}]");
        // These private fields are reached by name, so renaming them fails here at run time, not
        // at compile time.
        Object locationManager = ReflectionHelpers.getField(manager, "locationManager");
        adapter = ReflectionHelpers.getField(locationManager, "beaconAdapter");
        notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Appactions go out as local broadcasts, not notifications, so a receiver collects their
        // names.
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                appactions.add(intent.getStringExtra("name"));
            }
        }, new IntentFilter("com.valtatec.sdk.event.appaction"));
    }


    @Test
    public void triggersFireOnTheirEventsOnly() {
        defineTriggers();
        adapter.didEnterRegion(region);
        idle();
        // The notification id is the trigger id.
        assertEquals("Welcome in", shadowOf(shadowOf(notifications).getNotification(21)).getContentTitle());
        // This ranging fires trigger 22 but not 23, whose minor does not match.
        range(adapter, region, 2, 2.0);
        assertEquals("[coupons]", appactions.toString());
        assertNull(shadowOf(notifications).getNotification(23));
        range(adapter, region, 1, 2.0);
        assertNotNull(shadowOf(notifications).getNotification(23));
        // Trigger 22's appaction posts no notification, so only 21 and 23 are counted.
        assertEquals(2, shadowOf(notifications).getAllNotifications().size());
    }

    @Test
    public void aTriggerIsBlockedForItsBlocktime() {
        defineTriggers();
        adapter.didEnterRegion(region);
        adapter.didExitRegion(region);
        idle();
        // Cancelling the first notification means a null at id 21 below shows that the second
        // entry posted nothing.
        notifications.cancelAll();
        // After 60 s, the 5-minute blocktime of trigger 21 still holds.
        pass(60);
        adapter.didEnterRegion(region);
        adapter.didExitRegion(region);
        idle();
        assertNull(shadowOf(notifications).getNotification(21));
        // After a further 300 s, 360 s have passed since the first notification, and the trigger
        // fires again.
        pass(5 * 60);
        adapter.didEnterRegion(region);
        idle();
        assertNotNull(shadowOf(notifications).getNotification(21));
    }

    @Test
    public void theTapOpensTheTriggerPageOrClosesWithoutOne() throws Exception {
        defineTriggers();
        adapter.didEnterRegion(region);
        range(adapter, region, 1, 2.0);
        // The tap's PendingIntent must be immutable.
        assertTrue(shadowOf(shadowOf(notifications).getNotification(21).contentIntent).isImmutable());
        shadowOf(notifications).getNotification(21).contentIntent.send();
        Intent tap = shadowOf(app).getNextStartedActivity();
        assertEquals(valtatecNotification.class.getName(), tap.getComponent().getClassName());
        valtatecNotification page = Robolectric.buildActivity(valtatecNotification.class, tap).setup().get();
        String url = shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl();
        // The page URL gets the trigger id and client id appended as query parameters.
        assertTrue(url, url.startsWith("https://example.org/welcome?"));
        assertTrue(url, url.contains("tid=21") && url.contains("clientid=testclient"));

        // Trigger 23 has "page":false, so its activity finishes at once instead of showing a page.
        shadowOf(notifications).getNotification(23).contentIntent.send();
        valtatecNotification none = Robolectric.buildActivity(valtatecNotification.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        assertTrue(none.isFinishing());
    }
}
