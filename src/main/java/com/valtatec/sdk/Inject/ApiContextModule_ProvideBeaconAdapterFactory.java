/*
 * Adapts ApiContextModule.provideBeaconAdapter to Dagger's Factory interface so the component can
 * obtain a BeaconAdapter. get() keeps no instance: each call runs the module method, which builds
 * a new BeaconAdapterAltbeacon.
 */
package com.valtatec.sdk.Inject;

import com.valtatec.sdk.Beacons.BeaconAdapters.BeaconAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiContextModule_ProvideBeaconAdapterFactory implements Factory<BeaconAdapter> {
  private final ApiContextModule module;

  public ApiContextModule_ProvideBeaconAdapterFactory(ApiContextModule module) {
    this.module = module;
  }

  @Override
  public BeaconAdapter get() {
    return provideBeaconAdapter(module);
  }

  public static ApiContextModule_ProvideBeaconAdapterFactory create(ApiContextModule module) {
    return new ApiContextModule_ProvideBeaconAdapterFactory(module);
  }

  public static BeaconAdapter provideBeaconAdapter(ApiContextModule instance) {
    return Preconditions.checkNotNull(
        instance.provideBeaconAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
