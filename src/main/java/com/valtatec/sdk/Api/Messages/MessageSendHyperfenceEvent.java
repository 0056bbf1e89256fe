/*
 * Builds a queued message of type "hyfence" for an in/out event. The constructor injects
 * dependencies and fixes the type. with() then fills a PayloadHyperfenceEvent from its arguments
 * plus a fresh lookup on the PayloadContext provider, and returns this so calls can be chained.
 */
package com.valtatec.sdk.Api.Messages;

import com.google.gson.Gson;
import com.valtatec.sdk.Api.Message;
import com.valtatec.sdk.Api.MessageQueue;
import com.valtatec.sdk.Api.Payloads.PayloadContext;
import com.valtatec.sdk.Api.Payloads.PayloadHyperfenceEvent;
import com.valtatec.sdk.Beacons.InOut;
import com.valtatec.sdk.Inject.Injector;

import javax.inject.Inject;
import javax.inject.Provider;

public class MessageSendHyperfenceEvent extends Message{

    private static final String TAG = MessageSendHyperfenceEvent.class.getName();

    /**
     * Gson skips transient fields by default, so these dependencies stay out of the serialized
     * message.
     */
    @Inject
    public transient MessageQueue messageQueue;

    @Inject
    public transient Gson gson;

    @Inject
    public transient Provider<PayloadContext> payloadContextProvider;

    @Inject
    public MessageSendHyperfenceEvent() {
        Injector.getInstance().getComponent().inject(this);

        type = "hyfence";
        overwriteOld = false;
    }

    public MessageSendHyperfenceEvent with(Long id, InOut io, String subType, String locInfo) {
        PayloadHyperfenceEvent payload = new PayloadHyperfenceEvent();
        // The Long goes through String.valueOf(Object), so 42L becomes "42" and a null id becomes
        // "null".
        payload.id = String.valueOf(id);
        // A null io throws NullPointerException here, before this.payload is replaced.
        payload.io = io.toString();
        payload.subType = subType;
        payload.locInfo = locInfo;
        payload.payloadContext = payloadContextProvider.get();
        this.payload = payload;

        return this;
    }

}
