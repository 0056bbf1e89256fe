/*
 * Fills the injectable fields of an existing MessageSendBeaconLocation. The inherited Message
 * fields are set through Message_MembersInjector, then the subclass's own messageQueue, gson and
 * context provider through the static setters here, which the factory also uses. Five providers
 * are held because queue and Gson are each needed for two distinct fields.
 */
package com.valtatec.sdk.Api.Messages;

import com.google.gson.Gson;
import com.valtatec.sdk.Api.MessageQueue;
import com.valtatec.sdk.Api.Message_MembersInjector;
import com.valtatec.sdk.Api.Payloads.PayloadContext;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class MessageSendBeaconLocation_MembersInjector implements MembersInjector<MessageSendBeaconLocation> {
  private final Provider<MessageQueue> messageQueueProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * These provide values for the subclass fields and are separate from the first pair, so the two
   * fields of each kind can get different objects if the bindings differ.
   */
  private final Provider<MessageQueue> messageQueueProvider2;

  private final Provider<Gson> gsonProvider2;

  private final Provider<PayloadContext> payloadContextProvider;

  public MessageSendBeaconLocation_MembersInjector(
      Provider<MessageQueue> messageQueueProvider,
      Provider<Gson> gsonProvider,
      Provider<MessageQueue> messageQueueProvider2,
      Provider<Gson> gsonProvider2,
      Provider<PayloadContext> payloadContextProvider) {
    this.messageQueueProvider = messageQueueProvider;
    this.gsonProvider = gsonProvider;
    this.messageQueueProvider2 = messageQueueProvider2;
    this.gsonProvider2 = gsonProvider2;
    this.payloadContextProvider = payloadContextProvider;
  }

  public static MembersInjector<MessageSendBeaconLocation> create(
      Provider<MessageQueue> messageQueueProvider,
      Provider<Gson> gsonProvider,
      Provider<MessageQueue> messageQueueProvider2,
      Provider<Gson> gsonProvider2,
      Provider<PayloadContext> payloadContextProvider) {
    return new MessageSendBeaconLocation_MembersInjector(messageQueueProvider, gsonProvider, messageQueueProvider2, gsonProvider2, payloadContextProvider);
  }

  /**
   * Superclass fields are set first, then subclass fields; because the names match but the fields
   * are separate, skipping either half leaves that copy unset by this call.
   */
  @Override
  public void injectMembers(MessageSendBeaconLocation instance) {
    Message_MembersInjector.injectMessageQueue(instance, messageQueueProvider.get());
    Message_MembersInjector.injectGson(instance, gsonProvider.get());
    injectMessageQueue(instance, messageQueueProvider2.get());
    injectGson(instance, gsonProvider2.get());
    injectPayloadContextProvider(instance, payloadContextProvider);
  }

  /**
   * The parameter is typed as MessageSendBeaconLocation, so instance.messageQueue resolves to the
   * subclass field, not the one in Message.
   */
  @InjectedFieldSignature("com.valtatec.sdk.Api.Messages.MessageSendBeaconLocation.messageQueue")
  public static void injectMessageQueue(MessageSendBeaconLocation instance,
      MessageQueue messageQueue) {
    instance.messageQueue = messageQueue;
  }

  @InjectedFieldSignature("com.valtatec.sdk.Api.Messages.MessageSendBeaconLocation.gson")
  public static void injectGson(MessageSendBeaconLocation instance, Gson gson) {
    instance.gson = gson;
  }

  /**
   * Stores the provider itself so that with can obtain a context on each call.
   */
  @InjectedFieldSignature("com.valtatec.sdk.Api.Messages.MessageSendBeaconLocation.payloadContextProvider")
  public static void injectPayloadContextProvider(MessageSendBeaconLocation instance,
      Provider<PayloadContext> payloadContextProvider) {
    instance.payloadContextProvider = payloadContextProvider;
  }
}
