/*
 * Holds one provider per dependency of HyperfenceManager and copies their values into its fields
 * hyperfenceDefinitions, appContext, log and clusterTracker. Callers get an instance through
 * create or the constructor, then call injectMembers on an already built HyperfenceManager. Each
 * static inject method writes a single field directly, so it can also be used on its own, and its
 * InjectedFieldSignature names the field it sets.
 */
package com.valtatec.sdk.Gps;

import android.content.Context;

import com.valtatec.sdk.Base.Logger.Logger;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class HyperfenceManager_MembersInjector implements MembersInjector<HyperfenceManager> {
  private final Provider<HyperfenceDefinitions> hyperfenceDefinitionsProvider;

  private final Provider<Context> appContextProvider;

  private final Provider<Logger> logProvider;

  private final Provider<HyperClusterTracker> clusterTrackerProvider;

  public HyperfenceManager_MembersInjector(
      Provider<HyperfenceDefinitions> hyperfenceDefinitionsProvider,
      Provider<Context> appContextProvider,
      Provider<Logger> logProvider,
      Provider<HyperClusterTracker> clusterTrackerProvider) {
    this.hyperfenceDefinitionsProvider = hyperfenceDefinitionsProvider;
    this.appContextProvider = appContextProvider;
    this.logProvider = logProvider;
    this.clusterTrackerProvider = clusterTrackerProvider;
  }

  public static MembersInjector<HyperfenceManager> create(
      Provider<HyperfenceDefinitions> hyperfenceDefinitionsProvider,
      Provider<Context> appContextProvider,
      Provider<Logger> logProvider,
      Provider<HyperClusterTracker> clusterTrackerProvider) {
    return new HyperfenceManager_MembersInjector(hyperfenceDefinitionsProvider, appContextProvider, logProvider, clusterTrackerProvider);
  }

  /**
   * Each provider's get runs once per call, in the order definitions, context, log, cluster
   * tracker. Whether repeated calls receive the same objects depends on how each provider was
   * bound, so injecting one instance twice may replace its fields.
   */
  @Override
  public void injectMembers(HyperfenceManager instance) {
    injectHyperfenceDefinitions(instance, hyperfenceDefinitionsProvider.get());
    injectAppContext(instance, appContextProvider.get());
    injectLog(instance, logProvider.get());
    injectClusterTracker(instance, clusterTrackerProvider.get());
  }

  /**
   * Plain field write with no null check, so a null value from a provider is stored as is.
   */
  @InjectedFieldSignature("com.valtatec.sdk.Gps.HyperfenceManager.hyperfenceDefinitions")
  public static void injectHyperfenceDefinitions(HyperfenceManager instance, HyperfenceDefinitions hyperfenceDefinitions) {
    instance.hyperfenceDefinitions = hyperfenceDefinitions;
  }

  @InjectedFieldSignature("com.valtatec.sdk.Gps.HyperfenceManager.appContext")
  public static void injectAppContext(HyperfenceManager instance, Context appContext) {
    instance.appContext = appContext;
  }

  @InjectedFieldSignature("com.valtatec.sdk.Gps.HyperfenceManager.log")
  public static void injectLog(HyperfenceManager instance, Logger log) {
    instance.log = log;
  }

  @InjectedFieldSignature("com.valtatec.sdk.Gps.HyperfenceManager.clusterTracker")
  public static void injectClusterTracker(HyperfenceManager instance, HyperClusterTracker clusterTracker) {
    instance.clusterTracker = clusterTracker;
  }
}
