/*
 * Contract for handlers that receive a message payload as JSON text.
 */
package com.valtatec.sdk.Api.Messages;

public interface MessageReceive {
    void handle(String payload);

}
