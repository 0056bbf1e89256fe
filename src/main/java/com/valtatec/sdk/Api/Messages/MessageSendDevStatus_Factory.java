/*
 * Creates MessageSendDevStatus instances for Dagger. get constructs one, then assigns the queue
 * and Gson inherited from Message and the payload provider through the static injector methods.
 * The constructor has already run component injection and set the payload. These later assignments
 * overwrite the field values but leave that payload in place.
 */
package com.valtatec.sdk.Api.Messages;

import com.google.gson.Gson;
import com.valtatec.sdk.Api.MessageQueue;
import com.valtatec.sdk.Api.Payloads.PayloadDevStatus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageSendDevStatus_Factory implements Factory<MessageSendDevStatus> {
  private final Provider<MessageQueue> messageQueueProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<PayloadDevStatus> payloadDevStatusProvider;

  public MessageSendDevStatus_Factory(Provider<MessageQueue> messageQueueProvider, Provider<Gson> gsonProvider, Provider<PayloadDevStatus> payloadDevStatusProvider) {  
    this.messageQueueProvider = messageQueueProvider;
    this.gsonProvider = gsonProvider;
    this.payloadDevStatusProvider = payloadDevStatusProvider;  
  }

  /**
   * Queue and Gson are resolved here once per call to get. The payload provider is handed over
   * unresolved.
   */
  @Override
  public MessageSendDevStatus get() {  
    MessageSendDevStatus instance = newInstance();
    com.valtatec.sdk.Api.Message_MembersInjector.injectMessageQueue(instance, messageQueueProvider.get());
    com.valtatec.sdk.Api.Message_MembersInjector.injectGson(instance, gsonProvider.get());
    MessageSendDevStatus_MembersInjector.injectPayloadDevStatusProvider(instance, payloadDevStatusProvider);
    return instance;
  }

  public static MessageSendDevStatus_Factory create(Provider<MessageQueue> messageQueueProvider, Provider<Gson> gsonProvider, Provider<PayloadDevStatus> payloadDevStatusProvider) {  
      return new MessageSendDevStatus_Factory(messageQueueProvider, gsonProvider, payloadDevStatusProvider);
  }

  /**
   * Goes through the public constructor, so component injection also happens on this path.
   */
  public static MessageSendDevStatus newInstance() {  
      return new MessageSendDevStatus();
  }
}
