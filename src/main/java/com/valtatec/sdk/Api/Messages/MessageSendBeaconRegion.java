/*
 * Message for a beacon region event. The constructor runs component injection on itself, sets type
 * to "evbreg", sets overwriteOld to false, and builds a PayloadRegionEvent from the given region
 * plus the string form of the InOut value.
 */
package com.valtatec.sdk.Api.Messages;

import com.google.gson.Gson;
import com.valtatec.sdk.Api.Message;
import com.valtatec.sdk.Api.MessageQueue;
import com.valtatec.sdk.Api.Payloads.PayloadRegionEvent;
import com.valtatec.sdk.Beacons.Element.RegionDef;
import com.valtatec.sdk.Beacons.InOut;
import com.valtatec.sdk.Inject.Injector;

import javax.inject.Inject;

public class MessageSendBeaconRegion extends Message {


    private static final String TAG =   MessageSendBeaconRegion.class.getName();

    @Inject
    public transient MessageQueue messageQueue;

    @Inject
    public transient Gson gson;

    @Inject
    public MessageSendBeaconRegion(RegionDef region, InOut io) {

        // Injecting inside the constructor sets the @Inject fields even when the object is created
        // with new rather than through its factory.
        Injector.getInstance().getComponent().inject(this);
        type = "evbreg";
        overwriteOld = false;

        PayloadRegionEvent payload = new PayloadRegionEvent();

        payload.copyFromRegion(region);
        // If io is null, this throws NullPointerException before a payload is assigned.
        payload.io = io.toString();

        this.payload = payload;


    }

}
