/*
 * Sets ActionManager's injected fields on an existing instance. injectMembers resolves the logger
 * and context providers at call time and hands over the Gson provider itself. Each static method
 * writes one field, and ActionManager_Factory also calls them right after construction, so these
 * values replace what the constructor stored.
 */
package com.valtatec.sdk.Campaigns.Actions;

import android.content.Context;

import com.google.gson.Gson;
import com.valtatec.sdk.Base.Logger.Logger;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ActionManager_MembersInjector implements MembersInjector<ActionManager> {
  private final Provider<Logger> logProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Context> appContextProvider;

  public ActionManager_MembersInjector(Provider<Logger> logProvider, Provider<Gson> gsonProvider,
      Provider<Context> appContextProvider) {
    this.logProvider = logProvider;
    this.gsonProvider = gsonProvider;
    this.appContextProvider = appContextProvider;
  }

  public static MembersInjector<ActionManager> create(Provider<Logger> logProvider,
      Provider<Gson> gsonProvider, Provider<Context> appContextProvider) {
    return new ActionManager_MembersInjector(logProvider, gsonProvider, appContextProvider);
  }

  @Override
  public void injectMembers(ActionManager instance) {
    injectLog(instance, logProvider.get());
    injectGsonProvider(instance, gsonProvider);
    injectAppContext(instance, appContextProvider.get());
  }

  /**
   * The annotation names the field this method writes.
   */
  @InjectedFieldSignature("com.valtatec.sdk.Campaigns.Actions.ActionManager.log")
  public static void injectLog(ActionManager instance, Logger log) {
    instance.log = log;
  }

  @InjectedFieldSignature("com.valtatec.sdk.Campaigns.Actions.ActionManager.gsonProvider")
  public static void injectGsonProvider(ActionManager instance, Provider<Gson> gsonProvider) {
    instance.gsonProvider = gsonProvider;
  }

  @InjectedFieldSignature("com.valtatec.sdk.Campaigns.Actions.ActionManager.appContext")
  public static void injectAppContext(ActionManager instance, Context appContext) {
    instance.appContext = appContext;
  }
}
