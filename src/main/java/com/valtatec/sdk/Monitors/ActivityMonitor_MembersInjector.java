/*
 * Assigns ActivityMonitor's package-visible injected fields, log and appContext, from the two
 * providers. The factory calls the static helpers directly after construction, while injectMembers
 * serves callers that already hold an instance. Each call resolves the providers again, so a
 * non-singleton binding may yield a new object each time.
 */
package com.valtatec.sdk.Monitors;

import android.content.Context;

import com.valtatec.sdk.Base.Logger.Logger;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ActivityMonitor_MembersInjector implements MembersInjector<ActivityMonitor> {
  private final Provider<Logger> logProvider;

  private final Provider<Context> appContextProvider;

  public ActivityMonitor_MembersInjector(
      Provider<Logger> logProvider, Provider<Context> appContextProvider) {
    this.logProvider = logProvider;
    this.appContextProvider = appContextProvider;
  }

  public static MembersInjector<ActivityMonitor> create(
      Provider<Logger> logProvider, Provider<Context> appContextProvider) {
    return new ActivityMonitor_MembersInjector(logProvider, appContextProvider);
  }

  @Override
  public void injectMembers(ActivityMonitor instance) {
    injectLog(instance, logProvider.get());
    injectAppContext(instance, appContextProvider.get());
  }

  /**
   * The annotation records which field this helper writes. The direct assignment relies on this
   * class sharing ActivityMonitor's package.
   */
  @InjectedFieldSignature("com.valtatec.sdk.Monitors.ActivityMonitor.log")
  public static void injectLog(ActivityMonitor instance, Logger log) {
    instance.log = log;
  }

  @InjectedFieldSignature("com.valtatec.sdk.Monitors.ActivityMonitor.appContext")
  public static void injectAppContext(ActivityMonitor instance, Context appContext) {
    instance.appContext = appContext;
  }
}
