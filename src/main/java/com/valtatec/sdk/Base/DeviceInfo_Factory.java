/*
 * Builds DeviceInfo objects for Dagger injection, holding one provider for each of the four
 * constructor dependencies: Logger, Cos, Settings and Persistence. get() asks every provider for a
 * value and passes the values, in that order, through newInstance to the constructor. create() and
 * newInstance() offer the same construction from providers or from ready objects.
 */
package com.valtatec.sdk.Base;

import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Base.Persistence.Persistence;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceInfo_Factory implements Factory<DeviceInfo> {
  private final Provider<Logger> logProvider;

  private final Provider<Cos> cosProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<Persistence> persistenceProvider;

  public DeviceInfo_Factory(
      Provider<Logger> logProvider,
      Provider<Cos> cosProvider,
      Provider<Settings> settingsProvider,
      Provider<Persistence> persistenceProvider) {
    this.logProvider = logProvider;
    this.cosProvider = cosProvider;
    this.settingsProvider = settingsProvider;
    this.persistenceProvider = persistenceProvider;
  }

  @Override
  public DeviceInfo get() {
    // Every call constructs a new DeviceInfo. Whether callers share one instance is decided by the
    // component that holds this factory, not here.
    return newInstance(
        logProvider.get(), cosProvider.get(), settingsProvider.get(), persistenceProvider.get());
  }

  public static DeviceInfo_Factory create(
      Provider<Logger> logProvider,
      Provider<Cos> cosProvider,
      Provider<Settings> settingsProvider,
      Provider<Persistence> persistenceProvider) {
    return new DeviceInfo_Factory(logProvider, cosProvider, settingsProvider, persistenceProvider);
  }

  public static DeviceInfo newInstance(
      Logger log, Cos cos, Settings settings, Persistence persistence) {
    return new DeviceInfo(log, cos, settings, persistence);
  }
}
