/*
 * Creates MessageReceiveGeofenceDefinitions instances for the injection graph. get calls the
 * no-argument constructor, which injects itself through the shared component, then overwrites the
 * Logger and FenceDefinitions fields with values from this factory's providers. Both dependencies
 * are resolved at creation time, so a handler keeps the same FenceDefinitions for its lifetime.
 * create wraps the providers, and newInstance is the bare constructor call.
 */
package com.valtatec.sdk.Api.Messages;

import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Gps.FenceDefinitions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageReceiveGeofenceDefinitions_Factory implements Factory<MessageReceiveGeofenceDefinitions> {
  private final Provider<Logger> logProvider;

  private final Provider<FenceDefinitions> fenceDefinitionsProvider;

  public MessageReceiveGeofenceDefinitions_Factory(Provider<Logger> logProvider,
      Provider<FenceDefinitions> fenceDefinitionsProvider) {
    this.logProvider = logProvider;
    this.fenceDefinitionsProvider = fenceDefinitionsProvider;
  }

  @Override
  public MessageReceiveGeofenceDefinitions get() {
    MessageReceiveGeofenceDefinitions instance = newInstance();
    MessageReceiveGeofenceDefinitions_MembersInjector.injectLog(instance, logProvider.get());
    MessageReceiveGeofenceDefinitions_MembersInjector.injectFenceDefinitions(instance, fenceDefinitionsProvider.get());
    return instance;
  }

  public static MessageReceiveGeofenceDefinitions_Factory create(Provider<Logger> logProvider,
      Provider<FenceDefinitions> fenceDefinitionsProvider) {
    return new MessageReceiveGeofenceDefinitions_Factory(logProvider, fenceDefinitionsProvider);
  }

  public static MessageReceiveGeofenceDefinitions newInstance() {
    return new MessageReceiveGeofenceDefinitions();
  }
}
