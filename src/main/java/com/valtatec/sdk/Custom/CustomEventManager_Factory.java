/*
 * Builds CustomEventManager instances for the dependency graph. get creates one through the
 * constructor, then sets log, cos and appContext from the three providers using the static setters
 * of CustomEventManager_MembersInjector, and returns it. The providers are only held here, so
 * their values are resolved on each get call and not when the factory is made.
 */
package com.valtatec.sdk.Custom;

import android.content.Context;

import com.valtatec.sdk.Base.Cos;
import com.valtatec.sdk.Base.Logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomEventManager_Factory implements Factory<CustomEventManager> {
  private final Provider<Logger> logProvider;

  private final Provider<Cos> cosProvider;

  private final Provider<Context> appContextProvider;

  public CustomEventManager_Factory(
      Provider<Logger> logProvider,
      Provider<Cos> cosProvider,
      Provider<Context> appContextProvider) {
    this.logProvider = logProvider;
    this.cosProvider = cosProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public CustomEventManager get() {
    // Nothing is cached here: every get call returns a fresh object, whatever scoping the caller
    // applies.
    CustomEventManager instance = newInstance();
    CustomEventManager_MembersInjector.injectLog(instance, logProvider.get());
    CustomEventManager_MembersInjector.injectCos(instance, cosProvider.get());
    CustomEventManager_MembersInjector.injectAppContext(instance, appContextProvider.get());
    return instance;
  }

  public static CustomEventManager_Factory create(
      Provider<Logger> logProvider,
      Provider<Cos> cosProvider,
      Provider<Context> appContextProvider) {
    return new CustomEventManager_Factory(logProvider, cosProvider, appContextProvider);
  }

  /**
   * The constructor already runs its own injection, so the fields are set once before get
   * overwrites them.
   */
  public static CustomEventManager newInstance() {
    return new CustomEventManager();
  }
}
