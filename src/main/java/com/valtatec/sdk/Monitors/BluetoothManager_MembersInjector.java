/*
 * Writes BluetoothManager's three package-visible injected fields: log, context and
 * messageSendPermInfoProvider. injectMembers resolves the Logger and Context providers on each
 * call but stores the MessageSendPermInfo provider itself, so resolving it is left to the manager.
 * The static helpers are what the factory calls after construction, and they are also the only
 * route by which the manager's context field gets a value. Each helper assigns directly, which
 * requires this class to stay in the manager's package.
 */
package com.valtatec.sdk.Monitors;

import android.content.Context;

import com.valtatec.sdk.Api.Messages.MessageSendPermInfo;
import com.valtatec.sdk.Base.Logger.Logger;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class BluetoothManager_MembersInjector implements MembersInjector<BluetoothManager> {
  private final Provider<Logger> logProvider;

  private final Provider<Context> contextProvider;

  private final Provider<MessageSendPermInfo> messageSendPermInfoProvider;

  public BluetoothManager_MembersInjector(
      Provider<Logger> logProvider,
      Provider<Context> contextProvider,
      Provider<MessageSendPermInfo> messageSendPermInfoProvider) {
    this.logProvider = logProvider;
    this.contextProvider = contextProvider;
    this.messageSendPermInfoProvider = messageSendPermInfoProvider;
  }

  public static MembersInjector<BluetoothManager> create(
      Provider<Logger> logProvider,
      Provider<Context> contextProvider,
      Provider<MessageSendPermInfo> messageSendPermInfoProvider) {
    return new BluetoothManager_MembersInjector(
        logProvider, contextProvider, messageSendPermInfoProvider);
  }

  @Override
  public void injectMembers(BluetoothManager instance) {
    // The order of the three writes does not matter, because each touches a separate field and
    // none reads another.
    injectLog(instance, logProvider.get());
    injectContext(instance, contextProvider.get());
    injectMessageSendPermInfoProvider(instance, messageSendPermInfoProvider);
  }

  @InjectedFieldSignature("com.valtatec.sdk.Monitors.BluetoothManager.log")
  public static void injectLog(BluetoothManager instance, Logger log) {
    instance.log = log;
  }

  @InjectedFieldSignature("com.valtatec.sdk.Monitors.BluetoothManager.context")
  public static void injectContext(BluetoothManager instance, Context context) {
    instance.context = context;
  }

  /**
   * The annotation names the provider field being written. Storing the provider rather than a
   * resolved value lets each get() on it follow the binding's scope.
   */
  @InjectedFieldSignature("com.valtatec.sdk.Monitors.BluetoothManager.messageSendPermInfoProvider")
  public static void injectMessageSendPermInfoProvider(
      BluetoothManager instance,
      Provider<MessageSendPermInfo> messageSendPermInfoProvider) {
    instance.messageSendPermInfoProvider = messageSendPermInfoProvider;
  }
}
