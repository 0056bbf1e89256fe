/*
 * Hands the raw fence-definition payload text to the injected FenceDefinitions through
 * defineNewFences. Any exception is printed and the message goes no further. The constructor fills
 * its fields from the shared injector component, so instances made by reflection work.
 */
package com.valtatec.sdk.Api.Messages;

import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Gps.FenceDefinitions;
import com.valtatec.sdk.Inject.Injector;

import javax.inject.Inject;

public class MessageReceiveGeofenceDefinitions implements MessageReceive {

    private static final String TAG = MessageReceiveGeofenceDefinitions.class.getName();
    @Inject
    Logger log;

    @Inject
    FenceDefinitions fenceDefinitions;

    @Inject
    public MessageReceiveGeofenceDefinitions() {
        Injector.getInstance().getComponent().inject(this);
    }

    @Override
    public void handle(String payload) {
        try {
            fenceDefinitions.defineNewFences(payload);
         }catch (Exception e){e.printStackTrace();}
    }

}
