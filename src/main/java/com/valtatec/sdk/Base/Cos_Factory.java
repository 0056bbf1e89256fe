/*
 * Builds Cos objects for Dagger injection. The factory keeps providers for Logger and Persistence,
 * and each get() asks both for a value and hands them to the Cos constructor via newInstance.
 * create() builds the factory from providers, and newInstance() builds a Cos directly from
 * dependencies already in hand.
 */
package com.valtatec.sdk.Base;

import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Base.Persistence.Persistence;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Cos_Factory implements Factory<Cos> {
  private final Provider<Logger> logProvider;

  private final Provider<Persistence> persistenceProvider;

  public Cos_Factory(Provider<Logger> logProvider, Provider<Persistence> persistenceProvider) {
    this.logProvider = logProvider;
    this.persistenceProvider = persistenceProvider;
  }

  @Override
  public Cos get() {
    return newInstance(logProvider.get(), persistenceProvider.get());
  }

  public static Cos_Factory create(Provider<Logger> logProvider,
      Provider<Persistence> persistenceProvider) {
    return new Cos_Factory(logProvider, persistenceProvider);
  }

  public static Cos newInstance(Logger log, Persistence persistence) {
    return new Cos(log, persistence);
  }
}
