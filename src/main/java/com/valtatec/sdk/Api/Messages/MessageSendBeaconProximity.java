/*
 * Message of type evbprx that does not overwrite older ones. The constructor requests injection
 * first; afterwards, with fills the payload with a proximity event built from a BeaconDef and
 * Proximity, an in/out value and a context from the provider.
 */
package com.valtatec.sdk.Api.Messages;

import com.google.gson.Gson;
import com.valtatec.sdk.Api.Message;
import com.valtatec.sdk.Api.MessageQueue;
import com.valtatec.sdk.Api.Payloads.PayloadContext;
import com.valtatec.sdk.Api.Payloads.PayloadProximityEvent;
import com.valtatec.sdk.Beacons.Element.BeaconDef;
import com.valtatec.sdk.Beacons.InOut;
import com.valtatec.sdk.Beacons.Proximity;
import com.valtatec.sdk.Inject.Injector;

import javax.inject.Inject;
import javax.inject.Provider;

public class MessageSendBeaconProximity extends Message {

    private static final String TAG = MessageSendBeaconProximity.class.getName();

    /**
     * Transient fields, so they are not written out when Gson serializes the message with its
     * default settings.
     */
    @Inject
    public transient MessageQueue messageQueue;

    @Inject
    public transient Gson gson;

    @Inject
    public transient Provider<PayloadContext> payloadContextProvider;

    @Inject
    public MessageSendBeaconProximity() {
        Injector.getInstance().getComponent().inject(this);

        this.type = "evbprx";
        this.overwriteOld = false;
    }

    /**
     * Replaces any earlier payload and returns this for chaining; io must not be null because its
     * toString is called.
     */
    public MessageSendBeaconProximity with(BeaconDef beacon, Proximity proximity, InOut io) {
        PayloadProximityEvent payloadProximityEvent = new PayloadProximityEvent();
        payloadProximityEvent.copyFrom(beacon, proximity);
        payloadProximityEvent.io = io.toString();
        // A new context is requested from the provider on every with call rather than once at
        // construction.
        payloadProximityEvent.payloadContext = payloadContextProvider.get();
        this.payload = payloadProximityEvent;

        return this;
    }
}
