/*
 * Handles a notification command message. Each payload is wrapped in an ActionNotification
 * obtained from a provider and handed to the ActionManager for activation. The constructor fills
 * the injected fields through the component.
 */
package com.valtatec.sdk.Api.Messages;

import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Beacons.LocationManager;
import com.valtatec.sdk.Campaigns.Actions.ActionManager;
import com.valtatec.sdk.Campaigns.Actions.ActionNotification;
import com.valtatec.sdk.Inject.Injector;

import javax.inject.Inject;
import javax.inject.Provider;

public class MessageReceiveNotificationCommand implements MessageReceive {
    /**
     * Identifier used for logging
     */
    private static final String TAG = MessageReceiveNotificationCommand.class.getName();

    /**
     * Logger
     */
    @Inject Logger log;

    /**
     * Region Information
     */
    @Inject LocationManager regionInfo;

    /**
     * Action notification
     */
    @Inject Provider<ActionNotification> actionNotificationProvider;

    /**
     * Action manager
     */
    @Inject ActionManager actionManager;

    /**
     * Construct a Notification command handler
     */
    @Inject
    public MessageReceiveNotificationCommand() {
        // Initialize injection
        Injector.getInstance().getComponent().inject(this);
    }

    /**
     * The ActionNotification is requested from the provider on each call rather than kept in a
     * field, and withPayload configures the returned object with this payload. Any exception while
     * building or activating it is printed and dropped, so a bad payload only stops its own
     * notification.
     */
    @Override
    public void handle(String payload) {
        try {

            // Create the action
            ActionNotification actionNotification = actionNotificationProvider.get().withPayload(payload);

            // Activate the action
            actionManager.activateAction(actionNotification);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
