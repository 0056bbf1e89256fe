/*
 * Dagger factory for Settings. It resolves the logger, Cos, Context and Persistence at get() time
 * but passes the Gson provider itself, so Settings obtains a Gson each time it serializes. Each
 * get() builds a new Settings that holds its field defaults until initSettings or readFromDisk
 * loads stored values.
 */
package com.valtatec.sdk.Base;

import android.content.Context;

import com.google.gson.Gson;
import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Base.Persistence.Persistence;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Settings_Factory implements Factory<Settings> {
  private final Provider<Logger> logProvider;

  private final Provider<Cos> cosProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Persistence> persistenceProvider;

  private final Provider<Gson> gsonFactoryProvider;

  public Settings_Factory(
      Provider<Logger> logProvider,
      Provider<Cos> cosProvider,
      Provider<Context> contextProvider,
      Provider<Persistence> persistenceProvider,
      Provider<Gson> gsonFactoryProvider) {  
    this.logProvider = logProvider;
    this.cosProvider = cosProvider;
    this.contextProvider = contextProvider;
    this.persistenceProvider = persistenceProvider;
    this.gsonFactoryProvider = gsonFactoryProvider;
  }

  @Override
  public Settings get() {  
    // The Logger is obtained eagerly here. MultiLogger, BasicLogger and SysoutLogger take Settings
    // only through a Lazy handle, so a logger can be built before any Settings exists.
    return newInstance(
        logProvider.get(),
        cosProvider.get(),
        contextProvider.get(),
        persistenceProvider.get(),
        gsonFactoryProvider);
  }

  public static Settings_Factory create(
      Provider<Logger> logProvider,
      Provider<Cos> cosProvider,
      Provider<Context> contextProvider,
      Provider<Persistence> persistenceProvider,
      Provider<Gson> gsonFactoryProvider) {  
    return new Settings_Factory(logProvider, cosProvider, contextProvider, persistenceProvider, gsonFactoryProvider);
  }

  /**
   * Proxies {@link Settings#Settings(Logger, Cos, Context, Persistence, Provider)}.
   */
  public static Settings newInstance(
      Logger log,
      Cos cos,
      Context context,
      Persistence persistence,
      Provider<Gson> gsonFactory) {  
    return new Settings(log, cos, context, persistence, gsonFactory);
  }
}
