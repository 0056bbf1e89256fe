/*
 * Writes BatteryMonitor's package-visible log and appContext fields from two providers.
 * injectMembers resolves both providers on every call. The static helpers are what the factory
 * calls right after construction. Replacing appContext does not affect the battery intent already
 * stored by the constructor.
 */
package com.valtatec.sdk.Monitors;

import android.content.Context;

import com.valtatec.sdk.Base.Logger.Logger;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class BatteryMonitor_MembersInjector implements MembersInjector<BatteryMonitor> {
  private final Provider<Logger> logProvider;

  private final Provider<Context> appContextProvider;

  public BatteryMonitor_MembersInjector(
      Provider<Logger> logProvider, Provider<Context> appContextProvider) {
    this.logProvider = logProvider;
    this.appContextProvider = appContextProvider;
  }

  public static MembersInjector<BatteryMonitor> create(
      Provider<Logger> logProvider, Provider<Context> appContextProvider) {
    return new BatteryMonitor_MembersInjector(logProvider, appContextProvider);
  }

  @Override
  public void injectMembers(BatteryMonitor instance) {
    injectLog(instance, logProvider.get());
    injectAppContext(instance, appContextProvider.get());
  }

  /**
   * The annotation names the target field. The assignment works only because this class is in the
   * monitor's package.
   */
  @InjectedFieldSignature("com.valtatec.sdk.Monitors.BatteryMonitor.log")
  public static void injectLog(BatteryMonitor instance, Logger log) {
    instance.log = log;
  }

  @InjectedFieldSignature("com.valtatec.sdk.Monitors.BatteryMonitor.appContext")
  public static void injectAppContext(BatteryMonitor instance, Context appContext) {
    instance.appContext = appContext;
  }
}
