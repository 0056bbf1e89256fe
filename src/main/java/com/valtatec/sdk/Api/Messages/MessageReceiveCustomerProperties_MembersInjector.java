/*
 * Fills the two injected fields of a MessageReceiveCustomerProperties by direct assignment. This
 * works because the class shares the handler's package and the fields are package-private.
 * injectMembers resolves the Logger once but passes the UserPropertyAdapter provider itself, so
 * the adapter is obtained later in each handle call. The factory also calls the static inject
 * methods, and each carries an annotation naming the field it writes.
 */
package com.valtatec.sdk.Api.Messages;

import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.User.UserPropertyAdapter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class MessageReceiveCustomerProperties_MembersInjector implements MembersInjector<MessageReceiveCustomerProperties> {
  private final Provider<Logger> logProvider;

  private final Provider<UserPropertyAdapter> userPropertyAdapterProvider;

  public MessageReceiveCustomerProperties_MembersInjector(Provider<Logger> logProvider,
      Provider<UserPropertyAdapter> userPropertyAdapterProvider) {
    this.logProvider = logProvider;
    this.userPropertyAdapterProvider = userPropertyAdapterProvider;
  }

  public static MembersInjector<MessageReceiveCustomerProperties> create(
      Provider<Logger> logProvider, Provider<UserPropertyAdapter> userPropertyAdapterProvider) {
    return new MessageReceiveCustomerProperties_MembersInjector(logProvider, userPropertyAdapterProvider);
  }

  @Override
  public void injectMembers(MessageReceiveCustomerProperties instance) {
    injectLog(instance, logProvider.get());
    injectUserPropertyAdapterProvider(instance, userPropertyAdapterProvider);
  }

  @InjectedFieldSignature("com.valtatec.sdk.Api.Messages.MessageReceiveCustomerProperties.log")
  public static void injectLog(MessageReceiveCustomerProperties instance, Logger log) {
    instance.log = log;
  }

  @InjectedFieldSignature("com.valtatec.sdk.Api.Messages.MessageReceiveCustomerProperties.userPropertyAdapterProvider")
  public static void injectUserPropertyAdapterProvider(MessageReceiveCustomerProperties instance,
      Provider<UserPropertyAdapter> userPropertyAdapterProvider) {
    instance.userPropertyAdapterProvider = userPropertyAdapterProvider;
  }
}
