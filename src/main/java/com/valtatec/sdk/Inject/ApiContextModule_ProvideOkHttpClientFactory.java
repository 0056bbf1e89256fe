/*
 * Adapts ApiContextModule.provideOkHttpClient to a Factory, resolving Settings and Logger from
 * their providers and returning the built client.
 */
package com.valtatec.sdk.Inject;

import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Base.Settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiContextModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final ApiContextModule module;

  private final Provider<Settings> settingsProvider;

  private final Provider<Logger> logProvider;

  public ApiContextModule_ProvideOkHttpClientFactory(
      ApiContextModule module,
      Provider<Settings> settingsProvider,
      Provider<Logger> logProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
    this.logProvider = logProvider;
  }

  @Override
  public OkHttpClient get() {
    // Nothing is cached here. Each get() builds a new client from the Settings the provider
    // returns at that moment. For example, if settings.logLevelConsole maps below Log.VERBOSE,
    // that client gets BODY logging, while exactly VERBOSE gets BASIC.
    return provideOkHttpClient(module, settingsProvider.get(), logProvider.get());
  }

  public static ApiContextModule_ProvideOkHttpClientFactory create(
      ApiContextModule module,
      Provider<Settings> settingsProvider,
      Provider<Logger> logProvider) {
    return new ApiContextModule_ProvideOkHttpClientFactory(module, settingsProvider, logProvider);
  }

  public static OkHttpClient provideOkHttpClient(
      ApiContextModule instance, Settings settings, Logger log) {
    return Preconditions.checkNotNull(
        instance.provideOkHttpClient(settings, log),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
