/*
 * Fills the injectable fields of an existing MessageSendBeaconRegion. injectMembers resolves the
 * four providers at call time and writes Message's messageQueue and gson, then the subclass's own
 * messageQueue and gson, through static methods the factory also uses. This class carries no
 * payload-context provider because the region message declares none.
 */
package com.valtatec.sdk.Api.Messages;

import com.google.gson.Gson;
import com.valtatec.sdk.Api.MessageQueue;
import com.valtatec.sdk.Api.Message_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class MessageSendBeaconRegion_MembersInjector implements MembersInjector<MessageSendBeaconRegion> {
  /**
   * Supplies Message's messageQueue; ownMessageQueueProvider supplies the subclass's field of the
   * same name.
   */
  private final Provider<MessageQueue> messageQueueProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<MessageQueue> ownMessageQueueProvider;

  private final Provider<Gson> ownGsonProvider;

  public MessageSendBeaconRegion_MembersInjector(Provider<MessageQueue> messageQueueProvider,
      Provider<Gson> gsonProvider, Provider<MessageQueue> ownMessageQueueProvider,
      Provider<Gson> ownGsonProvider) {
    this.messageQueueProvider = messageQueueProvider;
    this.gsonProvider = gsonProvider;
    this.ownMessageQueueProvider = ownMessageQueueProvider;
    this.ownGsonProvider = ownGsonProvider;
  }

  public static MembersInjector<MessageSendBeaconRegion> create(
      Provider<MessageQueue> messageQueueProvider, Provider<Gson> gsonProvider,
      Provider<MessageQueue> ownMessageQueueProvider, Provider<Gson> ownGsonProvider) {
    return new MessageSendBeaconRegion_MembersInjector(messageQueueProvider, gsonProvider, ownMessageQueueProvider, ownGsonProvider);
  }

  @Override
  public void injectMembers(MessageSendBeaconRegion instance) {
    // Superclass fields come first. Both pairs must be set because the subclass's fields hide, not
    // replace, Message's.
    Message_MembersInjector.injectMessageQueue(instance, messageQueueProvider.get());
    Message_MembersInjector.injectGson(instance, gsonProvider.get());
    injectMessageQueue(instance, ownMessageQueueProvider.get());
    injectGson(instance, ownGsonProvider.get());
  }

  /**
   * Direct assignment named by the annotation; the public field on MessageSendBeaconRegion makes
   * this reachable.
   */
  @InjectedFieldSignature("com.valtatec.sdk.Api.Messages.MessageSendBeaconRegion.messageQueue")
  public static void injectMessageQueue(MessageSendBeaconRegion instance,
      MessageQueue messageQueue) {
    instance.messageQueue = messageQueue;
  }

  @InjectedFieldSignature("com.valtatec.sdk.Api.Messages.MessageSendBeaconRegion.gson")
  public static void injectGson(MessageSendBeaconRegion instance, Gson gson) {
    instance.gson = gson;
  }
}
