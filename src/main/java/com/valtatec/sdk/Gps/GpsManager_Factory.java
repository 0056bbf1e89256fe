/*
 * Builds GpsManager instances for the Dagger graph. get calls the no-argument constructor, then
 * assigns each of the six dependencies from its Provider through GpsManager_MembersInjector. The
 * constructor already injects itself through Injector, so each field is assigned twice, and the
 * factory's value is the one that remains.
 */
package com.valtatec.sdk.Gps;

import android.content.Context;

import com.valtatec.sdk.Base.Cos;
import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Base.Settings;
import com.valtatec.sdk.statsaccumulator.StatsAccumulateManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GpsManager_Factory implements Factory<GpsManager> {
  // One Provider for each injected field of GpsManager; each one is asked for a value on every get
  // call.
  private final Provider<Logger> logProvider;

  private final Provider<Context> appContextProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<Cos> cosProvider;

  private final Provider<StatsAccumulateManager> statsAccumulateManagerProvider;

  private final Provider<HyperfenceManager> hyperfenceManagerProvider;

  public GpsManager_Factory(Provider<Logger> logProvider, Provider<Context> appContextProvider,
      Provider<Settings> settingsProvider, Provider<Cos> cosProvider,
      Provider<StatsAccumulateManager> statsAccumulateManagerProvider,
      Provider<HyperfenceManager> hyperfenceManagerProvider) {
    this.logProvider = logProvider;
    this.appContextProvider = appContextProvider;
    this.settingsProvider = settingsProvider;
    this.cosProvider = cosProvider;
    this.statsAccumulateManagerProvider = statsAccumulateManagerProvider;
    this.hyperfenceManagerProvider = hyperfenceManagerProvider;
  }

  @Override
  public GpsManager get() {
    // newInstance runs the constructor, which injects through Injector and creates the
    // GpsLocationUpdater before the assignments below.
    GpsManager instance = newInstance();
    GpsManager_MembersInjector.injectLog(instance, logProvider.get());
    GpsManager_MembersInjector.injectAppContext(instance, appContextProvider.get());
    GpsManager_MembersInjector.injectSettings(instance, settingsProvider.get());
    GpsManager_MembersInjector.injectCos(instance, cosProvider.get());
    GpsManager_MembersInjector.injectStatsAccumulateManager(instance, statsAccumulateManagerProvider.get());
    GpsManager_MembersInjector.injectHyperfenceManager(instance, hyperfenceManagerProvider.get());
    return instance;
  }

  // Only wraps the six providers; nothing is resolved until get is called.
  public static GpsManager_Factory create(Provider<Logger> logProvider,
      Provider<Context> appContextProvider, Provider<Settings> settingsProvider,
      Provider<Cos> cosProvider, Provider<StatsAccumulateManager> statsAccumulateManagerProvider,
      Provider<HyperfenceManager> hyperfenceManagerProvider) {
    return new GpsManager_Factory(logProvider, appContextProvider, settingsProvider, cosProvider, statsAccumulateManagerProvider, hyperfenceManagerProvider);
  }

  public static GpsManager newInstance() {
    return new GpsManager();
  }
}
