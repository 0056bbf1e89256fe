/*
 * Message of type appinfo, marked to overwrite older ones, whose payload is fetched once from the
 * injected provider during construction.
 */
package com.valtatec.sdk.Api.Messages;

import com.valtatec.sdk.Api.Message;
import com.valtatec.sdk.Api.Payloads.PayloadAppInfo;
import com.valtatec.sdk.Inject.Injector;

import javax.inject.Inject;
import javax.inject.Provider;

public class MessageSendAppInfo extends Message {

    private static final String TAG = MessageSendAppInfo.class.getName();

    @Inject
    Provider<PayloadAppInfo> payloadAppInfoProvider;

    @Inject
    public MessageSendAppInfo() {
        // Runs first because the provider field read below stays null until it has been set.
        Injector.getInstance().getComponent().inject(this);

        this.type = "appinfo";
        this.overwriteOld = true;
        this.payload = payloadAppInfoProvider.get();
    }

}
