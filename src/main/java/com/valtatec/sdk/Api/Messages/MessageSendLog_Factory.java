/*
 * Creates MessageSendLog instances. After construction, get() sets the Message-level MessageQueue
 * and Gson and wraps the Logger provider in a lazy holder. No Logger is obtained until log() asks
 * for it.
 */
package com.valtatec.sdk.Api.Messages;

import com.google.gson.Gson;
import com.valtatec.sdk.Api.MessageQueue;
import com.valtatec.sdk.Api.Message_MembersInjector;
import com.valtatec.sdk.Base.Logger.Logger;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageSendLog_Factory implements Factory<MessageSendLog> {
  private final Provider<MessageQueue> messageQueueProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Logger> logProvider;

  public MessageSendLog_Factory(Provider<MessageQueue> messageQueueProvider,
      Provider<Gson> gsonProvider, Provider<Logger> logProvider) {
    this.messageQueueProvider = messageQueueProvider;
    this.gsonProvider = gsonProvider;
    this.logProvider = logProvider;
  }

  @Override
  public MessageSendLog get() {
    MessageSendLog instance = newInstance();
    Message_MembersInjector.injectMessageQueue(instance, messageQueueProvider.get());
    Message_MembersInjector.injectGson(instance, gsonProvider.get());
    // DoubleCheck.lazy resolves the provider once, on the first get(), and returns that same
    // Logger on later calls. A new holder is made per instance, so instances do not share the
    // cached result.
    MessageSendLog_MembersInjector.injectLazyLog(instance, DoubleCheck.lazy(logProvider));
    return instance;
  }

  public static MessageSendLog_Factory create(Provider<MessageQueue> messageQueueProvider,
      Provider<Gson> gsonProvider, Provider<Logger> logProvider) {
    return new MessageSendLog_Factory(messageQueueProvider, gsonProvider, logProvider);
  }

  /**
   * Runs the public no-arg constructor, which performs its own component injection before get()
   * sets the fields.
   */
  public static MessageSendLog newInstance() {
    return new MessageSendLog();
  }
}
