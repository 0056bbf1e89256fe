/*
 * Supplies HyperfenceDef with its cos, log and appContext fields from three providers.
 * injectMembers draws one value from each provider per call, in that order, and hands it to the
 * matching static inject method. That method writes the field directly with no checks.
 */
package com.valtatec.sdk.Gps.location;

import android.content.Context;

import com.valtatec.sdk.Base.Cos;
import com.valtatec.sdk.Base.Logger.Logger;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class HyperfenceDef_MembersInjector implements MembersInjector<HyperfenceDef> {
  private final Provider<Cos> cosProvider;

  private final Provider<Logger> logProvider;

  private final Provider<Context> appContextProvider;

  public HyperfenceDef_MembersInjector(
      Provider<Cos> cosProvider,
      Provider<Logger> logProvider,
      Provider<Context> appContextProvider) {
    this.cosProvider = cosProvider;
    this.logProvider = logProvider;
    this.appContextProvider = appContextProvider;
  }

  public static MembersInjector<HyperfenceDef> create(
      Provider<Cos> cosProvider,
      Provider<Logger> logProvider,
      Provider<Context> appContextProvider) {
    return new HyperfenceDef_MembersInjector(cosProvider, logProvider, appContextProvider);
  }

  /**
   * Every call fetches fresh provider values, so injecting the same instance twice may give it
   * different objects, depending on how the providers were bound.
   */
  @Override
  public void injectMembers(HyperfenceDef instance) {
    injectCos(instance, cosProvider.get());
    injectLog(instance, logProvider.get());
    injectAppContext(instance, appContextProvider.get());
  }

  @InjectedFieldSignature("com.valtatec.sdk.Gps.location.HyperfenceDef.cos")
  public static void injectCos(HyperfenceDef instance, Cos cos) {
    instance.cos = cos;
  }

  @InjectedFieldSignature("com.valtatec.sdk.Gps.location.HyperfenceDef.log")
  public static void injectLog(HyperfenceDef instance, Logger log) {
    instance.log = log;
  }

  @InjectedFieldSignature("com.valtatec.sdk.Gps.location.HyperfenceDef.appContext")
  public static void injectAppContext(HyperfenceDef instance, Context appContext) {
    instance.appContext = appContext;
  }
}
