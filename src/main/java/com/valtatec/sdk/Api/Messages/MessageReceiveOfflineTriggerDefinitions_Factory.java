/*
 * Builds MessageReceiveOfflineTriggerDefinitions handlers. get runs the public constructor and
 * then sets the log and triggers fields through the static setters of
 * MessageReceiveOfflineTriggerDefinitions_MembersInjector, using one value from each stored
 * provider.
 */
package com.valtatec.sdk.Api.Messages;

import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Campaigns.Triggers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageReceiveOfflineTriggerDefinitions_Factory implements Factory<MessageReceiveOfflineTriggerDefinitions> {
  private final Provider<Logger> logProvider;

  private final Provider<Triggers> triggersProvider;

  public MessageReceiveOfflineTriggerDefinitions_Factory(Provider<Logger> logProvider,
      Provider<Triggers> triggersProvider) {
    this.logProvider = logProvider;
    this.triggersProvider = triggersProvider;
  }

  /**
   * Runs after the constructor's own component injection, so the provider values set here are the
   * ones the returned handler keeps.
   */
  @Override
  public MessageReceiveOfflineTriggerDefinitions get() {
    MessageReceiveOfflineTriggerDefinitions instance = newInstance();
    MessageReceiveOfflineTriggerDefinitions_MembersInjector.injectLog(instance, logProvider.get());
    MessageReceiveOfflineTriggerDefinitions_MembersInjector.injectTriggers(instance, triggersProvider.get());
    return instance;
  }

  public static MessageReceiveOfflineTriggerDefinitions_Factory create(
      Provider<Logger> logProvider, Provider<Triggers> triggersProvider) {
    return new MessageReceiveOfflineTriggerDefinitions_Factory(logProvider, triggersProvider);
  }

  /**
   * Only constructs the handler; get fills the fields afterwards.
   */
  public static MessageReceiveOfflineTriggerDefinitions newInstance() {
    return new MessageReceiveOfflineTriggerDefinitions();
  }
}
