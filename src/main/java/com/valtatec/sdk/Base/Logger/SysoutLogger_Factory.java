/*
 * Dagger factory that creates a new SysoutLogger on each get(), passing a lazy wrapper around the
 * Settings provider. The logger discards that wrapper, so the provider is never invoked through
 * it.
 */
package com.valtatec.sdk.Base.Logger;

import com.valtatec.sdk.Base.Settings;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SysoutLogger_Factory implements Factory<SysoutLogger> {
  private final Provider<Settings> settingsProvider;

  public SysoutLogger_Factory(Provider<Settings> settingsProvider) {  
    this.settingsProvider = settingsProvider;
  }

  @Override
  public SysoutLogger get() {  
    return newInstance(
        DoubleCheck.lazy(settingsProvider)        );
  }

  public static SysoutLogger_Factory create(Provider<Settings> settingsProvider) {  
    return new SysoutLogger_Factory(settingsProvider);
  }

  /**
   * Proxies {@link SysoutLogger#SysoutLogger(Lazy)}.
   */
  public static SysoutLogger newInstance(Lazy<Settings> settings) {  
    return new SysoutLogger(settings);
  }
}
