/*
 * Writes the logger and context fields of GpsLocationUpdater from two providers, drawing a new
 * value from each on every injectMembers call.
 */
package com.valtatec.sdk.Gps;

import android.content.Context;

import com.valtatec.sdk.Base.Logger.Logger;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * The context written here is the one the GpsLocationUpdater constructor uses to create its fused
 * location client, so it has to be set before that client is built.
 */
public final class GpsLocationUpdater_MembersInjector implements MembersInjector<GpsLocationUpdater> {
  private final Provider<Logger> logProvider;

  private final Provider<Context> appContextProvider;

  public GpsLocationUpdater_MembersInjector(
      Provider<Logger> logProvider, Provider<Context> appContextProvider) {
    this.logProvider = logProvider;
    this.appContextProvider = appContextProvider;
  }

  public static MembersInjector<GpsLocationUpdater> create(
      Provider<Logger> logProvider, Provider<Context> appContextProvider) {
    return new GpsLocationUpdater_MembersInjector(logProvider, appContextProvider);
  }

  @Override
  public void injectMembers(GpsLocationUpdater instance) {
    injectLog(instance, logProvider.get());
    injectAppContext(instance, appContextProvider.get());
  }

  /**
   * Direct assignment works because the field has package access in the same package.
   */
  @InjectedFieldSignature("com.valtatec.sdk.Gps.GpsLocationUpdater.log")
  public static void injectLog(GpsLocationUpdater instance, Logger log) {
    instance.log = log;
  }

  @InjectedFieldSignature("com.valtatec.sdk.Gps.GpsLocationUpdater.appContext")
  public static void injectAppContext(GpsLocationUpdater instance, Context appContext) {
    instance.appContext = appContext;
  }
}
