/*
 * Assigns the seven injected fields of an existing HyperfenceDefinitions. injectMembers pulls from
 * the stored providers and writes each field through a static inject method, and the factory calls
 * those same methods directly. Fields typed as Provider receive the provider object itself; the
 * rest receive one value obtained from their provider at injection time.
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

public final class HyperfenceDefinitions_MembersInjector implements MembersInjector<HyperfenceDefinitions> {
  /**
   * Providers are held for the injector's lifetime and are consulted only when injectMembers runs.
   */
  private final Provider<Gson> gsonProvider;

  private final Provider<Logger> logProvider;

  private final Provider<Cos> cosProvider;

  private final Provider<Persistence> persistenceProvider;

  private final Provider<Context> appContextProvider;

  private final Provider<GpsManager> gpsManagerProvider;

  private final Provider<Settings> settingsProvider;

  public HyperfenceDefinitions_MembersInjector(
      Provider<Gson> gsonProvider,
      Provider<Logger> logProvider,
      Provider<Cos> cosProvider,
      Provider<Persistence> persistenceProvider,
      Provider<Context> appContextProvider,
      Provider<GpsManager> gpsManagerProvider,
      Provider<Settings> settingsProvider) {
    this.gsonProvider = gsonProvider;
    this.logProvider = logProvider;
    this.cosProvider = cosProvider;
    this.persistenceProvider = persistenceProvider;
    this.appContextProvider = appContextProvider;
    this.gpsManagerProvider = gpsManagerProvider;
    this.settingsProvider = settingsProvider;
  }

  /**
   * Returns the injector behind the MembersInjector interface; the arguments follow the
   * constructor's order.
   */
  public static MembersInjector<HyperfenceDefinitions> create(
      Provider<Gson> gsonProvider,
      Provider<Logger> logProvider,
      Provider<Cos> cosProvider,
      Provider<Persistence> persistenceProvider,
      Provider<Context> appContextProvider,
      Provider<GpsManager> gpsManagerProvider,
      Provider<Settings> settingsProvider) {
      return new HyperfenceDefinitions_MembersInjector(
          gsonProvider,
          logProvider,
          cosProvider,
          persistenceProvider,
          appContextProvider,
          gpsManagerProvider,
          settingsProvider);
  }

  @Override
  public void injectMembers(HyperfenceDefinitions instance) {
    // Gson and GpsManager pass through as providers; every other field gets a value fetched now.
    injectGsonProvider(instance, gsonProvider);
    injectLog(instance, logProvider.get());
    injectCos(instance, cosProvider.get());
    injectPersistence(instance, persistenceProvider.get());
    injectAppContext(instance, appContextProvider.get());
    injectGpsManagerProvider(instance, gpsManagerProvider);
    injectSettings(instance, settingsProvider.get());
  }

  /**
   * Each static method writes one public field directly and is tagged with that field's qualified
   * name.
   */
  @InjectedFieldSignature("com.valtatec.sdk.Gps.HyperfenceDefinitions.gsonProvider")
  public static void injectGsonProvider(HyperfenceDefinitions instance, Provider<Gson> gsonProvider) {
    instance.gsonProvider = gsonProvider;
  }

  @InjectedFieldSignature("com.valtatec.sdk.Gps.HyperfenceDefinitions.log")
  public static void injectLog(HyperfenceDefinitions instance, Logger log) {
    instance.log = log;
  }

  @InjectedFieldSignature("com.valtatec.sdk.Gps.HyperfenceDefinitions.cos")
  public static void injectCos(HyperfenceDefinitions instance, Cos cos) {
    instance.cos = cos;
  }

  /**
   * Persistence is stored as a single value, and it is the object that writeToDisk and
   * readFromDisk use.
   */
  @InjectedFieldSignature("com.valtatec.sdk.Gps.HyperfenceDefinitions.persistence")
  public static void injectPersistence(HyperfenceDefinitions instance,
      Persistence persistence) {
    instance.persistence = persistence;
  }

  @InjectedFieldSignature("com.valtatec.sdk.Gps.HyperfenceDefinitions.appContext")
  public static void injectAppContext(HyperfenceDefinitions instance,
      Context appContext) {
    instance.appContext = appContext;
  }

  /**
   * Keeps the provider rather than a GpsManager, so no GpsManager is obtained until the instance
   * asks for one.
   */
  @InjectedFieldSignature("com.valtatec.sdk.Gps.HyperfenceDefinitions.gpsManagerProvider")
  public static void injectGpsManagerProvider(HyperfenceDefinitions instance,
      Provider<GpsManager> gpsManagerProvider) {
    instance.gpsManagerProvider = gpsManagerProvider;
  }

  /**
   * Last of the seven assignments; injectMembers and the factory's get both call these methods in
   * the same order.
   */
  @InjectedFieldSignature("com.valtatec.sdk.Gps.HyperfenceDefinitions.settings")
  public static void injectSettings(HyperfenceDefinitions instance, Settings settings) {
    instance.settings = settings;
  }
}
