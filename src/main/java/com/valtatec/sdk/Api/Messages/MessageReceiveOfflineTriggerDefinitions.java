/*
 * Handles an offline trigger definitions message. The payload is parsed as a JSON array and handed
 * to the injected Triggers, which registers the triggers it contains.
 */
package com.valtatec.sdk.Api.Messages;

import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Campaigns.Triggers;
import com.valtatec.sdk.Inject.Injector;

import javax.inject.Inject;

import org.json.JSONArray;

public class MessageReceiveOfflineTriggerDefinitions implements MessageReceive {
    /**
     * Identifier used for logging
     */
    private static final String TAG = MessageReceiveOfflineTriggerDefinitions.class.getName();

    /**
     * Logger
     */
    @Inject Logger log;

    /**
     * Triggers handler
     */
    @Inject Triggers triggers;

    @Inject
    public MessageReceiveOfflineTriggerDefinitions() {
        Injector.getInstance().getComponent().inject(this);
    }

    /**
     * Parsing comes first. A payload such as "[]" registers from an empty array, while "{}" makes
     * the JSONArray constructor throw a JSONException, so nothing is registered. Every exception
     * is printed and swallowed.
     */
    @Override
    public void handle(String payload) {
        try {

            // Parse and register the triggers
            JSONArray newTriggers = new JSONArray(payload);
            triggers.registerTriggersFromServer(newTriggers);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
