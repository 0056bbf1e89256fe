/*
 * Sets the injectable fields of an existing MessageSendAppStatus in the same order as its factory:
 * first the two Message fields through Message_MembersInjector, then the payload status provider.
 * The static setter is shared with the factory, and create just wraps the constructor.
 */
package com.valtatec.sdk.Api.Messages;

import com.google.gson.Gson;
import com.valtatec.sdk.Api.MessageQueue;
import com.valtatec.sdk.Api.Message_MembersInjector;
import com.valtatec.sdk.Api.Payloads.PayloadAppStatus;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class MessageSendAppStatus_MembersInjector implements MembersInjector<MessageSendAppStatus> {
  private final Provider<MessageQueue> messageQueueProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<PayloadAppStatus> payloadAppStatusProvider;

  public MessageSendAppStatus_MembersInjector(
      Provider<MessageQueue> messageQueueProvider,
      Provider<Gson> gsonProvider,
      Provider<PayloadAppStatus> payloadAppStatusProvider) {
    this.messageQueueProvider = messageQueueProvider;
    this.gsonProvider = gsonProvider;
    this.payloadAppStatusProvider = payloadAppStatusProvider;
  }

  public static MembersInjector<MessageSendAppStatus> create(
      Provider<MessageQueue> messageQueueProvider,
      Provider<Gson> gsonProvider,
      Provider<PayloadAppStatus> payloadAppStatusProvider) {
    return new MessageSendAppStatus_MembersInjector(messageQueueProvider, gsonProvider, payloadAppStatusProvider);
  }

  /**
   * The queue and Gson are taken from their providers at this call, while the status provider is
   * handed over whole so that lastminute can ask it for a payload later.
   */
  @Override
  public void injectMembers(MessageSendAppStatus instance) {
    Message_MembersInjector.injectMessageQueue(instance, messageQueueProvider.get());
    Message_MembersInjector.injectGson(instance, gsonProvider.get());
    injectPayloadAppStatusProvider(instance, payloadAppStatusProvider);
  }

  /**
   * Writes the package-private field directly, so this class must live in the same package as
   * MessageSendAppStatus.
   */
  @InjectedFieldSignature("com.valtatec.sdk.Api.Messages.MessageSendAppStatus.payloadAppStatusProvider")
  public static void injectPayloadAppStatusProvider(
      MessageSendAppStatus instance, Provider<PayloadAppStatus> payloadAppStatusProvider) {
    instance.payloadAppStatusProvider = payloadAppStatusProvider;
  }
}
