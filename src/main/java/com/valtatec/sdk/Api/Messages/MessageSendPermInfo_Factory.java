/*
 * Creates MessageSendPermInfo instances. The constructor already builds the payload through its
 * own component injection. get() then sets the Message-level MessageQueue and Gson and stores the
 * PayloadPermInfo provider on the new instance.
 */
package com.valtatec.sdk.Api.Messages;

import com.google.gson.Gson;
import com.valtatec.sdk.Api.MessageQueue;
import com.valtatec.sdk.Api.Message_MembersInjector;
import com.valtatec.sdk.Api.Payloads.PayloadPermInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageSendPermInfo_Factory implements Factory<MessageSendPermInfo> {
  private final Provider<MessageQueue> messageQueueProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<PayloadPermInfo> payloadPermInfoProvider;

  public MessageSendPermInfo_Factory(Provider<MessageQueue> messageQueueProvider,
      Provider<Gson> gsonProvider, Provider<PayloadPermInfo> payloadPermInfoProvider) {
    this.messageQueueProvider = messageQueueProvider;
    this.gsonProvider = gsonProvider;
    this.payloadPermInfoProvider = payloadPermInfoProvider;
  }

  @Override
  public MessageSendPermInfo get() {
    // By the time this returns, the payload has already been taken from the provider installed by
    // the constructor's injection. The provider set below does not change it.
    MessageSendPermInfo instance = newInstance();
    Message_MembersInjector.injectMessageQueue(instance, messageQueueProvider.get());
    Message_MembersInjector.injectGson(instance, gsonProvider.get());
    // The provider is stored, not resolved. Only code that calls get() on it again would see this
    // binding.
    MessageSendPermInfo_MembersInjector.injectPayloadPermInfoProvider(instance, payloadPermInfoProvider);
    return instance;
  }

  /**
   * Static entry point that builds the factory from the three providers, in constructor order.
   */
  public static MessageSendPermInfo_Factory create(Provider<MessageQueue> messageQueueProvider,
      Provider<Gson> gsonProvider, Provider<PayloadPermInfo> payloadPermInfoProvider) {
    return new MessageSendPermInfo_Factory(messageQueueProvider, gsonProvider, payloadPermInfoProvider);
  }

  /**
   * Runs the no-arg constructor, which injects and builds the payload before returning.
   */
  public static MessageSendPermInfo newInstance() {
    return new MessageSendPermInfo();
  }
}
