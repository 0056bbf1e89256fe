/*
 * Dagger factory that builds a BasicLogger. It wraps the Settings provider in a lazy handle, so no
 * Settings instance is obtained just by building the logger.
 */
package com.valtatec.sdk.Base.Logger;

import com.valtatec.sdk.Base.Settings;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class BasicLogger_Factory implements Factory<BasicLogger> {
  private final Provider<Settings> settingsProvider;

  public BasicLogger_Factory(Provider<Settings> settingsProvider) {  
    this.settingsProvider = settingsProvider;
  }

  @Override
  public BasicLogger get() {  
    // Each call builds a new BasicLogger with a new lazy wrapper around the same provider.
    return newInstance(
        DoubleCheck.lazy(settingsProvider)        );
  }

  public static BasicLogger_Factory create(Provider<Settings> settingsProvider) {  
    return new BasicLogger_Factory(settingsProvider);
  }

  /**
   * Proxies {@link BasicLogger#BasicLogger(Lazy)}.
   */
  public static BasicLogger newInstance(Lazy<Settings> settings) {  
    return new BasicLogger(settings);
  }
}
