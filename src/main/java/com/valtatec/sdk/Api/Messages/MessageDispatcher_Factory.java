/*
 * Supplies MessageDispatcher instances for the injection graph, resolving a Logger from the
 * provider on every get and passing it to the constructor. create builds the factory, and
 * newInstance builds a dispatcher from a given Logger.
 */
package com.valtatec.sdk.Api.Messages;

import com.valtatec.sdk.Base.Logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageDispatcher_Factory implements Factory<MessageDispatcher> {
  private final Provider<Logger> logProvider;

  public MessageDispatcher_Factory(Provider<Logger> logProvider) {
    this.logProvider = logProvider;
  }

  @Override
  public MessageDispatcher get() {
    return newInstance(logProvider.get());
  }

  public static MessageDispatcher_Factory create(Provider<Logger> logProvider) {
    return new MessageDispatcher_Factory(logProvider);
  }

  public static MessageDispatcher newInstance(Logger log) {
    return new MessageDispatcher(log);
  }
}
