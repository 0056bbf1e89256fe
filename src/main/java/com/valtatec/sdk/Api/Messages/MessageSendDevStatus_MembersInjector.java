/*
 * Fills the injectable fields of a MessageSendDevStatus instance that already exists. The fields
 * inherited from Message are set with values pulled from their providers on each call. The class's
 * own payload provider is stored unresolved. The static injectPayloadDevStatusProvider is shared
 * with MessageSendDevStatus_Factory, which keeps the field assignment in one place.
 */
package com.valtatec.sdk.Api.Messages;

import com.google.gson.Gson;
import com.valtatec.sdk.Api.MessageQueue;
import com.valtatec.sdk.Api.Payloads.PayloadDevStatus;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class MessageSendDevStatus_MembersInjector implements MembersInjector<MessageSendDevStatus> {
  private final Provider<MessageQueue> messageQueueProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<PayloadDevStatus> payloadDevStatusProvider;

  public MessageSendDevStatus_MembersInjector(Provider<MessageQueue> messageQueueProvider, Provider<Gson> gsonProvider, Provider<PayloadDevStatus> payloadDevStatusProvider) {  
    this.messageQueueProvider = messageQueueProvider;
    this.gsonProvider = gsonProvider;
    this.payloadDevStatusProvider = payloadDevStatusProvider;  
  }

  public static MembersInjector<MessageSendDevStatus> create(Provider<MessageQueue> messageQueueProvider, Provider<Gson> gsonProvider, Provider<PayloadDevStatus> payloadDevStatusProvider) {  
      return new MessageSendDevStatus_MembersInjector(messageQueueProvider, gsonProvider, payloadDevStatusProvider);
  }

  /**
   * Inherited fields are set first through Message's injector, then the subclass field. The
   * payload the constructor already built is left untouched.
   */
  @Override
  public void injectMembers(MessageSendDevStatus instance) {  
    com.valtatec.sdk.Api.Message_MembersInjector.injectMessageQueue(instance, messageQueueProvider.get());
    com.valtatec.sdk.Api.Message_MembersInjector.injectGson(instance, gsonProvider.get());
    injectPayloadDevStatusProvider(instance, payloadDevStatusProvider);  
  }

   /**
    * The annotation gives Dagger the full name of the field being set. A null argument simply
    * stores null.
    */
   @InjectedFieldSignature("com.valtatec.sdk.Api.Messages.MessageSendDevStatus.payloadDevStatusProvider")
  public static void injectPayloadDevStatusProvider(MessageSendDevStatus instance, Provider<PayloadDevStatus> payloadDevStatusProvider) {
    instance.payloadDevStatusProvider = payloadDevStatusProvider;  
  }
}
