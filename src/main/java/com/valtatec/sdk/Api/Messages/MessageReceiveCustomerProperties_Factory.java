/*
 * Creates MessageReceiveCustomerProperties instances for the injection graph. get calls the
 * no-argument constructor, which already injects itself through the shared component. It then sets
 * both fields again through the members injector, so the values from this factory's providers are
 * the ones that remain. The Logger is resolved at creation, while the UserPropertyAdapter provider
 * is handed over as is and resolved in each handle call.
 */
package com.valtatec.sdk.Api.Messages;

import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.User.UserPropertyAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageReceiveCustomerProperties_Factory implements Factory<MessageReceiveCustomerProperties> {
  private final Provider<Logger> logProvider;

  private final Provider<UserPropertyAdapter> userPropertyAdapterProvider;

  public MessageReceiveCustomerProperties_Factory(Provider<Logger> logProvider,
      Provider<UserPropertyAdapter> userPropertyAdapterProvider) {
    this.logProvider = logProvider;
    this.userPropertyAdapterProvider = userPropertyAdapterProvider;
  }

  @Override
  public MessageReceiveCustomerProperties get() {
    MessageReceiveCustomerProperties instance = newInstance();
    MessageReceiveCustomerProperties_MembersInjector.injectLog(instance, logProvider.get());
    MessageReceiveCustomerProperties_MembersInjector.injectUserPropertyAdapterProvider(instance, userPropertyAdapterProvider);
    return instance;
  }

  public static MessageReceiveCustomerProperties_Factory create(
      Provider<Logger> logProvider, Provider<UserPropertyAdapter> userPropertyAdapterProvider) {
    return new MessageReceiveCustomerProperties_Factory(logProvider, userPropertyAdapterProvider);
  }

  public static MessageReceiveCustomerProperties newInstance() {
    return new MessageReceiveCustomerProperties();
  }
}
