package com.valtatec.sdk;

import android.os.Build;

import com.valtatec.sdk.Api.SdkTestBase;
import com.valtatec.sdk.Base.VerifiedCapability;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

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
    public void initializeKeepsOneManager() {
        assertSame(manager, ValtatecManager.getSharedInstance());
        assertSame(manager, ValtatecManager.initialize(app, "other", SECRET));
        assertSame(app, ValtatecManager.getAppContext());
    }

    @Test
    public void oldApiLevelGetsTheInertManager() {
        ReflectionHelpers.setStaticField(ValtatecManager.class, "client", null);
        int sdk = Build.VERSION.SDK_INT;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 17);
        try {
            ValtatecManagerInterface old = ValtatecManager.initialize(app, "testclient", SECRET);
            assertTrue(old instanceof ValtatecManagerOldSdk);
            assertEquals(VerifiedCapability.CAP_SDK_TOO_OLD, old.verifyCapabilities());
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }
}
