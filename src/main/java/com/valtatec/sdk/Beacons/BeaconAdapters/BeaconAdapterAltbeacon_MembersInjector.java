/*
 * Sets the five @Inject fields of an existing BeaconAdapterAltbeacon from providers. injectMembers
 * calls the static setters in a fixed order (cos, log, app, settings, triggers) and takes one
 * value from each provider per call. The static setters can also be used alone, as the factory
 * does, to set single fields. Each setter writes straight into a package-private field, which is
 * why this class sits in the same package.
 */
package com.valtatec.sdk.Beacons.BeaconAdapters;

import android.content.Context;

import com.valtatec.sdk.Base.Cos;
import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Base.Settings;
import com.valtatec.sdk.Campaigns.Triggers;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class BeaconAdapterAltbeacon_MembersInjector implements MembersInjector<BeaconAdapterAltbeacon> {
  private final Provider<Cos> cosProvider;

  private final Provider<Logger> logProvider;

  private final Provider<Context> appProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<Triggers> triggersProvider;

  public BeaconAdapterAltbeacon_MembersInjector(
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

  /**
   * Static creation keeps the provider wiring in one place; the injector holds nothing beyond the
   * five providers.
   */
  public static MembersInjector<BeaconAdapterAltbeacon> create(
      Provider<Cos> cosProvider,
      Provider<Logger> logProvider,
      Provider<Context> appProvider,
      Provider<Settings> settingsProvider,
      Provider<Triggers> triggersProvider) {
    return new BeaconAdapterAltbeacon_MembersInjector(
        cosProvider, logProvider, appProvider, settingsProvider, triggersProvider);
  }

  /**
   * Each setter overwrites whatever the field held before, including values set by the instance's
   * own constructor.
   */
  @Override
  public void injectMembers(BeaconAdapterAltbeacon instance) {
    injectCos(instance, cosProvider.get());
    injectLog(instance, logProvider.get());
    injectApp(instance, appProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectTriggers(instance, triggersProvider.get());
  }

  /**
   * The annotation records, by fully qualified name, which field this setter writes, so it must
   * match the field's name.
   */
  @InjectedFieldSignature("com.valtatec.sdk.Beacons.BeaconAdapters.BeaconAdapterAltbeacon.cos")
  public static void injectCos(BeaconAdapterAltbeacon instance, Cos cos) {
    instance.cos = cos;
  }

  @InjectedFieldSignature("com.valtatec.sdk.Beacons.BeaconAdapters.BeaconAdapterAltbeacon.log")
  public static void injectLog(BeaconAdapterAltbeacon instance, Logger log) {
    instance.log = log;
  }

  @InjectedFieldSignature("com.valtatec.sdk.Beacons.BeaconAdapters.BeaconAdapterAltbeacon.app")
  public static void injectApp(BeaconAdapterAltbeacon instance, Context app) {
    instance.app = app;
  }

  @InjectedFieldSignature("com.valtatec.sdk.Beacons.BeaconAdapters.BeaconAdapterAltbeacon.settings")
  public static void injectSettings(BeaconAdapterAltbeacon instance, Settings settings) {
    instance.settings = settings;
  }

  @InjectedFieldSignature("com.valtatec.sdk.Beacons.BeaconAdapters.BeaconAdapterAltbeacon.triggers")
  public static void injectTriggers(BeaconAdapterAltbeacon instance, Triggers triggers) {
    instance.triggers = triggers;
  }
}
