/*
 * Wires dependencies into an existing EventMessenger through Dagger's MembersInjector contract.
 * The twenty providers given to the constructor or create are kept, and injectMembers writes one
 * field of the target for each provider. The first eight are resolved with get() at injection
 * time, so the object receives ready values: logger, Cos, Context, Settings, the GPS, fence and
 * hyperfence managers, and the stats accumulator. The twelve message providers are handed over
 * unresolved, so EventMessenger decides when to call get() on them. Each public static inject
 * method performs one assignment and can also be called on its own with a value supplied by hand.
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

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Holds no state besides the providers, all final and set once in the constructor, so one injector
 * instance can inject any number of EventMessenger objects.
 */
public final class EventMessenger_MembersInjector
    implements MembersInjector<EventMessenger> {
  /**
   * Resolved with get() on every injectMembers call; whether repeated calls yield the same Logger
   * depends on the binding behind this provider.
   */
  private final Provider<Logger> logProvider;

  private final Provider<Cos> cosProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<GpsManager> gpsManagerProvider;

  private final Provider<FenceManager> fenceManagerProvider;

  private final Provider<HyperfenceManager> hyperfenceManagerProvider;

  /**
   * Last of the eight providers resolved with get() inside injectMembers; every provider declared
   * after it is passed on as a Provider object.
   */
  private final Provider<StatsAccumulateManager> statsAccumulateManagerProvider;

  /**
   * Message providers are kept unresolved, so no MessageSendDevInfo is obtained while
   * EventMessenger itself is being injected, only when EventMessenger later calls get().
   */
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

  /**
   * Last of the twelve message providers; adding a dependency means changing the field list, the
   * constructor, create and injectMembers together so that all four stay aligned.
   */
  private final Provider<MessageSendCustomEvent> messageSendCustomEventProvider;

  /**
   * Stores the providers without calling get(), so building the injector never creates any
   * dependency; no parameter is checked for null, so a null provider fails only inside
   * injectMembers for the first eight, or is copied into EventMessenger as null for a message
   * provider.
   */
  public EventMessenger_MembersInjector(
      Provider<Logger> logProvider,
      Provider<Cos> cosProvider,
      Provider<Context> contextProvider,
      Provider<Settings> settingsProvider,
      Provider<GpsManager> gpsManagerProvider,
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
    // Plain field copies; no get() call and no validation happen at construction time.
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
   * Same as calling the constructor; because every parameter has a distinct Provider type
   * argument, passing two providers in the wrong position fails to compile instead of miswiring
   * fields.
   */
  public static MembersInjector<EventMessenger> create(
      Provider<Logger> logProvider,
      Provider<Cos> cosProvider,
      Provider<Context> contextProvider,
      Provider<Settings> settingsProvider,
      Provider<GpsManager> gpsManagerProvider,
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
    return new EventMessenger_MembersInjector(logProvider, cosProvider, contextProvider, settingsProvider, gpsManagerProvider, fenceManagerProvider, hyperfenceManagerProvider, statsAccumulateManagerProvider, messageSendDevInfoProvider, messageSendAppInfoProvider, messageSendPermInfoProvider, messageSendAppStatusProvider, messageSendDevStatusProvider, messageSendGpsStatusProvider, messageSendBeaconProximityProvider, messageSendBeaconLocationProvider, messageSendOpenNotificationProvider, messageSendFenceEventProvider, messageSendHyperfenceEventProvider, messageSendCustomEventProvider);
  }

  /**
   * Fills every injectable field of an already constructed EventMessenger; it does not create the
   * instance, so it must run before code reads these fields, and a null instance throws
   * NullPointerException at the first assignment.
   */
  @Override
  public void injectMembers(EventMessenger instance) {
    // Each get() runs just before its assignment and the calls run in sequence, so if a provider
    // throws, the fields after it keep their previous values and the exception reaches the caller.
    injectLog(instance, logProvider.get());
    injectCos(instance, cosProvider.get());
    injectContext(instance, contextProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectGpsManager(instance, gpsManagerProvider.get());
    injectFenceManager(instance, fenceManagerProvider.get());
    injectHyperfenceManager(instance, hyperfenceManagerProvider.get());
    injectStatsAccumulateManager(instance, statsAccumulateManagerProvider.get());
    // The Provider itself is passed, not provider.get(), so no message object is obtained during
    // injection; every EventMessenger injected by this injector receives the same Provider
    // reference.
    injectMessageSendDevInfoProvider(instance, messageSendDevInfoProvider);
    injectMessageSendAppInfoProvider(instance, messageSendAppInfoProvider);
    injectMessageSendPermInfoProvider(instance, messageSendPermInfoProvider);
    injectMessageSendAppStatusProvider(instance, messageSendAppStatusProvider);
    injectMessageSendDevStatusProvider(instance, messageSendDevStatusProvider);
    injectMessageSendGpsStatusProvider(instance, messageSendGpsStatusProvider);
    injectMessageSendBeaconProximityProvider(instance, messageSendBeaconProximityProvider);
    injectMessageSendBeaconLocationProvider(instance, messageSendBeaconLocationProvider);
    injectMessageSendOpenNotificationProvider(instance, messageSendOpenNotificationProvider);
    injectMessageSendFenceEventProvider(instance, messageSendFenceEventProvider);
    injectMessageSendHyperfenceEventProvider(instance, messageSendHyperfenceEventProvider);
    injectMessageSendCustomEventProvider(instance, messageSendCustomEventProvider);
  }

  /**
   * The annotation records the fully qualified field this method writes; the assignment is direct,
   * so EventMessenger.log must not be private for this package-level access to compile.
   */
  @InjectedFieldSignature("com.valtatec.sdk.Api.EventMessenger.log")
  public static void injectLog(EventMessenger instance, Logger log) {
    instance.log = log;
  }

  /**
   * Like every static inject method here, assigns without a null check, so passing null simply
   * clears the field.
   */
  @InjectedFieldSignature("com.valtatec.sdk.Api.EventMessenger.cos")
  public static void injectCos(EventMessenger instance, Cos cos) {
    instance.cos = cos;
  }

  @InjectedFieldSignature("com.valtatec.sdk.Api.EventMessenger.context")
  public static void injectContext(EventMessenger instance, Context context) {
    // The Context is fetched once per injection and kept for the object's lifetime; no conversion
    // or wrapping happens here.
    instance.context = context;
  }

  @InjectedFieldSignature("com.valtatec.sdk.Api.EventMessenger.settings")
  public static void injectSettings(EventMessenger instance, Settings settings) {
    instance.settings = settings;
  }

  @InjectedFieldSignature("com.valtatec.sdk.Api.EventMessenger.gpsManager")
  public static void injectGpsManager(EventMessenger instance, GpsManager gpsManager) {
    instance.gpsManager = gpsManager;
  }

  @InjectedFieldSignature("com.valtatec.sdk.Api.EventMessenger.fenceManager")
  public static void injectFenceManager(EventMessenger instance, FenceManager fenceManager) {
    instance.fenceManager = fenceManager;
  }

  @InjectedFieldSignature("com.valtatec.sdk.Api.EventMessenger.hyperfenceManager")
  public static void injectHyperfenceManager(EventMessenger instance,
      HyperfenceManager hyperfenceManager) {
    // Injected as a resolved instance, so one HyperfenceManager object stays in place for this
    // EventMessenger unless injectHyperfenceManager is called again.
    instance.hyperfenceManager = hyperfenceManager;
  }

  @InjectedFieldSignature("com.valtatec.sdk.Api.EventMessenger.statsAccumulateManager")
  public static void injectStatsAccumulateManager(EventMessenger instance,
      StatsAccumulateManager statsAccumulateManager) {
    instance.statsAccumulateManager = statsAccumulateManager;
  }

  /**
   * Unlike injectLog through injectStatsAccumulateManager, this and the following methods take a
   * Provider, matching the Provider-typed fields of EventMessenger.
   */
  @InjectedFieldSignature("com.valtatec.sdk.Api.EventMessenger.messageSendDevInfoProvider")
  public static void injectMessageSendDevInfoProvider(EventMessenger instance,
      Provider<MessageSendDevInfo> messageSendDevInfoProvider) {
    instance.messageSendDevInfoProvider = messageSendDevInfoProvider;
  }

  @InjectedFieldSignature("com.valtatec.sdk.Api.EventMessenger.messageSendAppInfoProvider")
  public static void injectMessageSendAppInfoProvider(EventMessenger instance,
      Provider<MessageSendAppInfo> messageSendAppInfoProvider) {
    instance.messageSendAppInfoProvider = messageSendAppInfoProvider;
  }

  @InjectedFieldSignature("com.valtatec.sdk.Api.EventMessenger.messageSendPermInfoProvider")
  public static void injectMessageSendPermInfoProvider(EventMessenger instance,
      Provider<MessageSendPermInfo> messageSendPermInfoProvider) {
    instance.messageSendPermInfoProvider = messageSendPermInfoProvider;
  }

  @InjectedFieldSignature("com.valtatec.sdk.Api.EventMessenger.messageSendAppStatusProvider")
  public static void injectMessageSendAppStatusProvider(EventMessenger instance,
      Provider<MessageSendAppStatus> messageSendAppStatusProvider) {
    instance.messageSendAppStatusProvider = messageSendAppStatusProvider;
  }

  @InjectedFieldSignature("com.valtatec.sdk.Api.EventMessenger.messageSendDevStatusProvider")
  public static void injectMessageSendDevStatusProvider(EventMessenger instance,
      Provider<MessageSendDevStatus> messageSendDevStatusProvider) {
    instance.messageSendDevStatusProvider = messageSendDevStatusProvider;
  }

  @InjectedFieldSignature("com.valtatec.sdk.Api.EventMessenger.messageSendGpsStatusProvider")
  public static void injectMessageSendGpsStatusProvider(EventMessenger instance,
      Provider<MessageSendGpsStatus> messageSendGpsStatusProvider) {
    instance.messageSendGpsStatusProvider = messageSendGpsStatusProvider;
  }

  @InjectedFieldSignature("com.valtatec.sdk.Api.EventMessenger.messageSendBeaconProximityProvider")
  public static void injectMessageSendBeaconProximityProvider(EventMessenger instance,
      Provider<MessageSendBeaconProximity> messageSendBeaconProximityProvider) {
    instance.messageSendBeaconProximityProvider = messageSendBeaconProximityProvider;
  }

  @InjectedFieldSignature("com.valtatec.sdk.Api.EventMessenger.messageSendBeaconLocationProvider")
  public static void injectMessageSendBeaconLocationProvider(EventMessenger instance,
      Provider<MessageSendBeaconLocation> messageSendBeaconLocationProvider) {
    instance.messageSendBeaconLocationProvider = messageSendBeaconLocationProvider;
  }

  @InjectedFieldSignature("com.valtatec.sdk.Api.EventMessenger.messageSendOpenNotificationProvider")
  public static void injectMessageSendOpenNotificationProvider(EventMessenger instance,
      Provider<MessageSendOpenNotification> messageSendOpenNotificationProvider) {
    // Notification-open messages, like the other message types, are obtained through this provider
    // when EventMessenger asks for them, not held as one fixed instance.
    instance.messageSendOpenNotificationProvider = messageSendOpenNotificationProvider;
  }

  @InjectedFieldSignature("com.valtatec.sdk.Api.EventMessenger.messageSendFenceEventProvider")
  public static void injectMessageSendFenceEventProvider(EventMessenger instance,
      Provider<MessageSendFenceEvent> messageSendFenceEventProvider) {
    instance.messageSendFenceEventProvider = messageSendFenceEventProvider;
  }

  @InjectedFieldSignature("com.valtatec.sdk.Api.EventMessenger.messageSendHyperfenceEventProvider")
  public static void injectMessageSendHyperfenceEventProvider(EventMessenger instance,
      Provider<MessageSendHyperfenceEvent> messageSendHyperfenceEventProvider) {
    instance.messageSendHyperfenceEventProvider = messageSendHyperfenceEventProvider;
  }

  /**
   * Last assignment made by injectMembers; a new injected field in EventMessenger needs a matching
   * provider field, constructor and create parameter, inject method and call in injectMembers.
   */
  @InjectedFieldSignature("com.valtatec.sdk.Api.EventMessenger.messageSendCustomEventProvider")
  public static void injectMessageSendCustomEventProvider(EventMessenger instance,
      Provider<MessageSendCustomEvent> messageSendCustomEventProvider) {
    instance.messageSendCustomEventProvider = messageSendCustomEventProvider;
  }
}
