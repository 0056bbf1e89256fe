/*
 * Creates MessageSendDevInfo instances for Dagger. get builds one through newInstance, then
 * assigns the inherited queue and Gson and the payload provider using the injectors' static
 * methods. The constructor already runs component injection and reads its payload before any of
 * these assignments. So they replace the field values left by that injection but do not change the
 * payload already set.
 */
package com.valtatec.sdk.Api.Messages;

import com.google.gson.Gson;
import com.valtatec.sdk.Api.MessageQueue;
import com.valtatec.sdk.Api.Payloads.PayloadDevInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageSendDevInfo_Factory implements Factory<MessageSendDevInfo> {
  private final Provider<MessageQueue> messageQueueProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<PayloadDevInfo> payloadDevInfoProvider;

  public MessageSendDevInfo_Factory(Provider<MessageQueue> messageQueueProvider, Provider<Gson> gsonProvider, Provider<PayloadDevInfo> payloadDevInfoProvider) {  
    this.messageQueueProvider = messageQueueProvider;
    this.gsonProvider = gsonProvider;
    this.payloadDevInfoProvider = payloadDevInfoProvider;  
  }

  /**
   * Construction comes first. The three assignments that follow do not depend on each other, and
   * each call to get yields a separate instance.
   */
  @Override
  public MessageSendDevInfo get() {  
    MessageSendDevInfo instance = newInstance();
    com.valtatec.sdk.Api.Message_MembersInjector.injectMessageQueue(instance, messageQueueProvider.get());
    com.valtatec.sdk.Api.Message_MembersInjector.injectGson(instance, gsonProvider.get());
    MessageSendDevInfo_MembersInjector.injectPayloadDevInfoProvider(instance, payloadDevInfoProvider);
    return instance;
  }

  public static MessageSendDevInfo_Factory create(Provider<MessageQueue> messageQueueProvider, Provider<Gson> gsonProvider, Provider<PayloadDevInfo> payloadDevInfoProvider) {  
      return new MessageSendDevInfo_Factory(messageQueueProvider, gsonProvider, payloadDevInfoProvider);
  }

  /**
   * Calls the public constructor, so even this path runs the component injection and payload
   * lookup inside it.
   */
  public static MessageSendDevInfo newInstance() {  
      return new MessageSendDevInfo();
  }
}
