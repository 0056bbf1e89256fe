/*
 * Supplies an Android Context to Dagger from ApiContextModule.provideContext, through get on an
 * instance holding the module or through the static provideContext, and rejects a null result.
 */
package com.valtatec.sdk.Inject;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiContextModule_ProvideContextFactory implements Factory<Context> {
  private final ApiContextModule module;

  public ApiContextModule_ProvideContextFactory(ApiContextModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static ApiContextModule_ProvideContextFactory create(ApiContextModule module) {
    return new ApiContextModule_ProvideContextFactory(module);
  }

  public static Context provideContext(ApiContextModule instance) {
    // A null from the module throws a NullPointerException with this message rather than reaching
    // the injected class.
    return Preconditions.checkNotNull(instance.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
