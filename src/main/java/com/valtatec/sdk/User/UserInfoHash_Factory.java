/*
 * Builds UserInfoHash instances for Dagger: get() calls the no-argument constructor through
 * newInstance and then assigns the five injected fields through UserInfoHash_MembersInjector.
 * Logger, Context and Persistence are resolved once per get(). The Gson and message providers are
 * handed over as providers, so UserInfoHash obtains those objects only when it calls get() on
 * them.
 */
package com.valtatec.sdk.User;

import android.content.Context;

import com.google.gson.Gson;
import com.valtatec.sdk.Api.Messages.MessageSendCustomerProperties;
import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Base.Persistence.Persistence;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserInfoHash_Factory implements Factory<UserInfoHash> {
  private final Provider<Logger> logProvider;

  private final Provider<Context> appContextProvider;

  private final Provider<Persistence> persistenceProvider;

  private final Provider<Gson> gsonFactoryProvider;

  private final Provider<MessageSendCustomerProperties>
      messageSendCustomerPropertiesProvider;

  public UserInfoHash_Factory(
      Provider<Logger> logProvider,
      Provider<Context> appContextProvider,
      Provider<Persistence> persistenceProvider,
      Provider<Gson> gsonFactoryProvider,
      Provider<MessageSendCustomerProperties> messageSendCustomerPropertiesProvider) {
    this.logProvider = logProvider;
    this.appContextProvider = appContextProvider;
    this.persistenceProvider = persistenceProvider;
    this.gsonFactoryProvider = gsonFactoryProvider;
    this.messageSendCustomerPropertiesProvider = messageSendCustomerPropertiesProvider;
  }

  @Override
  public UserInfoHash get() {
    // The constructor already runs its own injection, and the assignments that follow set the same
    // fields again from this factory's providers.
    UserInfoHash instance = newInstance();
    UserInfoHash_MembersInjector.injectLog(instance, logProvider.get());
    UserInfoHash_MembersInjector.injectAppContext(instance, appContextProvider.get());
    UserInfoHash_MembersInjector.injectPersistence(instance, persistenceProvider.get());
    // The provider itself is passed, not an instance, to match the Provider<Gson> field type.
    UserInfoHash_MembersInjector.injectGsonFactory(instance, gsonFactoryProvider);
    UserInfoHash_MembersInjector.injectMessageSendCustomerPropertiesProvider(
        instance, messageSendCustomerPropertiesProvider);
    return instance;
  }

  /**
   * Only wraps the given providers; nothing is resolved until get() is called.
   */
  public static UserInfoHash_Factory create(
      Provider<Logger> logProvider,
      Provider<Context> appContextProvider,
      Provider<Persistence> persistenceProvider,
      Provider<Gson> gsonFactoryProvider,
      Provider<MessageSendCustomerProperties> messageSendCustomerPropertiesProvider) {
    return new UserInfoHash_Factory(
        logProvider,
        appContextProvider,
        persistenceProvider,
        gsonFactoryProvider,
        messageSendCustomerPropertiesProvider);
  }

  public static UserInfoHash newInstance() {
    return new UserInfoHash();
  }
}
