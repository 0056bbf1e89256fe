/*
 * Dagger factory that creates a Notification through its no-argument constructor, then sets its
 * log and context from the two providers through Notification_MembersInjector. Each get call
 * builds a new instance and asks both providers again.
 */
package com.valtatec.sdk.Campaigns.Actions;

import android.content.Context;

import com.valtatec.sdk.Base.Logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Notification_Factory implements Factory<Notification> {
  private final Provider<Logger> logProvider;

  private final Provider<Context> contextProvider;

  public Notification_Factory(Provider<Logger> logProvider, Provider<Context> contextProvider) {
    this.logProvider = logProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Notification get() {
    Notification instance = newInstance();
    Notification_MembersInjector.injectLog(instance, logProvider.get());
    Notification_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static Notification_Factory create(Provider<Logger> logProvider,
      Provider<Context> contextProvider) {
    return new Notification_Factory(logProvider, contextProvider);
  }

  /**
   * The constructor alone already runs the Injector component's injection; get then overwrites
   * both fields with this factory's providers.
   */
  public static Notification newInstance() {
    return new Notification();
  }
}
