/*
 * Builds a "devinfo" message with overwriteOld set to true, whose payload is taken from an
 * injected provider while the constructor runs.
 */
package com.valtatec.sdk.Api.Messages;

import com.valtatec.sdk.Api.Message;
import com.valtatec.sdk.Api.Payloads.PayloadDevInfo;
import com.valtatec.sdk.Inject.Injector;

import javax.inject.Inject;
import javax.inject.Provider;

public class MessageSendDevInfo extends Message {

    private static final String TAG = MessageSendDevInfo.class.getName();

    @Inject
    Provider<PayloadDevInfo> payloadDevInfoProvider;

    @Inject
    public MessageSendDevInfo() {
        // Must come before the payload line, because payloadDevInfoProvider is still null until
        // the component fills it.
        Injector.getInstance().getComponent().inject(this);
        this.type = "devinfo";
        this.overwriteOld = true;
        this.payload = payloadDevInfoProvider.get();
    }
}
