/*
 * Dagger members injector for ViewUrl: injectMembers sets context and log from one get on their
 * providers, but stores the Gson provider itself, so ViewUrl can ask it for a Gson each time it
 * parses. The static methods write the package-private fields directly and can be called one at a
 * time.
 */
package com.valtatec.sdk.Campaigns.Views;

import android.content.Context;

import com.google.gson.Gson;
import com.valtatec.sdk.Base.Logger.Logger;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ViewUrl_MembersInjector implements MembersInjector<ViewUrl> {
  private final Provider<Context> contextProvider;

  private final Provider<Logger> logProvider;

  private final Provider<Gson> gsonFactoryProvider;

  public ViewUrl_MembersInjector(Provider<Context> contextProvider, Provider<Logger> logProvider,
      Provider<Gson> gsonFactoryProvider) {
    this.contextProvider = contextProvider;
    this.logProvider = logProvider;
    this.gsonFactoryProvider = gsonFactoryProvider;
  }

  public static MembersInjector<ViewUrl> create(Provider<Context> contextProvider,
      Provider<Logger> logProvider, Provider<Gson> gsonFactoryProvider) {
    return new ViewUrl_MembersInjector(contextProvider, logProvider, gsonFactoryProvider);
  }

  @Override
  public void injectMembers(ViewUrl instance) {
    injectContext(instance, contextProvider.get());
    injectLog(instance, logProvider.get());
    // The provider is passed on, not a Gson, so each gsonFactory.get() in ViewUrl goes back to
    // this binding.
    injectGsonFactory(instance, gsonFactoryProvider);
  }

  @InjectedFieldSignature("com.valtatec.sdk.Campaigns.Views.ViewUrl.context")
  public static void injectContext(ViewUrl instance, Context context) {
    instance.context = context;
  }

  @InjectedFieldSignature("com.valtatec.sdk.Campaigns.Views.ViewUrl.log")
  public static void injectLog(ViewUrl instance, Logger log) {
    instance.log = log;
  }

  /**
   * Takes a Provider because the target field is a Provider<Gson>; the annotation names that
   * field.
   */
  @InjectedFieldSignature("com.valtatec.sdk.Campaigns.Views.ViewUrl.gsonFactory")
  public static void injectGsonFactory(ViewUrl instance, Provider<Gson> gsonFactory) {
    instance.gsonFactory = gsonFactory;
  }
}
