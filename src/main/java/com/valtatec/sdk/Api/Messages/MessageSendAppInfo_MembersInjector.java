/*
 * Fills the injectable fields of an existing MessageSendAppInfo in the same order as the factory,
 * superclass fields first. The messageQueue and gson fields inherited from Message are set through
 * Message_MembersInjector. The payload provider field is set through this class's static setter,
 * which the factory also calls.
 */
package com.valtatec.sdk.Api.Messages;

import com.google.gson.Gson;
import com.valtatec.sdk.Api.MessageQueue;
import com.valtatec.sdk.Api.Message_MembersInjector;
import com.valtatec.sdk.Api.Payloads.PayloadAppInfo;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class MessageSendAppInfo_MembersInjector implements MembersInjector<MessageSendAppInfo> {
  private final Provider<MessageQueue> messageQueueProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<PayloadAppInfo> payloadAppInfoProvider;

  public MessageSendAppInfo_MembersInjector(
      Provider<MessageQueue> messageQueueProvider,
      Provider<Gson> gsonProvider,
      Provider<PayloadAppInfo> payloadAppInfoProvider) {
    this.messageQueueProvider = messageQueueProvider;
    this.gsonProvider = gsonProvider;
    this.payloadAppInfoProvider = payloadAppInfoProvider;
  }

  public static MembersInjector<MessageSendAppInfo> create(
      Provider<MessageQueue> messageQueueProvider,
      Provider<Gson> gsonProvider,
      Provider<PayloadAppInfo> payloadAppInfoProvider) {
    return new MessageSendAppInfo_MembersInjector(messageQueueProvider, gsonProvider, payloadAppInfoProvider);
  }

  /**
   * Setting the provider after construction does not change the payload field, which the
   * constructor already filled; only later reads of payloadAppInfoProvider see the new provider.
   */
  @Override
  public void injectMembers(MessageSendAppInfo instance) {
    Message_MembersInjector.injectMessageQueue(instance, messageQueueProvider.get());
    Message_MembersInjector.injectGson(instance, gsonProvider.get());
    injectPayloadAppInfoProvider(instance, payloadAppInfoProvider);
  }

  /**
   * Assigns a package-private field directly, so this setter must stay in the same package as
   * MessageSendAppInfo.
   */
  @InjectedFieldSignature("com.valtatec.sdk.Api.Messages.MessageSendAppInfo.payloadAppInfoProvider")
  public static void injectPayloadAppInfoProvider(
      MessageSendAppInfo instance, Provider<PayloadAppInfo> payloadAppInfoProvider) {
    instance.payloadAppInfoProvider = payloadAppInfoProvider;
  }
}
