/*
 * Dagger members injector for ViewAppevent: injectMembers takes one value from each provider and
 * stores it in the package-private appContext and log fields, which is why it lives in the same
 * package. The static methods let other code set one field at a time.
 */
package com.valtatec.sdk.Campaigns.Views;

import android.content.Context;

import com.valtatec.sdk.Base.Logger.Logger;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ViewAppevent_MembersInjector implements MembersInjector<ViewAppevent> {
  private final Provider<Context> appContextProvider;

  private final Provider<Logger> logProvider;

  public ViewAppevent_MembersInjector(Provider<Context> appContextProvider,
      Provider<Logger> logProvider) {
    this.appContextProvider = appContextProvider;
    this.logProvider = logProvider;
  }

  public static MembersInjector<ViewAppevent> create(Provider<Context> appContextProvider,
      Provider<Logger> logProvider) {
    return new ViewAppevent_MembersInjector(appContextProvider, logProvider);
  }

  @Override
  public void injectMembers(ViewAppevent instance) {
    // Each injectMembers call asks both providers again; whether that yields a shared object or a
    // new one depends on their bindings.
    injectAppContext(instance, appContextProvider.get());
    injectLog(instance, logProvider.get());
  }

  @InjectedFieldSignature("com.valtatec.sdk.Campaigns.Views.ViewAppevent.appContext")
  public static void injectAppContext(ViewAppevent instance, Context appContext) {
    instance.appContext = appContext;
  }

  @InjectedFieldSignature("com.valtatec.sdk.Campaigns.Views.ViewAppevent.log")
  public static void injectLog(ViewAppevent instance, Logger log) {
    instance.log = log;
  }
}
