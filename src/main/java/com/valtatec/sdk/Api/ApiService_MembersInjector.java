/*
 * Dagger member injector for ApiService: injectMembers takes one MessageQueue from the stored
 * Provider and assigns it straight to the package-visible messageQueue field, which therefore has
 * to stay non-private.
 */
package com.valtatec.sdk.Api;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ApiService_MembersInjector implements MembersInjector<ApiService> {
  private final Provider<MessageQueue> messageQueueProvider;

  public ApiService_MembersInjector(Provider<MessageQueue> messageQueueProvider) {
    this.messageQueueProvider = messageQueueProvider;
  }

  public static MembersInjector<ApiService> create(Provider<MessageQueue> messageQueueProvider) {
    return new ApiService_MembersInjector(messageQueueProvider);
  }

  @Override
  public void injectMembers(ApiService instance) {
    // get() is called on every injection; whether it returns a shared MessageQueue depends on how
    // the binding is scoped.
    injectMessageQueue(instance, messageQueueProvider.get());
  }

  @InjectedFieldSignature("com.valtatec.sdk.Api.ApiService.messageQueue")
  public static void injectMessageQueue(ApiService instance, MessageQueue messageQueue) {
    instance.messageQueue = messageQueue;
  }
}
