/*
 * Dagger Factory that builds EventMessenger. It holds one Provider per injected dependency, and
 * get() constructs an instance and then assigns every field through
 * EventMessenger_MembersInjector. Eight dependencies (logger, Cos, Context, Settings, the GPS,
 * fence and hyperfence managers and the stats manager) are resolved with get() once per built
 * instance. The twelve message Providers are handed over as Providers, so EventMessenger can draw
 * a message object for each event. create() and the constructor only store the Providers, and
 * nothing is resolved until get() is called.
 */
package com.valtatec.sdk.Api;

import android.content.Context;

import com.valtatec.sdk.Api.Messages.MessageSendAppInfo;
import com.valtatec.sdk.Api.Messages.MessageSendAppStatus;
import com.valtatec.sdk.Api.Messages.MessageSendBeaconLocation;
import com.valtatec.sdk.Api.Messages.MessageSendBeaconProximity;
import com.valtatec.sdk.Api.Messages.MessageSendCustomEvent;
import com.valtatec.sdk.Api.Messages.MessageSendDevInfo;
import com.valtatec.sdk.Api.Messages.MessageSendDevStatus;
import com.valtatec.sdk.Api.Messages.MessageSendFenceEvent;
import com.valtatec.sdk.Api.Messages.MessageSendGpsStatus;
import com.valtatec.sdk.Api.Messages.MessageSendHyperfenceEvent;
import com.valtatec.sdk.Api.Messages.MessageSendOpenNotification;
import com.valtatec.sdk.Api.Messages.MessageSendPermInfo;
import com.valtatec.sdk.Base.Cos;
import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Base.Settings;
import com.valtatec.sdk.Gps.FenceManager;
import com.valtatec.sdk.Gps.GpsManager;
import com.valtatec.sdk.Gps.HyperfenceManager;
import com.valtatec.sdk.statsaccumulator.StatsAccumulateManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory interface, so a component can obtain EventMessenger through this
 * class's get() method.
 */
public final class EventMessenger_Factory implements Factory<EventMessenger> {
  /**
   * The twenty Provider fields below mirror EventMessenger's twenty injected fields one to one, in
   * the same order as its declarations.
   */
  private final Provider<Logger> logProvider;

  private final Provider<Cos> cosProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<GpsManager> gpsManagerProvider;

  private final Provider<FenceManager> fenceManagerProvider;

  private final Provider<HyperfenceManager> hyperfenceManagerProvider;

  private final Provider<StatsAccumulateManager> statsAccumulateManagerProvider;

  private final Provider<MessageSendDevInfo> messageSendDevInfoProvider;

  private final Provider<MessageSendAppInfo> messageSendAppInfoProvider;

  private final Provider<MessageSendPermInfo> messageSendPermInfoProvider;

  private final Provider<MessageSendAppStatus> messageSendAppStatusProvider;

  private final Provider<MessageSendDevStatus> messageSendDevStatusProvider;

  private final Provider<MessageSendGpsStatus> messageSendGpsStatusProvider;

  private final Provider<MessageSendBeaconProximity> messageSendBeaconProximityProvider;

  private final Provider<MessageSendBeaconLocation> messageSendBeaconLocationProvider;

  private final Provider<MessageSendOpenNotification> messageSendOpenNotificationProvider;

  private final Provider<MessageSendFenceEvent> messageSendFenceEventProvider;

  private final Provider<MessageSendHyperfenceEvent> messageSendHyperfenceEventProvider;

  private final Provider<MessageSendCustomEvent> messageSendCustomEventProvider;

