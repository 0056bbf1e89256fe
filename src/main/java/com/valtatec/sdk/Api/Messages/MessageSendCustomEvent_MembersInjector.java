/*
 * Fills the injectable fields of an existing MessageSendCustomEvent. injectMembers resolves the
 * queue and Gson providers at call time, writes Message's messageQueue and gson first, then the
 * subclass's own messageQueue and gson, and finally hands over the payload-context provider
 * unresolved. The factory for this class calls the same static inject methods directly. Calling
 * injectMembers again replaces every field with newly resolved values.
 */
package com.valtatec.sdk.Api.Messages;

import com.google.gson.Gson;
import com.valtatec.sdk.Api.MessageQueue;
import com.valtatec.sdk.Api.Message_MembersInjector;
import com.valtatec.sdk.Api.Payloads.PayloadContext;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class MessageSendCustomEvent_MembersInjector implements MembersInjector<MessageSendCustomEvent> {
  /**
   * Supplies Message's messageQueue; ownMessageQueueProvider supplies the one
   * MessageSendCustomEvent declares.
   */
  private final Provider<MessageQueue> messageQueueProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<MessageQueue> ownMessageQueueProvider;

  private final Provider<Gson> ownGsonProvider;

  /**
   * Kept as a provider and never resolved in this class.
   */
  private final Provider<PayloadContext> payloadContextProvider;

  public MessageSendCustomEvent_MembersInjector(Provider<MessageQueue> messageQueueProvider,
      Provider<Gson> gsonProvider, Provider<MessageQueue> ownMessageQueueProvider,
      Provider<Gson> ownGsonProvider, Provider<PayloadContext> payloadContextProvider) {
    this.messageQueueProvider = messageQueueProvider;
    this.gsonProvider = gsonProvider;
    this.ownMessageQueueProvider = ownMessageQueueProvider;
    this.ownGsonProvider = ownGsonProvider;
    this.payloadContextProvider = payloadContextProvider;
  }

  public static MembersInjector<MessageSendCustomEvent> create(
      Provider<MessageQueue> messageQueueProvider, Provider<Gson> gsonProvider,
      Provider<MessageQueue> ownMessageQueueProvider, Provider<Gson> ownGsonProvider,
      Provider<PayloadContext> payloadContextProvider) {
    return new MessageSendCustomEvent_MembersInjector(messageQueueProvider, gsonProvider, ownMessageQueueProvider, ownGsonProvider, payloadContextProvider);
  }

  @Override
  public void injectMembers(MessageSendCustomEvent instance) {
    // Superclass fields are set before the subclass's same-named fields; both are required because
    // they are distinct.
    Message_MembersInjector.injectMessageQueue(instance, messageQueueProvider.get());
    Message_MembersInjector.injectGson(instance, gsonProvider.get());
    injectMessageQueue(instance, ownMessageQueueProvider.get());
    injectGson(instance, ownGsonProvider.get());
    // with() reads this provider, so it must be set before with() is called on an instance filled
    // only by this injector.
    injectPayloadContextProvider(instance, payloadContextProvider);
  }

  /**
   * The annotation records the fully qualified target field; the static method writes it directly,
   * so the field must stay reachable from this package.
   */
  @InjectedFieldSignature("com.valtatec.sdk.Api.Messages.MessageSendCustomEvent.messageQueue")
  public static void injectMessageQueue(MessageSendCustomEvent instance,
      MessageQueue messageQueue) {
    instance.messageQueue = messageQueue;
  }

  @InjectedFieldSignature("com.valtatec.sdk.Api.Messages.MessageSendCustomEvent.gson")
  public static void injectGson(MessageSendCustomEvent instance, Gson gson) {
    instance.gson = gson;
  }

  /**
   * Stores the provider itself, matching the field's Provider type.
   */
  @InjectedFieldSignature("com.valtatec.sdk.Api.Messages.MessageSendCustomEvent.payloadContextProvider")
  public static void injectPayloadContextProvider(MessageSendCustomEvent instance,
      Provider<PayloadContext> payloadContextProvider) {
    instance.payloadContextProvider = payloadContextProvider;
  }
}
