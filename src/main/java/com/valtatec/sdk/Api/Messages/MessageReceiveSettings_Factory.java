/*
 * Builds MessageReceiveSettings objects for Dagger. get creates the object with its no-argument
 * constructor, then fills its log and settings fields through the members injector's static
 * setters, taking one value from each provider per call. create and the constructor only store the
 * two providers.
 */
package com.valtatec.sdk.Api.Messages;

import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Base.Settings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageReceiveSettings_Factory implements Factory<MessageReceiveSettings> {
  private final Provider<Logger> logProvider;

  private final Provider<Settings> settingsProvider;

  public MessageReceiveSettings_Factory(
      Provider<Logger> logProvider, Provider<Settings> settingsProvider) {
    this.logProvider = logProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public MessageReceiveSettings get() {
    // The fields are assigned only after construction, so these values are not in place while the
    // MessageReceiveSettings constructor runs.
    MessageReceiveSettings instance = newInstance();
    MessageReceiveSettings_MembersInjector.injectLog(instance, logProvider.get());
    MessageReceiveSettings_MembersInjector.injectSettings(instance, settingsProvider.get());
    return instance;
  }

  public static MessageReceiveSettings_Factory create(
      Provider<Logger> logProvider, Provider<Settings> settingsProvider) {
    return new MessageReceiveSettings_Factory(logProvider, settingsProvider);
  }

  public static MessageReceiveSettings newInstance() {
    return new MessageReceiveSettings();
  }
}
