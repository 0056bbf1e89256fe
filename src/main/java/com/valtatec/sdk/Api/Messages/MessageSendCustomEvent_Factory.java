/*
 * Dagger factory for MessageSendCustomEvent. get() calls the no-arg constructor, then sets
 * Message's messageQueue and gson, then the subclass's own messageQueue, gson and
 * payloadContextProvider. The constructor already runs component injection, so these later
 * assignments replace its values. No payload is set here; with() still has to be called on the
 * returned instance.
 */
package com.valtatec.sdk.Api.Messages;

import com.google.gson.Gson;
import com.valtatec.sdk.Api.MessageQueue;
import com.valtatec.sdk.Api.Message_MembersInjector;
import com.valtatec.sdk.Api.Payloads.PayloadContext;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageSendCustomEvent_Factory implements Factory<MessageSendCustomEvent> {
  /**
   * Feeds Message's field; ownMessageQueueProvider feeds the subclass's separate field of the same
   * name.
   */
  private final Provider<MessageQueue> messageQueueProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<MessageQueue> ownMessageQueueProvider;

  private final Provider<Gson> ownGsonProvider;

  private final Provider<PayloadContext> payloadContextProvider;

  public MessageSendCustomEvent_Factory(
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
  public MessageSendCustomEvent get() {
    MessageSendCustomEvent instance = newInstance();
    Message_MembersInjector.injectMessageQueue(instance, messageQueueProvider.get());
    Message_MembersInjector.injectGson(instance, gsonProvider.get());
    // Written after the superclass pair; the subclass's fields hide Message's, so both pairs need
    // values.
    MessageSendCustomEvent_MembersInjector.injectMessageQueue(instance, ownMessageQueueProvider.get());
    MessageSendCustomEvent_MembersInjector.injectGson(instance, ownGsonProvider.get());
    // Passing the provider unresolved means with() obtains a context only when it runs.
    MessageSendCustomEvent_MembersInjector.injectPayloadContextProvider(instance, payloadContextProvider);
    return instance;
  }

  public static MessageSendCustomEvent_Factory create(
      Provider<MessageQueue> messageQueueProvider, Provider<Gson> gsonProvider,
      Provider<MessageQueue> ownMessageQueueProvider, Provider<Gson> ownGsonProvider,
      Provider<PayloadContext> payloadContextProvider) {
    return new MessageSendCustomEvent_Factory(messageQueueProvider, gsonProvider, ownMessageQueueProvider, ownGsonProvider, payloadContextProvider);
  }

  /**
   * Bypasses the field assignments above; only the constructor's own injection applies.
   */
  public static MessageSendCustomEvent newInstance() {
    return new MessageSendCustomEvent();
  }
}
