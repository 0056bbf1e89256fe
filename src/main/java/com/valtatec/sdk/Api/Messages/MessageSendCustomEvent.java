/*
 * Custom event message built in two steps. The constructor runs component injection, sets type to
 * "evcustom" and sets overwriteOld to false, but assigns no payload. with() must then be called to
 * build a PayloadCustomEvent from the event id, the EventType string and the extra text, together
 * with a PayloadContext taken from the injected provider.
 */
package com.valtatec.sdk.Api.Messages;

import com.google.gson.Gson;
import com.valtatec.sdk.Api.Message;
import com.valtatec.sdk.Api.MessageQueue;
import com.valtatec.sdk.Api.Payloads.PayloadContext;
import com.valtatec.sdk.Api.Payloads.PayloadCustomEvent;
import com.valtatec.sdk.Custom.EventType;
import com.valtatec.sdk.Inject.Injector;

import javax.inject.Inject;
import javax.inject.Provider;

public class MessageSendCustomEvent extends Message {


    private static final String TAG =   MessageSendCustomEvent.class.getName();

    @Inject
    public transient MessageQueue messageQueue;

    @Inject
    public transient Gson gson;

    @Inject
    public transient Provider<PayloadContext> payloadContextProvider;

    @Inject
    public  MessageSendCustomEvent() {

        Injector.getInstance().getComponent().inject(this);
        type = "evcustom";
        overwriteOld = false;

    }

    /**
     * For a null eventId, String.valueOf yields "null"; for example, 42 becomes "42". A null io
     * throws NullPointerException. payloadContextProvider must be set before this call.
     */
    public MessageSendCustomEvent with(Long eventId, EventType io, String extra) {


        PayloadCustomEvent payload = new PayloadCustomEvent();
        payload.id = String.valueOf(eventId);
        payload.io = io.toString();
        payload.extra = extra;
        // The context is captured when with() runs, not when the message is later handled.
        payload.payloadContext = payloadContextProvider.get();

        this.payload = payload;

        // Returns the same instance, so construction and with() can be chained.
        return this;


    }

}
