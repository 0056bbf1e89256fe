package com.valtatec.example;

import android.app.Activity;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;

import androidx.work.testing.WorkManagerTestInitHelper;

import com.valtatec.sdk.Api.ApiService;
import com.valtatec.sdk.User.UserPropertyService;
import com.valtatec.sdk.ValtatecManager;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.ApiStub;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the example host app under Robolectric, playing the part of Android: the app starts, the
 * user opens a screen, and Android runs the SDK's send service. The stand-in prints the messages.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ExampleRun.OnDevice.class)
public class ExampleRun {
    /**
     * Static because the class-level hooks start it once and stop it once for all tests.
     */
    private static ApiStub stub;

    /** The example app as a device starts it: WorkManager's start-up provider and the battery
     * state come before the app's onCreate. */
    public static class OnDevice extends ExampleApplication {
        @Override
        public void onCreate() {
            // Runs before super.onCreate so WorkManager is ready when the SDK starts.
            WorkManagerTestInitHelper.initializeTestWorkManager(this);
            // The broadcast is sticky, so a later read of the battery state during start-up gets
            // level 80 of scale 100.
            sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                    .putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_SCALE, 100));
            super.onCreate();
        }
    }

    @BeforeClass
    public static void startStandIn() throws Exception {
        stub = new ApiStub(0, "ZXhhbXBsZS1zZWNyZXQ");
        // Must be set before the application is created, because ExampleApplication reads this
        // property in its onCreate. @BeforeClass runs before Robolectric builds the app for a
        // test.
        System.setProperty("example.baseUrl", stub.url());
        // The queued reply sets the welcome property that the test waits for below.
        stub.deliver("[{\"type\":\"custset\",\"payload\":{\"welcome\":\"hello\"}}]");
    }

    @AfterClass
    public static void stopStandIn() {
        stub.stop();
    }

    @Test
    public void startAndFirstSync() throws Exception {
        ExampleApplication app = (ExampleApplication) RuntimeEnvironment.getApplication();
        System.out.println("example: SDK started for " + app.getPackageName() + ", api " + stub.url()
                + ", capabilities " + ValtatecManager.getSharedInstance().verifyCapabilities());
        // The user opens the app's first screen: the SDK refreshes.
        Robolectric.buildActivity(Activity.class).setup();
        // Runs the tasks the activity start posted to the main looper before the send service is
        // driven.
        shadowOf(Looper.getMainLooper()).idle();
        // Android runs the SDK's send service.
        Robolectric.buildService(ApiService.class, new Intent()).create().startCommand(0, 1);
        UserPropertyService properties = ValtatecManager.getSharedInstance().getUserPropertyService();
        // Polls at most 100 times at 100 ms, about 10 seconds, for the reply to be applied.
        for (int i = 0; i < 100 && !properties.hasProperty("welcome"); i++) Thread.sleep(100);
        System.out.println("example: " + stub.received.size() + " messages out, the reply set property welcome="
                + properties.getPropertyString("welcome", "?"));
        // Uses a lower bound rather than an exact count, because refresh only queues gpsstatus
        // when sendFix is "Y".
        assertTrue(stub.received.size() >= 6);
        assertTrue(properties.hasProperty("welcome"));
    }
}
