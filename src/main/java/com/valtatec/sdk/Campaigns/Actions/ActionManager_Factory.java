/*
 * Builds ActionManager instances for dependency injection. get() calls the constructor with the
 * logger and context providers, then overwrites log, gsonProvider and appContext through
 * ActionManager_MembersInjector. The receiver is registered inside the constructor, before those
 * writes, so registration uses contextProvider's value while later events use
 * appContextProvider's. The Gson provider is stored as is rather than resolved.
 */
package com.valtatec.sdk.Campaigns.Actions;

import android.content.Context;

import com.google.gson.Gson;
import com.valtatec.sdk.Base.Logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActionManager_Factory implements Factory<ActionManager> {
  private final Provider<Logger> logProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Logger> memberLogProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Context> appContextProvider;

  public ActionManager_Factory(Provider<Logger> logProvider, Provider<Context> contextProvider,
      Provider<Logger> memberLogProvider, Provider<Gson> gsonProvider,
      Provider<Context> appContextProvider) {
    this.logProvider = logProvider;
    this.contextProvider = contextProvider;
    this.memberLogProvider = memberLogProvider;
    this.gsonProvider = gsonProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public ActionManager get() {
    ActionManager instance = newInstance(logProvider.get(), contextProvider.get());
    ActionManager_MembersInjector.injectLog(instance, memberLogProvider.get());
    ActionManager_MembersInjector.injectGsonProvider(instance, gsonProvider);
    ActionManager_MembersInjector.injectAppContext(instance, appContextProvider.get());
    return instance;
  }

  public static ActionManager_Factory create(Provider<Logger> logProvider,
      Provider<Context> contextProvider, Provider<Logger> memberLogProvider,
      Provider<Gson> gsonProvider, Provider<Context> appContextProvider) {
    return new ActionManager_Factory(logProvider, contextProvider, memberLogProvider, gsonProvider, appContextProvider);
  }

  /**
   * Constructs without member injection, so log and appContext keep the constructor's values and
   * gsonProvider stays null.
   */
  public static ActionManager newInstance(Logger log, Context context) {
    return new ActionManager(log, context);
  }
}