  /**
   * Only stores the twenty Providers and calls none of them, so building the factory has no side
   * effects and does not construct any dependency.
   */
  public EventMessenger_Factory(Provider<Logger> logProvider, Provider<Cos> cosProvider,
      Provider<Context> contextProvider, Provider<Settings> settingsProvider,
      Provider<GpsManager> gpsManagerProvider, Provider<FenceManager> fenceManagerProvider,
      Provider<HyperfenceManager> hyperfenceManagerProvider,
      Provider<StatsAccumulateManager> statsAccumulateManagerProvider,
      Provider<MessageSendDevInfo> messageSendDevInfoProvider,
      Provider<MessageSendAppInfo> messageSendAppInfoProvider,
      Provider<MessageSendPermInfo> messageSendPermInfoProvider,
      Provider<MessageSendAppStatus> messageSendAppStatusProvider,
      Provider<MessageSendDevStatus> messageSendDevStatusProvider,
      Provider<MessageSendGpsStatus> messageSendGpsStatusProvider,
      Provider<MessageSendBeaconProximity> messageSendBeaconProximityProvider,
      Provider<MessageSendBeaconLocation> messageSendBeaconLocationProvider,
      Provider<MessageSendOpenNotification> messageSendOpenNotificationProvider,
      Provider<MessageSendFenceEvent> messageSendFenceEventProvider,
      Provider<MessageSendHyperfenceEvent> messageSendHyperfenceEventProvider,
      Provider<MessageSendCustomEvent> messageSendCustomEventProvider) {
    // The assignments follow the parameter order, which is also the order get() uses when it
    // injects the fields.
    this.logProvider = logProvider;
    this.cosProvider = cosProvider;
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
    this.gpsManagerProvider = gpsManagerProvider;
    this.fenceManagerProvider = fenceManagerProvider;
    this.hyperfenceManagerProvider = hyperfenceManagerProvider;
    this.statsAccumulateManagerProvider = statsAccumulateManagerProvider;
    this.messageSendDevInfoProvider = messageSendDevInfoProvider;
    this.messageSendAppInfoProvider = messageSendAppInfoProvider;
    this.messageSendPermInfoProvider = messageSendPermInfoProvider;
    this.messageSendAppStatusProvider = messageSendAppStatusProvider;
    this.messageSendDevStatusProvider = messageSendDevStatusProvider;
    this.messageSendGpsStatusProvider = messageSendGpsStatusProvider;
    this.messageSendBeaconProximityProvider = messageSendBeaconProximityProvider;
    this.messageSendBeaconLocationProvider = messageSendBeaconLocationProvider;
    this.messageSendOpenNotificationProvider = messageSendOpenNotificationProvider;
    this.messageSendFenceEventProvider = messageSendFenceEventProvider;
    this.messageSendHyperfenceEventProvider = messageSendHyperfenceEventProvider;
    this.messageSendCustomEventProvider = messageSendCustomEventProvider;
  }

