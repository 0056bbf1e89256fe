/*
 * Builds MessageReceiveRegionDefinitions handlers. get constructs a handler and then sets its log
 * and regionDefinitions fields through the static setters of
 * MessageReceiveRegionDefinitions_MembersInjector, drawing one value from each stored provider.
 */
package com.valtatec.sdk.Api.Messages;

import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Beacons.MonitoredRegions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageReceiveRegionDefinitions_Factory implements Factory<MessageReceiveRegionDefinitions> {
  private final Provider<Logger> logProvider;

  private final Provider<MonitoredRegions> regionDefinitionsProvider;

  public MessageReceiveRegionDefinitions_Factory(Provider<Logger> logProvider,
      Provider<MonitoredRegions> regionDefinitionsProvider) {
    this.logProvider = logProvider;
    this.regionDefinitionsProvider = regionDefinitionsProvider;
  }

  /**
   * The constructor has already asked the component to inject the instance. These later
   * assignments decide which values the returned handler keeps.
   */
  @Override
  public MessageReceiveRegionDefinitions get() {
    MessageReceiveRegionDefinitions instance = newInstance();
    MessageReceiveRegionDefinitions_MembersInjector.injectLog(instance, logProvider.get());
    MessageReceiveRegionDefinitions_MembersInjector.injectRegionDefinitions(instance, regionDefinitionsProvider.get());
    return instance;
  }

  public static MessageReceiveRegionDefinitions_Factory create(
      Provider<Logger> logProvider, Provider<MonitoredRegions> regionDefinitionsProvider) {
    return new MessageReceiveRegionDefinitions_Factory(logProvider, regionDefinitionsProvider);
  }

  /**
   * Only runs the constructor; the fields are set afterwards by get.
   */
  public static MessageReceiveRegionDefinitions newInstance() {
    return new MessageReceiveRegionDefinitions();
  }
}
