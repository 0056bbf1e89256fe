/*
 * Builds MessageSendBeaconLocation objects. The class declares its own messageQueue and gson
 * fields besides those in Message, so this factory holds two providers for each. get constructs
 * the object, sets the Message fields from the first pair, then sets the subclass fields from the
 * second pair, and stores the context provider.
 */
package com.valtatec.sdk.Api.Messages;

import com.google.gson.Gson;
import com.valtatec.sdk.Api.MessageQueue;
import com.valtatec.sdk.Api.Message_MembersInjector;
import com.valtatec.sdk.Api.Payloads.PayloadContext;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageSendBeaconLocation_Factory implements Factory<MessageSendBeaconLocation> {
  private final Provider<MessageQueue> messageQueueProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * The second providers feed the subclass's own fields; create and the constructor take them in
   * the third and fourth places, so argument order must match.
   */
  private final Provider<MessageQueue> messageQueueProvider2;

  private final Provider<Gson> gsonProvider2;

  private final Provider<PayloadContext> payloadContextProvider;

  public MessageSendBeaconLocation_Factory(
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

  @Override
  public MessageSendBeaconLocation get() {
    MessageSendBeaconLocation instance = newInstance();
    Message_MembersInjector.injectMessageQueue(instance, messageQueueProvider.get());
    Message_MembersInjector.injectGson(instance, gsonProvider.get());
    // These assignments hit the fields declared in MessageSendBeaconLocation, which hide the
    // same-named fields in Message; code in the subclass reads these, not the inherited ones.
    MessageSendBeaconLocation_MembersInjector.injectMessageQueue(instance, messageQueueProvider2.get());
    MessageSendBeaconLocation_MembersInjector.injectGson(instance, gsonProvider2.get());
    // Only the provider is stored; each later with call gets a context value from it.
    MessageSendBeaconLocation_MembersInjector.injectPayloadContextProvider(instance, payloadContextProvider);
    return instance;
  }

  public static MessageSendBeaconLocation_Factory create(
      Provider<MessageQueue> messageQueueProvider,
      Provider<Gson> gsonProvider,
      Provider<MessageQueue> messageQueueProvider2,
      Provider<Gson> gsonProvider2,
      Provider<PayloadContext> payloadContextProvider) {
    return new MessageSendBeaconLocation_Factory(messageQueueProvider, gsonProvider, messageQueueProvider2, gsonProvider2, payloadContextProvider);
  }

  public static MessageSendBeaconLocation newInstance() {
    return new MessageSendBeaconLocation();
  }
}
