/*
 * Builds MessageSendBeaconProximity objects for Dagger. get() calls the no-arg constructor and
 * then fills the messageQueue and gson fields that Message declares through
 * Message_MembersInjector. It then fills the subclass's own messageQueue, gson and
 * payloadContextProvider fields through MessageSendBeaconProximity_MembersInjector. The providers
 * are held from construction and resolved on every get(), so each instance receives whatever the
 * bindings return at that moment.
 */
package com.valtatec.sdk.Api.Messages;

import com.google.gson.Gson;
import com.valtatec.sdk.Api.MessageQueue;
import com.valtatec.sdk.Api.Message_MembersInjector;
import com.valtatec.sdk.Api.Payloads.PayloadContext;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageSendBeaconProximity_Factory implements Factory<MessageSendBeaconProximity> {
  /**
   * Feeds the messageQueue field on Message; ownMessageQueueProvider feeds the separate field of
   * the same name that the subclass declares.
   */
  private final Provider<MessageQueue> messageQueueProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<MessageQueue> ownMessageQueueProvider;

  private final Provider<Gson> ownGsonProvider;

  private final Provider<PayloadContext> payloadContextProvider;

  public MessageSendBeaconProximity_Factory(
      Provider<MessageQueue> messageQueueProvider, Provider<Gson> gsonProvider,
      Provider<MessageQueue> ownMessageQueueProvider, Provider<Gson> ownGsonProvider,
      Provider<PayloadContext> payloadContextProvider) {
    this.messageQueueProvider = messageQueueProvider;
    this.gsonProvider = gsonProvider;
    this.ownMessageQueueProvider = ownMessageQueueProvider;
    this.ownGsonProvider = ownGsonProvider;
    this.payloadContextProvider = payloadContextProvider;
  }

  @Override
  public MessageSendBeaconProximity get() {
    MessageSendBeaconProximity instance = newInstance();
    Message_MembersInjector.injectMessageQueue(instance, messageQueueProvider.get());
    Message_MembersInjector.injectGson(instance, gsonProvider.get());
    // The superclass pair is written first and the subclass pair second. These are distinct
    // fields, because the subclass's fields hide Message's, so skipping either pair leaves one set
    // null.
    MessageSendBeaconProximity_MembersInjector.injectMessageQueue(instance, ownMessageQueueProvider.get());
    MessageSendBeaconProximity_MembersInjector.injectGson(instance, ownGsonProvider.get());
    // The provider itself is stored, not a resolved PayloadContext, so a context is obtained only
    // when the message calls get() on it.
    MessageSendBeaconProximity_MembersInjector.injectPayloadContextProvider(instance, payloadContextProvider);
    return instance;
  }

  public static MessageSendBeaconProximity_Factory create(
      Provider<MessageQueue> messageQueueProvider, Provider<Gson> gsonProvider,
      Provider<MessageQueue> ownMessageQueueProvider, Provider<Gson> ownGsonProvider,
      Provider<PayloadContext> payloadContextProvider) {
    return new MessageSendBeaconProximity_Factory(messageQueueProvider, gsonProvider, ownMessageQueueProvider, ownGsonProvider, payloadContextProvider);
  }

  /**
   * Skips every field assignment made in get(), so the result holds only what the constructor
   * itself sets.
   */
  public static MessageSendBeaconProximity newInstance() {
    return new MessageSendBeaconProximity();
  }
}
