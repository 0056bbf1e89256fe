/*
 * Assigns GpsManager's six @Inject fields from Providers, either all at once through injectMembers
 * or one at a time through the static inject methods that GpsManager_Factory calls. The static
 * setters write the package-private fields directly, which works only because this class is in the
 * same com.valtatec.sdk.Gps package as GpsManager.
 */
package com.valtatec.sdk.Gps;

import android.content.Context;

import com.valtatec.sdk.Base.Cos;
import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Base.Settings;
import com.valtatec.sdk.statsaccumulator.StatsAccumulateManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GpsManager_MembersInjector implements MembersInjector<GpsManager> {
  // Providers are kept and queried only when injectMembers runs, so whether each call gets a fresh
  // or a shared instance depends on the providers' scopes.
  private final Provider<Logger> logProvider;

  private final Provider<Context> appContextProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<Cos> cosProvider;

  private final Provider<StatsAccumulateManager> statsAccumulateManagerProvider;

  private final Provider<HyperfenceManager> hyperfenceManagerProvider;

  public GpsManager_MembersInjector(Provider<Logger> logProvider,
      Provider<Context> appContextProvider, Provider<Settings> settingsProvider,
      Provider<Cos> cosProvider, Provider<StatsAccumulateManager> statsAccumulateManagerProvider,
      Provider<HyperfenceManager> hyperfenceManagerProvider) {
    this.logProvider = logProvider;
    this.appContextProvider = appContextProvider;
    this.settingsProvider = settingsProvider;
    this.cosProvider = cosProvider;
    this.statsAccumulateManagerProvider = statsAccumulateManagerProvider;
    this.hyperfenceManagerProvider = hyperfenceManagerProvider;
  }

  public static MembersInjector<GpsManager> create(Provider<Logger> logProvider,
      Provider<Context> appContextProvider, Provider<Settings> settingsProvider,
      Provider<Cos> cosProvider, Provider<StatsAccumulateManager> statsAccumulateManagerProvider,
      Provider<HyperfenceManager> hyperfenceManagerProvider) {
    return new GpsManager_MembersInjector(logProvider, appContextProvider, settingsProvider, cosProvider, statsAccumulateManagerProvider, hyperfenceManagerProvider);
  }

  @Override
  public void injectMembers(GpsManager instance) {
    // Fields are set in declaration order; no setter reads another field, so the order carries no
    // dependency.
    injectLog(instance, logProvider.get());
    injectAppContext(instance, appContextProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectCos(instance, cosProvider.get());
    injectStatsAccumulateManager(instance, statsAccumulateManagerProvider.get());
    injectHyperfenceManager(instance, hyperfenceManagerProvider.get());
  }

  // The annotation records the fully qualified field that each setter writes, so renaming or
  // moving a field in GpsManager needs a matching change both in this string and in the
  // assignment.
  @InjectedFieldSignature("com.valtatec.sdk.Gps.GpsManager.log")
  public static void injectLog(GpsManager instance, Logger log) {
    instance.log = log;
  }

  @InjectedFieldSignature("com.valtatec.sdk.Gps.GpsManager.appContext")
  public static void injectAppContext(GpsManager instance, Context appContext) {
    instance.appContext = appContext;
  }

  @InjectedFieldSignature("com.valtatec.sdk.Gps.GpsManager.settings")
  public static void injectSettings(GpsManager instance, Settings settings) {
    instance.settings = settings;
  }

  @InjectedFieldSignature("com.valtatec.sdk.Gps.GpsManager.cos")
  public static void injectCos(GpsManager instance, Cos cos) {
    instance.cos = cos;
  }

  @InjectedFieldSignature("com.valtatec.sdk.Gps.GpsManager.statsAccumulateManager")
  public static void injectStatsAccumulateManager(GpsManager instance,
      StatsAccumulateManager statsAccumulateManager) {
    // statsAccumulateManager and hyperfenceManager must be set before any fix reaches
    // setLastFixFromLocation, which passes every accepted fix to both.
    instance.statsAccumulateManager = statsAccumulateManager;
  }

  @InjectedFieldSignature("com.valtatec.sdk.Gps.GpsManager.hyperfenceManager")
  public static void injectHyperfenceManager(GpsManager instance,
      HyperfenceManager hyperfenceManager) {
    instance.hyperfenceManager = hyperfenceManager;
  }
}
