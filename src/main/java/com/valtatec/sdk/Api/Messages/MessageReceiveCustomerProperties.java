/*
 * Stores server-sent customer properties. Each key of the payload object goes into the user
 * property store marked as coming from the server, and the store is then written to disk once. The
 * constructor fills its fields from the shared injector component, so instances made by reflection
 * are ready to use.
 */
package com.valtatec.sdk.Api.Messages;

import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Inject.Injector;
import com.valtatec.sdk.User.UserProperty;
import com.valtatec.sdk.User.UserPropertyAdapter;

import java.util.Iterator;

import javax.inject.Inject;
import javax.inject.Provider;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageReceiveCustomerProperties implements MessageReceive {

    private static final String TAG = MessageReceiveCustomerProperties.class.getName();

    @Inject
    Logger log;

    @Inject
    Provider<UserPropertyAdapter> userPropertyAdapterProvider;

    @Inject
    public MessageReceiveCustomerProperties() {
        Injector.getInstance().getComponent().inject(this);

    }

    @Override
    public void handle(String payload) {

        try {
        JSONObject properties;

        // An array payload reaches this handler as its string form, so an empty array arrives as
        // "[]" and is treated as an empty object.
        if (!payload.equals("[]")) {
            properties = new JSONObject(payload);
        } else {
            properties = new JSONObject();
        }

        UserPropertyAdapter userPropertyAdapter = userPropertyAdapterProvider.get();

        Iterator<String> iter = properties.keys();

        while (iter.hasNext()) {

            String key = iter.next();
            try {
                Object value = properties.get(key);
                // A JSON error on one key is logged and skipped, so the other keys are still
                // stored before writeToDisk.
                userPropertyAdapter.putProperty(key, value, UserProperty.Source.SERVER);
            } catch (JSONException e) {
                log.e(TAG, e.getMessage());
            }
        }

        userPropertyAdapter.writeToDisk();
    }catch (Exception e){e.printStackTrace();}
    }
}
