/*
 * Writes FenceManager's three @Inject fields from providers. injectMembers draws one value from
 * each provider per call, in the order fence definitions, context, logger. The static inject
 * methods are also called by FenceManager_Factory.get(), so the factory and this injector set the
 * fields the same way without the factory needing an injector instance.
 */
package com.valtatec.sdk.Gps;

import android.content.Context;

import com.valtatec.sdk.Base.Logger.Logger;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class FenceManager_MembersInjector implements MembersInjector<FenceManager> {
  private final Provider<FenceDefinitions> fenceDefinitionsProvider;

  private final Provider<Context> appContextProvider;

  private final Provider<Logger> logProvider;

  public FenceManager_MembersInjector(
      Provider<FenceDefinitions> fenceDefinitionsProvider,
      Provider<Context> appContextProvider,
      Provider<Logger> logProvider) {
    this.fenceDefinitionsProvider = fenceDefinitionsProvider;
    this.appContextProvider = appContextProvider;
    this.logProvider = logProvider;
  }

  public static MembersInjector<FenceManager> create(
      Provider<FenceDefinitions> fenceDefinitionsProvider,
      Provider<Context> appContextProvider,
      Provider<Logger> logProvider) {
    return new FenceManager_MembersInjector(
        fenceDefinitionsProvider, appContextProvider, logProvider);
  }

  /**
   * Each call asks every provider again, so whether two FenceManager instances share the same
   * FenceDefinitions or Logger depends on how those providers are scoped, not on this class.
   */
  @Override
  public void injectMembers(FenceManager instance) {
    injectFenceDefinitions(instance, fenceDefinitionsProvider.get());
    injectAppContext(instance, appContextProvider.get());
    injectLog(instance, logProvider.get());
  }

  /**
   * Assigns the field directly. This works because FenceManager declares these fields with package
   * access and this class is in the same package; making a field private would break the
   * assignment.
   */
  @InjectedFieldSignature("com.valtatec.sdk.Gps.FenceManager.fenceDefinitions")
  public static void injectFenceDefinitions(
      FenceManager instance, FenceDefinitions fenceDefinitions) {
    instance.fenceDefinitions = fenceDefinitions;
  }

  /**
   * Whatever Context is provided here is the one FenceManager later uses for permission checks,
   * the GoogleApiClient and the PendingIntent.
   */
  @InjectedFieldSignature("com.valtatec.sdk.Gps.FenceManager.appContext")
  public static void injectAppContext(FenceManager instance, Context appContext) {
    instance.appContext = appContext;
  }

  @InjectedFieldSignature("com.valtatec.sdk.Gps.FenceManager.log")
  public static void injectLog(FenceManager instance, Logger log) {
    instance.log = log;
  }
}
