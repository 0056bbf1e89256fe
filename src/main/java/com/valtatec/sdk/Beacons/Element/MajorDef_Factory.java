/*
 * Dagger Factory for MajorDef: get() takes a beacon from altbeaconProvider, constructs the object,
 * then assigns its Cos, Logger, Context and Gson provider from the providers held here.
 */
package com.valtatec.sdk.Beacons.Element;

import android.content.Context;

import com.google.gson.Gson;
import com.valtatec.sdk.Base.Cos;
import com.valtatec.sdk.Base.Logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.altbeacon.beacon.Beacon;

public final class MajorDef_Factory implements Factory<MajorDef> {
  private final Provider<Beacon> altbeaconProvider;

  private final Provider<Cos> cosProvider;

  private final Provider<Logger> logProvider;

  private final Provider<Context> appContextProvider;

  private final Provider<Gson> gsonFactoryProvider;

  public MajorDef_Factory(Provider<Beacon> altbeaconProvider, Provider<Cos> cosProvider,
      Provider<Logger> logProvider, Provider<Context> appContextProvider,
      Provider<Gson> gsonFactoryProvider) {
    this.altbeaconProvider = altbeaconProvider;
    this.cosProvider = cosProvider;
    this.logProvider = logProvider;
    this.appContextProvider = appContextProvider;
    this.gsonFactoryProvider = gsonFactoryProvider;
  }

  @Override
  public MajorDef get() {
    // The constructor already injects through the Injector singleton. These assignments run after
    // it, so this factory's providers decide the final field values.
    MajorDef instance = newInstance(altbeaconProvider.get());
    MajorDef_MembersInjector.injectCos(instance, cosProvider.get());
    MajorDef_MembersInjector.injectLog(instance, logProvider.get());
    MajorDef_MembersInjector.injectAppContext(instance, appContextProvider.get());
    // Hands over the provider itself, so each serialize call asks it for a Gson.
    MajorDef_MembersInjector.injectGsonFactory(instance, gsonFactoryProvider);
    return instance;
  }

  /**
   * Only stores the providers; nothing is resolved until get().
   */
  public static MajorDef_Factory create(Provider<Beacon> altbeaconProvider,
      Provider<Cos> cosProvider, Provider<Logger> logProvider, Provider<Context> appContextProvider,
      Provider<Gson> gsonFactoryProvider) {
    return new MajorDef_Factory(altbeaconProvider, cosProvider, logProvider, appContextProvider,
        gsonFactoryProvider);
  }

  /**
   * A bare constructor call, so only the constructor's own injection applies.
   */
  public static MajorDef newInstance(Beacon altbeacon) {
    return new MajorDef(altbeacon);
  }
}
