/*
 * Builds MessageReceiveHyperfenceDefinitions handlers. get constructs a handler through the public
 * no-argument constructor. It then sets the handler's log and hyperfenceDefinitions fields through
 * the static setters of MessageReceiveHyperfenceDefinitions_MembersInjector, using values drawn
 * from the two stored providers.
 */
package com.valtatec.sdk.Api.Messages;

import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Gps.HyperfenceDefinitions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageReceiveHyperfenceDefinitions_Factory implements Factory<MessageReceiveHyperfenceDefinitions> {
  private final Provider<Logger> logProvider;

  private final Provider<HyperfenceDefinitions> hyperfenceDefinitionsProvider;

  public MessageReceiveHyperfenceDefinitions_Factory(Provider<Logger> logProvider,
      Provider<HyperfenceDefinitions> hyperfenceDefinitionsProvider) {
    this.logProvider = logProvider;
    this.hyperfenceDefinitionsProvider = hyperfenceDefinitionsProvider;
  }

  /**
   * The constructor already asks the component to inject the instance. These assignments run after
   * it, so the handler that is returned keeps the values from this factory's providers.
   */
  @Override
  public MessageReceiveHyperfenceDefinitions get() {
    MessageReceiveHyperfenceDefinitions instance = newInstance();
    MessageReceiveHyperfenceDefinitions_MembersInjector.injectLog(instance, logProvider.get());
    MessageReceiveHyperfenceDefinitions_MembersInjector.injectHyperfenceDefinitions(instance, hyperfenceDefinitionsProvider.get());
    return instance;
  }

  public static MessageReceiveHyperfenceDefinitions_Factory create(
      Provider<Logger> logProvider, Provider<HyperfenceDefinitions> hyperfenceDefinitionsProvider) {
    return new MessageReceiveHyperfenceDefinitions_Factory(logProvider, hyperfenceDefinitionsProvider);
  }

  /**
   * Only runs the constructor. Without the setter calls in get, the fields hold whatever the
   * constructor's own injection put there.
   */
  public static MessageReceiveHyperfenceDefinitions newInstance() {
    return new MessageReceiveHyperfenceDefinitions();
  }
}
