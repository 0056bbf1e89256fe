/*
 * Assigns the log and fenceDefinitions fields of a MessageReceiveGeofenceDefinitions from two
 * stored providers. injectMembers takes one value from each provider and passes it to the matching
 * static setter. Code that already holds a Logger or FenceDefinitions can call those setters
 * directly, without building an injector object.
 */
package com.valtatec.sdk.Api.Messages;

import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Gps.FenceDefinitions;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class MessageReceiveGeofenceDefinitions_MembersInjector implements MembersInjector<MessageReceiveGeofenceDefinitions> {
  private final Provider<Logger> logProvider;

  private final Provider<FenceDefinitions> fenceDefinitionsProvider;

  /**
   * Only stores the providers; no value is requested from them until injectMembers runs.
   */
  public MessageReceiveGeofenceDefinitions_MembersInjector(Provider<Logger> logProvider,
      Provider<FenceDefinitions> fenceDefinitionsProvider) {
    this.logProvider = logProvider;
    this.fenceDefinitionsProvider = fenceDefinitionsProvider;
  }

  public static MembersInjector<MessageReceiveGeofenceDefinitions> create(
      Provider<Logger> logProvider, Provider<FenceDefinitions> fenceDefinitionsProvider) {
    return new MessageReceiveGeofenceDefinitions_MembersInjector(logProvider, fenceDefinitionsProvider);}

  @Override
  public void injectMembers(MessageReceiveGeofenceDefinitions instance) {
    // The log field is set first, then fenceDefinitions. Each call asks both providers again, so
    // calling it twice assigns both fields twice.
    injectLog(instance, logProvider.get());
    injectFenceDefinitions(instance, fenceDefinitionsProvider.get());
  }

  /**
   * The annotation names the field that this setter writes. The setter writes the field directly
   * and does not check for null.
   */
  @InjectedFieldSignature("com.valtatec.sdk.Api.Messages.MessageReceiveGeofenceDefinitions.log")
  public static void injectLog(MessageReceiveGeofenceDefinitions instance, Logger log) {
    instance.log = log;
  }

  @InjectedFieldSignature("com.valtatec.sdk.Api.Messages.MessageReceiveGeofenceDefinitions.fenceDefinitions")
  public static void injectFenceDefinitions(MessageReceiveGeofenceDefinitions instance,
      FenceDefinitions fenceDefinitions) {
    instance.fenceDefinitions = fenceDefinitions;
  }
}
