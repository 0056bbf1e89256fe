/*
 * Message for customer properties whose payload is obtained late. The constructor sets type to
 * "devcustset", sets overwriteOld to true and leaves payload null. lastminute() fetches a
 * PayloadCustomerProperties from the injected provider. success() forwards to that payload, and
 * toString() serializes its last message with the Gson inherited from Message.
 */
package com.valtatec.sdk.Api.Messages;

import com.valtatec.sdk.Api.Message;
import com.valtatec.sdk.Api.Payloads.PayloadCustomerProperties;
import com.valtatec.sdk.Inject.Injector;

import javax.inject.Inject;
import javax.inject.Provider;

public class MessageSendCustomerProperties extends Message {


    private static final String TAG = MessageSendCustomerProperties.class.getName();

    /**
     * Package-private rather than public, which still lets injectors in this package assign it.
     */
    @Inject
    Provider<PayloadCustomerProperties> payloadCustomerPropertiesProvider;

    @Inject
    public MessageSendCustomerProperties() {

        Injector.getInstance().getComponent().inject(this);

        type = "devcustset";
        overwriteOld = true;

        // Stays null until lastminute() runs, which the null checks below rely on.
        payload = null;
    }

    @Override
    public void lastminute() {

        // Each call replaces payload with whatever the provider returns at that moment.
        PayloadCustomerProperties payload = payloadCustomerPropertiesProvider.get();
        this.payload = payload;


    }

    @Override
    public void success() {

        // If lastminute() has not yet run, success() does nothing.
        if (payload!=null) {
            PayloadCustomerProperties mypayload = (PayloadCustomerProperties) payload;
            mypayload.success();
        }

    }

    @Override
    public String toString() {

        PayloadCustomerProperties mypayload = (PayloadCustomerProperties) payload;

        // gson is Message's field, since this class declares none. A null payload yields
        // "MSG:devcustset " with nothing after the space.
        return "MSG:"+type+" "+(mypayload == null ? "" : gson.toJson(mypayload.getLastMessage()));

    }

}
