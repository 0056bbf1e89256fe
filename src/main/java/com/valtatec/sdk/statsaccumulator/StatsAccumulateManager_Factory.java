package com.valtatec.sdk.statsaccumulator;

import android.content.Context;

import com.google.gson.Gson;
import com.valtatec.sdk.Base.Cos;
import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Gps.FenceDefinitions;
import com.valtatec.sdk.Gps.HyperfenceDefinitions;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StatsAccumulateManager_Factory implements Factory<StatsAccumulateManager> {
  private final Provider<Context> appContextProvider;

  private final Provider<Logger> logProvider;

  private final Provider<Cos> cosProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<FenceDefinitions> fenceDefinitionsProvider;

  private final Provider<HyperfenceDefinitions> hyperfenceDefinitionsProvider;

  public StatsAccumulateManager_Factory(Provider<Context> appContextProvider,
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

  @Override
  public StatsAccumulateManager get() {
    // The instance is built with the no-argument constructor, then its fields are set one by one
    // in the order below.
    StatsAccumulateManager instance = newInstance();
    StatsAccumulateManager_MembersInjector.injectAppContext(instance, appContextProvider.get());
    StatsAccumulateManager_MembersInjector.injectLog(instance, logProvider.get());
    StatsAccumulateManager_MembersInjector.injectCos(instance, cosProvider.get());
    // The Gson provider itself is stored, not a Gson. offloadSync asks it for a Gson on each call.
    StatsAccumulateManager_MembersInjector.injectGsonProvider(instance, gsonProvider);
    StatsAccumulateManager_MembersInjector.injectFenceDefinitions(instance, fenceDefinitionsProvider.get());
    StatsAccumulateManager_MembersInjector.injectHyperfenceDefinitions(instance, hyperfenceDefinitionsProvider.get());
    return instance;
  }

  public static StatsAccumulateManager_Factory create(Provider<Context> appContextProvider,
      Provider<Logger> logProvider, Provider<Cos> cosProvider, Provider<Gson> gsonProvider,
      Provider<FenceDefinitions> fenceDefinitionsProvider,
      Provider<HyperfenceDefinitions> hyperfenceDefinitionsProvider) {
    return new StatsAccumulateManager_Factory(appContextProvider, logProvider, cosProvider, gsonProvider, fenceDefinitionsProvider, hyperfenceDefinitionsProvider);
  }

  // This only constructs the object, and every injected field stays null until set.
  public static StatsAccumulateManager newInstance() {
    return new StatsAccumulateManager();
  }
}
