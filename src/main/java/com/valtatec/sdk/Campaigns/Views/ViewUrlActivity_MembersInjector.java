/*
 * Dagger members injector for ViewUrlActivity: injectMembers fetches one Logger and one Cos from
 * its providers and writes them into the package-private log and cos fields. The system constructs
 * the activity, so these fields are only set when injection is called afterwards, such as the
 * Injector call in onCreate.
 */
package com.valtatec.sdk.Campaigns.Views;

import com.valtatec.sdk.Base.Cos;
import com.valtatec.sdk.Base.Logger.Logger;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ViewUrlActivity_MembersInjector implements MembersInjector<ViewUrlActivity> {
  private final Provider<Logger> logProvider;

  private final Provider<Cos> cosProvider;

  public ViewUrlActivity_MembersInjector(Provider<Logger> logProvider, Provider<Cos> cosProvider) {
    this.logProvider = logProvider;
    this.cosProvider = cosProvider;
  }

  public static MembersInjector<ViewUrlActivity> create(Provider<Logger> logProvider,
      Provider<Cos> cosProvider) {
    return new ViewUrlActivity_MembersInjector(logProvider, cosProvider);
  }

  @Override
  public void injectMembers(ViewUrlActivity instance) {
    injectLog(instance, logProvider.get());
    injectCos(instance, cosProvider.get());
  }

  @InjectedFieldSignature("com.valtatec.sdk.Campaigns.Views.ViewUrlActivity.log")
  public static void injectLog(ViewUrlActivity instance, Logger log) {
    instance.log = log;
  }

  @InjectedFieldSignature("com.valtatec.sdk.Campaigns.Views.ViewUrlActivity.cos")
  public static void injectCos(ViewUrlActivity instance, Cos cos) {
    instance.cos = cos;
  }
}
