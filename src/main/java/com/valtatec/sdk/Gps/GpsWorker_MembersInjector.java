/*
 * Assigns GpsWorker's five @Inject fields from Providers, either through injectMembers or through
 * one static setter for each field. GpsWorker's constructor also injects itself through Injector's
 * component.
 */
package com.valtatec.sdk.Gps;

import android.content.Context;

import com.valtatec.sdk.Base.Cos;
import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.statsaccumulator.StatsAccumulateManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GpsWorker_MembersInjector implements MembersInjector<GpsWorker> {
  // Each provider is queried on every injectMembers call.
  private final Provider<StatsAccumulateManager> statsAccumulateManagerProvider;

  private final Provider<GpsManager> gpsManagerProvider;

  private final Provider<Context> appContextProvider;

  private final Provider<Logger> logProvider;

  private final Provider<Cos> cosProvider;

  public GpsWorker_MembersInjector(Provider<StatsAccumulateManager> statsAccumulateManagerProvider,
      Provider<GpsManager> gpsManagerProvider, Provider<Context> appContextProvider,
      Provider<Logger> logProvider, Provider<Cos> cosProvider) {
    this.statsAccumulateManagerProvider = statsAccumulateManagerProvider;
    this.gpsManagerProvider = gpsManagerProvider;
    this.appContextProvider = appContextProvider;
    this.logProvider = logProvider;
    this.cosProvider = cosProvider;
  }

  public static MembersInjector<GpsWorker> create(
      Provider<StatsAccumulateManager> statsAccumulateManagerProvider,
      Provider<GpsManager> gpsManagerProvider, Provider<Context> appContextProvider,
      Provider<Logger> logProvider, Provider<Cos> cosProvider) {
    return new GpsWorker_MembersInjector(statsAccumulateManagerProvider, gpsManagerProvider, appContextProvider, logProvider, cosProvider);
  }

  @Override
  public void injectMembers(GpsWorker instance) {
    injectStatsAccumulateManager(instance, statsAccumulateManagerProvider.get());
    // GpsManager is annotated @Singleton, so with a scoped binding every worker gets the same
    // manager and shares its fix state.
    injectGpsManager(instance, gpsManagerProvider.get());
    injectAppContext(instance, appContextProvider.get());
    injectLog(instance, logProvider.get());
    injectCos(instance, cosProvider.get());
  }

  @InjectedFieldSignature("com.valtatec.sdk.Gps.GpsWorker.statsAccumulateManager")
  public static void injectStatsAccumulateManager(GpsWorker instance,
      StatsAccumulateManager statsAccumulateManager) {
    instance.statsAccumulateManager = statsAccumulateManager;
  }

  @InjectedFieldSignature("com.valtatec.sdk.Gps.GpsWorker.gpsManager")
  public static void injectGpsManager(GpsWorker instance, GpsManager gpsManager) {
    instance.gpsManager = gpsManager;
  }

  @InjectedFieldSignature("com.valtatec.sdk.Gps.GpsWorker.appContext")
  public static void injectAppContext(GpsWorker instance, Context appContext) {
    // doWork and doLocation use appContext to reach the LocationManager, so it must be set before
    // doWork runs.
    instance.appContext = appContext;
  }

  @InjectedFieldSignature("com.valtatec.sdk.Gps.GpsWorker.log")
  public static void injectLog(GpsWorker instance, Logger log) {
    instance.log = log;
  }

  @InjectedFieldSignature("com.valtatec.sdk.Gps.GpsWorker.cos")
  public static void injectCos(GpsWorker instance, Cos cos) {
    // cos is read by doWork's first log line and by its timing loop, so it must be set before the
    // work runs.
    instance.cos = cos;
  }
}
