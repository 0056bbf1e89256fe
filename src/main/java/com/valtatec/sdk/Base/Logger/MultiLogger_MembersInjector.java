/*
 * Dagger members injector that assigns MultiLogger's two @Inject fields directly. injectMembers
 * gives each instance a fresh lazy handle around the Settings provider. The static helpers are
 * also called by MultiLogger_Factory right after construction.
 */
package com.valtatec.sdk.Base.Logger;

import com.valtatec.sdk.Api.Messages.MessageSendLog;
import com.valtatec.sdk.Base.Settings;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class MultiLogger_MembersInjector implements MembersInjector<MultiLogger> {
  private final Provider<Settings> settingsProvider;

  private final Provider<MessageSendLog> messageSendLogProvider;

  public MultiLogger_MembersInjector(
      Provider<Settings> settingsProvider,
      Provider<MessageSendLog> messageSendLogProvider) {  
    this.settingsProvider = settingsProvider;
    this.messageSendLogProvider = messageSendLogProvider;
  }

  public static MembersInjector<MultiLogger> create(
      Provider<Settings> settingsProvider,
      Provider<MessageSendLog> messageSendLogProvider) {  
    return new MultiLogger_MembersInjector(settingsProvider, messageSendLogProvider);
  }

  @Override
  public void injectMembers(MultiLogger instance) {  
    // Calling this on an already built logger overwrites both fields, including the lazySettings
    // value its constructor stored.
    injectLazySettings(instance, DoubleCheck.lazy(settingsProvider));
    injectMessageSendLogProvider(instance, messageSendLogProvider);
  }

  /**
   * Direct assignment works only because this class shares MultiLogger's package and the field has
   * no access modifier. The annotation records which field is targeted.
   */
  @InjectedFieldSignature("com.valtatec.sdk.Base.Logger.MultiLogger.lazySettings")
  public static void injectLazySettings(MultiLogger instance, Lazy<Settings> lazySettings) {
    instance.lazySettings = lazySettings;
  }

  @InjectedFieldSignature("com.valtatec.sdk.Base.Logger.MultiLogger.messageSendLogProvider")
  public static void injectMessageSendLogProvider(MultiLogger instance, Provider<MessageSendLog> messageSendLogProvider) {
    instance.messageSendLogProvider = messageSendLogProvider;
  }
}
