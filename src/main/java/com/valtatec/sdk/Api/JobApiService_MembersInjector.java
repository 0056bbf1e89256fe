/*
 * Supplies the MessageQueue field of a JobApiService through Dagger's MembersInjector; the single
 * provider is held by the injector and resolved on each injectMembers call.
 */
package com.valtatec.sdk.Api;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class JobApiService_MembersInjector implements MembersInjector<JobApiService> {
  private final Provider<MessageQueue> messageQueueProvider;

  public JobApiService_MembersInjector(Provider<MessageQueue> messageQueueProvider) {
    this.messageQueueProvider = messageQueueProvider;
  }

  public static MembersInjector<JobApiService> create(
      Provider<MessageQueue> messageQueueProvider) {
    return new JobApiService_MembersInjector(messageQueueProvider);
  }

  @Override
  public void injectMembers(JobApiService instance) {
    // Calls get() at injection time, so JobApiService receives a MessageQueue instance rather than
    // a provider; an exception from get() leaves the field unset.
    injectMessageQueue(instance, messageQueueProvider.get());
  }

  @InjectedFieldSignature("com.valtatec.sdk.Api.JobApiService.messageQueue")
  public static void injectMessageQueue(JobApiService instance, MessageQueue messageQueue) {
    instance.messageQueue = messageQueue;
  }
}
