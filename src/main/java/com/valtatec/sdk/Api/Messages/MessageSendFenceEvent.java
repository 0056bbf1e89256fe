/*
 * Builds an "evfence" message with overwriteOld set to false. Its payload stays unset until with
 * supplies an id, an InOut value and a context from the injected provider.
 */
package com.valtatec.sdk.Api.Messages;

import com.google.gson.Gson;
import com.valtatec.sdk.Api.Message;
import com.valtatec.sdk.Api.MessageQueue;
import com.valtatec.sdk.Api.Payloads.PayloadContext;
import com.valtatec.sdk.Api.Payloads.PayloadFenceEvent;
import com.valtatec.sdk.Beacons.InOut;
import com.valtatec.sdk.Inject.Injector;

import javax.inject.Inject;
import javax.inject.Provider;

public class MessageSendFenceEvent extends Message {

    private static final String TAG = MessageSendFenceEvent.class.getName();

    /**
     * Marked transient, so Java serialization skips this field, as Gson does by default. This
     * holds for the gson and payloadContextProvider fields as well.
     */
    @Inject
    public transient MessageQueue messageQueue;

    @Inject
    public transient Gson gson;

    @Inject
    public transient Provider<PayloadContext> payloadContextProvider;

    @Inject
    public MessageSendFenceEvent() {
        Injector.getInstance().getComponent().inject(this);
        this.type = "evfence";
        this.overwriteOld = false;
    }

    /**
     * Call after construction, since payload is null before this. String.valueOf turns a null id
     * into the text "null", while a null inOut throws on toString. Returns this so the call can be
     * chained.
     */
    public MessageSendFenceEvent with(Long id, InOut inOut) {
        PayloadFenceEvent payload = new PayloadFenceEvent();
        payload.id = String.valueOf(id);
        payload.io = inOut.toString();

        // The context is fetched when with runs, not at construction. A second call builds a new
        // payload object and replaces the first.
        payload.payloadContext = payloadContextProvider.get();
        this.payload = payload;
        return this;
    }
}
