/*
 * Message of type stapp that overwrites older ones; unlike the app info message, it builds its
 * payload only in lastminute.
 */
package com.valtatec.sdk.Api.Messages;

import com.valtatec.sdk.Api.Message;
import com.valtatec.sdk.Api.Payloads.PayloadAppStatus;
import com.valtatec.sdk.Inject.Injector;

import javax.inject.Inject;
import javax.inject.Provider;

public class MessageSendAppStatus extends Message {

    private static final String TAG = MessageSendAppStatus.class.getName();

    @Inject
    Provider<PayloadAppStatus> payloadAppStatusProvider;

    @Inject
    public MessageSendAppStatus() {
        Injector.getInstance().getComponent().inject(this);

        this.type = "stapp";
        this.overwriteOld = true;
    }

    /**
     * Each call replaces the payload with a new get from the provider, so the payload reflects the
     * time of the last call; until this runs, payload keeps whatever Message gives it.
     */
    @Override
    public void lastminute() {
        this.payload = payloadAppStatusProvider.get();
    }
}
