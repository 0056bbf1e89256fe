package com.valtatec.sdk;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;

import com.valtatec.sdk.Api.SdkTestBase;
import com.valtatec.sdk.Base.Config;
import com.valtatec.sdk.Base.VerifiedCapability;
import com.valtatec.sdk.Custom.EventType;
import com.valtatec.sdk.User.UserPropertyService;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The host app's calls, through ValtatecManager as the example starts it.
 */
public class ValtatecManagerTest extends SdkTestBase {

    @Test
    public void refreshForcedSendsTheRefreshSet() throws Exception {
        manager.refreshForced();
        sync();
        for (String type : new String[]{"devinfo", "appinfo", "perminfo", "stapp", "stgps", "stdevice"}) {
            assertEquals(type, 1, sent(type).size());
        }
    }

    @Test
    public void refreshSendsOnlyWhenDue() throws Exception {
        manager.refresh();
        manager.refresh();
        sync();
        assertEquals(1, sent("devinfo").size());
    }

    @Test
    public void initializeKeepsOneManager() {
        assertSame(manager, ValtatecManager.getSharedInstance());
        // A second initialize returns the existing manager, and the first client id stays.
        assertSame(manager, ValtatecManager.initialize(app, "other", SECRET));
        assertSame(app, ValtatecManager.getAppContext());
        assertEquals("testclient", Config.clientId);
    }

    @Test
    public void oldApiLevelGetsTheInertManager() {
        // The static client is cleared so that initialize builds anew.
        ReflectionHelpers.setStaticField(ValtatecManager.class, "client", null);
        int sdk = Build.VERSION.SDK_INT;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 17);
        try {
            ValtatecManagerInterface old = ValtatecManager.initialize(app, "testclient", SECRET);
            assertTrue(old instanceof ValtatecManagerOldSdk);
            assertEquals(VerifiedCapability.CAP_SDK_TOO_OLD, old.verifyCapabilities());
        } finally {
            // SDK_INT is static, so it is restored for the other tests.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void userPropertiesAndTagsGoToTheServer() throws Exception {
        UserPropertyService properties = manager.getUserPropertyService();
        properties.putPropertyString("color", "red");
        properties.putPropertyLong("visits", 3);
        properties.setTag("vip");
        // A null value is followed by a real one, and the last value wins.
        properties.putPropertyString("nickname", null);
        properties.putPropertyString("nickname", "Bo");
        sync();
        assertEquals("red", properties.getPropertyString("color"));
        assertEquals("Bo", properties.getPropertyString("nickname"));
        assertTrue(properties.hasTag("vip"));
        List<JSONObject> sets = sent("devcustset");
        String last = sets.get(sets.size() - 1).toString();
        assertTrue(last, last.contains("red") && last.contains("vip"));
    }

    @Test
    public void customEventsFromTheManagerAndTheHostBroadcast() throws Exception {
        manager.triggerCustomEvent(42, EventType.ONESHOT, "shelf");
        broadcast(new Intent("com.valtatec.sdk.event.customevent")
                .putExtra("eventid", 43L).putExtra("eventtype", "IN"));
        // A broadcast without an eventid sends nothing, so only 42 and 43 arrive.
        broadcast(new Intent("com.valtatec.sdk.event.customevent").putExtra("eventtype", "IN"));
        sync();
        List<JSONObject> events = sent("evcustom");
        assertEquals(2, events.size());
        assertTrue(events.get(0).toString().contains("42"));
        assertTrue(events.get(1).toString().contains("43"));
    }

    @Test
    public void ppidIsStoredWhenLongEnough() {
        String calculated = manager.getPPID();
        assertEquals(40, calculated.length());
        // "short" is rejected and the calculated PPID stays. The 32-character id is stored.
        manager.setPPID("short");
        assertEquals(calculated, manager.getPPID());
        String ppid = "0123456789abcdef0123456789abcdef";
        manager.setPPID(ppid);
        assertEquals(ppid, manager.getPPID());
    }

    @Test
    public void logLevelAndRemoteLogging() throws Exception {
        // Level 4 is "info" on the console.
        manager.setLogLevel(4);
        assertEquals(4, manager.getLogLevel());
        assertEquals("info", manager.settings.logLevelConsole);
        // Only warnings and above go to the message queue, so the info line is not sent.
        manager.settings.logLevelMessageQueue = "warning";
        manager.log.i("Test", "not sent");
        manager.log.w("Test", "sent %d", 1);
        sync();
        List<JSONObject> logs = sent("log");
        assertEquals(1, logs.size());
        assertTrue(logs.get(0).toString().contains("sent 1"));
    }

    @Test
    public void capabilitiesWithoutBluetoothLe() {
        assertEquals(VerifiedCapability.CAP_BLUETOOTH_LE_NOT_AVAILABLE, manager.verifyCapabilities());
    }

    @Test
    public void askPermissionsAsksForLocation() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        manager.askPermissions(activity);
        List<String> asked = Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        assertTrue(asked.contains(Manifest.permission.ACCESS_FINE_LOCATION));
        assertTrue(asked.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION));
    }

    @Test
    public void betaServerModeChangesTheApiServer() {
        String url = Config.baseUrl;
        manager.setBetaServerMode();
        assertTrue(Config.baseUrl.startsWith("https://betamapi."));
        // baseUrl is static and is restored for the other tests.
        Config.baseUrl = url;
    }
}
