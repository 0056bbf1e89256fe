/*
 * Dagger factory for BeaconAdapterAltbeacon. get builds an instance with the no-argument
 * constructor, then sets its five injected fields from the stored providers, taking a fresh value
 * from each provider on every call. The factory holds nothing but the providers, so one factory
 * can serve many get calls.
 */
package com.valtatec.sdk.Beacons.BeaconAdapters;

import android.content.Context;

import com.valtatec.sdk.Base.Cos;
import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Base.Settings;
import com.valtatec.sdk.Campaigns.Triggers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BeaconAdapterAltbeacon_Factory implements Factory<BeaconAdapterAltbeacon> {
  private final Provider<Cos> cosProvider;

  private final Provider<Logger> logProvider;

  private final Provider<Context> appProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<Triggers> triggersProvider;

  public BeaconAdapterAltbeacon_Factory(
      Provider<Cos> cosProvider,
      Provider<Logger> logProvider,
      Provider<Context> appProvider,
      Provider<Settings> settingsProvider,
      Provider<Triggers> triggersProvider) {
    this.cosProvider = cosProvider;
    this.logProvider = logProvider;
    this.appProvider = appProvider;
    this.settingsProvider = settingsProvider;
    this.triggersProvider = triggersProvider;
  }

  @Override
  public BeaconAdapterAltbeacon get() {
    // The constructor also injects from the shared component, so the assignments below overwrite
    // those fields with values from this factory's providers.
    BeaconAdapterAltbeacon instance = newInstance();
    BeaconAdapterAltbeacon_MembersInjector.injectCos(instance, cosProvider.get());
    BeaconAdapterAltbeacon_MembersInjector.injectLog(instance, logProvider.get());
    BeaconAdapterAltbeacon_MembersInjector.injectApp(instance, appProvider.get());
    BeaconAdapterAltbeacon_MembersInjector.injectSettings(instance, settingsProvider.get());
    BeaconAdapterAltbeacon_MembersInjector.injectTriggers(instance, triggersProvider.get());
    return instance;
  }

  public static BeaconAdapterAltbeacon_Factory create(
      Provider<Cos> cosProvider,
      Provider<Logger> logProvider,
      Provider<Context> appProvider,
      Provider<Settings> settingsProvider,
      Provider<Triggers> triggersProvider) {
    return new BeaconAdapterAltbeacon_Factory(
        cosProvider, logProvider, appProvider, settingsProvider, triggersProvider);
  }

  /**
   * Builds the instance without providers, so it holds only what the constructor's own injection
   * supplies.
   */
  public static BeaconAdapterAltbeacon newInstance() {
    return new BeaconAdapterAltbeacon();
  }
}
