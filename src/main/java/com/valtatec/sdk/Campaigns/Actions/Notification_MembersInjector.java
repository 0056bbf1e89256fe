/*
 * Dagger members injector for Notification: injectMembers reads one value from each provider and
 * writes it straight into the public log and context fields. The static inject methods take values
 * rather than providers, so Notification_Factory reuses them without building an injector.
 */
package com.valtatec.sdk.Campaigns.Actions;

import android.content.Context;

import com.valtatec.sdk.Base.Logger.Logger;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class Notification_MembersInjector implements MembersInjector<Notification> {
  private final Provider<Logger> logProvider;

  private final Provider<Context> contextProvider;

  public Notification_MembersInjector(Provider<Logger> logProvider,
      Provider<Context> contextProvider) {
    this.logProvider = logProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<Notification> create(Provider<Logger> logProvider,
      Provider<Context> contextProvider) {
    return new Notification_MembersInjector(logProvider, contextProvider);
  }

  @Override
  public void injectMembers(Notification instance) {
    injectLog(instance, logProvider.get());
    injectContext(instance, contextProvider.get());
  }

  /**
   * The annotation names the Notification field that this method sets.
   */
  @InjectedFieldSignature("com.valtatec.sdk.Campaigns.Actions.Notification.log")
  public static void injectLog(Notification instance, Logger log) {
    instance.log = log;
  }

  @InjectedFieldSignature("com.valtatec.sdk.Campaigns.Actions.Notification.context")
  public static void injectContext(Notification instance, Context context) {
    instance.context = context;
  }
}
