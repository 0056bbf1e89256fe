/*
 * Handles a region definitions message by passing the raw payload string to the injected
 * MonitoredRegions, which defines the new regions from it.
 */
package com.valtatec.sdk.Api.Messages;

import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Beacons.MonitoredRegions;
import com.valtatec.sdk.Inject.Injector;

import javax.inject.Inject;

public class MessageReceiveRegionDefinitions implements MessageReceive {
    /**
     * Identifier used for logging
     */
    private static final String TAG = MessageReceiveRegionDefinitions.class.getName();

    @Inject Logger log;
    @Inject MonitoredRegions regionDefinitions;

    @Inject
    public MessageReceiveRegionDefinitions() {
        Injector.getInstance().getComponent().inject(this);
    }

    /**
     * Any exception while defining regions is printed and swallowed, so the caller never learns
     * the payload failed.
     */
    @Override
    public void handle(String payload) {
        try {
            regionDefinitions.defineNewRegions(payload);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
