/*
 * Supplies a Gson instance to Dagger from ApiContextModule.provideGson. Both get and the static
 * provideGson route through the same null check.
 */
package com.valtatec.sdk.Inject;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiContextModule_ProvideGsonFactory implements Factory<Gson> {
  private final ApiContextModule module;

  public ApiContextModule_ProvideGsonFactory(ApiContextModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    // Calls the module on every get, so the module's provideGson decides whether one Gson is
    // shared or a new one is built.
    return provideGson(module);
  }

  public static ApiContextModule_ProvideGsonFactory create(ApiContextModule module) {
    return new ApiContextModule_ProvideGsonFactory(module);
  }

  public static Gson provideGson(ApiContextModule instance) {
    return Preconditions.checkNotNull(instance.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
