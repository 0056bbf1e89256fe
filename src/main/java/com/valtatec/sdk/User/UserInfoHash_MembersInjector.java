/*
 * Sets UserInfoHash's package-visible injected fields. It can set them all at once through
 * injectMembers, using the providers it was created with, or one at a time through the static
 * inject methods, which UserInfoHash_Factory also calls. Logger, Context and Persistence are
 * resolved at injection time. The Gson and message-sender providers are stored as providers, so
 * each is resolved later inside UserInfoHash.
 */
package com.valtatec.sdk.User;

import android.content.Context;

import com.google.gson.Gson;
import com.valtatec.sdk.Api.Messages.MessageSendCustomerProperties;
import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Base.Persistence.Persistence;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class UserInfoHash_MembersInjector implements MembersInjector<UserInfoHash> {
  private final Provider<Logger> logProvider;

  private final Provider<Context> appContextProvider;

  private final Provider<Persistence> persistenceProvider;

  private final Provider<Gson> gsonFactoryProvider;

  private final Provider<MessageSendCustomerProperties>
      messageSendCustomerPropertiesProvider;

  public UserInfoHash_MembersInjector(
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

  public static MembersInjector<UserInfoHash> create(
      Provider<Logger> logProvider,
      Provider<Context> appContextProvider,
      Provider<Persistence> persistenceProvider,
      Provider<Gson> gsonFactoryProvider,
      Provider<MessageSendCustomerProperties> messageSendCustomerPropertiesProvider) {
    return new UserInfoHash_MembersInjector(
        logProvider,
        appContextProvider,
        persistenceProvider,
        gsonFactoryProvider,
        messageSendCustomerPropertiesProvider);
  }

  /**
   * Assigns the five fields in a fixed order. None of them depends on another, and any existing
   * values, such as those set during construction, are overwritten.
   */
  @Override
  public void injectMembers(UserInfoHash instance) {
    injectLog(instance, logProvider.get());
    injectAppContext(instance, appContextProvider.get());
    injectPersistence(instance, persistenceProvider.get());
    injectGsonFactory(instance, gsonFactoryProvider);
    injectMessageSendCustomerPropertiesProvider(instance, messageSendCustomerPropertiesProvider);
  }

  /**
   * The annotation names the exact field this writes; the assignment works only because the field
   * is package-visible and this class is in the same package.
   */
  @InjectedFieldSignature("com.valtatec.sdk.User.UserInfoHash.log")
  public static void injectLog(UserInfoHash instance, Logger log) {
    instance.log = log;
  }

  @InjectedFieldSignature("com.valtatec.sdk.User.UserInfoHash.appContext")
  public static void injectAppContext(UserInfoHash instance, Context appContext) {
    instance.appContext = appContext;
  }

  @InjectedFieldSignature("com.valtatec.sdk.User.UserInfoHash.persistence")
  public static void injectPersistence(UserInfoHash instance, Persistence persistence) {
    instance.persistence = persistence;
  }

  /**
   * Stores the provider rather than a Gson, so writeToDisk and readFromDisk each call get() when
   * they run.
   */
  @InjectedFieldSignature("com.valtatec.sdk.User.UserInfoHash.gsonFactory")
  public static void injectGsonFactory(UserInfoHash instance, Provider<Gson> gsonFactory) {
    instance.gsonFactory = gsonFactory;
  }

  /**
   * Also kept as a provider; broadcast calls get() each time a DEVICE change needs queueing.
   */
  @InjectedFieldSignature("com.valtatec.sdk.User.UserInfoHash.messageSendCustomerPropertiesProvider")
  public static void injectMessageSendCustomerPropertiesProvider(
      UserInfoHash instance,
      Provider<MessageSendCustomerProperties> messageSendCustomerPropertiesProvider) {
    instance.messageSendCustomerPropertiesProvider = messageSendCustomerPropertiesProvider;
  }
}
