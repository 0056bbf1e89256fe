/*
 * Builds FenceManager instances for the dependency graph: get() runs the no-argument constructor,
 * then writes the fenceDefinitions, appContext and log fields from the three providers kept at
 * construction time.
 */
package com.valtatec.sdk.Gps;

import android.content.Context;

import com.valtatec.sdk.Base.Logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FenceManager_Factory implements Factory<FenceManager> {
  private final Provider<FenceDefinitions> fenceDefinitionsProvider;

  private final Provider<Context> appContextProvider;

  private final Provider<Logger> logProvider;

  public FenceManager_Factory(
      Provider<FenceDefinitions> fenceDefinitionsProvider,
      Provider<Context> appContextProvider,
      Provider<Logger> logProvider) {
    this.fenceDefinitionsProvider = fenceDefinitionsProvider;
    this.appContextProvider = appContextProvider;
    this.logProvider = logProvider;
  }

  @Override
  public FenceManager get() {
    // The FenceManager constructor already calls the component's inject on itself, and the three
    // field writes below come after it, so their values are the ones left in place.
    FenceManager instance = newInstance();
    FenceManager_MembersInjector.injectFenceDefinitions(instance, fenceDefinitionsProvider.get());
    FenceManager_MembersInjector.injectAppContext(instance, appContextProvider.get());
    FenceManager_MembersInjector.injectLog(instance, logProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; no FenceManager exists until get() is called.
   */
  public static FenceManager_Factory create(
      Provider<FenceDefinitions> fenceDefinitionsProvider,
      Provider<Context> appContextProvider,
      Provider<Logger> logProvider) {
    return new FenceManager_Factory(fenceDefinitionsProvider, appContextProvider, logProvider);
  }

  public static FenceManager newInstance() {
    return new FenceManager();
  }
}