  /**
   * Each call builds a new EventMessenger; keeping a single instance is left to whatever component
   * scopes this factory.
   */
  @Override
  public EventMessenger get() {
    // newInstance runs the no-argument constructor, which already performs its own injection
    // through Injector and registers the broadcast receiver. The setter calls below then assign
    // each field again from this factory's Providers.
    EventMessenger instance = newInstance();
    // The first eight setters receive resolved objects from get(), so these dependencies are fixed
    // for the lifetime of the built instance.
    EventMessenger_MembersInjector.injectLog(instance, logProvider.get());
    EventMessenger_MembersInjector.injectCos(instance, cosProvider.get());
    EventMessenger_MembersInjector.injectContext(instance, contextProvider.get());
    EventMessenger_MembersInjector.injectSettings(instance, settingsProvider.get());
    EventMessenger_MembersInjector.injectGpsManager(instance, gpsManagerProvider.get());
    EventMessenger_MembersInjector.injectFenceManager(instance, fenceManagerProvider.get());
    EventMessenger_MembersInjector.injectHyperfenceManager(instance, hyperfenceManagerProvider.get());
    EventMessenger_MembersInjector.injectStatsAccumulateManager(instance, statsAccumulateManagerProvider.get());
    // From here on the setters receive the Provider objects themselves, not resolved values.
    // EventMessenger calls get() on them each time it handles an event or refresh step.
    EventMessenger_MembersInjector.injectMessageSendDevInfoProvider(instance, messageSendDevInfoProvider);
    EventMessenger_MembersInjector.injectMessageSendAppInfoProvider(instance, messageSendAppInfoProvider);
    EventMessenger_MembersInjector.injectMessageSendPermInfoProvider(instance, messageSendPermInfoProvider);
    EventMessenger_MembersInjector.injectMessageSendAppStatusProvider(instance, messageSendAppStatusProvider);
    EventMessenger_MembersInjector.injectMessageSendDevStatusProvider(instance, messageSendDevStatusProvider);
    EventMessenger_MembersInjector.injectMessageSendGpsStatusProvider(instance, messageSendGpsStatusProvider);
    EventMessenger_MembersInjector.injectMessageSendBeaconProximityProvider(instance, messageSendBeaconProximityProvider);
    EventMessenger_MembersInjector.injectMessageSendBeaconLocationProvider(instance, messageSendBeaconLocationProvider);
    EventMessenger_MembersInjector.injectMessageSendOpenNotificationProvider(instance, messageSendOpenNotificationProvider);
    EventMessenger_MembersInjector.injectMessageSendFenceEventProvider(instance, messageSendFenceEventProvider);
    EventMessenger_MembersInjector.injectMessageSendHyperfenceEventProvider(instance, messageSendHyperfenceEventProvider);
    EventMessenger_MembersInjector.injectMessageSendCustomEventProvider(instance, messageSendCustomEventProvider);
    // The instance is returned only after all twenty setters have run, so every injected field has
    // been assigned by this point.
    return instance;
  }

  /**
   * A static entry point that takes the same twenty Providers in the same order as the constructor
   * and simply delegates to it.
   */
  public static EventMessenger_Factory create(Provider<Logger> logProvider,
      Provider<Cos> cosProvider, Provider<Context> contextProvider,
      Provider<Settings> settingsProvider, Provider<GpsManager> gpsManagerProvider,
      Provider<FenceManager> fenceManagerProvider,
      Provider<HyperfenceManager> hyperfenceManagerProvider,
      Provider<StatsAccumulateManager> statsAccumulateManagerProvider,
      Provider<MessageSendDevInfo> messageSendDevInfoProvider,
      Provider<MessageSendAppInfo> messageSendAppInfoProvider,
      Provider<MessageSendPermInfo> messageSendPermInfoProvider,
      Provider<MessageSendAppStatus> messageSendAppStatusProvider,
      Provider<MessageSendDevStatus> messageSendDevStatusProvider,
      Provider<MessageSendGpsStatus> messageSendGpsStatusProvider,
      Provider<MessageSendBeaconProximity> messageSendBeaconProximityProvider,
      Provider<MessageSendBeaconLocation> messageSendBeaconLocationProvider,
      Provider<MessageSendOpenNotification> messageSendOpenNotificationProvider,
      Provider<MessageSendFenceEvent> messageSendFenceEventProvider,
      Provider<MessageSendHyperfenceEvent> messageSendHyperfenceEventProvider,
      Provider<MessageSendCustomEvent> messageSendCustomEventProvider) {
    // The arguments are forwarded unchanged and in order, so the position of each argument decides
    // which field it fills.
    return new EventMessenger_Factory(logProvider, cosProvider, contextProvider, settingsProvider, gpsManagerProvider, fenceManagerProvider, hyperfenceManagerProvider, statsAccumulateManagerProvider, messageSendDevInfoProvider, messageSendAppInfoProvider, messageSendPermInfoProvider, messageSendAppStatusProvider, messageSendDevStatusProvider, messageSendGpsStatusProvider, messageSendBeaconProximityProvider, messageSendBeaconLocationProvider, messageSendOpenNotificationProvider, messageSendFenceEventProvider, messageSendHyperfenceEventProvider, messageSendCustomEventProvider);
  }

  /**
   * Builds an instance without running any of the factory's setter calls, so only the
   * constructor's own injection and receiver registration take effect.
   */
  public static EventMessenger newInstance() {
    return new EventMessenger();
  }
}
