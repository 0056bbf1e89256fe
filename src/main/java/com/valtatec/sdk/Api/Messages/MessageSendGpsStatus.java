/*
 * Builds an "stgps" message with overwriteOld set to true, whose payload wraps the injected
 * GpsManager's last known location at construction time.
 */
package com.valtatec.sdk.Api.Messages;

import com.valtatec.sdk.Api.Message;
import com.valtatec.sdk.Api.Payloads.PayloadGpsStatus;
import com.valtatec.sdk.Gps.GpsManager;
import com.valtatec.sdk.Inject.Injector;

import javax.inject.Inject;

public class MessageSendGpsStatus extends Message {

    private static final String TAG = MessageSendGpsStatus.class.getName();

    @Inject
    GpsManager gpsManager;

    @Inject
    public MessageSendGpsStatus() {
        // Must come before the payload line, because gpsManager is null until the component fills
        // it.
        Injector.getInstance().getComponent().inject(this);
        this.type = "stgps";
        this.overwriteOld = true;
        this.payload = new PayloadGpsStatus(gpsManager.getLastKnownLocation());
    }
}
