/*
 * Holds the user property map for sending, and keeps the last JSON generated for it. The
 * constructor fills its own provider field through Injector, reads the property map from a
 * UserPropertyAdapter, then has that adapter write to disk.
 */
package com.valtatec.sdk.Api.Payloads;

import com.valtatec.sdk.Api.Payload;
import com.valtatec.sdk.Inject.Injector;
import com.valtatec.sdk.User.UserProperty;
import com.valtatec.sdk.User.UserPropertyAdapter;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

public class PayloadCustomerProperties implements Payload {

    @Inject Provider<UserPropertyAdapter> userPropertyAdapterProvider;

    private Map<String, UserProperty> userProperties = null;

    private String lastGeneratedJson = "";

    @Inject
    public PayloadCustomerProperties() {
        // Dagger factories inject fields only after the constructor returns, so without this call
        // userPropertyAdapterProvider would still be null on the next line.
        Injector.getInstance().getComponent().inject(this);
        UserPropertyAdapter userPropertyAdapter = userPropertyAdapterProvider.get();
        // The map is stored as returned by the adapter, and getProperties hands that same
        // reference back.
        this.userProperties = userPropertyAdapter.getPropertyMap();
        userPropertyAdapter.writeToDisk();
    }

    public Map<String, UserProperty> getProperties() {
        return this.userProperties;
    }

    public void success() {
    }

    /**
     * Keeps the caller's JSON so getLastMessage can return it later; it starts as an empty string.
     */
    public void setLastMessage(String json) {
        this.lastGeneratedJson = json;
    }

    public String getLastMessage() {
        return this.lastGeneratedJson;
    }

}
