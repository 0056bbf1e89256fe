package com.valtatec.sdk.Beacons;

import android.content.pm.PackageManager;

import com.valtatec.sdk.Api.SdkTestBase;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

public class BeaconSensingTest extends SdkTestBase {

    @Override
    protected void beforeStart() {
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
    }

    @Test
    public void explore() throws Exception {
        LocationManager lm = ReflectionHelpers.getField(manager, "locationManager");
        idle();
        assertNotNull(lm.getBeaconMgr());
    }
}
