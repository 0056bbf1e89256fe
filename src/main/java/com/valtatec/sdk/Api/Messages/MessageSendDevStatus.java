/*
 * Builds a "stdevice" message with overwriteOld set to true, whose payload comes from an injected
 * provider while the constructor runs.
 */
package com.valtatec.sdk.Api.Messages;

import com.valtatec.sdk.Api.Message;
import com.valtatec.sdk.Api.Payloads.PayloadDevStatus;
import com.valtatec.sdk.Inject.Injector;

import javax.inject.Inject;
import javax.inject.Provider;

public class MessageSendDevStatus extends Message {

    private static final String TAG = MessageSendDevStatus.class.getName();

    @Inject
    Provider<PayloadDevStatus> payloadDevStatusProvider;

    @Inject
    public MessageSendDevStatus() {
        // Has to run first; otherwise payloadDevStatusProvider is null when the payload line calls
        // get on it.
        Injector.getInstance().getComponent().inject(this);
        this.type = "stdevice";
        this.overwriteOld = true;
        this.payload = payloadDevStatusProvider.get();
    }
}
