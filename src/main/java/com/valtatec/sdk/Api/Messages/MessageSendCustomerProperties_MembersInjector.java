/*
 * Fills the injectable fields of a MessageSendCustomerProperties instance that already exists. It
 * sets the two fields inherited from Message first, then the class's own payload provider. The
 * three providers come in through create or the constructor and are kept unchanged. injectMembers
 * calls get on the queue and Gson providers on each invocation. The payload provider is stored
 * itself, so a payload is resolved only when the instance later calls get on it.
 */
package com.valtatec.sdk.Api.Messages;

import com.google.gson.Gson;
import com.valtatec.sdk.Api.MessageQueue;
import com.valtatec.sdk.Api.Payloads.PayloadCustomerProperties;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class MessageSendCustomerProperties_MembersInjector implements MembersInjector<MessageSendCustomerProperties> {
  private final Provider<MessageQueue> messageQueueProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<PayloadCustomerProperties> payloadCustomerPropertiesProvider;

  public MessageSendCustomerProperties_MembersInjector(Provider<MessageQueue> messageQueueProvider, Provider<Gson> gsonProvider, Provider<PayloadCustomerProperties> payloadCustomerPropertiesProvider) {  
    this.messageQueueProvider = messageQueueProvider;
    this.gsonProvider = gsonProvider;
    this.payloadCustomerPropertiesProvider = payloadCustomerPropertiesProvider;  
  }

  public static MembersInjector<MessageSendCustomerProperties> create(Provider<MessageQueue> messageQueueProvider, Provider<Gson> gsonProvider, Provider<PayloadCustomerProperties> payloadCustomerPropertiesProvider) {  
      return new MessageSendCustomerProperties_MembersInjector(messageQueueProvider, gsonProvider, payloadCustomerPropertiesProvider);
  }

  /**
   * Uses Message's own injector for the inherited queue and Gson fields, so a change to those
   * fields in Message needs no edit here.
   */
  @Override
  public void injectMembers(MessageSendCustomerProperties instance) {  
    com.valtatec.sdk.Api.Message_MembersInjector.injectMessageQueue(instance, messageQueueProvider.get());
    com.valtatec.sdk.Api.Message_MembersInjector.injectGson(instance, gsonProvider.get());
    injectPayloadCustomerPropertiesProvider(instance, payloadCustomerPropertiesProvider);  
  }

   /**
    * The annotation records the target field's full name for Dagger. The method only assigns the
    * field, so it runs the same whether it is called from injectMembers or from a factory.
    */
   @InjectedFieldSignature("com.valtatec.sdk.Api.Messages.MessageSendCustomerProperties.payloadCustomerPropertiesProvider")
  public static void injectPayloadCustomerPropertiesProvider(MessageSendCustomerProperties instance, Provider<PayloadCustomerProperties> payloadCustomerPropertiesProvider) {
    instance.payloadCustomerPropertiesProvider = payloadCustomerPropertiesProvider;  
  }
}
