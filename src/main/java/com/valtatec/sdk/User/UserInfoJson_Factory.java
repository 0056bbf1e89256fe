/*
 * Creates UserInfoJson for Dagger in two steps. It first resolves a logger, context, persistence
 * and the Gson provider for the constructor. It then overwrites the log field through
 * UserInfoJson_MembersInjector with a logger from a separate provider, so the instance ends up
 * holding memberLogProvider's logger, not the constructor's.
 */
package com.valtatec.sdk.User;

import android.content.Context;

import com.google.gson.Gson;
import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Base.Persistence.Persistence;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserInfoJson_Factory implements Factory<UserInfoJson> {
  private final Provider<Logger> logProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Persistence> persistenceProvider;

  private final Provider<Gson> gsonFactoryProvider;

  /**
   * Separate provider for the field-injection step; its logger replaces the one passed to the
   * constructor.
   */
  private final Provider<Logger> memberLogProvider;

  public UserInfoJson_Factory(
      Provider<Logger> logProvider,
      Provider<Context> contextProvider,
      Provider<Persistence> persistenceProvider,
      Provider<Gson> gsonFactoryProvider,
      Provider<Logger> memberLogProvider) {
    this.logProvider = logProvider;
    this.contextProvider = contextProvider;
    this.persistenceProvider = persistenceProvider;
    this.gsonFactoryProvider = gsonFactoryProvider;
    this.memberLogProvider = memberLogProvider;
  }

  @Override
  public UserInfoJson get() {
    UserInfoJson instance =
        newInstance(
            logProvider.get(),
            contextProvider.get(),
            persistenceProvider.get(),
            gsonFactoryProvider);
    // Runs after construction, so this assignment wins over the constructor's own log assignment.
    UserInfoJson_MembersInjector.injectLog(instance, memberLogProvider.get());
    return instance;
  }

  public static UserInfoJson_Factory create(
      Provider<Logger> logProvider,
      Provider<Context> contextProvider,
      Provider<Persistence> persistenceProvider,
      Provider<Gson> gsonFactoryProvider,
      Provider<Logger> memberLogProvider) {
    return new UserInfoJson_Factory(
        logProvider,
        contextProvider,
        persistenceProvider,
        gsonFactoryProvider,
        memberLogProvider);
  }

  public static UserInfoJson newInstance(
      Logger log,
      Context context,
      Persistence persistence,
      Provider<Gson> gsonFactory) {
    return new UserInfoJson(log, context, persistence, gsonFactory);
  }
}
