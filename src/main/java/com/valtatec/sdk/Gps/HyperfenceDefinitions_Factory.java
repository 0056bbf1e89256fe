/*
 * Supplies HyperfenceDefinitions instances to Dagger. get builds one through newInstance and then
 * hands every injected field to the members injector in turn. Gson and GpsManager are passed on as
 * providers, so the instance can fetch them later, while the other five dependencies are fetched
 * once per get call and stored as values.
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

public final class HyperfenceDefinitions_Factory implements Factory<HyperfenceDefinitions> {
  /**
   * Each provider backs one injected field of HyperfenceDefinitions, in the same order as the
   * constructor and create arguments.
   */
  private final Provider<Gson> gsonProvider;

  private final Provider<Logger> logProvider;

  private final Provider<Cos> cosProvider;

  private final Provider<Persistence> persistenceProvider;

  private final Provider<Context> appContextProvider;

  private final Provider<GpsManager> gpsManagerProvider;

  private final Provider<Settings> settingsProvider;

  public HyperfenceDefinitions_Factory(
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

  @Override
  public HyperfenceDefinitions get() {
    // The constructor already runs the app component's injection and sets hyperfences to null; the
    // assignments below then replace the injected fields.
    HyperfenceDefinitions instance = newInstance();
    // The provider itself is stored, not a Gson value, matching the field type Provider<Gson>.
    HyperfenceDefinitions_MembersInjector.injectGsonProvider(instance, gsonProvider);
    HyperfenceDefinitions_MembersInjector.injectLog(instance, logProvider.get());
    HyperfenceDefinitions_MembersInjector.injectCos(instance, cosProvider.get());
    HyperfenceDefinitions_MembersInjector.injectPersistence(instance, persistenceProvider.get());
    HyperfenceDefinitions_MembersInjector.injectAppContext(instance, appContextProvider.get());
    HyperfenceDefinitions_MembersInjector.injectGpsManagerProvider(instance, gpsManagerProvider);
    HyperfenceDefinitions_MembersInjector.injectSettings(instance, settingsProvider.get());
    return instance;
  }

  /**
   * Static entry point; the argument order must match the constructor.
   */
  public static HyperfenceDefinitions_Factory create(
      Provider<Gson> gsonProvider,
      Provider<Logger> logProvider,
      Provider<Cos> cosProvider,
      Provider<Persistence> persistenceProvider,
      Provider<Context> appContextProvider,
      Provider<GpsManager> gpsManagerProvider,
      Provider<Settings> settingsProvider) {
    return new HyperfenceDefinitions_Factory(
        gsonProvider,
        logProvider,
        cosProvider,
        persistenceProvider,
        appContextProvider,
        gpsManagerProvider,
        settingsProvider);
  }

  /**
   * Plain construction; the result still needs the field assignments that get performs.
   */
  public static HyperfenceDefinitions newInstance() {
    return new HyperfenceDefinitions();
  }
}
