/*
 * Injects fields into an existing MessageSendPermInfo. It resolves the MessageQueue and Gson
 * providers once per call, sets Message's injection points, then stores the PayloadPermInfo
 * provider. Since the payload is built in the constructor, calling this afterwards replaces the
 * provider but leaves the current payload as it is.
 */
package com.valtatec.sdk.Api.Messages;

import com.google.gson.Gson;
import com.valtatec.sdk.Api.MessageQueue;
import com.valtatec.sdk.Api.Message_MembersInjector;
import com.valtatec.sdk.Api.Payloads.PayloadPermInfo;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class MessageSendPermInfo_MembersInjector implements MembersInjector<MessageSendPermInfo> {
  private final Provider<MessageQueue> messageQueueProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<PayloadPermInfo> payloadPermInfoProvider;

  public MessageSendPermInfo_MembersInjector(Provider<MessageQueue> messageQueueProvider,
      Provider<Gson> gsonProvider, Provider<PayloadPermInfo> payloadPermInfoProvider) {
    this.messageQueueProvider = messageQueueProvider;
    this.gsonProvider = gsonProvider;
    this.payloadPermInfoProvider = payloadPermInfoProvider;
  }

  public static MembersInjector<MessageSendPermInfo> create(
      Provider<MessageQueue> messageQueueProvider, Provider<Gson> gsonProvider,
      Provider<PayloadPermInfo> payloadPermInfoProvider) {
    return new MessageSendPermInfo_MembersInjector(messageQueueProvider, gsonProvider, payloadPermInfoProvider);
  }

  @Override
  public void injectMembers(MessageSendPermInfo instance) {
    // Message-level fields are filled first, the same way the factory does it.
    Message_MembersInjector.injectMessageQueue(instance, messageQueueProvider.get());
    Message_MembersInjector.injectGson(instance, gsonProvider.get());
    // Only the provider reference is replaced. The payload chosen at construction stays unchanged.
    injectPayloadPermInfoProvider(instance, payloadPermInfoProvider);
  }

  /**
   * The field is package-private, so this setter only works from the same package. The annotation
   * names the field it writes.
   */
  @InjectedFieldSignature("com.valtatec.sdk.Api.Messages.MessageSendPermInfo.payloadPermInfoProvider")
  public static void injectPayloadPermInfoProvider(MessageSendPermInfo instance,
      Provider<PayloadPermInfo> payloadPermInfoProvider) {
    instance.payloadPermInfoProvider = payloadPermInfoProvider;
  }
}
