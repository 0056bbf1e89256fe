/*
 * Creates MessageSendOpenNotification instances and sets their injected fields. Two providers
 * target Message's injection points. Two more target the subclass's own messageQueue and gson
 * fields, which hide same-named Message fields. The PayloadContext provider is passed through
 * unresolved for later use in with().
 */
package com.valtatec.sdk.Api.Messages;

import com.google.gson.Gson;
import com.valtatec.sdk.Api.MessageQueue;
import com.valtatec.sdk.Api.Message_MembersInjector;
import com.valtatec.sdk.Api.Payloads.PayloadContext;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageSendOpenNotification_Factory implements Factory<MessageSendOpenNotification> {
  private final Provider<MessageQueue> messageQueueProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Needed because the subclass redeclares messageQueue. Setting only the Message-level field
   * would leave the subclass field as the constructor's injection left it.
   */
  private final Provider<MessageQueue> subMessageQueueProvider;

  private final Provider<Gson> subGsonProvider;

  private final Provider<PayloadContext> payloadContextProvider;

  public MessageSendOpenNotification_Factory(Provider<MessageQueue> messageQueueProvider,
      Provider<Gson> gsonProvider, Provider<MessageQueue> subMessageQueueProvider,
      Provider<Gson> subGsonProvider, Provider<PayloadContext> payloadContextProvider) {
    this.messageQueueProvider = messageQueueProvider;
    this.gsonProvider = gsonProvider;
    this.subMessageQueueProvider = subMessageQueueProvider;
    this.subGsonProvider = subGsonProvider;
    this.payloadContextProvider = payloadContextProvider;
  }

  @Override
  public MessageSendOpenNotification get() {
    // The constructor's component injection runs first. The setters that follow overwrite those
    // fields, so the factory's providers decide the final values.
    MessageSendOpenNotification instance = newInstance();
    Message_MembersInjector.injectMessageQueue(instance, messageQueueProvider.get());
    Message_MembersInjector.injectGson(instance, gsonProvider.get());
    // Subclass fields are set after the Message-level ones, through the subclass's own static
    // setters.
    MessageSendOpenNotification_MembersInjector.injectMessageQueue(instance, subMessageQueueProvider.get());
    MessageSendOpenNotification_MembersInjector.injectGson(instance, subGsonProvider.get());
    // Passing the Provider and not its value defers the PayloadContext lookup until with() runs.
    MessageSendOpenNotification_MembersInjector.injectPayloadContextProvider(instance, payloadContextProvider);
    return instance;
  }

  /**
   * Static entry point that wraps the five providers in a new factory. The argument order must
   * match the constructor's.
   */
  public static MessageSendOpenNotification_Factory create(
      Provider<MessageQueue> messageQueueProvider, Provider<Gson> gsonProvider,
      Provider<MessageQueue> subMessageQueueProvider, Provider<Gson> subGsonProvider,
      Provider<PayloadContext> payloadContextProvider) {
    return new MessageSendOpenNotification_Factory(messageQueueProvider, gsonProvider, subMessageQueueProvider, subGsonProvider, payloadContextProvider);
  }

  /**
   * Plain constructor call. Field setting is left to get().
   */
  public static MessageSendOpenNotification newInstance() {
    return new MessageSendOpenNotification();
  }
}
