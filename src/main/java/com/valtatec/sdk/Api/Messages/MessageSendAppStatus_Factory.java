/*
 * Builds MessageSendAppStatus objects. get calls the constructor, then sets the Message fields
 * messageQueue and gson with one value each from their providers, and finally stores the payload
 * status provider on the instance. The constructor and create only keep the three providers for
 * later get calls.
 */
package com.valtatec.sdk.Api.Messages;

import com.google.gson.Gson;
import com.valtatec.sdk.Api.MessageQueue;
import com.valtatec.sdk.Api.Message_MembersInjector;
import com.valtatec.sdk.Api.Payloads.PayloadAppStatus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageSendAppStatus_Factory implements Factory<MessageSendAppStatus> {
  private final Provider<MessageQueue> messageQueueProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<PayloadAppStatus> payloadAppStatusProvider;

  public MessageSendAppStatus_Factory(
      Provider<MessageQueue> messageQueueProvider,
      Provider<Gson> gsonProvider,
      Provider<PayloadAppStatus> payloadAppStatusProvider) {
    this.messageQueueProvider = messageQueueProvider;
    this.gsonProvider = gsonProvider;
    this.payloadAppStatusProvider = payloadAppStatusProvider;
  }

  @Override
  public MessageSendAppStatus get() {
    MessageSendAppStatus instance = newInstance();
    Message_MembersInjector.injectMessageQueue(instance, messageQueueProvider.get());
    Message_MembersInjector.injectGson(instance, gsonProvider.get());
    // Storing the provider rather than a value matters because lastminute calls get on it when the
    // payload is needed; this replaces any provider already in the field.
    MessageSendAppStatus_MembersInjector.injectPayloadAppStatusProvider(instance, payloadAppStatusProvider);
    return instance;
  }

  public static MessageSendAppStatus_Factory create(
      Provider<MessageQueue> messageQueueProvider,
      Provider<Gson> gsonProvider,
      Provider<PayloadAppStatus> payloadAppStatusProvider) {
    return new MessageSendAppStatus_Factory(messageQueueProvider, gsonProvider, payloadAppStatusProvider);
  }

  public static MessageSendAppStatus newInstance() {
    return new MessageSendAppStatus();
  }
}
