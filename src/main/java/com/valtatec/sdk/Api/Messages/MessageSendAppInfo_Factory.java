/*
 * Builds MessageSendAppInfo objects. get runs the constructor, then sets the messageQueue and gson
 * fields declared in Message through Message_MembersInjector, and sets the payload provider field
 * through this class's own injector. The queue and Gson are fetched once per get call, while the
 * payload provider is passed on as is.
 */
package com.valtatec.sdk.Api.Messages;

import com.google.gson.Gson;
import com.valtatec.sdk.Api.MessageQueue;
import com.valtatec.sdk.Api.Message_MembersInjector;
import com.valtatec.sdk.Api.Payloads.PayloadAppInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageSendAppInfo_Factory implements Factory<MessageSendAppInfo> {
  private final Provider<MessageQueue> messageQueueProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<PayloadAppInfo> payloadAppInfoProvider;

  public MessageSendAppInfo_Factory(
      Provider<MessageQueue> messageQueueProvider,
      Provider<Gson> gsonProvider,
      Provider<PayloadAppInfo> payloadAppInfoProvider) {
    this.messageQueueProvider = messageQueueProvider;
    this.gsonProvider = gsonProvider;
    this.payloadAppInfoProvider = payloadAppInfoProvider;
  }

  @Override
  public MessageSendAppInfo get() {
    MessageSendAppInfo instance = newInstance();
    Message_MembersInjector.injectMessageQueue(instance, messageQueueProvider.get());
    Message_MembersInjector.injectGson(instance, gsonProvider.get());
    // The provider itself is stored, not a value from it, so no payload is produced here; the
    // payload field set by the constructor is not touched.
    MessageSendAppInfo_MembersInjector.injectPayloadAppInfoProvider(instance, payloadAppInfoProvider);
    return instance;
  }

  public static MessageSendAppInfo_Factory create(
      Provider<MessageQueue> messageQueueProvider,
      Provider<Gson> gsonProvider,
      Provider<PayloadAppInfo> payloadAppInfoProvider) {
    return new MessageSendAppInfo_Factory(messageQueueProvider, gsonProvider, payloadAppInfoProvider);
  }

  public static MessageSendAppInfo newInstance() {
    return new MessageSendAppInfo();
  }
}
