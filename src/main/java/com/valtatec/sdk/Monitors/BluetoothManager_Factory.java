/*
 * Dagger factory for BluetoothManager. It holds two sets of providers: one feeds the constructor,
 * which registers the state receiver, and the other feeds the field writes done afterwards through
 * BluetoothManager_MembersInjector. Logger and Context are resolved with get() for each new
 * instance. The MessageSendPermInfo provider itself is handed over unresolved, so each
 * MessageSendPermInfo is obtained only when the manager asks for one. After get() returns, log and
 * messageSendPermInfoProvider hold the members providers' values, and context is set only here,
 * because the constructor does not store it.
 */
package com.valtatec.sdk.Monitors;

import android.content.Context;

import com.valtatec.sdk.Api.Messages.MessageSendPermInfo;
import com.valtatec.sdk.Base.Logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BluetoothManager_Factory implements Factory<BluetoothManager> {
  private final Provider<Logger> logProvider;

  private final Provider<Context> contextProvider;

  private final Provider<MessageSendPermInfo> messageSendPermInfoProvider;

  private final Provider<Logger> membersLogProvider;

  private final Provider<Context> membersContextProvider;

  private final Provider<MessageSendPermInfo> membersMessageSendPermInfoProvider;

  public BluetoothManager_Factory(
      Provider<Logger> logProvider,
      Provider<Context> contextProvider,
      Provider<MessageSendPermInfo> messageSendPermInfoProvider,
      Provider<Logger> membersLogProvider,
      Provider<Context> membersContextProvider,
      Provider<MessageSendPermInfo> membersMessageSendPermInfoProvider) {
    this.logProvider = logProvider;
    this.contextProvider = contextProvider;
    this.messageSendPermInfoProvider = messageSendPermInfoProvider;
    this.membersLogProvider = membersLogProvider;
    this.membersContextProvider = membersContextProvider;
    this.membersMessageSendPermInfoProvider = membersMessageSendPermInfoProvider;
  }

  @Override
  public BluetoothManager get() {
    // The provider is passed as-is, not resolved, so no MessageSendPermInfo is created while the
    // manager is built.
    BluetoothManager instance =
        newInstance(logProvider.get(), contextProvider.get(), messageSendPermInfoProvider);
    BluetoothManager_MembersInjector.injectLog(instance, membersLogProvider.get());
    // This is the only place the context field gets a value. Code that reads it from an instance
    // made with newInstance alone finds it null.
    BluetoothManager_MembersInjector.injectContext(instance, membersContextProvider.get());
    // Replaces the provider the constructor stored with the members one, again without resolving
    // it.
    BluetoothManager_MembersInjector.injectMessageSendPermInfoProvider(
        instance, membersMessageSendPermInfoProvider);
    return instance;
  }

  public static BluetoothManager_Factory create(
      Provider<Logger> logProvider,
      Provider<Context> contextProvider,
      Provider<MessageSendPermInfo> messageSendPermInfoProvider,
      Provider<Logger> membersLogProvider,
      Provider<Context> membersContextProvider,
      Provider<MessageSendPermInfo> membersMessageSendPermInfoProvider) {
    return new BluetoothManager_Factory(
        logProvider,
        contextProvider,
        messageSendPermInfoProvider,
        membersLogProvider,
        membersContextProvider,
        membersMessageSendPermInfoProvider);
  }

  /**
   * Runs the constructor only. The context field stays unset because no field injection follows.
   */
  public static BluetoothManager newInstance(
      Logger log,
      Context context,
      Provider<MessageSendPermInfo> messageSendPermInfoProvider) {
    return new BluetoothManager(log, context, messageSendPermInfoProvider);
  }
}
