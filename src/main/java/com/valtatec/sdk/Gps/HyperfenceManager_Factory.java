/*
 * Supplies HyperfenceManager instances to Dagger: get constructs one and then sets its four fields
 * from the providers through the members injector, fetching each value on every call.
 */
package com.valtatec.sdk.Gps;

import android.content.Context;

import com.valtatec.sdk.Base.Logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HyperfenceManager_Factory implements Factory<HyperfenceManager> {
  /**
   * Each provider backs one HyperfenceManager field, in the same order as the constructor and
   * create.
   */
  private final Provider<HyperfenceDefinitions> hyperfenceDefinitionsProvider;

  private final Provider<Context> appContextProvider;

  private final Provider<Logger> logProvider;

  private final Provider<HyperClusterTracker> clusterTrackerProvider;

  public HyperfenceManager_Factory(
      Provider<HyperfenceDefinitions> hyperfenceDefinitionsProvider,
      Provider<Context> appContextProvider,
      Provider<Logger> logProvider,
      Provider<HyperClusterTracker> clusterTrackerProvider) {
    this.hyperfenceDefinitionsProvider = hyperfenceDefinitionsProvider;
    this.appContextProvider = appContextProvider;
    this.logProvider = logProvider;
    this.clusterTrackerProvider = clusterTrackerProvider;
  }

  @Override
  public HyperfenceManager get() {
    // The constructor already runs the app component's injection; the assignments below then
    // replace those four fields with provider values.
    HyperfenceManager instance = newInstance();
    HyperfenceManager_MembersInjector.injectHyperfenceDefinitions(
        instance, hyperfenceDefinitionsProvider.get());
    HyperfenceManager_MembersInjector.injectAppContext(instance, appContextProvider.get());
    HyperfenceManager_MembersInjector.injectLog(instance, logProvider.get());
    HyperfenceManager_MembersInjector.injectClusterTracker(instance, clusterTrackerProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the four providers in a new factory.
   */
  public static HyperfenceManager_Factory create(
      Provider<HyperfenceDefinitions> hyperfenceDefinitionsProvider,
      Provider<Context> appContextProvider,
      Provider<Logger> logProvider,
      Provider<HyperClusterTracker> clusterTrackerProvider) {
    return new HyperfenceManager_Factory(
        hyperfenceDefinitionsProvider, appContextProvider, logProvider, clusterTrackerProvider);
  }

  /**
   * Plain construction, without the field assignments that get performs afterwards.
   */
  public static HyperfenceManager newInstance() {
    return new HyperfenceManager();
  }
}
