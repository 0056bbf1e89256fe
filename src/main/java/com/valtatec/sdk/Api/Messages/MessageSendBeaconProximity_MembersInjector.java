/*
 * Fills the injectable fields of a MessageSendBeaconProximity that already exists. injectMembers
 * resolves each provider at call time and writes Message's messageQueue and gson first. It then
 * writes the subclass's own messageQueue, gson and payloadContextProvider through the static
 * inject methods, which the matching factory also calls directly. Calling injectMembers twice on
 * one instance replaces every field with freshly resolved values.
 */
package com.valtatec.sdk.Api.Messages;

import com.google.gson.Gson;
import com.valtatec.sdk.Api.MessageQueue;
import com.valtatec.sdk.Api.Message_MembersInjector;
import com.valtatec.sdk.Api.Payloads.PayloadContext;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class MessageSendBeaconProximity_MembersInjector implements MembersInjector<MessageSendBeaconProximity> {
  /**
   * Supplies Message's messageQueue field. ownMessageQueueProvider supplies the field of the same
   * name that MessageSendBeaconProximity declares, and the two are independent.
   */
  private final Provider<MessageQueue> messageQueueProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<MessageQueue> ownMessageQueueProvider;

  private final Provider<Gson> ownGsonProvider;

  /**
   * Never resolved here; it is handed to the instance as is.
   */
  private final Provider<PayloadContext> payloadContextProvider;

  public MessageSendBeaconProximity_MembersInjector(Provider<MessageQueue> messageQueueProvider,
      Provider<Gson> gsonProvider, Provider<MessageQueue> ownMessageQueueProvider,
      Provider<Gson> ownGsonProvider, Provider<PayloadContext> payloadContextProvider) {
    this.messageQueueProvider = messageQueueProvider;
    this.gsonProvider = gsonProvider;
    this.ownMessageQueueProvider = ownMessageQueueProvider;
    this.ownGsonProvider = ownGsonProvider;
    this.payloadContextProvider = payloadContextProvider;
  }

  public static MembersInjector<MessageSendBeaconProximity> create(
      Provider<MessageQueue> messageQueueProvider, Provider<Gson> gsonProvider,
      Provider<MessageQueue> ownMessageQueueProvider, Provider<Gson> ownGsonProvider,
      Provider<PayloadContext> payloadContextProvider) {
    return new MessageSendBeaconProximity_MembersInjector(messageQueueProvider, gsonProvider, ownMessageQueueProvider, ownGsonProvider, payloadContextProvider);
  }

  @Override
  public void injectMembers(MessageSendBeaconProximity instance) {
    // The superclass fields are set before the subclass's same-named ones. Because they are
    // separate fields, both assignments are needed for code in either class to see a non-null
    // queue and Gson.
    Message_MembersInjector.injectMessageQueue(instance, messageQueueProvider.get());
    Message_MembersInjector.injectGson(instance, gsonProvider.get());
    injectMessageQueue(instance, ownMessageQueueProvider.get());
    injectGson(instance, ownGsonProvider.get());
    // The message receives the provider, so each payloadContextProvider.get() it makes yields a
    // context at that time, as the binding decides.
    injectPayloadContextProvider(instance, payloadContextProvider);
  }

  /**
   * The annotation names the target field by its fully qualified name. The static method assigns
   * it directly, so the field must stay accessible from this package.
   */
  @InjectedFieldSignature("com.valtatec.sdk.Api.Messages.MessageSendBeaconProximity.messageQueue")
  public static void injectMessageQueue(MessageSendBeaconProximity instance,
      MessageQueue messageQueue) {
    instance.messageQueue = messageQueue;
  }

  @InjectedFieldSignature("com.valtatec.sdk.Api.Messages.MessageSendBeaconProximity.gson")
  public static void injectGson(MessageSendBeaconProximity instance, Gson gson) {
    instance.gson = gson;
  }

  /**
   * Stores the provider rather than a PayloadContext, matching the Provider-typed field.
   */
  @InjectedFieldSignature("com.valtatec.sdk.Api.Messages.MessageSendBeaconProximity.payloadContextProvider")
  public static void injectPayloadContextProvider(MessageSendBeaconProximity instance,
      Provider<PayloadContext> payloadContextProvider) {
    instance.payloadContextProvider = payloadContextProvider;
  }
}
