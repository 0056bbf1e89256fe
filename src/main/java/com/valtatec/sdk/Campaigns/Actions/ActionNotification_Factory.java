/*
 * Builds ActionNotification instances. get() calls the constructor with one logger, then sets log
 * again from a second provider and stores the Gson provider unresolved, both through
 * ActionNotification_MembersInjector. The result has no payload yet, so withPayload must follow
 * before fire or doView is called.
 */
package com.valtatec.sdk.Campaigns.Actions;

import com.google.gson.Gson;
import com.valtatec.sdk.Base.Logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActionNotification_Factory implements Factory<ActionNotification> {
  private final Provider<Logger> logProvider;

  private final Provider<Logger> memberLogProvider;

  private final Provider<Gson> gsonProvider;

  public ActionNotification_Factory(Provider<Logger> logProvider,
      Provider<Logger> memberLogProvider, Provider<Gson> gsonProvider) {
    this.logProvider = logProvider;
    this.memberLogProvider = memberLogProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ActionNotification get() {
    ActionNotification instance = newInstance(logProvider.get());
    ActionNotification_MembersInjector.injectLog(instance, memberLogProvider.get());
    ActionNotification_MembersInjector.injectGsonProvider(instance, gsonProvider);
    return instance;
  }

  public static ActionNotification_Factory create(Provider<Logger> logProvider,
      Provider<Logger> memberLogProvider, Provider<Gson> gsonProvider) {
    return new ActionNotification_Factory(logProvider, memberLogProvider, gsonProvider);
  }

  /**
   * Constructs without member injection, leaving gsonProvider null and log as passed in.
   */
  public static ActionNotification newInstance(Logger log) {
    return new ActionNotification(log);
  }
}
