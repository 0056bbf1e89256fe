/*
 * Creates MessageSendGpsStatus instances for Dagger. The queue and Gson come from Message's
 * injector, and the GpsManager is resolved and assigned directly. The constructor already built
 * the payload from the GpsManager supplied by component injection. Replacing gpsManager here has
 * no effect on that payload.
 */
package com.valtatec.sdk.Api.Messages;

import com.google.gson.Gson;
import com.valtatec.sdk.Api.MessageQueue;
import com.valtatec.sdk.Gps.GpsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageSendGpsStatus_Factory implements Factory<MessageSendGpsStatus> {
  private final Provider<MessageQueue> messageQueueProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<GpsManager> gpsManagerProvider;

  public MessageSendGpsStatus_Factory(Provider<MessageQueue> messageQueueProvider, Provider<Gson> gsonProvider, Provider<GpsManager> gpsManagerProvider) {  
    this.messageQueueProvider = messageQueueProvider;
    this.gsonProvider = gsonProvider;
    this.gpsManagerProvider = gpsManagerProvider;  
  }

  /**
   * Unlike the payload-provider messages, the GpsManager is resolved here with get, not passed
   * along as a provider.
   */
  @Override
  public MessageSendGpsStatus get() {  
    MessageSendGpsStatus instance = newInstance();
    com.valtatec.sdk.Api.Message_MembersInjector.injectMessageQueue(instance, messageQueueProvider.get());
    com.valtatec.sdk.Api.Message_MembersInjector.injectGson(instance, gsonProvider.get());
    MessageSendGpsStatus_MembersInjector.injectGpsManager(instance, gpsManagerProvider.get());
    return instance;
  }

  public static MessageSendGpsStatus_Factory create(Provider<MessageQueue> messageQueueProvider, Provider<Gson> gsonProvider, Provider<GpsManager> gpsManagerProvider) {  
      return new MessageSendGpsStatus_Factory(messageQueueProvider, gsonProvider, gpsManagerProvider);
  }

  /**
   * Runs the public constructor, so the location is read before the factory's own assignments.
   */
  public static MessageSendGpsStatus newInstance() {  
      return new MessageSendGpsStatus();
  }
}
