/*
 * Dagger factory for MessageSendBeaconRegion. It resolves a RegionDef and an InOut, passes them to
 * the constructor, which builds the payload, and then sets Message's messageQueue and gson and the
 * subclass's own fields of the same names. The constructor already runs component injection, so
 * these assignments overwrite whatever values it set. Every provider is resolved again on each
 * get().
 */
package com.valtatec.sdk.Api.Messages;

import com.google.gson.Gson;
import com.valtatec.sdk.Api.MessageQueue;
import com.valtatec.sdk.Api.Message_MembersInjector;
import com.valtatec.sdk.Beacons.Element.RegionDef;
import com.valtatec.sdk.Beacons.InOut;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageSendBeaconRegion_Factory implements Factory<MessageSendBeaconRegion> {
  /**
   * The region and io providers feed constructor arguments rather than fields, which is why
   * newInstance here takes parameters.
   */
  private final Provider<RegionDef> regionProvider;

  private final Provider<InOut> ioProvider;

  private final Provider<MessageQueue> messageQueueProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<MessageQueue> ownMessageQueueProvider;

  private final Provider<Gson> ownGsonProvider;

  public MessageSendBeaconRegion_Factory(
      Provider<RegionDef> regionProvider, Provider<InOut> ioProvider,
      Provider<MessageQueue> messageQueueProvider, Provider<Gson> gsonProvider,
      Provider<MessageQueue> ownMessageQueueProvider, Provider<Gson> ownGsonProvider) {
    this.regionProvider = regionProvider;
    this.ioProvider = ioProvider;
    this.messageQueueProvider = messageQueueProvider;
    this.gsonProvider = gsonProvider;
    this.ownMessageQueueProvider = ownMessageQueueProvider;
    this.ownGsonProvider = ownGsonProvider;
  }

  @Override
  public MessageSendBeaconRegion get() {
    // Both arguments are resolved before construction because the payload is built inside the
    // constructor; a null io makes it throw NullPointerException.
    MessageSendBeaconRegion instance = newInstance(regionProvider.get(), ioProvider.get());
    Message_MembersInjector.injectMessageQueue(instance, messageQueueProvider.get());
    Message_MembersInjector.injectGson(instance, gsonProvider.get());
    // The subclass's own fields follow the superclass pair; they are separate fields that hide
    // Message's.
    MessageSendBeaconRegion_MembersInjector.injectMessageQueue(instance, ownMessageQueueProvider.get());
    MessageSendBeaconRegion_MembersInjector.injectGson(instance, ownGsonProvider.get());
    return instance;
  }

  public static MessageSendBeaconRegion_Factory create(
      Provider<RegionDef> regionProvider, Provider<InOut> ioProvider,
      Provider<MessageQueue> messageQueueProvider, Provider<Gson> gsonProvider,
      Provider<MessageQueue> ownMessageQueueProvider, Provider<Gson> ownGsonProvider) {
    return new MessageSendBeaconRegion_Factory(regionProvider, ioProvider, messageQueueProvider, gsonProvider, ownMessageQueueProvider, ownGsonProvider);
  }

  /**
   * Constructs without the factory's field assignments, leaving only what the constructor's own
   * injection sets.
   */
  public static MessageSendBeaconRegion newInstance(RegionDef region, InOut io) {
    return new MessageSendBeaconRegion(region, io);
  }
}
