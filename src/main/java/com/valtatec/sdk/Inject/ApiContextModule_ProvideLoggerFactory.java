/*
 * Adapts ApiContextModule.provideLogger to a Factory, handing the module a Lazy view of the
 * Settings provider instead of a resolved Settings.
 */
package com.valtatec.sdk.Inject;

import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Base.Settings;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiContextModule_ProvideLoggerFactory implements Factory<Logger> {
  private final ApiContextModule module;

  private final Provider<Settings> settingsProvider;

  public ApiContextModule_ProvideLoggerFactory(
      ApiContextModule module, Provider<Settings> settingsProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public Logger get() {
    // Each get() makes a new DoubleCheck wrapper. Within that wrapper, Settings is fetched on the
    // logger's first get() and reused after that, so building the Logger never forces Settings to
    // be built.
    return provideLogger(module, DoubleCheck.lazy(settingsProvider));
  }

  public static ApiContextModule_ProvideLoggerFactory create(
      ApiContextModule module, Provider<Settings> settingsProvider) {
    return new ApiContextModule_ProvideLoggerFactory(module, settingsProvider);
  }

  public static Logger provideLogger(ApiContextModule instance, Lazy<Settings> settings) {
    return Preconditions.checkNotNull(
        instance.provideLogger(settings), "Cannot return null from a non-@Nullable @Provides method");
  }
}
