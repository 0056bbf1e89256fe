/*
 * Fills the injectable fields of a MessageSendDevInfo instance that already exists. The inherited
 * queue and Gson are resolved from their providers on each call, and the payload provider is
 * stored as is. MessageSendDevInfo_Factory reuses the static injectPayloadDevInfoProvider method,
 * so both paths set the field the same way.
 */
package com.valtatec.sdk.Api.Messages;

import com.google.gson.Gson;
import com.valtatec.sdk.Api.MessageQueue;
import com.valtatec.sdk.Api.Payloads.PayloadDevInfo;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class MessageSendDevInfo_MembersInjector implements MembersInjector<MessageSendDevInfo> {
  private final Provider<MessageQueue> messageQueueProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<PayloadDevInfo> payloadDevInfoProvider;

  public MessageSendDevInfo_MembersInjector(Provider<MessageQueue> messageQueueProvider, Provider<Gson> gsonProvider, Provider<PayloadDevInfo> payloadDevInfoProvider) {  
    this.messageQueueProvider = messageQueueProvider;
    this.gsonProvider = gsonProvider;
    this.payloadDevInfoProvider = payloadDevInfoProvider;  
  }

  public static MembersInjector<MessageSendDevInfo> create(Provider<MessageQueue> messageQueueProvider, Provider<Gson> gsonProvider, Provider<PayloadDevInfo> payloadDevInfoProvider) {  
      return new MessageSendDevInfo_MembersInjector(messageQueueProvider, gsonProvider, payloadDevInfoProvider);
  }

  /**
   * The inherited fields are set through Message's injector, then the subclass field. This does
   * not rebuild the payload, which the constructor took from whatever provider was present at that
   * time.
   */
  @Override
  public void injectMembers(MessageSendDevInfo instance) {  
    com.valtatec.sdk.Api.Message_MembersInjector.injectMessageQueue(instance, messageQueueProvider.get());
    com.valtatec.sdk.Api.Message_MembersInjector.injectGson(instance, gsonProvider.get());
    injectPayloadDevInfoProvider(instance, payloadDevInfoProvider);  
  }

   /**
    * Assigns the provider rather than a resolved PayloadDevInfo, so an instance that already
    * exists only sees the new provider on its next get.
    */
   @InjectedFieldSignature("com.valtatec.sdk.Api.Messages.MessageSendDevInfo.payloadDevInfoProvider")
  public static void injectPayloadDevInfoProvider(MessageSendDevInfo instance, Provider<PayloadDevInfo> payloadDevInfoProvider) {
    instance.payloadDevInfoProvider = payloadDevInfoProvider;  
  }
}
