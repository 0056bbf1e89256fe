/*
 * Dagger factory that builds a MultiLogger by calling its constructor with a lazy Settings handle.
 * It then injects the lazySettings and messageSendLogProvider fields into the new instance. Two
 * separate Settings providers are used, one for the constructor and one for the field, each in its
 * own lazy handle.
 */
package com.valtatec.sdk.Base.Logger;

import com.valtatec.sdk.Api.Messages.MessageSendLog;
import com.valtatec.sdk.Base.Settings;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MultiLogger_Factory implements Factory<MultiLogger> {
  private final Provider<Settings> settingsProvider;

  private final Provider<Settings> settingsProvider2;

  private final Provider<MessageSendLog> messageSendLogProvider;

  public MultiLogger_Factory(
      Provider<Settings> settingsProvider,
      Provider<Settings> settingsProvider2,
      Provider<MessageSendLog> messageSendLogProvider) {  
    this.settingsProvider = settingsProvider;
    this.settingsProvider2 = settingsProvider2;
    this.messageSendLogProvider = messageSendLogProvider;
  }

  @Override
  public MultiLogger get() {  
    MultiLogger instance = newInstance(
        DoubleCheck.lazy(settingsProvider)        );
    // Runs after the constructor, so this handle replaces both the one set by inject(this) and the
    // constructor's. Later log calls read Settings through this one.
    MultiLogger_MembersInjector.injectLazySettings(instance, DoubleCheck.lazy(settingsProvider2));
    // Overwrites the provider that inject(this) assigned inside the constructor.
    MultiLogger_MembersInjector.injectMessageSendLogProvider(instance, messageSendLogProvider);
    return instance;
  }

  public static MultiLogger_Factory create(Provider<Settings> settingsProvider, Provider<Settings> settingsProvider2, Provider<MessageSendLog> messageSendLogProvider) {  
    return new MultiLogger_Factory(settingsProvider, settingsProvider2, messageSendLogProvider);
  }

  /**
   * Proxies {@link MultiLogger#MultiLogger(Lazy)}.
   */
  public static MultiLogger newInstance(Lazy<Settings> settings) {  
    return new MultiLogger(settings);
  }
}
