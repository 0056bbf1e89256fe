/*
 * Assigns the log and hyperfenceDefinitions fields of a MessageReceiveHyperfenceDefinitions.
 * injectMembers draws one value from each stored provider and passes it to a static setter.
 * MessageReceiveHyperfenceDefinitions_Factory calls the same static setters directly after it
 * constructs a handler, so both ways of filling the fields write them through one place.
 */
package com.valtatec.sdk.Api.Messages;

import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Gps.HyperfenceDefinitions;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class MessageReceiveHyperfenceDefinitions_MembersInjector implements MembersInjector<MessageReceiveHyperfenceDefinitions> {
  private final Provider<Logger> logProvider;

  private final Provider<HyperfenceDefinitions> hyperfenceDefinitionsProvider;

  /**
   * Only keeps the providers; nothing is fetched until injectMembers is called.
   */
  public MessageReceiveHyperfenceDefinitions_MembersInjector(Provider<Logger> logProvider,
      Provider<HyperfenceDefinitions> hyperfenceDefinitionsProvider) {
    this.logProvider = logProvider;
    this.hyperfenceDefinitionsProvider = hyperfenceDefinitionsProvider;
  }

  public static MembersInjector<MessageReceiveHyperfenceDefinitions> create(
      Provider<Logger> logProvider, Provider<HyperfenceDefinitions> hyperfenceDefinitionsProvider) {
    return new MessageReceiveHyperfenceDefinitions_MembersInjector(logProvider, hyperfenceDefinitionsProvider);}

  @Override
  public void injectMembers(MessageReceiveHyperfenceDefinitions instance) {
    // Both providers are asked on every call, with log first and hyperfenceDefinitions second.
    injectLog(instance, logProvider.get());
    injectHyperfenceDefinitions(instance, hyperfenceDefinitionsProvider.get());
  }

  @InjectedFieldSignature("com.valtatec.sdk.Api.Messages.MessageReceiveHyperfenceDefinitions.log")
  public static void injectLog(MessageReceiveHyperfenceDefinitions instance, Logger log) {
    instance.log = log;
  }

  /**
   * The annotation records the target field. Whatever is passed, including null, replaces the
   * current value.
   */
  @InjectedFieldSignature("com.valtatec.sdk.Api.Messages.MessageReceiveHyperfenceDefinitions.hyperfenceDefinitions")
  public static void injectHyperfenceDefinitions(MessageReceiveHyperfenceDefinitions instance,
      HyperfenceDefinitions hyperfenceDefinitions) {
    instance.hyperfenceDefinitions = hyperfenceDefinitions;
  }
}
