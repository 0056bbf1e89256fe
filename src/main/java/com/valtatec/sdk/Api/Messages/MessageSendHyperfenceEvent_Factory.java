/*
 * Creates MessageSendHyperfenceEvent instances and sets their injected fields. It holds five
 * providers: two feed the injection points declared on Message, and two feed the same-named fields
 * the subclass declares itself. The last provider is stored as-is, so the payload context is
 * resolved only when with() runs.
 */
package com.valtatec.sdk.Api.Messages;

import com.google.gson.Gson;
import com.valtatec.sdk.Api.MessageQueue;
import com.valtatec.sdk.Api.Message_MembersInjector;
import com.valtatec.sdk.Api.Payloads.PayloadContext;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageSendHyperfenceEvent_Factory implements Factory<MessageSendHyperfenceEvent> {
  private final Provider<MessageQueue> messageQueueProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Feeds the subclass's own messageQueue field, which hides any Message field of that name, so it
   * needs its own provider.
   */
  private final Provider<MessageQueue> subMessageQueueProvider;

  private final Provider<Gson> subGsonProvider;

  private final Provider<PayloadContext> payloadContextProvider;

  public MessageSendHyperfenceEvent_Factory(Provider<MessageQueue> messageQueueProvider,
      Provider<Gson> gsonProvider, Provider<MessageQueue> subMessageQueueProvider,
      Provider<Gson> subGsonProvider, Provider<PayloadContext> payloadContextProvider) {
    this.messageQueueProvider = messageQueueProvider;
    this.gsonProvider = gsonProvider;
    this.subMessageQueueProvider = subMessageQueueProvider;
    this.subGsonProvider = subGsonProvider;
    this.payloadContextProvider = payloadContextProvider;
  }

  @Override
  public MessageSendHyperfenceEvent get() {
    // newInstance() runs the constructor, including its component injection. The setters below run
    // afterwards, so their values are the ones left on the instance.
    MessageSendHyperfenceEvent instance = newInstance();
    // Message-level fields come first, then the subclass fields.
    Message_MembersInjector.injectMessageQueue(instance, messageQueueProvider.get());
    Message_MembersInjector.injectGson(instance, gsonProvider.get());
    MessageSendHyperfenceEvent_MembersInjector.injectMessageQueue(instance, subMessageQueueProvider.get());
    MessageSendHyperfenceEvent_MembersInjector.injectGson(instance, subGsonProvider.get());
    // The Provider itself is handed over, not a PayloadContext, so each with() call does its own
    // get().
    MessageSendHyperfenceEvent_MembersInjector.injectPayloadContextProvider(instance, payloadContextProvider);
    return instance;
  }

  /**
   * Static entry point that builds the factory from the five providers, passed in the same order
   * as the constructor takes them.
   */
  public static MessageSendHyperfenceEvent_Factory create(
      Provider<MessageQueue> messageQueueProvider, Provider<Gson> gsonProvider,
      Provider<MessageQueue> subMessageQueueProvider, Provider<Gson> subGsonProvider,
      Provider<PayloadContext> payloadContextProvider) {
    return new MessageSendHyperfenceEvent_Factory(messageQueueProvider, gsonProvider, subMessageQueueProvider, subGsonProvider, payloadContextProvider);
  }

  public static MessageSendHyperfenceEvent newInstance() {
    return new MessageSendHyperfenceEvent();
  }
}
