/*
 * Assigns the log and cos fields of an existing HyperClusterTracker, either from the stored
 * providers through injectMembers or directly through the static inject methods, which the factory
 * also calls.
 */
package com.valtatec.sdk.Gps;

import com.valtatec.sdk.Base.Cos;
import com.valtatec.sdk.Base.Logger.Logger;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class HyperClusterTracker_MembersInjector implements MembersInjector<HyperClusterTracker> {
  private final Provider<Logger> logProvider;

  private final Provider<Cos> cosProvider;

  public HyperClusterTracker_MembersInjector(
      Provider<Logger> logProvider, Provider<Cos> cosProvider) {
    this.logProvider = logProvider;
    this.cosProvider = cosProvider;
  }

  public static MembersInjector<HyperClusterTracker> create(
      Provider<Logger> logProvider, Provider<Cos> cosProvider) {
      return new HyperClusterTracker_MembersInjector(logProvider, cosProvider);
  }

  @Override
  public void injectMembers(HyperClusterTracker instance) {
    // Each call asks the providers for a value at that moment; whether it is a shared instance
    // depends on how they are bound.
    injectLog(instance, logProvider.get());
    injectCos(instance, cosProvider.get());
  }

  @InjectedFieldSignature("com.valtatec.sdk.Gps.HyperClusterTracker.log")
  public static void injectLog(HyperClusterTracker instance, Logger log) {
    instance.log = log;
  }

  @InjectedFieldSignature("com.valtatec.sdk.Gps.HyperClusterTracker.cos")
  public static void injectCos(HyperClusterTracker instance, Cos cos) {
    instance.cos = cos;
  }
}
