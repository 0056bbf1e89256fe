/*
 * Adapts ApiContextModule.provideUserPropertyAdapter to a Factory; each get() calls the module
 * method, which creates a new UserInfoHash typed as UserPropertyAdapter.
 */
package com.valtatec.sdk.Inject;

import com.valtatec.sdk.User.UserPropertyAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiContextModule_ProvideUserPropertyAdapterFactory
    implements Factory<UserPropertyAdapter> {
  private final ApiContextModule module;

  public ApiContextModule_ProvideUserPropertyAdapterFactory(ApiContextModule module) {
    this.module = module;
  }

  @Override
  public UserPropertyAdapter get() {
    return provideUserPropertyAdapter(module);
  }

  public static ApiContextModule_ProvideUserPropertyAdapterFactory create(
      ApiContextModule module) {
    return new ApiContextModule_ProvideUserPropertyAdapterFactory(module);
  }

  public static UserPropertyAdapter provideUserPropertyAdapter(ApiContextModule instance) {
    return Preconditions.checkNotNull(
        instance.provideUserPropertyAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
