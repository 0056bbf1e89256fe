/*
 * Adapts ApiContextModule.providePersistence to a Factory, resolving the Logger and the Context
 * before the module builds a DiskIO.
 */
package com.valtatec.sdk.Inject;

import android.content.Context;

import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Base.Persistence.Persistence;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiContextModule_ProvidePersistenceFactory implements Factory<Persistence> {
  private final ApiContextModule module;

  private final Provider<Logger> logProvider;

  private final Provider<Context> contextProvider;

  public ApiContextModule_ProvidePersistenceFactory(
      ApiContextModule module, Provider<Logger> logProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.logProvider = logProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Persistence get() {
    // Java evaluates arguments left to right, so the Logger is obtained before the Context. The
    // Context is the manager's application context, as provideContext returns it.
    return providePersistence(module, logProvider.get(), contextProvider.get());
  }

  public static ApiContextModule_ProvidePersistenceFactory create(
      ApiContextModule module, Provider<Logger> logProvider, Provider<Context> contextProvider) {
    return new ApiContextModule_ProvidePersistenceFactory(module, logProvider, contextProvider);
  }

  /**
   * A static form for callers that already hold both dependencies; a null result from the module
   * throws NullPointerException.
   */
  public static Persistence providePersistence(
      ApiContextModule instance, Logger log, Context context) {
    return Preconditions.checkNotNull(
        instance.providePersistence(log, context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
