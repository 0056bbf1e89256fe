/*
 * Injects fields into an existing MessageSendLog. It sets the two Message-level fields from their
 * providers, then installs a lazy Logger holder. That holder is built the same way as in the
 * factory, so both creation paths behave alike.
 */
package com.valtatec.sdk.Api.Messages;

import com.google.gson.Gson;
import com.valtatec.sdk.Api.MessageQueue;
import com.valtatec.sdk.Api.Message_MembersInjector;
import com.valtatec.sdk.Base.Logger.Logger;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class MessageSendLog_MembersInjector implements MembersInjector<MessageSendLog> {
  private final Provider<MessageQueue> messageQueueProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Logger> logProvider;

  public MessageSendLog_MembersInjector(Provider<MessageQueue> messageQueueProvider,
      Provider<Gson> gsonProvider, Provider<Logger> logProvider) {
    this.messageQueueProvider = messageQueueProvider;
    this.gsonProvider = gsonProvider;
    this.logProvider = logProvider;
  }

  public static MembersInjector<MessageSendLog> create(Provider<MessageQueue> messageQueueProvider,
      Provider<Gson> gsonProvider, Provider<Logger> logProvider) {
    return new MessageSendLog_MembersInjector(messageQueueProvider, gsonProvider, logProvider);
  }

  @Override
  public void injectMembers(MessageSendLog instance) {
    Message_MembersInjector.injectMessageQueue(instance, messageQueueProvider.get());
    Message_MembersInjector.injectGson(instance, gsonProvider.get());
    // A fresh DoubleCheck holder is created on each injectMembers call. Re-injecting an instance
    // therefore discards any Logger cached by the previous holder, and the next log() resolves the
    // Logger again.
    injectLazyLog(instance, DoubleCheck.lazy(logProvider));
  }

  /**
   * lazyLog is package-private, so this setter must stay in the same package.
   */
  @InjectedFieldSignature("com.valtatec.sdk.Api.Messages.MessageSendLog.lazyLog")
  public static void injectLazyLog(MessageSendLog instance, Lazy<Logger> lazyLog) {
    instance.lazyLog = lazyLog;
  }
}
