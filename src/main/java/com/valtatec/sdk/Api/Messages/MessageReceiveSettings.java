/*
 * Handles a settings message by loading the payload into the injected Settings and then saving the
 * settings to disk.
 */
package com.valtatec.sdk.Api.Messages;

import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Base.Settings;
import com.valtatec.sdk.Inject.Injector;

import javax.inject.Inject;

public class MessageReceiveSettings implements MessageReceive {
    /**
     * Identifier used for logging
     */
    private static final String TAG = MessageReceiveSettings.class.getName();

    @Inject Logger log;
    @Inject Settings settings;

    @Inject
    public MessageReceiveSettings() {
        Injector.getInstance().getComponent().inject(this);
    }

    /**
     * The settings are written to disk only after deserialization returns. If deserialize throws,
     * writeToDisk is skipped and the exception is printed and swallowed.
     */
    @Override
    public void handle(String payload) {
        try {
            settings.deserialize(payload);
            settings.writeToDisk();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
