/*
 * Assigns the three injected fields of an already constructed CustomEventManager. injectMembers
 * pulls one value from each provider and passes it to a static setter, while the factory calls
 * those same setters directly. The setters write package-private fields, which works because this
 * class shares a package with CustomEventManager.
 */
package com.valtatec.sdk.Custom;

import android.content.Context;

import com.valtatec.sdk.Base.Cos;
import com.valtatec.sdk.Base.Logger.Logger;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class CustomEventManager_MembersInjector implements MembersInjector<CustomEventManager> {
  private final Provider<Logger> logProvider;

  private final Provider<Cos> cosProvider;

  private final Provider<Context> appContextProvider;

  public CustomEventManager_MembersInjector(
      Provider<Logger> logProvider,
      Provider<Cos> cosProvider,
      Provider<Context> appContextProvider) {
    this.logProvider = logProvider;
    this.cosProvider = cosProvider;
    this.appContextProvider = appContextProvider;
  }

  /**
   * The providers are kept unresolved, and nothing is fetched until injectMembers runs.
   */
  public static MembersInjector<CustomEventManager> create(
      Provider<Logger> logProvider,
      Provider<Cos> cosProvider,
      Provider<Context> appContextProvider) {
    return new CustomEventManager_MembersInjector(logProvider, cosProvider, appContextProvider);
  }

  /**
   * The order is log, cos, then appContext. If a provider throws, the fields after it keep their
   * previous values.
   */
  @Override
  public void injectMembers(CustomEventManager instance) {
    injectLog(instance, logProvider.get());
    injectCos(instance, cosProvider.get());
    injectAppContext(instance, appContextProvider.get());
  }

  /**
   * The annotation records the full name of the field that this setter writes.
   */
  @InjectedFieldSignature("com.valtatec.sdk.Custom.CustomEventManager.log")
  public static void injectLog(CustomEventManager instance, Logger log) {
    instance.log = log;
  }

  @InjectedFieldSignature("com.valtatec.sdk.Custom.CustomEventManager.cos")
  public static void injectCos(CustomEventManager instance, Cos cos) {
    instance.cos = cos;
  }

  /**
   * Sets the context that sendCustomEvent later hands to LocalBroadcastManager.
   */
  @InjectedFieldSignature("com.valtatec.sdk.Custom.CustomEventManager.appContext")
  public static void injectAppContext(CustomEventManager instance, Context appContext) {
    instance.appContext = appContext;
  }
}
