/*
 * Builds MessageReceiveNotificationCommand handlers. get constructs a handler and fills its four
 * injected fields through the static setters of MessageReceiveNotificationCommand_MembersInjector.
 * The Logger, LocationManager and ActionManager are resolved once per get call. The
 * ActionNotification provider itself is stored on the handler, so the handler can draw a
 * notification for each message.
 */
package com.valtatec.sdk.Api.Messages;

import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Beacons.LocationManager;
import com.valtatec.sdk.Campaigns.Actions.ActionManager;
import com.valtatec.sdk.Campaigns.Actions.ActionNotification;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageReceiveNotificationCommand_Factory implements Factory<MessageReceiveNotificationCommand> {
  private final Provider<Logger> logProvider;

  private final Provider<LocationManager> regionInfoProvider;

  private final Provider<ActionNotification> actionNotificationProvider;

  private final Provider<ActionManager> actionManagerProvider;

  public MessageReceiveNotificationCommand_Factory(Provider<Logger> logProvider,
      Provider<LocationManager> regionInfoProvider,
      Provider<ActionNotification> actionNotificationProvider,
      Provider<ActionManager> actionManagerProvider) {
    this.logProvider = logProvider;
    this.regionInfoProvider = regionInfoProvider;
    this.actionNotificationProvider = actionNotificationProvider;
    this.actionManagerProvider = actionManagerProvider;
  }

  /**
   * These fields are set after the constructor's own component injection, so the returned handler
   * keeps the values from this factory's providers.
   */
  @Override
  public MessageReceiveNotificationCommand get() {
    MessageReceiveNotificationCommand instance = newInstance();
    MessageReceiveNotificationCommand_MembersInjector.injectLog(instance, logProvider.get());
    MessageReceiveNotificationCommand_MembersInjector.injectRegionInfo(instance, regionInfoProvider.get());
    // The provider object is passed unchanged because the handler's field holds a Provider.
    // Notifications are obtained later, one per handle call.
    MessageReceiveNotificationCommand_MembersInjector.injectActionNotificationProvider(instance, actionNotificationProvider);
    MessageReceiveNotificationCommand_MembersInjector.injectActionManager(instance, actionManagerProvider.get());
    return instance;
  }

  /**
   * Does the same as the public constructor, keeping the four providers without calling them.
   */
  public static MessageReceiveNotificationCommand_Factory create(
      Provider<Logger> logProvider, Provider<LocationManager> regionInfoProvider,
      Provider<ActionNotification> actionNotificationProvider,
      Provider<ActionManager> actionManagerProvider) {
    return new MessageReceiveNotificationCommand_Factory(logProvider, regionInfoProvider, actionNotificationProvider, actionManagerProvider);
  }

  /**
   * Only runs the constructor; get fills the fields afterwards.
   */
  public static MessageReceiveNotificationCommand newInstance() {
    return new MessageReceiveNotificationCommand();
  }
}
