package com.valtatec.sdk;

import android.app.Activity;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.webkit.WebView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.valtatec.sdk.Api.SdkTestBase;
import com.valtatec.sdk.Base.ForegroundService;
import com.valtatec.sdk.Campaigns.Views.ViewUrlActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The parts that Android starts: the activity monitor, the Bluetooth receiver, the screens and
 * the foreground service.
 */
public class AndroidComponentsTest extends SdkTestBase {

    /** The local broadcasts of these actions, with their first extra named. */
    private List<String> listen(String... actions) {
        // Filled on the main looper, so read it only after idle().
        final List<String> heard = new ArrayList<>();
        IntentFilter filter = new IntentFilter();
        for (String action : actions) filter.addAction(action);
        // Only local broadcasts reach this receiver, not app.sendBroadcast. It is never
        // unregistered, but startSdk drops the LocalBroadcastManager instance before each test, so
        // it does not carry over.
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Action "com.valtatec.sdk.event.appevent" with data "coupon-1" is recorded as
                // "appevent coupon-1".
                heard.add(intent.getAction().replace("com.valtatec.sdk.event.", "")
                        + (intent.hasExtra("data") ? " " + intent.getStringExtra("data") : ""));
            }
        }, filter);
        return heard;
    }

    @Test
    public void firstStartedAndLastStoppedActivities() throws Exception {
        List<String> heard = listen("com.valtatec.sdk.event.activityStarted", "com.valtatec.sdk.event.activityStopped");
        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).setup();
        // The second activity is still started when the first stops, so only the second's stop is
        // the last one.
        first.pause().stop();
        second.pause().stop();
        idle();
        assertEquals("[activityStarted, activityStopped]", heard.toString());
        sync();
        // Exactly one devinfo reaches the server after this start and stop.
        assertEquals(1, sent("devinfo").size());
    }

    @Test
    public void bluetoothOnOffSendsDeviceStatusAndPermissions() throws Exception {
        // TURNING_ON alone sends nothing; only STATE_ON brings stdevice and perminfo.
        app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
                .putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_TURNING_ON));
        idle();
        sync();
        assertTrue(stub.received.isEmpty());
        app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
                .putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON));
        idle();
        sync();
        assertEquals(1, sent("stdevice").size());
        assertEquals(1, sent("perminfo").size());
    }

    @Test
    public void urlScreenShowsThePageWithItsBar() {
        Intent intent = new Intent(app, ViewUrlActivity.class).putExtra("url", "https://example.org/offer")
                .putExtra("title", "Offer").putExtra("backgroundcolor", "#ffffff");
        ViewUrlActivity screen = Robolectric.buildActivity(ViewUrlActivity.class, intent).setup().get();
        WebView web = screen.findViewById(R.id.webView);
        assertEquals("https://example.org/offer", shadowOf(web).getLastLoadedUrl());
        assertEquals("Offer", screen.getTitle().toString());
    }

    @Test
    public void appeventViewHandsItsArgumentToTheHost() {
        List<String> heard = listen("com.valtatec.sdk.event.appevent");
        // The donotify id 6 is the cosnot.id of the tap sent below.
        stub.deliver("[{\"type\":\"donotify\",\"payload\":{\"id\":6,\"notification\":{\"body\":\"Hi\"},"
                + "\"view\":{\"type\":\"appevent\",\"appargument\":\"coupon-1\"}}}]");
        manager.refreshForced();
        sync();
        // A global broadcast, as a notification tap sends; the appevent answer comes back as a
        // local one.
        app.sendBroadcast(new Intent("com.valtatec.sdk.event.actionNotification").putExtra("cosnot.id", 6));
        idle();
        assertEquals("[appevent coupon-1]", heard.toString());
    }

    @Test
    public void foregroundServiceStartsWithItsNotificationAndStops() {
        ForegroundService.startForegroundService(app, 0, "Finding offers");
        Intent start = shadowOf(app).getNextStartedService();
        ServiceController<ForegroundService> service = Robolectric.buildService(ForegroundService.class, start).create();
        // Flags 0, start id 1.
        service.startCommand(0, 1);
        assertNotNull(shadowOf(service.get()).getLastForegroundNotification());
        assertEquals("Finding offers", shadowOf(shadowOf(service.get()).getLastForegroundNotification()).getContentTitle());

        // A sticky restart brings a null intent.
        assertEquals(Service.START_STICKY, service.get().onStartCommand(null, Service.START_FLAG_RETRY, 2));

        // Stopped, not started: a started service would owe Android a startForeground.
        ForegroundService.stopForegroundService(app);
        assertNull(shadowOf(app).getNextStartedService());
        assertEquals(ForegroundService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }
}
