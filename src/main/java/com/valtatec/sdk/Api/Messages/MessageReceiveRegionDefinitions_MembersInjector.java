/*
 * Assigns the log and regionDefinitions fields of a MessageReceiveRegionDefinitions. injectMembers
 * takes one value from each stored provider and passes it to a static setter.
 * MessageReceiveRegionDefinitions_Factory calls the same setters directly, so both paths write the
 * fields in one place.
 */
package com.valtatec.sdk.Api.Messages;

import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Beacons.MonitoredRegions;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class MessageReceiveRegionDefinitions_MembersInjector implements MembersInjector<MessageReceiveRegionDefinitions> {
  private final Provider<Logger> logProvider;

  private final Provider<MonitoredRegions> regionDefinitionsProvider;

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs.
   */
  public MessageReceiveRegionDefinitions_MembersInjector(Provider<Logger> logProvider,
      Provider<MonitoredRegions> regionDefinitionsProvider) {
    this.logProvider = logProvider;
    this.regionDefinitionsProvider = regionDefinitionsProvider;
  }

  public static MembersInjector<MessageReceiveRegionDefinitions> create(
      Provider<Logger> logProvider, Provider<MonitoredRegions> regionDefinitionsProvider) {
    return new MessageReceiveRegionDefinitions_MembersInjector(logProvider, regionDefinitionsProvider);}

  @Override
  public void injectMembers(MessageReceiveRegionDefinitions instance) {
    // Log is set before regionDefinitions, and each call asks both providers again.
    injectLog(instance, logProvider.get());
    injectRegionDefinitions(instance, regionDefinitionsProvider.get());
  }

  @InjectedFieldSignature("com.valtatec.sdk.Api.Messages.MessageReceiveRegionDefinitions.log")
  public static void injectLog(MessageReceiveRegionDefinitions instance, Logger log) {
    instance.log = log;
  }

  /**
   * The annotation records the target field. The argument replaces the current value without a
   * null check.
   */
  @InjectedFieldSignature("com.valtatec.sdk.Api.Messages.MessageReceiveRegionDefinitions.regionDefinitions")
  public static void injectRegionDefinitions(MessageReceiveRegionDefinitions instance,
      MonitoredRegions regionDefinitions) {
    instance.regionDefinitions = regionDefinitions;
  }
}
