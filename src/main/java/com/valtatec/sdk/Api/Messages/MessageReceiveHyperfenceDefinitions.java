/*
 * Handles a hyperfence definitions message by passing its raw payload string unchanged to the
 * injected HyperfenceDefinitions, which defines the new hyperfences from it.
 */
package com.valtatec.sdk.Api.Messages;

import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Gps.HyperfenceDefinitions;
import com.valtatec.sdk.Inject.Injector;

import javax.inject.Inject;

public class MessageReceiveHyperfenceDefinitions implements MessageReceive {
    /**
     * Identifier used for logging
     */
    private static final String TAG = MessageReceiveHyperfenceDefinitions.class.getName();

    @Inject Logger log;
    @Inject HyperfenceDefinitions hyperfenceDefinitions;

    @Inject
    public MessageReceiveHyperfenceDefinitions() {
        Injector.getInstance().getComponent().inject(this);
    }

    /**
     * Any exception thrown while defining hyperfences is printed and swallowed, so the caller
     * never sees a failed payload.
     */
    @Override
    public void handle(String payload) {
        try {
            hyperfenceDefinitions.defineNewHyperfences(payload);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
