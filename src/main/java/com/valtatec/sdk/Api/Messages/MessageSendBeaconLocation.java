/*
 * Message of type evbloc that is kept alongside older ones rather than overwriting them. Its
 * payload is a location event that with builds from a MajorDef, an in/out value and a context
 * taken from the provider.
 */
package com.valtatec.sdk.Api.Messages;

import com.google.gson.Gson;
import com.valtatec.sdk.Api.Message;
import com.valtatec.sdk.Api.MessageQueue;
import com.valtatec.sdk.Api.Payloads.PayloadContext;
import com.valtatec.sdk.Api.Payloads.PayloadLocationEvent;
import com.valtatec.sdk.Beacons.Element.MajorDef;
import com.valtatec.sdk.Beacons.InOut;
import com.valtatec.sdk.Inject.Injector;

import javax.inject.Inject;
import javax.inject.Provider;

public class MessageSendBeaconLocation extends Message {

    private static final String TAG = MessageSendBeaconLocation.class.getName();

    /**
     * Transient, so Gson's default serialization and Java serialization leave these out of the
     * message.
     */
    @Inject
    public transient MessageQueue messageQueue;

    @Inject
    public transient Gson gson;

    @Inject
    public transient Provider<PayloadContext> payloadContextProvider;

    @Inject
    public MessageSendBeaconLocation() {
        Injector.getInstance().getComponent().inject(this);

        this.type = "evbloc";
        this.overwriteOld = false;
    }

    /**
     * Each call builds a new event and replaces the payload, then returns this so the call can be
     * chained after construction.
     */
    public MessageSendBeaconLocation with(MajorDef major, InOut io) {
        PayloadLocationEvent payloadLocationEvent = new PayloadLocationEvent();
        payloadLocationEvent.copyFrom(major);
        // io must be non-null, since calling toString on null throws NullPointerException.
        payloadLocationEvent.io = io.toString();
        payloadLocationEvent.payloadContext = payloadContextProvider.get();
        this.payload = payloadLocationEvent;

        return this;
    }
}
