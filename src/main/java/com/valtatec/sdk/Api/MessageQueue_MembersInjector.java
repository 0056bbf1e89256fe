/*
 * Assigns each of MessageQueue's eight injectable fields on an existing instance. It can set them
 * all at once through injectMembers, or one at a time through the static setters that
 * MessageQueue_Factory calls after construction. The setters write the package-private fields
 * directly, so this class has to sit in the same package as MessageQueue. injectMembers resolves
 * each provider once per call, in the declared field order, and overwrites whatever the fields
 * held before.
 */
package com.valtatec.sdk.Api;

import android.content.Context;

import com.google.gson.Gson;
import com.valtatec.sdk.Api.Channels.ChannelAdapter;
import com.valtatec.sdk.Api.Messages.MessageDispatcher;
import com.valtatec.sdk.Base.DeviceInfo;
import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Base.Settings;
import com.valtatec.sdk.Monitors.ActivityMonitor;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class MessageQueue_MembersInjector implements MembersInjector<MessageQueue> {
  private final Provider<Context> contextProvider;

  private final Provider<Logger> logProvider;

  private final Provider<ChannelAdapter> channelAdapterProvider;

  /**
   * This provider is kept and handed on without being resolved here, because MessageQueue's
   * gsonFactory field is itself a Provider of Gson.
   */
  private final Provider<Gson> gsonFactoryProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<MessageDispatcher> messageDispatcherProvider;

  private final Provider<ActivityMonitor> activityMonitorProvider;

  public MessageQueue_MembersInjector(
      Provider<Context> contextProvider,
      Provider<Logger> logProvider,
      Provider<ChannelAdapter> channelAdapterProvider,
      Provider<Gson> gsonFactoryProvider,
      Provider<Settings> settingsProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<MessageDispatcher> messageDispatcherProvider,
      Provider<ActivityMonitor> activityMonitorProvider) {
    this.contextProvider = contextProvider;
    this.logProvider = logProvider;
    this.channelAdapterProvider = channelAdapterProvider;
    this.gsonFactoryProvider = gsonFactoryProvider;
    this.settingsProvider = settingsProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.messageDispatcherProvider = messageDispatcherProvider;
    this.activityMonitorProvider = activityMonitorProvider;
  }

  /**
   * Wraps the eight providers without calling any of them; they are resolved only in
   * injectMembers.
   */
  public static MembersInjector<MessageQueue> create(
      Provider<Context> contextProvider,
      Provider<Logger> logProvider,
      Provider<ChannelAdapter> channelAdapterProvider,
      Provider<Gson> gsonFactoryProvider,
      Provider<Settings> settingsProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<MessageDispatcher> messageDispatcherProvider,
      Provider<ActivityMonitor> activityMonitorProvider) {
    return new MessageQueue_MembersInjector(
        contextProvider,
        logProvider,
        channelAdapterProvider,
        gsonFactoryProvider,
        settingsProvider,
        deviceInfoProvider,
        messageDispatcherProvider,
        activityMonitorProvider);
  }

  @Override
  public void injectMembers(MessageQueue instance) {
    // Each call fetches fresh values from the providers, so calling it twice on one instance may
    // replace the fields with different objects, depending on how the providers are scoped.
    injectContext(instance, contextProvider.get());
    injectLog(instance, logProvider.get());
    injectChannelAdapter(instance, channelAdapterProvider.get());
    // Unlike the other steps, this one calls no get(): the provider object is stored, so a Gson is
    // resolved later inside MessageQueue.send().
    injectGsonFactory(instance, gsonFactoryProvider);
    injectSettings(instance, settingsProvider.get());
    injectDeviceInfo(instance, deviceInfoProvider.get());
    injectMessageDispatcher(instance, messageDispatcherProvider.get());
    // This is the only way activityMonitor gets a value, since MessageQueue's constructor has no
    // parameter for it.
    injectActivityMonitor(instance, activityMonitorProvider.get());
  }

  /**
   * The annotation names the exact field each static setter writes, and the setter does a plain
   * assignment with no null check.
   */
  @InjectedFieldSignature("com.valtatec.sdk.Api.MessageQueue.context")
  public static void injectContext(MessageQueue instance, Context context) {
    instance.context = context;
  }

  @InjectedFieldSignature("com.valtatec.sdk.Api.MessageQueue.log")
  public static void injectLog(MessageQueue instance, Logger log) {
    instance.log = log;
  }

  @InjectedFieldSignature("com.valtatec.sdk.Api.MessageQueue.channelAdapter")
  public static void injectChannelAdapter(MessageQueue instance, ChannelAdapter channelAdapter) {
    instance.channelAdapter = channelAdapter;
  }

  @InjectedFieldSignature("com.valtatec.sdk.Api.MessageQueue.gsonFactory")
  public static void injectGsonFactory(MessageQueue instance, Provider<Gson> gsonFactory) {
    instance.gsonFactory = gsonFactory;
  }

  @InjectedFieldSignature("com.valtatec.sdk.Api.MessageQueue.settings")
  public static void injectSettings(MessageQueue instance, Settings settings) {
    instance.settings = settings;
  }

  @InjectedFieldSignature("com.valtatec.sdk.Api.MessageQueue.deviceInfo")
  public static void injectDeviceInfo(MessageQueue instance, DeviceInfo deviceInfo) {
    instance.deviceInfo = deviceInfo;
  }

  @InjectedFieldSignature("com.valtatec.sdk.Api.MessageQueue.messageDispatcher")
  public static void injectMessageDispatcher(
      MessageQueue instance, MessageDispatcher messageDispatcher) {
    instance.messageDispatcher = messageDispatcher;
  }

  /**
   * MessageQueue_Factory.get() also calls this setter, as its last step after construction.
   */
  @InjectedFieldSignature("com.valtatec.sdk.Api.MessageQueue.activityMonitor")
  public static void injectActivityMonitor(MessageQueue instance, ActivityMonitor activityMonitor) {
    instance.activityMonitor = activityMonitor;
  }
}
