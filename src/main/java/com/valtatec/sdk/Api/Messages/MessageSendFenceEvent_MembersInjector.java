/*
 * Fills the injectable fields of a MessageSendFenceEvent instance that already exists. The queue
 * and Gson fields declared on Message are set through Message's injector from the first provider
 * pair. The same-named fields declared on MessageSendFenceEvent are set through this class's
 * static methods from the second pair. The context provider is stored unresolved for with to use
 * later. The three static inject methods are shared with MessageSendFenceEvent_Factory, so both
 * paths assign the fields the same way.
 */
package com.valtatec.sdk.Api.Messages;

import com.google.gson.Gson;
import com.valtatec.sdk.Api.MessageQueue;
import com.valtatec.sdk.Api.Payloads.PayloadContext;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class MessageSendFenceEvent_MembersInjector implements MembersInjector<MessageSendFenceEvent> {
  private final Provider<MessageQueue> messageQueueProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * The argument order in the constructor and create (inherited pair, subclass pair, context) must
   * match how Dagger supplies the providers, because both pairs have the same types.
   */
  private final Provider<MessageQueue> messageQueueProvider2;

  private final Provider<Gson> gsonProvider2;

  private final Provider<PayloadContext> payloadContextProvider;

  public MessageSendFenceEvent_MembersInjector(Provider<MessageQueue> messageQueueProvider, Provider<Gson> gsonProvider, Provider<MessageQueue> messageQueueProvider2, Provider<Gson> gsonProvider2, Provider<PayloadContext> payloadContextProvider) {  
    this.messageQueueProvider = messageQueueProvider;
    this.gsonProvider = gsonProvider;
    this.messageQueueProvider2 = messageQueueProvider2;
    this.gsonProvider2 = gsonProvider2;
    this.payloadContextProvider = payloadContextProvider;  
  }

  public static MembersInjector<MessageSendFenceEvent> create(Provider<MessageQueue> messageQueueProvider, Provider<Gson> gsonProvider, Provider<MessageQueue> messageQueueProvider2, Provider<Gson> gsonProvider2, Provider<PayloadContext> payloadContextProvider) {  
      return new MessageSendFenceEvent_MembersInjector(messageQueueProvider, gsonProvider, messageQueueProvider2, gsonProvider2, payloadContextProvider);
  }

  /**
   * The inherited fields are set first, then the subclass's own. Each get call on a queue or Gson
   * provider happens every time this method runs.
   */
  @Override
  public void injectMembers(MessageSendFenceEvent instance) {  
    com.valtatec.sdk.Api.Message_MembersInjector.injectMessageQueue(instance, messageQueueProvider.get());
    com.valtatec.sdk.Api.Message_MembersInjector.injectGson(instance, gsonProvider.get());
    injectMessageQueue(instance, messageQueueProvider2.get());
    injectGson(instance, gsonProvider2.get());
    injectPayloadContextProvider(instance, payloadContextProvider);  
  }

   /**
    * Sets only the subclass field. The Message field of the same name is set separately through
    * Message_MembersInjector.
    */
   @InjectedFieldSignature("com.valtatec.sdk.Api.Messages.MessageSendFenceEvent.messageQueue")
  public static void injectMessageQueue(MessageSendFenceEvent instance, MessageQueue messageQueue) {
    instance.messageQueue = messageQueue;  
  }

   /**
    * As with the queue, this assigns only the gson field declared on MessageSendFenceEvent.
    */
   @InjectedFieldSignature("com.valtatec.sdk.Api.Messages.MessageSendFenceEvent.gson")
  public static void injectGson(MessageSendFenceEvent instance, Gson gson) {
    instance.gson = gson;  
  }

   /**
    * The provider itself is stored, so nothing is resolved until with calls get on it.
    */
   @InjectedFieldSignature("com.valtatec.sdk.Api.Messages.MessageSendFenceEvent.payloadContextProvider")
  public static void injectPayloadContextProvider(MessageSendFenceEvent instance, Provider<PayloadContext> payloadContextProvider) {
    instance.payloadContextProvider = payloadContextProvider;  
  }
}
