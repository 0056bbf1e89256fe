/*
 * Assigns the four injected fields of a MessageReceiveNotificationCommand: log, regionInfo,
 * actionNotificationProvider and actionManager. injectMembers resolves the Logger, LocationManager
 * and ActionManager providers and passes the values to the static setters. It passes the
 * ActionNotification provider through as an object, because the handler needs it to create
 * notifications per message. MessageReceiveNotificationCommand_Factory calls these same static
 * setters after construction.
 */
package com.valtatec.sdk.Api.Messages;

import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Beacons.LocationManager;
import com.valtatec.sdk.Campaigns.Actions.ActionManager;
import com.valtatec.sdk.Campaigns.Actions.ActionNotification;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class MessageReceiveNotificationCommand_MembersInjector implements MembersInjector<MessageReceiveNotificationCommand> {
  private final Provider<Logger> logProvider;

  private final Provider<LocationManager> regionInfoProvider;

  private final Provider<ActionNotification> actionNotificationProvider;

  private final Provider<ActionManager> actionManagerProvider;

  /**
   * Only stores the four providers; nothing is resolved here.
   */
  public MessageReceiveNotificationCommand_MembersInjector(Provider<Logger> logProvider,
      Provider<LocationManager> regionInfoProvider,
      Provider<ActionNotification> actionNotificationProvider,
      Provider<ActionManager> actionManagerProvider) {
    this.logProvider = logProvider;
    this.regionInfoProvider = regionInfoProvider;
    this.actionNotificationProvider = actionNotificationProvider;
    this.actionManagerProvider = actionManagerProvider;
  }

  public static MembersInjector<MessageReceiveNotificationCommand> create(
      Provider<Logger> logProvider, Provider<LocationManager> regionInfoProvider,
      Provider<ActionNotification> actionNotificationProvider,
      Provider<ActionManager> actionManagerProvider) {
    return new MessageReceiveNotificationCommand_MembersInjector(logProvider, regionInfoProvider, actionNotificationProvider, actionManagerProvider);}

  /**
   * Fields are written in declaration order. Each call resolves three providers again but reuses
   * the same ActionNotification provider object.
   */
  @Override
  public void injectMembers(MessageReceiveNotificationCommand instance) {
    injectLog(instance, logProvider.get());
    injectRegionInfo(instance, regionInfoProvider.get());
    // The provider is not called here. Calling get would hand the handler a single notification
    // instead of the means to make one for every payload.
    injectActionNotificationProvider(instance, actionNotificationProvider);
    injectActionManager(instance, actionManagerProvider.get());
  }

  @InjectedFieldSignature("com.valtatec.sdk.Api.Messages.MessageReceiveNotificationCommand.log")
  public static void injectLog(MessageReceiveNotificationCommand instance, Logger log) {
    instance.log = log;
  }

  /**
   * The annotation records the target field. The argument replaces the current value without any
   * null check.
   */
  @InjectedFieldSignature("com.valtatec.sdk.Api.Messages.MessageReceiveNotificationCommand.regionInfo")
  public static void injectRegionInfo(MessageReceiveNotificationCommand instance,
      LocationManager regionInfo) {
    instance.regionInfo = regionInfo;
  }

  /**
   * Stores the provider itself, so each later handle call can obtain its own ActionNotification
   * from it.
   */
  @InjectedFieldSignature("com.valtatec.sdk.Api.Messages.MessageReceiveNotificationCommand.actionNotificationProvider")
  public static void injectActionNotificationProvider(MessageReceiveNotificationCommand instance,
      Provider<ActionNotification> actionNotificationProvider) {
    instance.actionNotificationProvider = actionNotificationProvider;
  }

  @InjectedFieldSignature("com.valtatec.sdk.Api.Messages.MessageReceiveNotificationCommand.actionManager")
  public static void injectActionManager(MessageReceiveNotificationCommand instance,
      ActionManager actionManager) {
    instance.actionManager = actionManager;
  }
}
