/*
 * Dagger factory that builds ActivityMonitor by calling its constructor and then injecting its
 * fields. It keeps separate providers for the constructor arguments and for the fields, so log and
 * appContext are assigned twice: once in the constructor and again by the members injector. The
 * lifecycle registration happens during construction, with the constructor-provided context.
 */
package com.valtatec.sdk.Monitors;

import android.content.Context;

import com.valtatec.sdk.Base.Logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityMonitor_Factory implements Factory<ActivityMonitor> {
  private final Provider<Logger> logProvider;

  private final Provider<Context> appContextProvider;

  private final Provider<Logger> membersLogProvider;

  private final Provider<Context> membersAppContextProvider;

  public ActivityMonitor_Factory(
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
  public ActivityMonitor get() {
    // The constructor runs first and registers the callbacks. The field writes below then replace
    // log and appContext with the members providers' values, which are the ones the callbacks use
    // afterwards.
    ActivityMonitor instance = newInstance(logProvider.get(), appContextProvider.get());
    ActivityMonitor_MembersInjector.injectLog(instance, membersLogProvider.get());
    ActivityMonitor_MembersInjector.injectAppContext(instance, membersAppContextProvider.get());
    return instance;
  }

  public static ActivityMonitor_Factory create(
      Provider<Logger> logProvider,
      Provider<Context> appContextProvider,
      Provider<Logger> membersLogProvider,
      Provider<Context> membersAppContextProvider) {
    return new ActivityMonitor_Factory(
        logProvider, appContextProvider, membersLogProvider, membersAppContextProvider);
  }

  /**
   * Bypasses field injection, so callers get only the constructor's assignments.
   */
  public static ActivityMonitor newInstance(Logger log, Context appContext) {
    return new ActivityMonitor(log, appContext);
  }
}
