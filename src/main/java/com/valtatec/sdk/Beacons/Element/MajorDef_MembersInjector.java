/*
 * Dagger MembersInjector for MajorDef. injectMembers resolves Cos, Logger and Context from their
 * providers and writes them, along with the Gson provider, into an existing instance's public
 * fields. The static setters do the writes and are also called by MajorDef_Factory.
 */
package com.valtatec.sdk.Beacons.Element;

import android.content.Context;

import com.google.gson.Gson;
import com.valtatec.sdk.Base.Cos;
import com.valtatec.sdk.Base.Logger.Logger;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class MajorDef_MembersInjector implements MembersInjector<MajorDef> {
  private final Provider<Cos> cosProvider;

  private final Provider<Logger> logProvider;

  private final Provider<Context> appContextProvider;

  private final Provider<Gson> gsonFactoryProvider;

  public MajorDef_MembersInjector(Provider<Cos> cosProvider, Provider<Logger> logProvider,
      Provider<Context> appContextProvider, Provider<Gson> gsonFactoryProvider) {
    this.cosProvider = cosProvider;
    this.logProvider = logProvider;
    this.appContextProvider = appContextProvider;
    this.gsonFactoryProvider = gsonFactoryProvider;
  }

  /**
   * Only stores the providers. Each injectMembers call resolves them anew, so what it gets depends
   * on the providers' scoping.
   */
  public static MembersInjector<MajorDef> create(Provider<Cos> cosProvider,
      Provider<Logger> logProvider, Provider<Context> appContextProvider,
      Provider<Gson> gsonFactoryProvider) {
    return new MajorDef_MembersInjector(cosProvider, logProvider, appContextProvider,
        gsonFactoryProvider);
  }

  @Override
  public void injectMembers(MajorDef instance) {
    injectCos(instance, cosProvider.get());
    injectLog(instance, logProvider.get());
    injectAppContext(instance, appContextProvider.get());
    // Unlike the other three, the Gson provider is stored unresolved.
    injectGsonFactory(instance, gsonFactoryProvider);
  }

  /**
   * Names the field this setter writes; the direct assignment works because the fields are public.
   */
  @InjectedFieldSignature("com.valtatec.sdk.Beacons.Element.MajorDef.cos")
  public static void injectCos(MajorDef instance, Cos cos) {
    instance.cos = cos;
  }

  @InjectedFieldSignature("com.valtatec.sdk.Beacons.Element.MajorDef.log")
  public static void injectLog(MajorDef instance, Logger log) {
    instance.log = log;
  }

  @InjectedFieldSignature("com.valtatec.sdk.Beacons.Element.MajorDef.appContext")
  public static void injectAppContext(MajorDef instance, Context appContext) {
    instance.appContext = appContext;
  }

  /**
   * Stores the provider, which MajorDef asks for a Gson on each serialize.
   */
  @InjectedFieldSignature("com.valtatec.sdk.Beacons.Element.MajorDef.gsonFactory")
  public static void injectGsonFactory(MajorDef instance, Provider<Gson> gsonFactory) {
    instance.gsonFactory = gsonFactory;
  }
}
