/*
 * Builds a queued message of type "evnot" that reports an opened notification. The constructor
 * injects dependencies and fixes the type. with() copies the reference and id into a
 * PayloadOpenNotification, adds a PayloadContext from the injected provider, and returns this for
 * chaining.
 */
package com.valtatec.sdk.Api.Messages;

import com.google.gson.Gson;
import com.valtatec.sdk.Api.Message;
import com.valtatec.sdk.Api.MessageQueue;
import com.valtatec.sdk.Api.Payloads.PayloadContext;
import com.valtatec.sdk.Api.Payloads.PayloadOpenNotification;
import com.valtatec.sdk.Inject.Injector;

import javax.inject.Inject;
import javax.inject.Provider;

public class MessageSendOpenNotification extends Message{

    private static final String TAG = MessageSendOpenNotification.class.getName();

    /**
     * Gson skips transient fields by default, so these never end up in the serialized message
     * body.
     */
    @Inject
    public transient MessageQueue messageQueue;

    @Inject
    public transient Gson gson;

    @Inject
    public transient Provider<PayloadContext> payloadContextProvider;

    @Inject
    public MessageSendOpenNotification() {
        Injector.getInstance().getComponent().inject(this);

        type = "evnot";
        overwriteOld = false;
    }

    /**
     * The argument order is ref then id, while the payload fields are set id first. Callers must
     * pass ref first. Neither value is checked, so null is stored as given.
     */
    public MessageSendOpenNotification with(String ref, String id) {
        PayloadOpenNotification payload = new PayloadOpenNotification();
        payload.id = id;
        payload.ref = ref;
        // The context is looked up per call, not at construction, so it reflects the state when
        // the payload is built.
        payload.payloadContext = payloadContextProvider.get();
        this.payload = payload;

        return this;
    }

}
