/*
 * Assigns the seven injected fields of an existing FenceDefinitions. injectMembers resolves values
 * from five providers and passes the Gson and GpsManager providers through unresolved, calling the
 * static setters in field declaration order. FenceDefinitions_Factory calls the same setters
 * directly. Each setter is a single field write, which works because those fields are public in
 * FenceDefinitions, and each annotation records the full name of the field its setter targets.
 */
package com.valtatec.sdk.Gps;

import android.content.Context;

import com.google.gson.Gson;
import com.valtatec.sdk.Base.Cos;
import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Base.Persistence.Persistence;
import com.valtatec.sdk.Base.Settings;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class FenceDefinitions_MembersInjector implements MembersInjector<FenceDefinitions> {
  private final Provider<Gson> gsonFactoryProvider;

  private final Provider<Logger> logProvider;

  private final Provider<Cos> cosProvider;

  private final Provider<Persistence> persistenceProvider;

  private final Provider<Context> appContextProvider;

  private final Provider<GpsManager> gpsManagerProvider;

  private final Provider<Settings> settingsProvider;

  /**
   * Keeps all seven providers unresolved, and nothing is fetched until injectMembers runs.
   */
  public FenceDefinitions_MembersInjector(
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

  public static MembersInjector<FenceDefinitions> create(
      Provider<Gson> gsonFactoryProvider,
      Provider<Logger> logProvider,
      Provider<Cos> cosProvider,
      Provider<Persistence> persistenceProvider,
      Provider<Context> appContextProvider,
      Provider<GpsManager> gpsManagerProvider,
      Provider<Settings> settingsProvider) {
    return new FenceDefinitions_MembersInjector(
        gsonFactoryProvider,
        logProvider,
        cosProvider,
        persistenceProvider,
        appContextProvider,
        gpsManagerProvider,
        settingsProvider);
  }

  /**
   * The order is gsonFactory, log, cos, persistence, appContext, gpsManagerProvider, then
   * settings. If a provider throws, the fields after it keep their previous values.
   */
  @Override
  public void injectMembers(FenceDefinitions instance) {
    injectGsonFactory(instance, gsonFactoryProvider);
    injectLog(instance, logProvider.get());
    injectCos(instance, cosProvider.get());
    injectPersistence(instance, persistenceProvider.get());
    injectAppContext(instance, appContextProvider.get());
    injectGpsManagerProvider(instance, gpsManagerProvider);
    injectSettings(instance, settingsProvider.get());
  }

  /**
   * Takes Provider<Gson> rather than a Gson, so FenceDefinitions obtains a Gson at each serialize
   * or deserialize.
   */
  @InjectedFieldSignature("com.valtatec.sdk.Gps.FenceDefinitions.gsonFactory")
  public static void injectGsonFactory(FenceDefinitions instance, Provider<Gson> gsonFactory) {
    instance.gsonFactory = gsonFactory;
  }

  @InjectedFieldSignature("com.valtatec.sdk.Gps.FenceDefinitions.log")
  public static void injectLog(FenceDefinitions instance, Logger log) {
    instance.log = log;
  }

  @InjectedFieldSignature("com.valtatec.sdk.Gps.FenceDefinitions.cos")
  public static void injectCos(FenceDefinitions instance, Cos cos) {
    instance.cos = cos;
  }

  /**
   * The persistence object is where FenceDefinitions stores and loads the fence list under the key
   * fences.
   */
  @InjectedFieldSignature("com.valtatec.sdk.Gps.FenceDefinitions.persistence")
  public static void injectPersistence(FenceDefinitions instance, Persistence persistence) {
    instance.persistence = persistence;
  }

  @InjectedFieldSignature("com.valtatec.sdk.Gps.FenceDefinitions.appContext")
  public static void injectAppContext(FenceDefinitions instance, Context appContext) {
    instance.appContext = appContext;
  }

  /**
   * Stored as a provider, so GpsManager is resolved only inside calculateClosestFences.
   */
  @InjectedFieldSignature("com.valtatec.sdk.Gps.FenceDefinitions.gpsManagerProvider")
  public static void injectGpsManagerProvider(
      FenceDefinitions instance, Provider<GpsManager> gpsManagerProvider) {
    instance.gpsManagerProvider = gpsManagerProvider;
  }

  /**
   * Supplies maxNrMonitoredRegions, the cap that calculateClosestFences applies to the monitored
   * subset.
   */
  @InjectedFieldSignature("com.valtatec.sdk.Gps.FenceDefinitions.settings")
  public static void injectSettings(FenceDefinitions instance, Settings settings) {
    instance.settings = settings;
  }
}
