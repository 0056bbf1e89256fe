/*
 * Supplies HyperClusterTracker instances to Dagger: get builds one through newInstance and then
 * sets log and cos through the members injector, taking a fresh value from each provider on every
 * call.
 */
package com.valtatec.sdk.Gps;

import com.valtatec.sdk.Base.Cos;
import com.valtatec.sdk.Base.Logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HyperClusterTracker_Factory implements Factory<HyperClusterTracker> {
  private final Provider<Logger> logProvider;

  private final Provider<Cos> cosProvider;

  public HyperClusterTracker_Factory(
      Provider<Logger> logProvider, Provider<Cos> cosProvider) {
    this.logProvider = logProvider;
    this.cosProvider = cosProvider;
  }

  @Override
  public HyperClusterTracker get() {
    // The constructor already runs the app component's injection, so the two assignments below
    // overwrite whatever it set.
    HyperClusterTracker instance = newInstance();
    HyperClusterTracker_MembersInjector.injectLog(instance, logProvider.get());
    HyperClusterTracker_MembersInjector.injectCos(instance, cosProvider.get());
    return instance;
  }

  public static HyperClusterTracker_Factory create(
      Provider<Logger> logProvider, Provider<Cos> cosProvider) {
    return new HyperClusterTracker_Factory(logProvider, cosProvider);
  }

  public static HyperClusterTracker newInstance() {
    return new HyperClusterTracker();
  }
}
