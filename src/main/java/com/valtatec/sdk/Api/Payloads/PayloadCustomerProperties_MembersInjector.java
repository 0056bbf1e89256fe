/*
 * Dagger members injector for PayloadCustomerProperties. It sets the object's injected
 * userPropertyAdapterProvider field, either through injectMembers on an existing object or through
 * the static helper that the factory also calls.
 */
package com.valtatec.sdk.Api.Payloads;

import com.valtatec.sdk.User.UserPropertyAdapter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class PayloadCustomerProperties_MembersInjector implements MembersInjector<PayloadCustomerProperties> {
  private final Provider<UserPropertyAdapter> userPropertyAdapterProvider;

  public PayloadCustomerProperties_MembersInjector(Provider<UserPropertyAdapter> userPropertyAdapterProvider) {
    this.userPropertyAdapterProvider = userPropertyAdapterProvider;
  }

  public static MembersInjector<PayloadCustomerProperties> create(Provider<UserPropertyAdapter> userPropertyAdapterProvider) {
    return new PayloadCustomerProperties_MembersInjector(userPropertyAdapterProvider);
  }

  @Override
  public void injectMembers(PayloadCustomerProperties instance) {
    // Delegates to the static helper, so the factory and this injector assign the field the same
    // way.
    injectUserPropertyAdapterProvider(instance, userPropertyAdapterProvider);
  }

  /**
   * The annotation names the exact field this method assigns. The assignment works because the
   * field is package-private and this class is in the same package.
   */
  @InjectedFieldSignature("com.valtatec.sdk.Api.Payloads.PayloadCustomerProperties.userPropertyAdapterProvider")
  public static void injectUserPropertyAdapterProvider(PayloadCustomerProperties instance, Provider<UserPropertyAdapter> userPropertyAdapterProvider) {
    instance.userPropertyAdapterProvider = userPropertyAdapterProvider;
  }
}
