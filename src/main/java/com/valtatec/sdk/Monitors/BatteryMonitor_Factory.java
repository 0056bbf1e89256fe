/*
 * Dagger factory for BatteryMonitor. get() calls the constructor with one pair of providers, then
 * overwrites log and appContext through BatteryMonitor_MembersInjector using a second pair. The
 * battery snapshot is taken inside the constructor, so it depends on the constructor's context,
 * not on the one injected afterwards.
 */
package com.valtatec.sdk.Monitors;

import android.content.Context;

import com.valtatec.sdk.Base.Logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BatteryMonitor_Factory implements Factory<BatteryMonitor> {
  private final Provider<Logger> logProvider;

  private final Provider<Context> appContextProvider;

  private final Provider<Logger> membersLogProvider;

  private final Provider<Context> membersAppContextProvider;

  public BatteryMonitor_Factory(
      Provider<Logger> logProvider,
      Provider<Context> appContextProvider,
      Provider<Logger> membersLogProvider,
      Provider<Context> membersAppContextProvider) {
    this.logProvider = logProvider;
    this.appContextProvider = appContextProvider;
    this.membersLogProvider = membersLogProvider;
    this.membersAppContextProvider = membersAppContextProvider;
  }

  @Override
  public BatteryMonitor get() {
    // The snapshot intent is captured here, before the field writes that follow replace log and
    // appContext.
    BatteryMonitor instance = newInstance(logProvider.get(), appContextProvider.get());
    BatteryMonitor_MembersInjector.injectLog(instance, membersLogProvider.get());
    BatteryMonitor_MembersInjector.injectAppContext(instance, membersAppContextProvider.get());
    return instance;
  }

  public static BatteryMonitor_Factory create(
      Provider<Logger> logProvider,
      Provider<Context> appContextProvider,
      Provider<Logger> membersLogProvider,
      Provider<Context> membersAppContextProvider) {
    return new BatteryMonitor_Factory(
        logProvider, appContextProvider, membersLogProvider, membersAppContextProvider);
  }

  /**
   * Constructs without field injection, so only the constructor's assignments apply.
   */
  public static BatteryMonitor newInstance(Logger log, Context appContext) {
    return new BatteryMonitor(log, appContext);
  }
}
