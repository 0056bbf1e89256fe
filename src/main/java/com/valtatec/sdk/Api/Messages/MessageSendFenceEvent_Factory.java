/*
 * Creates MessageSendFenceEvent instances for Dagger. The class declares its own messageQueue and
 * gson fields in addition to those inherited from Message. The factory therefore holds two
 * MessageQueue providers and two Gson providers, one pair per set of fields, plus the context
 * provider. get constructs the instance, which already runs component injection. It then assigns
 * the inherited pair, the subclass pair, and finally the context provider.
 */
package com.valtatec.sdk.Api.Messages;

import com.google.gson.Gson;
import com.valtatec.sdk.Api.MessageQueue;
import com.valtatec.sdk.Api.Payloads.PayloadContext;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageSendFenceEvent_Factory implements Factory<MessageSendFenceEvent> {
  private final Provider<MessageQueue> messageQueueProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * This second pair feeds the subclass's own fields. Those fields are separate from the inherited
   * ones even though they have the same names.
   */
  private final Provider<MessageQueue> messageQueueProvider2;

  private final Provider<Gson> gsonProvider2;

  private final Provider<PayloadContext> payloadContextProvider;

  public MessageSendFenceEvent_Factory(Provider<MessageQueue> messageQueueProvider, Provider<Gson> gsonProvider, Provider<MessageQueue> messageQueueProvider2, Provider<Gson> gsonProvider2, Provider<PayloadContext> payloadContextProvider) {  
    this.messageQueueProvider = messageQueueProvider;
    this.gsonProvider = gsonProvider;
    this.messageQueueProvider2 = messageQueueProvider2;
    this.gsonProvider2 = gsonProvider2;
    this.payloadContextProvider = payloadContextProvider;  
  }

  /**
   * Each of the four get calls resolves a value separately, so the inherited and subclass fields
   * can hold different objects if the providers return new ones.
   */
  @Override
  public MessageSendFenceEvent get() {  
    MessageSendFenceEvent instance = newInstance();
    com.valtatec.sdk.Api.Message_MembersInjector.injectMessageQueue(instance, messageQueueProvider.get());
    com.valtatec.sdk.Api.Message_MembersInjector.injectGson(instance, gsonProvider.get());
    MessageSendFenceEvent_MembersInjector.injectMessageQueue(instance, messageQueueProvider2.get());
    MessageSendFenceEvent_MembersInjector.injectGson(instance, gsonProvider2.get());
    // The context provider is stored rather than resolved, so with can fetch a context each time
    // it builds a payload.
    MessageSendFenceEvent_MembersInjector.injectPayloadContextProvider(instance, payloadContextProvider);
    return instance;
  }

  public static MessageSendFenceEvent_Factory create(Provider<MessageQueue> messageQueueProvider, Provider<Gson> gsonProvider, Provider<MessageQueue> messageQueueProvider2, Provider<Gson> gsonProvider2, Provider<PayloadContext> payloadContextProvider) {  
      return new MessageSendFenceEvent_Factory(messageQueueProvider, gsonProvider, messageQueueProvider2, gsonProvider2, payloadContextProvider);
  }

  /**
   * Delegates to the public constructor, so component injection runs before the factory's own
   * assignments.
   */
  public static MessageSendFenceEvent newInstance() {  
      return new MessageSendFenceEvent();
  }
}
