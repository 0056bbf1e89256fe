/*
 * Dagger factory for MessageSendCustomerProperties. get() calls the no-arg constructor, sets only
 * Message's messageQueue and gson, then stores the PayloadCustomerProperties provider on the
 * instance. There is no second queue and Gson pair because this class declares neither field. The
 * provider is passed unresolved, so a payload is fetched only when lastminute() calls it.
 */
package com.valtatec.sdk.Api.Messages;

import com.google.gson.Gson;
import com.valtatec.sdk.Api.MessageQueue;
import com.valtatec.sdk.Api.Message_MembersInjector;
import com.valtatec.sdk.Api.Payloads.PayloadCustomerProperties;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageSendCustomerProperties_Factory implements Factory<MessageSendCustomerProperties> {
  private final Provider<MessageQueue> messageQueueProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Held unresolved and handed to the instance, where lastminute() draws a payload from it.
   */
  private final Provider<PayloadCustomerProperties> payloadCustomerPropertiesProvider;

  public MessageSendCustomerProperties_Factory(
      Provider<MessageQueue> messageQueueProvider, Provider<Gson> gsonProvider,
      Provider<PayloadCustomerProperties> payloadCustomerPropertiesProvider) {
    this.messageQueueProvider = messageQueueProvider;
    this.gsonProvider = gsonProvider;
    this.payloadCustomerPropertiesProvider = payloadCustomerPropertiesProvider;
  }

  @Override
  public MessageSendCustomerProperties get() {
    MessageSendCustomerProperties instance = newInstance();
    Message_MembersInjector.injectMessageQueue(instance, messageQueueProvider.get());
    Message_MembersInjector.injectGson(instance, gsonProvider.get());
    // Assigned after the Message fields. toString() depends on gson being set, and lastminute()
    // depends on this provider.
    MessageSendCustomerProperties_MembersInjector.injectPayloadCustomerPropertiesProvider(instance, payloadCustomerPropertiesProvider);
    return instance;
  }

  public static MessageSendCustomerProperties_Factory create(
      Provider<MessageQueue> messageQueueProvider, Provider<Gson> gsonProvider,
      Provider<PayloadCustomerProperties> payloadCustomerPropertiesProvider) {
    return new MessageSendCustomerProperties_Factory(messageQueueProvider, gsonProvider, payloadCustomerPropertiesProvider);
  }

  /**
   * Constructs without the assignments in get(), leaving only what the constructor's own component
   * injection sets.
   */
  public static MessageSendCustomerProperties newInstance() {
    return new MessageSendCustomerProperties();
  }
}
