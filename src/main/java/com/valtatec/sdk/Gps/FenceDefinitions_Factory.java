/*
 * Builds FenceDefinitions instances for the dependency graph from seven providers. get creates the
 * object through its constructor, then assigns each field through the static setters of
 * FenceDefinitions_MembersInjector. Five fields receive a resolved value, while gsonFactory and
 * gpsManagerProvider receive the providers themselves, so FenceDefinitions resolves Gson and
 * GpsManager only when it uses them. Nothing is cached here, and each get call builds a new
 * instance.
 */
package com.valtatec.sdk.Gps;

import android.content.Context;

import com.google.gson.Gson;
import com.valtatec.sdk.Base.Cos;
import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Base.Persistence.Persistence;
import com.valtatec.sdk.Base.Settings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FenceDefinitions_Factory implements Factory<FenceDefinitions> {
  private final Provider<Gson> gsonFactoryProvider;

  private final Provider<Logger> logProvider;

  private final Provider<Cos> cosProvider;

  private final Provider<Persistence> persistenceProvider;

  private final Provider<Context> appContextProvider;

  private final Provider<GpsManager> gpsManagerProvider;

  private final Provider<Settings> settingsProvider;

  /**
   * Only stores the providers; no dependency is resolved until get runs.
   */
  public FenceDefinitions_Factory(
      Provider<Gson> gsonFactoryProvider,
      Provider<Logger> logProvider,
      Provider<Cos> cosProvider,
      Provider<Persistence> persistenceProvider,
      Provider<Context> appContextProvider,
      Provider<GpsManager> gpsManagerProvider,
      Provider<Settings> settingsProvider) {
    this.gsonFactoryProvider = gsonFactoryProvider;
    this.logProvider = logProvider;
    this.cosProvider = cosProvider;
    this.persistenceProvider = persistenceProvider;
    this.appContextProvider = appContextProvider;
    this.gpsManagerProvider = gpsManagerProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public FenceDefinitions get() {
    FenceDefinitions instance = newInstance();
    // The provider is stored rather than a Gson, and FenceDefinitions calls get on it in both
    // serialize and deserialize.
    FenceDefinitions_MembersInjector.injectGsonFactory(instance, gsonFactoryProvider);
    FenceDefinitions_MembersInjector.injectLog(instance, logProvider.get());
    FenceDefinitions_MembersInjector.injectCos(instance, cosProvider.get());
    FenceDefinitions_MembersInjector.injectPersistence(instance, persistenceProvider.get());
    FenceDefinitions_MembersInjector.injectAppContext(instance, appContextProvider.get());
    // Passing the provider puts off obtaining GpsManager until calculateClosestFences runs.
    FenceDefinitions_MembersInjector.injectGpsManagerProvider(instance, gpsManagerProvider);
    // Settings is resolved once here, and its maxNrMonitoredRegions caps the monitored subset.
    FenceDefinitions_MembersInjector.injectSettings(instance, settingsProvider.get());
    return instance;
  }

  public static FenceDefinitions_Factory create(
      Provider<Gson> gsonFactoryProvider,
      Provider<Logger> logProvider,
      Provider<Cos> cosProvider,
      Provider<Persistence> persistenceProvider,
      Provider<Context> appContextProvider,
      Provider<GpsManager> gpsManagerProvider,
      Provider<Settings> settingsProvider) {
    return new FenceDefinitions_Factory(
        gsonFactoryProvider,
        logProvider,
        cosProvider,
        persistenceProvider,
        appContextProvider,
        gpsManagerProvider,
        settingsProvider);
  }

  /**
   * The constructor also runs its own injection through the Injector before get assigns the
   * fields.
   */
  public static FenceDefinitions newInstance() {
    return new FenceDefinitions();
  }
}
