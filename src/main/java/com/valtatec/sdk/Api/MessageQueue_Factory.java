/*
 * Builds MessageQueue instances for Dagger in two stages: get() first calls the constructor
 * through newInstance with seven resolved dependencies, then assigns every injectable field again
 * through the static setters of MessageQueue_MembersInjector. Each field type has two providers,
 * one for the constructor argument and one for the field assignment, so the object that stays in a
 * field is the one from the member provider. The activityMonitor field is the only one the
 * constructor leaves unset, so it is filled only in the second stage. Each get() call builds a new
 * instance.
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

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageQueue_Factory implements Factory<MessageQueue> {
  /**
   * Providers for the constructor arguments, in the order newInstance takes them.
   */
  private final Provider<Context> contextProvider;

  private final Provider<Logger> logProvider;

  private final Provider<ChannelAdapter> channelAdapterProvider;

  private final Provider<Gson> gsonFactoryProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<MessageDispatcher> messageDispatcherProvider;

  /**
   * Providers for the field assignments that follow construction; they may hand out different
   * objects than the constructor providers, and their values are the ones that remain.
   */
  private final Provider<Context> memberContextProvider;

  private final Provider<Logger> memberLogProvider;

  private final Provider<ChannelAdapter> memberChannelAdapterProvider;

  private final Provider<Gson> memberGsonFactoryProvider;

  private final Provider<Settings> memberSettingsProvider;

  private final Provider<DeviceInfo> memberDeviceInfoProvider;

  private final Provider<MessageDispatcher> memberMessageDispatcherProvider;

  /**
   * This provider has no constructor counterpart because MessageQueue's constructor has no
   * ActivityMonitor parameter.
   */
  private final Provider<ActivityMonitor> activityMonitorProvider;

  public MessageQueue_Factory(
      Provider<Context> contextProvider,
      Provider<Logger> logProvider,
      Provider<ChannelAdapter> channelAdapterProvider,
      Provider<Gson> gsonFactoryProvider,
      Provider<Settings> settingsProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<MessageDispatcher> messageDispatcherProvider,
      Provider<Context> memberContextProvider,
      Provider<Logger> memberLogProvider,
      Provider<ChannelAdapter> memberChannelAdapterProvider,
      Provider<Gson> memberGsonFactoryProvider,
      Provider<Settings> memberSettingsProvider,
      Provider<DeviceInfo> memberDeviceInfoProvider,
      Provider<MessageDispatcher> memberMessageDispatcherProvider,
      Provider<ActivityMonitor> activityMonitorProvider) {
    this.contextProvider = contextProvider;
    this.logProvider = logProvider;
    this.channelAdapterProvider = channelAdapterProvider;
    this.gsonFactoryProvider = gsonFactoryProvider;
    this.settingsProvider = settingsProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.messageDispatcherProvider = messageDispatcherProvider;
    this.memberContextProvider = memberContextProvider;
    this.memberLogProvider = memberLogProvider;
    this.memberChannelAdapterProvider = memberChannelAdapterProvider;
    this.memberGsonFactoryProvider = memberGsonFactoryProvider;
    this.memberSettingsProvider = memberSettingsProvider;
    this.memberDeviceInfoProvider = memberDeviceInfoProvider;
    this.memberMessageDispatcherProvider = memberMessageDispatcherProvider;
    this.activityMonitorProvider = activityMonitorProvider;
  }

  @Override
  public MessageQueue get() {
    // The Gson provider itself is passed rather than a resolved Gson, so MessageQueue calls get()
    // on it each time send() encodes a batch.
    MessageQueue instance =
        newInstance(
            contextProvider.get(),
            logProvider.get(),
            channelAdapterProvider.get(),
            gsonFactoryProvider,
            settingsProvider.get(),
            deviceInfoProvider.get(),
            messageDispatcherProvider.get());
    // This must run after newInstance because the setters need the instance, and each assignment
    // replaces the value the constructor stored in the same field.
    MessageQueue_MembersInjector.injectContext(instance, memberContextProvider.get());
    MessageQueue_MembersInjector.injectLog(instance, memberLogProvider.get());
    MessageQueue_MembersInjector.injectChannelAdapter(instance, memberChannelAdapterProvider.get());
    // As in the constructor call, the provider is stored rather than a Gson.
    MessageQueue_MembersInjector.injectGsonFactory(instance, memberGsonFactoryProvider);
    MessageQueue_MembersInjector.injectSettings(instance, memberSettingsProvider.get());
    MessageQueue_MembersInjector.injectDeviceInfo(instance, memberDeviceInfoProvider.get());
    MessageQueue_MembersInjector.injectMessageDispatcher(
        instance, memberMessageDispatcherProvider.get());
    // This is the only step in get() that sets activityMonitor; without it the field would stay
    // null.
    MessageQueue_MembersInjector.injectActivityMonitor(instance, activityMonitorProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the fifteen providers without resolving any of them, so nothing
   * is created until get() is called.
   */
  public static MessageQueue_Factory create(
      Provider<Context> contextProvider,
      Provider<Logger> logProvider,
      Provider<ChannelAdapter> channelAdapterProvider,
      Provider<Gson> gsonFactoryProvider,
      Provider<Settings> settingsProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<MessageDispatcher> messageDispatcherProvider,
      Provider<Context> memberContextProvider,
      Provider<Logger> memberLogProvider,
      Provider<ChannelAdapter> memberChannelAdapterProvider,
      Provider<Gson> memberGsonFactoryProvider,
      Provider<Settings> memberSettingsProvider,
      Provider<DeviceInfo> memberDeviceInfoProvider,
      Provider<MessageDispatcher> memberMessageDispatcherProvider,
      Provider<ActivityMonitor> activityMonitorProvider) {
    return new MessageQueue_Factory(
        contextProvider,
        logProvider,
        channelAdapterProvider,
        gsonFactoryProvider,
        settingsProvider,
        deviceInfoProvider,
        messageDispatcherProvider,
        memberContextProvider,
        memberLogProvider,
        memberChannelAdapterProvider,
        memberGsonFactoryProvider,
        memberSettingsProvider,
        memberDeviceInfoProvider,
        memberMessageDispatcherProvider,
        activityMonitorProvider);
  }

  /**
   * Builds a MessageQueue from already-resolved dependencies with no field injection, so an
   * instance made only through this method has a null activityMonitor.
   */
  public static MessageQueue newInstance(
      Context context,
      Logger log,
      ChannelAdapter channelAdapter,
      Provider<Gson> gsonFactory,
      Settings settings,
      DeviceInfo deviceInfo,
      MessageDispatcher messageDispatcher) {
    return new MessageQueue(
        context, log, channelAdapter, gsonFactory, settings, deviceInfo, messageDispatcher);
  }
}
