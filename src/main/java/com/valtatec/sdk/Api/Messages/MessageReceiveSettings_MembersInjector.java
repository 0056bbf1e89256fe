/*
 * Sets the log and settings fields of an existing MessageReceiveSettings object. injectMembers
 * pulls one value from each stored provider and hands it to the static setters. The factory also
 * calls those setters directly when it builds a new object, and create is a static shortcut for
 * the constructor.
 */
package com.valtatec.sdk.Api.Messages;

import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Base.Settings;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class MessageReceiveSettings_MembersInjector implements MembersInjector<MessageReceiveSettings> {
  private final Provider<Logger> logProvider;

  private final Provider<Settings> settingsProvider;

  public MessageReceiveSettings_MembersInjector(
      Provider<Logger> logProvider, Provider<Settings> settingsProvider) {
    this.logProvider = logProvider;
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<MessageReceiveSettings> create(
      Provider<Logger> logProvider, Provider<Settings> settingsProvider) {
    return new MessageReceiveSettings_MembersInjector(logProvider, settingsProvider);
  }

  /**
   * Each call asks the providers anew, so whether objects share values or get fresh ones depends
   * on how the providers are bound.
   */
  @Override
  public void injectMembers(MessageReceiveSettings instance) {
    injectLog(instance, logProvider.get());
    injectSettings(instance, settingsProvider.get());
  }

  /**
   * The setter assigns the field directly, so it must stay in the same package as
   * MessageReceiveSettings.
   */
  @InjectedFieldSignature("com.valtatec.sdk.Api.Messages.MessageReceiveSettings.log")
  public static void injectLog(MessageReceiveSettings instance, Logger log) {
    instance.log = log;
  }

  @InjectedFieldSignature("com.valtatec.sdk.Api.Messages.MessageReceiveSettings.settings")
  public static void injectSettings(MessageReceiveSettings instance, Settings settings) {
    instance.settings = settings;
  }
}
