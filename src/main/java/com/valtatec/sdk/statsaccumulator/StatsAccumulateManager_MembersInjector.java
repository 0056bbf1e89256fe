package com.valtatec.sdk.statsaccumulator;

import android.content.Context;

import com.google.gson.Gson;
import com.valtatec.sdk.Base.Cos;
import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Gps.FenceDefinitions;
import com.valtatec.sdk.Gps.HyperfenceDefinitions;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StatsAccumulateManager_MembersInjector implements MembersInjector<StatsAccumulateManager> {
  private final Provider<Context> appContextProvider;

  private final Provider<Logger> logProvider;

  private final Provider<Cos> cosProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<FenceDefinitions> fenceDefinitionsProvider;

  private final Provider<HyperfenceDefinitions> hyperfenceDefinitionsProvider;

  public StatsAccumulateManager_MembersInjector(Provider<Context> appContextProvider,
      Provider<Logger> logProvider, Provider<Cos> cosProvider, Provider<Gson> gsonProvider,
      Provider<FenceDefinitions> fenceDefinitionsProvider,
      Provider<HyperfenceDefinitions> hyperfenceDefinitionsProvider) {
    this.appContextProvider = appContextProvider;
    this.logProvider = logProvider;
    this.cosProvider = cosProvider;
    this.gsonProvider = gsonProvider;
    this.fenceDefinitionsProvider = fenceDefinitionsProvider;
    this.hyperfenceDefinitionsProvider = hyperfenceDefinitionsProvider;
  }

  // Each call returns a new injector holding the given providers, and nothing is cached here.
  public static MembersInjector<StatsAccumulateManager> create(
      Provider<Context> appContextProvider, Provider<Logger> logProvider,
      Provider<Cos> cosProvider, Provider<Gson> gsonProvider,
      Provider<FenceDefinitions> fenceDefinitionsProvider,
      Provider<HyperfenceDefinitions> hyperfenceDefinitionsProvider) {
    return new StatsAccumulateManager_MembersInjector(appContextProvider, logProvider, cosProvider, gsonProvider, fenceDefinitionsProvider, hyperfenceDefinitionsProvider);
  }

  @Override
  public void injectMembers(StatsAccumulateManager instance) {
    injectAppContext(instance, appContextProvider.get());
    injectLog(instance, logProvider.get());
    injectCos(instance, cosProvider.get());
    // The provider is stored unresolved, matching the Provider<Gson> field type.
    injectGsonProvider(instance, gsonProvider);
    injectFenceDefinitions(instance, fenceDefinitionsProvider.get());
    injectHyperfenceDefinitions(instance, hyperfenceDefinitionsProvider.get());
  }

  // The fields in StatsAccumulateManager are package-private. These setters only compile because
  // this class is in the same package.
  @InjectedFieldSignature("com.valtatec.sdk.statsaccumulator.StatsAccumulateManager.appContext")
  public static void injectAppContext(StatsAccumulateManager instance, Context appContext) {
    instance.appContext = appContext;
  }

  @InjectedFieldSignature("com.valtatec.sdk.statsaccumulator.StatsAccumulateManager.log")
  public static void injectLog(StatsAccumulateManager instance, Logger log) {
    instance.log = log;
  }

  @InjectedFieldSignature("com.valtatec.sdk.statsaccumulator.StatsAccumulateManager.cos")
  public static void injectCos(StatsAccumulateManager instance, Cos cos) {
    instance.cos = cos;
  }

  @InjectedFieldSignature("com.valtatec.sdk.statsaccumulator.StatsAccumulateManager.gsonProvider")
  public static void injectGsonProvider(StatsAccumulateManager instance,
      Provider<Gson> gsonProvider) {
    instance.gsonProvider = gsonProvider;
  }

  @InjectedFieldSignature("com.valtatec.sdk.statsaccumulator.StatsAccumulateManager.fenceDefinitions")
  public static void injectFenceDefinitions(StatsAccumulateManager instance,
      FenceDefinitions fenceDefinitions) {
    instance.fenceDefinitions = fenceDefinitions;
  }

  @InjectedFieldSignature("com.valtatec.sdk.statsaccumulator.StatsAccumulateManager.hyperfenceDefinitions")
  public static void injectHyperfenceDefinitions(StatsAccumulateManager instance,
      HyperfenceDefinitions hyperfenceDefinitions) {
    instance.hyperfenceDefinitions = hyperfenceDefinitions;
  }
}
