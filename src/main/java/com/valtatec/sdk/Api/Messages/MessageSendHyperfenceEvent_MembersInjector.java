/*
 * Injects the fields of an existing MessageSendHyperfenceEvent. It keeps the same five providers
 * as the factory: it resolves the MessageQueue and Gson providers once per injectMembers call and
 * stores the PayloadContext provider unresolved. The static setters are shared with the factory,
 * so both paths set the same fields in the same order.
 */
package com.valtatec.sdk.Api.Messages;

import com.google.gson.Gson;
import com.valtatec.sdk.Api.MessageQueue;
import com.valtatec.sdk.Api.Message_MembersInjector;
import com.valtatec.sdk.Api.Payloads.PayloadContext;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class MessageSendHyperfenceEvent_MembersInjector implements MembersInjector<MessageSendHyperfenceEvent> {
  private final Provider<MessageQueue> messageQueueProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<MessageQueue> subMessageQueueProvider;

  private final Provider<Gson> subGsonProvider;

  private final Provider<PayloadContext> payloadContextProvider;

  public MessageSendHyperfenceEvent_MembersInjector(Provider<MessageQueue> messageQueueProvider,
      Provider<Gson> gsonProvider, Provider<MessageQueue> subMessageQueueProvider,
      Provider<Gson> subGsonProvider, Provider<PayloadContext> payloadContextProvider) {
    this.messageQueueProvider = messageQueueProvider;
    this.gsonProvider = gsonProvider;
    this.subMessageQueueProvider = subMessageQueueProvider;
    this.subGsonProvider = subGsonProvider;
    this.payloadContextProvider = payloadContextProvider;
  }

  public static MembersInjector<MessageSendHyperfenceEvent> create(
      Provider<MessageQueue> messageQueueProvider, Provider<Gson> gsonProvider,
      Provider<MessageQueue> subMessageQueueProvider, Provider<Gson> subGsonProvider,
      Provider<PayloadContext> payloadContextProvider) {
    return new MessageSendHyperfenceEvent_MembersInjector(messageQueueProvider, gsonProvider, subMessageQueueProvider, subGsonProvider, payloadContextProvider);
  }

  @Override
  public void injectMembers(MessageSendHyperfenceEvent instance) {
    // Fills the Message injection points first, using the same Message_MembersInjector helpers
    // that the factory calls.
    Message_MembersInjector.injectMessageQueue(instance, messageQueueProvider.get());
    Message_MembersInjector.injectGson(instance, gsonProvider.get());
    // These unqualified calls resolve to the static setters below, which target the subclass's own
    // fields, not Message's.
    injectMessageQueue(instance, subMessageQueueProvider.get());
    injectGson(instance, subGsonProvider.get());
    // No get() call here, so a failing PayloadContext binding only surfaces later, when with() is
    // called.
    injectPayloadContextProvider(instance, payloadContextProvider);
  }

  /**
   * The annotation string names the exact field this setter writes. The field is public, so the
   * setter only needs access to the instance.
   */
  @InjectedFieldSignature("com.valtatec.sdk.Api.Messages.MessageSendHyperfenceEvent.messageQueue")
  public static void injectMessageQueue(MessageSendHyperfenceEvent instance,
      MessageQueue messageQueue) {
    instance.messageQueue = messageQueue;
  }

  /**
   * Overwrites whatever Gson the constructor's own injection put on the subclass field.
   */
  @InjectedFieldSignature("com.valtatec.sdk.Api.Messages.MessageSendHyperfenceEvent.gson")
  public static void injectGson(MessageSendHyperfenceEvent instance, Gson gson) {
    instance.gson = gson;
  }

  /**
   * Stores the provider reference, so later bindings decide what each get() returns.
   */
  @InjectedFieldSignature("com.valtatec.sdk.Api.Messages.MessageSendHyperfenceEvent.payloadContextProvider")
  public static void injectPayloadContextProvider(MessageSendHyperfenceEvent instance,
      Provider<PayloadContext> payloadContextProvider) {
    instance.payloadContextProvider = payloadContextProvider;
  }
}
