/*
 * Assigns the log and triggers fields of a MessageReceiveOfflineTriggerDefinitions. injectMembers
 * draws one value from each stored provider and passes it to the matching static setter.
 * MessageReceiveOfflineTriggerDefinitions_Factory calls the same setters directly after
 * constructing a handler.
 */
package com.valtatec.sdk.Api.Messages;

import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Campaigns.Triggers;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class MessageReceiveOfflineTriggerDefinitions_MembersInjector implements MembersInjector<MessageReceiveOfflineTriggerDefinitions> {
  private final Provider<Logger> logProvider;

  private final Provider<Triggers> triggersProvider;

  /**
   * Only stores the providers; no value is requested until injectMembers runs.
   */
  public MessageReceiveOfflineTriggerDefinitions_MembersInjector(Provider<Logger> logProvider,
      Provider<Triggers> triggersProvider) {
    this.logProvider = logProvider;
    this.triggersProvider = triggersProvider;
  }

  public static MembersInjector<MessageReceiveOfflineTriggerDefinitions> create(
      Provider<Logger> logProvider, Provider<Triggers> triggersProvider) {
    return new MessageReceiveOfflineTriggerDefinitions_MembersInjector(logProvider, triggersProvider);}

  @Override
  public void injectMembers(MessageReceiveOfflineTriggerDefinitions instance) {
    // Log is written first, then triggers. Both providers are asked again on every call.
    injectLog(instance, logProvider.get());
    injectTriggers(instance, triggersProvider.get());
  }

  @InjectedFieldSignature("com.valtatec.sdk.Api.Messages.MessageReceiveOfflineTriggerDefinitions.log")
  public static void injectLog(MessageReceiveOfflineTriggerDefinitions instance, Logger log) {
    instance.log = log;
  }

  /**
   * The annotation names the target field. The argument, including null, replaces the current
   * value.
   */
  @InjectedFieldSignature("com.valtatec.sdk.Api.Messages.MessageReceiveOfflineTriggerDefinitions.triggers")
  public static void injectTriggers(MessageReceiveOfflineTriggerDefinitions instance,
      Triggers triggers) {
    instance.triggers = triggers;
  }
}
