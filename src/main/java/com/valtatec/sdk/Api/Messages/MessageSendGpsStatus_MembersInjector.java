/*
 * Fills the injectable fields of a MessageSendGpsStatus instance that already exists. The fields
 * inherited from Message and the GpsManager are all resolved from their providers on each call and
 * then assigned. The static injectGpsManager is shared with MessageSendGpsStatus_Factory. A later
 * injection changes only the gpsManager field, not the location payload built in the constructor.
 */
package com.valtatec.sdk.Api.Messages;

import com.google.gson.Gson;
import com.valtatec.sdk.Api.MessageQueue;
import com.valtatec.sdk.Gps.GpsManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class MessageSendGpsStatus_MembersInjector implements MembersInjector<MessageSendGpsStatus> {
  private final Provider<MessageQueue> messageQueueProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<GpsManager> gpsManagerProvider;

  public MessageSendGpsStatus_MembersInjector(Provider<MessageQueue> messageQueueProvider, Provider<Gson> gsonProvider, Provider<GpsManager> gpsManagerProvider) {  
    this.messageQueueProvider = messageQueueProvider;
    this.gsonProvider = gsonProvider;
    this.gpsManagerProvider = gpsManagerProvider;  
  }

  public static MembersInjector<MessageSendGpsStatus> create(Provider<MessageQueue> messageQueueProvider, Provider<Gson> gsonProvider, Provider<GpsManager> gpsManagerProvider) {  
      return new MessageSendGpsStatus_MembersInjector(messageQueueProvider, gsonProvider, gpsManagerProvider);
  }

  /**
   * Inherited fields are set first, then gpsManager, which is resolved here rather than stored as
   * a provider.
   */
  @Override
  public void injectMembers(MessageSendGpsStatus instance) {  
    com.valtatec.sdk.Api.Message_MembersInjector.injectMessageQueue(instance, messageQueueProvider.get());
    com.valtatec.sdk.Api.Message_MembersInjector.injectGson(instance, gsonProvider.get());
    injectGpsManager(instance, gpsManagerProvider.get());  
  }

   /**
    * The annotation gives Dagger the target field's full name. The method assigns whatever manager
    * it is given, including null.
    */
   @InjectedFieldSignature("com.valtatec.sdk.Api.Messages.MessageSendGpsStatus.gpsManager")
  public static void injectGpsManager(MessageSendGpsStatus instance, GpsManager gpsManager) {
    instance.gpsManager = gpsManager;  
  }
}
