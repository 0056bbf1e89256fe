package com.valtatec.sdk.Base;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient.Info;

/**
 * The advertising id of the device, from Google Play services. Blocking: call it off the main
 * thread; it throws when Play services can't give the id.
 */
public class AdvertisingIdClient {

    /**
     * Holds copies of the two values, so callers need no Play services types.
     */
    public static final class AdInfo {
        private final String advertisingId;
        private final boolean limitAdTrackingEnabled;

        AdInfo(String advertisingId, boolean limitAdTrackingEnabled) {
            this.advertisingId = advertisingId;
            this.limitAdTrackingEnabled = limitAdTrackingEnabled;
        }

        public String getId() {
            return advertisingId;
        }

        public boolean isLimitAdTrackingEnabled() {
            return limitAdTrackingEnabled;
        }
    }

    /**
     * Any exception from Play services passes through to the caller unchanged.
     */
    public static AdInfo getAdvertisingIdInfo(Context context) throws Exception {
        Info info = com.google.android.gms.ads.identifier.AdvertisingIdClient.getAdvertisingIdInfo(context);
        return new AdInfo(info.getId(), info.isLimitAdTrackingEnabled());
    }
}
