/*
 * Dagger factory for PayloadCustomerProperties. It calls the no-argument constructor, then injects
 * the adapter provider into the new instance through the members injector.
 */
package com.valtatec.sdk.Api.Payloads;

import com.valtatec.sdk.User.UserPropertyAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayloadCustomerProperties_Factory implements Factory<PayloadCustomerProperties> {
  private final Provider<UserPropertyAdapter> userPropertyAdapterProvider;

  public PayloadCustomerProperties_Factory(Provider<UserPropertyAdapter> userPropertyAdapterProvider) {
    this.userPropertyAdapterProvider = userPropertyAdapterProvider;
  }

  @Override
  public PayloadCustomerProperties get() {
    PayloadCustomerProperties instance = newInstance();
    // Runs after the constructor, which has already set this field through Injector, so the
    // provider the constructor used is replaced by this factory's provider.
    PayloadCustomerProperties_MembersInjector.injectUserPropertyAdapterProvider(instance, userPropertyAdapterProvider);
    return instance;
  }

  public static PayloadCustomerProperties_Factory create(Provider<UserPropertyAdapter> userPropertyAdapterProvider) {
    return new PayloadCustomerProperties_Factory(userPropertyAdapterProvider);
  }

  public static PayloadCustomerProperties newInstance() {
    return new PayloadCustomerProperties();
  }
}
