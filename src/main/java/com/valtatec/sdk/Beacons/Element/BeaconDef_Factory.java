/*
 * Dagger Factory for BeaconDef: get() takes a beacon from altbeaconProvider, constructs the
 * object, then assigns its Cos, Logger, Context and Gson provider from the providers held here.
 */
package com.valtatec.sdk.Beacons.Element;

import android.content.Context;

import com.google.gson.Gson;
import com.valtatec.sdk.Base.Cos;
import com.valtatec.sdk.Base.Logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.altbeacon.beacon.Beacon;

public final class BeaconDef_Factory implements Factory<BeaconDef> {
  private final Provider<Beacon> altbeaconProvider;

  private final Provider<Cos> cosProvider;

  private final Provider<Logger> logProvider;

  private final Provider<Context> appContextProvider;

  private final Provider<Gson> gsonFactoryProvider;

  public BeaconDef_Factory(Provider<Beacon> altbeaconProvider, Provider<Cos> cosProvider,
      Provider<Logger> logProvider, Provider<Context> appContextProvider,
      Provider<Gson> gsonFactoryProvider) {
    this.altbeaconProvider = altbeaconProvider;
    this.cosProvider = cosProvider;
    this.logProvider = logProvider;
    this.appContextProvider = appContextProvider;
    this.gsonFactoryProvider = gsonFactoryProvider;
  }

  @Override
  public BeaconDef get() {
    // The constructor already injects through the Injector singleton. The assignments below run
    // after it, so these providers decide the final field values.
    BeaconDef instance = newInstance(altbeaconProvider.get());
    BeaconDef_MembersInjector.injectCos(instance, cosProvider.get());
    BeaconDef_MembersInjector.injectLog(instance, logProvider.get());
    BeaconDef_MembersInjector.injectAppContext(instance, appContextProvider.get());
    // Passes the provider itself, so each serialize call asks it for a Gson.
    BeaconDef_MembersInjector.injectGsonFactory(instance, gsonFactoryProvider);
    return instance;
  }

  /**
   * Only stores the providers; nothing is resolved until get().
   */
  public static BeaconDef_Factory create(Provider<Beacon> altbeaconProvider,
      Provider<Cos> cosProvider, Provider<Logger> logProvider, Provider<Context> appContextProvider,
      Provider<Gson> gsonFactoryProvider) {
    return new BeaconDef_Factory(altbeaconProvider, cosProvider, logProvider, appContextProvider,
        gsonFactoryProvider);
  }

  /**
   * A bare constructor call, so only the constructor's own injection applies.
   */
  public static BeaconDef newInstance(Beacon altbeacon) {
    return new BeaconDef(altbeacon);
  }
}
