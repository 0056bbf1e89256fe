/*
 * Fills the messageQueue and gson fields of an existing Message, resolving each provider once per
 * injectMembers call, the queue first and then Gson.
 */
package com.valtatec.sdk.Api;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class Message_MembersInjector implements MembersInjector<Message> {
  private final Provider<MessageQueue> messageQueueProvider;

  private final Provider<Gson> gsonProvider;

  public Message_MembersInjector(
      Provider<MessageQueue> messageQueueProvider, Provider<Gson> gsonProvider) {
    this.messageQueueProvider = messageQueueProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<Message> create(
      Provider<MessageQueue> messageQueueProvider, Provider<Gson> gsonProvider) {
    return new Message_MembersInjector(messageQueueProvider, gsonProvider);
  }

  @Override
  public void injectMembers(Message instance) {
    injectMessageQueue(instance, messageQueueProvider.get());
    // A resolved Gson is stored here, unlike MessageQueue, whose field keeps the provider and
    // resolves it on each send.
    injectGson(instance, gsonProvider.get());
  }

  /**
   * Both setters are plain field assignments with no null checks, and either can be called on its
   * own.
   */
  @InjectedFieldSignature("com.valtatec.sdk.Api.Message.messageQueue")
  public static void injectMessageQueue(Message instance, MessageQueue messageQueue) {
    instance.messageQueue = messageQueue;
  }

  @InjectedFieldSignature("com.valtatec.sdk.Api.Message.gson")
  public static void injectGson(Message instance, Gson gson) {
    instance.gson = gson;
  }
}
