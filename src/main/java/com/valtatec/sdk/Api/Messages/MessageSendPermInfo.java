/*
 * Builds a queued message of type "perminfo" with overwriteOld set to true. Its payload is taken
 * from an injected PayloadPermInfo provider during construction, so no further call is needed
 * before use.
 */
package com.valtatec.sdk.Api.Messages;

import com.valtatec.sdk.Api.Message;
import com.valtatec.sdk.Api.Payloads.PayloadPermInfo;
import com.valtatec.sdk.Inject.Injector;

import javax.inject.Inject;
import javax.inject.Provider;

public class MessageSendPermInfo extends Message {

    private static final String TAG = MessageSendPermInfo.class.getName();

    @Inject
    Provider<PayloadPermInfo> payloadPermInfoProvider;

    @Inject
    public MessageSendPermInfo() {

        // Must run before payloadPermInfoProvider.get() below. Without it the provider field is
        // still null and construction throws NullPointerException.
        Injector.getInstance().getComponent().inject(this);

        type = "perminfo";
        overwriteOld = true;

        PayloadPermInfo payload = payloadPermInfoProvider.get();
        this.payload = payload;

    }

}
