/*
 * Writes ActionNotification's injected fields on an existing instance. injectMembers resolves the
 * logger provider at call time but stores the Gson provider itself, so a Gson is made only when
 * something asks for one. ActionNotification_Factory uses the same static setters right after
 * construction, which replaces the constructor's logger.
 */
package com.valtatec.sdk.Campaigns.Actions;

import com.google.gson.Gson;
import com.valtatec.sdk.Base.Logger.Logger;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ActionNotification_MembersInjector implements MembersInjector<ActionNotification> {
  private final Provider<Logger> logProvider;

  private final Provider<Gson> gsonProvider;

  public ActionNotification_MembersInjector(Provider<Logger> logProvider,
      Provider<Gson> gsonProvider) {
    this.logProvider = logProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<ActionNotification> create(Provider<Logger> logProvider,
      Provider<Gson> gsonProvider) {
    return new ActionNotification_MembersInjector(logProvider, gsonProvider);
  }

  @Override
  public void injectMembers(ActionNotification instance) {
    // Payload fields set by deserialize are left alone here, so injecting after withPayload keeps
    // them.
    injectLog(instance, logProvider.get());
    injectGsonProvider(instance, gsonProvider);
  }

  @InjectedFieldSignature("com.valtatec.sdk.Campaigns.Actions.ActionNotification.log")
  public static void injectLog(ActionNotification instance, Logger log) {
    instance.log = log;
  }

  @InjectedFieldSignature("com.valtatec.sdk.Campaigns.Actions.ActionNotification.gsonProvider")
  public static void injectGsonProvider(ActionNotification instance, Provider<Gson> gsonProvider) {
    instance.gsonProvider = gsonProvider;
  }
}
