/*
 * Writes the three @Inject fields of GeofenceTransitionsIntentService, the context, the logger and
 * the GpsManager, each taken from its own provider. injectMembers sets them in that order, and the
 * static methods each set one field and can be called on their own.
 */
package com.valtatec.sdk.Gps;

import android.content.Context;

import com.valtatec.sdk.Base.Logger.Logger;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class GeofenceTransitionsIntentService_MembersInjector
    implements MembersInjector<GeofenceTransitionsIntentService> {
  private final Provider<Context> appContextProvider;

  private final Provider<Logger> logProvider;

  private final Provider<GpsManager> gpsManagerProvider;

  public GeofenceTransitionsIntentService_MembersInjector(
      Provider<Context> appContextProvider,
      Provider<Logger> logProvider,
      Provider<GpsManager> gpsManagerProvider) {
    this.appContextProvider = appContextProvider;
    this.logProvider = logProvider;
    this.gpsManagerProvider = gpsManagerProvider;
  }

  public static MembersInjector<GeofenceTransitionsIntentService> create(
      Provider<Context> appContextProvider,
      Provider<Logger> logProvider,
      Provider<GpsManager> gpsManagerProvider) {
    return new GeofenceTransitionsIntentService_MembersInjector(
        appContextProvider, logProvider, gpsManagerProvider);
  }

  /**
   * Every call asks each provider again, so each new service instance may or may not share the
   * same GpsManager depending on that provider's scope.
   */
  @Override
  public void injectMembers(GeofenceTransitionsIntentService instance) {
    injectAppContext(instance, appContextProvider.get());
    injectLog(instance, logProvider.get());
    // The GpsManager set here is the one onHandleIntent later hands each triggering location to.
    injectGpsManager(instance, gpsManagerProvider.get());
  }

  /**
   * The direct assignment relies on the service's fields having package access; the annotation
   * names the field being written.
   */
  @InjectedFieldSignature("com.valtatec.sdk.Gps.GeofenceTransitionsIntentService.appContext")
  public static void injectAppContext(
      GeofenceTransitionsIntentService instance, Context appContext) {
    instance.appContext = appContext;
  }

  @InjectedFieldSignature("com.valtatec.sdk.Gps.GeofenceTransitionsIntentService.log")
  public static void injectLog(GeofenceTransitionsIntentService instance, Logger log) {
    instance.log = log;
  }

  /**
   * Overwrites any GpsManager already present on the instance; no null check is made on the
   * provided value.
   */
  @InjectedFieldSignature("com.valtatec.sdk.Gps.GeofenceTransitionsIntentService.gpsManager")
  public static void injectGpsManager(
      GeofenceTransitionsIntentService instance, GpsManager gpsManager) {
    instance.gpsManager = gpsManager;
  }
}
