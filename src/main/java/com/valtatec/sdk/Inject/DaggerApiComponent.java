/*
 * Builds and holds the SDK's object graph. A single ApiContextModule supplies the Android context,
 * Gson, persistence, logger, adapters and HTTP pieces, and every other service is wired from those
 * through provider objects created once in initialize. Providers wrapped in DoubleCheck hand out
 * one shared instance per component, while unwrapped ones run their factory on each get(). Three
 * DelegateFactory placeholders (Logger, GpsManager, BluetoothManager) let mutually dependent
 * services hold a reference to each other before the real provider exists, so the order of
 * statements in initialize matters. Callers get a component from Builder, then pass objects the
 * platform creates for them (services, workers, activities, received and sent messages) to the
 * inject overloads, which copy shared instances or providers into their fields.
 */
package com.valtatec.sdk.Inject;

import android.content.Context;

import com.google.gson.Gson;
import com.valtatec.sdk.Api.ApiService;
import com.valtatec.sdk.Api.ApiService_MembersInjector;
import com.valtatec.sdk.Api.Channels.ChannelAdapter;
import com.valtatec.sdk.Api.EventMessenger;
import com.valtatec.sdk.Api.EventMessenger_Factory;
import com.valtatec.sdk.Api.EventMessenger_MembersInjector;
import com.valtatec.sdk.Api.JobApiService;
import com.valtatec.sdk.Api.JobApiService_MembersInjector;
import com.valtatec.sdk.Api.MessageQueue;
import com.valtatec.sdk.Api.MessageQueue_Factory;
import com.valtatec.sdk.Api.Message_MembersInjector;
import com.valtatec.sdk.Api.Messages.MessageDispatcher;
import com.valtatec.sdk.Api.Messages.MessageDispatcher_Factory;
import com.valtatec.sdk.Api.Messages.MessageReceiveCustomerProperties;
import com.valtatec.sdk.Api.Messages.MessageReceiveCustomerProperties_MembersInjector;
import com.valtatec.sdk.Api.Messages.MessageReceiveGeofenceDefinitions;
import com.valtatec.sdk.Api.Messages.MessageReceiveGeofenceDefinitions_MembersInjector;
import com.valtatec.sdk.Api.Messages.MessageReceiveHyperfenceDefinitions;
import com.valtatec.sdk.Api.Messages.MessageReceiveHyperfenceDefinitions_MembersInjector;
import com.valtatec.sdk.Api.Messages.MessageReceiveNotificationCommand;
import com.valtatec.sdk.Api.Messages.MessageReceiveNotificationCommand_MembersInjector;
import com.valtatec.sdk.Api.Messages.MessageReceiveOfflineTriggerDefinitions;
import com.valtatec.sdk.Api.Messages.MessageReceiveOfflineTriggerDefinitions_MembersInjector;
import com.valtatec.sdk.Api.Messages.MessageReceiveRegionDefinitions;
import com.valtatec.sdk.Api.Messages.MessageReceiveRegionDefinitions_MembersInjector;
import com.valtatec.sdk.Api.Messages.MessageReceiveSettings;
import com.valtatec.sdk.Api.Messages.MessageReceiveSettings_MembersInjector;
import com.valtatec.sdk.Api.Messages.MessageSendAppInfo;
import com.valtatec.sdk.Api.Messages.MessageSendAppInfo_Factory;
import com.valtatec.sdk.Api.Messages.MessageSendAppInfo_MembersInjector;
import com.valtatec.sdk.Api.Messages.MessageSendAppStatus;
import com.valtatec.sdk.Api.Messages.MessageSendAppStatus_Factory;
import com.valtatec.sdk.Api.Messages.MessageSendAppStatus_MembersInjector;
import com.valtatec.sdk.Api.Messages.MessageSendBeaconLocation;
import com.valtatec.sdk.Api.Messages.MessageSendBeaconLocation_Factory;
import com.valtatec.sdk.Api.Messages.MessageSendBeaconLocation_MembersInjector;
import com.valtatec.sdk.Api.Messages.MessageSendBeaconProximity;
import com.valtatec.sdk.Api.Messages.MessageSendBeaconProximity_Factory;
import com.valtatec.sdk.Api.Messages.MessageSendBeaconProximity_MembersInjector;
import com.valtatec.sdk.Api.Messages.MessageSendBeaconRegion;
import com.valtatec.sdk.Api.Messages.MessageSendBeaconRegion_MembersInjector;
import com.valtatec.sdk.Api.Messages.MessageSendCustomEvent;
import com.valtatec.sdk.Api.Messages.MessageSendCustomEvent_Factory;
import com.valtatec.sdk.Api.Messages.MessageSendCustomEvent_MembersInjector;
import com.valtatec.sdk.Api.Messages.MessageSendCustomerProperties;
import com.valtatec.sdk.Api.Messages.MessageSendCustomerProperties_Factory;
import com.valtatec.sdk.Api.Messages.MessageSendCustomerProperties_MembersInjector;
import com.valtatec.sdk.Api.Messages.MessageSendDevInfo;
import com.valtatec.sdk.Api.Messages.MessageSendDevInfo_Factory;
import com.valtatec.sdk.Api.Messages.MessageSendDevInfo_MembersInjector;
import com.valtatec.sdk.Api.Messages.MessageSendDevStatus;
import com.valtatec.sdk.Api.Messages.MessageSendDevStatus_Factory;
import com.valtatec.sdk.Api.Messages.MessageSendDevStatus_MembersInjector;
import com.valtatec.sdk.Api.Messages.MessageSendFenceEvent;
import com.valtatec.sdk.Api.Messages.MessageSendFenceEvent_Factory;
import com.valtatec.sdk.Api.Messages.MessageSendFenceEvent_MembersInjector;
import com.valtatec.sdk.Api.Messages.MessageSendGpsStatus;
import com.valtatec.sdk.Api.Messages.MessageSendGpsStatus_Factory;
import com.valtatec.sdk.Api.Messages.MessageSendGpsStatus_MembersInjector;
import com.valtatec.sdk.Api.Messages.MessageSendHyperfenceEvent;
import com.valtatec.sdk.Api.Messages.MessageSendHyperfenceEvent_Factory;
import com.valtatec.sdk.Api.Messages.MessageSendHyperfenceEvent_MembersInjector;
import com.valtatec.sdk.Api.Messages.MessageSendLog;
import com.valtatec.sdk.Api.Messages.MessageSendLog_Factory;
import com.valtatec.sdk.Api.Messages.MessageSendLog_MembersInjector;
import com.valtatec.sdk.Api.Messages.MessageSendOpenNotification;
import com.valtatec.sdk.Api.Messages.MessageSendOpenNotification_Factory;
import com.valtatec.sdk.Api.Messages.MessageSendOpenNotification_MembersInjector;
import com.valtatec.sdk.Api.Messages.MessageSendPermInfo;
import com.valtatec.sdk.Api.Messages.MessageSendPermInfo_Factory;
import com.valtatec.sdk.Api.Messages.MessageSendPermInfo_MembersInjector;
import com.valtatec.sdk.Api.Payloads.PayloadAppInfo;
import com.valtatec.sdk.Api.Payloads.PayloadAppInfo_Factory;
import com.valtatec.sdk.Api.Payloads.PayloadAppStatus;
import com.valtatec.sdk.Api.Payloads.PayloadAppStatus_Factory;
import com.valtatec.sdk.Api.Payloads.PayloadContext;
import com.valtatec.sdk.Api.Payloads.PayloadContext_Factory;
import com.valtatec.sdk.Api.Payloads.PayloadCustomerProperties;
import com.valtatec.sdk.Api.Payloads.PayloadCustomerProperties_Factory;
import com.valtatec.sdk.Api.Payloads.PayloadCustomerProperties_MembersInjector;
import com.valtatec.sdk.Api.Payloads.PayloadDevInfo;
import com.valtatec.sdk.Api.Payloads.PayloadDevInfo_Factory;
import com.valtatec.sdk.Api.Payloads.PayloadDevStatus;
import com.valtatec.sdk.Api.Payloads.PayloadDevStatus_Factory;
import com.valtatec.sdk.Api.Payloads.PayloadPermInfo;
import com.valtatec.sdk.Api.Payloads.PayloadPermInfo_Factory;
import com.valtatec.sdk.Base.Cos;
import com.valtatec.sdk.Base.Cos_Factory;
import com.valtatec.sdk.Base.DeviceInfo;
import com.valtatec.sdk.Base.DeviceInfo_Factory;
import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Base.Logger.MultiLogger;
import com.valtatec.sdk.Base.Logger.MultiLogger_MembersInjector;
import com.valtatec.sdk.Base.Persistence.Persistence;
import com.valtatec.sdk.Base.Settings;
import com.valtatec.sdk.Base.Settings_Factory;
import com.valtatec.sdk.Beacons.BeaconAdapters.BeaconAdapter;
import com.valtatec.sdk.Beacons.BeaconAdapters.BeaconAdapterAltbeacon;
import com.valtatec.sdk.Beacons.BeaconAdapters.BeaconAdapterAltbeacon_MembersInjector;
import com.valtatec.sdk.Beacons.Element.BeaconDef;
import com.valtatec.sdk.Beacons.Element.BeaconDef_MembersInjector;
import com.valtatec.sdk.Beacons.Element.MajorDef;
import com.valtatec.sdk.Beacons.Element.MajorDef_MembersInjector;
import com.valtatec.sdk.Beacons.ForegroundService;
import com.valtatec.sdk.Beacons.LocationManager;
import com.valtatec.sdk.Beacons.LocationManager_Factory;
import com.valtatec.sdk.Beacons.LocationManager_MembersInjector;
import com.valtatec.sdk.Beacons.MonitoredRegions;
import com.valtatec.sdk.Beacons.MonitoredRegions_Factory;
import com.valtatec.sdk.Beacons.RangeEvent;
import com.valtatec.sdk.Beacons.RangeEvent_Factory;
import com.valtatec.sdk.Beacons.RegionEvent;
import com.valtatec.sdk.Beacons.RegionEvent_Factory;
import com.valtatec.sdk.Campaigns.Actions.ActionManager;
import com.valtatec.sdk.Campaigns.Actions.ActionManager_Factory;
import com.valtatec.sdk.Campaigns.Actions.ActionNotification;
import com.valtatec.sdk.Campaigns.Actions.ActionNotification_Factory;
import com.valtatec.sdk.Campaigns.Actions.Notification;
import com.valtatec.sdk.Campaigns.Actions.Notification_MembersInjector;
import com.valtatec.sdk.Campaigns.Triggers;
import com.valtatec.sdk.Campaigns.Triggers_Factory;
import com.valtatec.sdk.Campaigns.Triggers_MembersInjector;
import com.valtatec.sdk.Campaigns.Views.ViewAppevent;
import com.valtatec.sdk.Campaigns.Views.ViewAppevent_MembersInjector;
import com.valtatec.sdk.Campaigns.Views.ViewUrl;
import com.valtatec.sdk.Campaigns.Views.ViewUrlActivity;
import com.valtatec.sdk.Campaigns.Views.ViewUrlActivity_MembersInjector;
import com.valtatec.sdk.Campaigns.Views.ViewUrl_MembersInjector;
import com.valtatec.sdk.Custom.CustomEventManager;
import com.valtatec.sdk.Custom.CustomEventManager_Factory;
import com.valtatec.sdk.Custom.CustomEventManager_MembersInjector;
import com.valtatec.sdk.Gps.FenceDefinitions;
import com.valtatec.sdk.Gps.FenceDefinitions_Factory;
import com.valtatec.sdk.Gps.FenceDefinitions_MembersInjector;
import com.valtatec.sdk.Gps.FenceManager;
import com.valtatec.sdk.Gps.FenceManager_Factory;
import com.valtatec.sdk.Gps.FenceManager_MembersInjector;
import com.valtatec.sdk.Gps.GeofenceTransitionsIntentService;
import com.valtatec.sdk.Gps.GeofenceTransitionsIntentService_MembersInjector;
import com.valtatec.sdk.Gps.GpsLocationUpdater;
import com.valtatec.sdk.Gps.GpsLocationUpdater_MembersInjector;
import com.valtatec.sdk.Gps.GpsManager;
import com.valtatec.sdk.Gps.GpsManager_Factory;
import com.valtatec.sdk.Gps.GpsManager_MembersInjector;
import com.valtatec.sdk.Gps.GpsWorker;
import com.valtatec.sdk.Gps.GpsWorker_MembersInjector;
import com.valtatec.sdk.Gps.HyperClusterTracker;
import com.valtatec.sdk.Gps.HyperClusterTracker_Factory;
import com.valtatec.sdk.Gps.HyperClusterTracker_MembersInjector;
import com.valtatec.sdk.Gps.HyperfenceDefinitions;
import com.valtatec.sdk.Gps.HyperfenceDefinitions_Factory;
import com.valtatec.sdk.Gps.HyperfenceDefinitions_MembersInjector;
import com.valtatec.sdk.Gps.HyperfenceManager;
import com.valtatec.sdk.Gps.HyperfenceManager_Factory;
import com.valtatec.sdk.Gps.HyperfenceManager_MembersInjector;
import com.valtatec.sdk.Gps.location.HyperfenceDef;
import com.valtatec.sdk.Gps.location.HyperfenceDef_MembersInjector;
import com.valtatec.sdk.ValtatecManager;
import com.valtatec.sdk.ValtatecManager_MembersInjector;
import com.valtatec.sdk.Monitors.ActivityMonitor;
import com.valtatec.sdk.Monitors.ActivityMonitor_Factory;
import com.valtatec.sdk.Monitors.BatteryMonitor;
import com.valtatec.sdk.Monitors.BatteryMonitor_Factory;
import com.valtatec.sdk.Monitors.BluetoothManager;
import com.valtatec.sdk.Monitors.BluetoothManager_Factory;
import com.valtatec.sdk.User.UserInfoHash;
import com.valtatec.sdk.User.UserInfoHash_MembersInjector;
import com.valtatec.sdk.User.UserPropertyAdapter;
import com.valtatec.sdk.statsaccumulator.AccumulatedEvent;
import com.valtatec.sdk.statsaccumulator.AccumulatedEvent_MembersInjector;
import com.valtatec.sdk.statsaccumulator.AccumulatedStats;
import com.valtatec.sdk.statsaccumulator.AccumulatedStats_MembersInjector;
import com.valtatec.sdk.statsaccumulator.OffloadWorker;
import com.valtatec.sdk.statsaccumulator.OffloadWorker_MembersInjector;
import com.valtatec.sdk.statsaccumulator.StatsAccumulateManager;
import com.valtatec.sdk.statsaccumulator.StatsAccumulateManager_Factory;
import com.valtatec.sdk.statsaccumulator.StatsAccumulateManager_MembersInjector;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Each built instance owns its own set of cached providers, so two components made by two build()
 * calls never share a Logger, Settings, MessageQueue or any other singleton; code that needs one
 * shared graph must keep one component and reuse it.
 */
public final class DaggerApiComponent implements ApiComponent {

  /**
   * Kept after construction so the inject methods can call the module's context and Gson methods
   * directly, without going through provideContextProvider or provideGsonProvider.
   */
  private final ApiContextModule apiContextModule;
  /**
   * Created as a DelegateFactory and only usable once initialize has called setDelegate on it; any
   * get() before that point fails instead of returning a logger.
   */
  private Provider<Logger> provideLoggerProvider;
  /**
   * Not wrapped in DoubleCheck, so each get() goes back to the module's context method rather than
   * returning a cached reference.
   */
  private Provider<Context> provideContextProvider;
  private Provider<Persistence> providePersistenceProvider;
  private Provider<Cos> cosProvider;
  /**
   * Unscoped: each get() calls the module's Gson method again, so classes that receive this
   * provider fetch Gson per use instead of holding one reference captured at injection time.
   */
  private Provider<Gson> provideGsonProvider;
  /**
   * Cached singleton; it sits inside the logger loop, because its factory takes the logger
   * placeholder and the real logger provider takes this one.
   */
  private Provider<Settings> settingsProvider;
  private Provider<BeaconAdapter> provideBeaconAdapterProvider;
  private Provider<MonitoredRegions> monitoredRegionsProvider;
  private Provider<RangeEvent> rangeEventProvider;
  /**
   * Second DelegateFactory placeholder; fence and hyperfence definitions capture it before
   * GpsManager can be built, and it is filled only after the stats and hyperfence providers that
   * GpsManager itself needs exist.
   */
  private Provider<GpsManager> gpsManagerProvider;
  private Provider<FenceDefinitions> fenceDefinitionsProvider;
  private Provider<HyperfenceDefinitions> hyperfenceDefinitionsProvider;
  /**
   * Cached singleton shared by GpsManager, EventMessenger, ValtatecManager, GpsWorker and
   * OffloadWorker, so all of them see one accumulator.
   */
  private Provider<StatsAccumulateManager> statsAccumulateManagerProvider;
  private Provider<HyperClusterTracker> hyperClusterTrackerProvider;
  private Provider<HyperfenceManager> hyperfenceManagerProvider;
  private Provider<ActivityMonitor> activityMonitorProvider;
  private Provider<RegionEvent> regionEventProvider;
  private Provider<LocationManager> locationManagerProvider;
  private Provider<DeviceInfo> deviceInfoProvider;
  private Provider<UserPropertyAdapter> provideUserPropertyAdapterProvider;
  private Provider<FenceManager> fenceManagerProvider;
  private Provider<CustomEventManager> customEventManagerProvider;
  /**
   * Neither the HTTP client provider nor the request channel provider below is cached, so each
   * get() asks the module again using whatever Settings and Logger hold at that moment.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;
  private Provider<ChannelAdapter> provideRequestChannelProvider;
  /**
   * Unscoped; within this component only the message queue's factory receives it.
   */
  private Provider<MessageDispatcher> messageDispatcherProvider;
  /**
   * Cached singleton; every outgoing message type, ApiService and JobApiService receive this same
   * queue, so everything enqueued goes to one place.
   */
  private Provider<MessageQueue> messageQueueProvider;
  /**
   * Third DelegateFactory placeholder, closing the loop in which the permission payload needs
   * Bluetooth state and BluetoothManager needs the permission message.
   */
  private Provider<BluetoothManager> bluetoothManagerProvider;
  /**
   * From here the payload and MessageSend providers are unscoped factories: each get() runs the
   * factory anew, so nothing built through them is cached by the component.
   */
  private Provider<PayloadPermInfo> payloadPermInfoProvider;
  private Provider<MessageSendPermInfo> messageSendPermInfoProvider;
  private Provider<PayloadDevInfo> payloadDevInfoProvider;
  private Provider<MessageSendDevInfo> messageSendDevInfoProvider;
  private Provider<PayloadAppInfo> payloadAppInfoProvider;
  private Provider<MessageSendAppInfo> messageSendAppInfoProvider;
  private Provider<PayloadAppStatus> payloadAppStatusProvider;
  private Provider<MessageSendAppStatus> messageSendAppStatusProvider;
  /**
   * Unlike the activity and Bluetooth monitors, the battery monitor is not cached, so each device
   * status payload gets its own monitor from the factory.
   */
  private Provider<BatteryMonitor> batteryMonitorProvider;
  private Provider<PayloadDevStatus> payloadDevStatusProvider;
  private Provider<MessageSendDevStatus> messageSendDevStatusProvider;
  private Provider<MessageSendGpsStatus> messageSendGpsStatusProvider;
  private Provider<PayloadContext> payloadContextProvider;
  private Provider<MessageSendBeaconProximity> messageSendBeaconProximityProvider;
  private Provider<MessageSendBeaconLocation> messageSendBeaconLocationProvider;
  private Provider<MessageSendOpenNotification> messageSendOpenNotificationProvider;
  private Provider<MessageSendFenceEvent> messageSendFenceEventProvider;
  private Provider<MessageSendHyperfenceEvent> messageSendHyperfenceEventProvider;
  private Provider<MessageSendCustomEvent> messageSendCustomEventProvider;
  /**
   * Cached singleton that receives the provider of each of twelve outgoing message types rather
   * than message instances.
   */
  private Provider<EventMessenger> eventMessengerProvider;
  private Provider<MessageSendLog> messageSendLogProvider;
  private Provider<Triggers> triggersProvider;
  private Provider<PayloadCustomerProperties> payloadCustomerPropertiesProvider;
  private Provider<MessageSendCustomerProperties> messageSendCustomerPropertiesProvider;
  /**
   * Unscoped, so each get() yields a fresh action object; the cached ActionManager on the next
   * field is the shared counterpart.
   */
  private Provider<ActionNotification> actionNotificationProvider;
  private Provider<ActionManager> actionManagerProvider;

  /**
   * Private, so the only way to build one is Builder.build, which has already checked that the
   * module is set.
   */
  private DaggerApiComponent(ApiContextModule apiContextModuleParam) {
    this.apiContextModule = apiContextModuleParam;
    // Every provider field is assigned before the constructor returns, so any inject or triggers
    // call on a finished component sees a complete graph with all placeholders filled.
    initialize(apiContextModuleParam);

  }

  /**
   * Returns a builder with no module set; build() rejects it until apiContextModule is supplied.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory's create stores the provider values it is handed at that moment, so every field
   * must be assigned before it is passed on; a field still null when passed would stay null inside
   * that factory. Where two services need each other, a DelegateFactory is created first, handed
   * out, and filled later with setDelegate, which is why the statements cannot be freely
   * reordered.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ApiContextModule apiContextModuleParam) {
    // Created empty first because Persistence, Cos and Settings below all need a logger provider,
    // while the real logger provider needs Settings.
    this.provideLoggerProvider = new DelegateFactory<Logger>();
    // The context provider only depends on the module, so it can be built before anything else
    // that needs it.
    this.provideContextProvider = ApiContextModule_ProvideContextFactory.create(apiContextModuleParam);
    // DoubleCheck.provider caches the first result and returns it from every later get(), using
    // locking so two threads making the first call still share one Persistence.
    this.providePersistenceProvider = DoubleCheck.provider(ApiContextModule_ProvidePersistenceFactory.create(apiContextModuleParam, provideLoggerProvider, provideContextProvider));
    // Built right after Persistence because its factory takes the Persistence provider and the
    // logger placeholder.
    this.cosProvider = DoubleCheck.provider(Cos_Factory.create(provideLoggerProvider, providePersistenceProvider));
    this.provideGsonProvider = ApiContextModule_ProvideGsonFactory.create(apiContextModuleParam);
    // Settings takes the logger placeholder plus Cos, context, Persistence and Gson, all of which
    // are already assigned at this point.
    this.settingsProvider = DoubleCheck.provider(Settings_Factory.create(provideLoggerProvider, cosProvider, provideContextProvider, providePersistenceProvider, provideGsonProvider));
    // Closes the logger loop: from now on a provideLoggerProvider.get() passes through the
    // placeholder to a cached provider whose module factory pulls settingsProvider, whose own
    // factory was handed this same placeholder two steps earlier.
    DelegateFactory.<Logger>setDelegate(provideLoggerProvider, DoubleCheck.provider(ApiContextModule_ProvideLoggerFactory.create(apiContextModuleParam, settingsProvider)));
    // The beacon adapter comes from the module with no other dependencies and is cached.
    this.provideBeaconAdapterProvider = DoubleCheck.provider(ApiContextModule_ProvideBeaconAdapterFactory.create(apiContextModuleParam));
    // Monitored regions and range events are cached so the LocationManager, RegionEvent and
    // region-definition handler all share the same objects.
    this.monitoredRegionsProvider = DoubleCheck.provider(MonitoredRegions_Factory.create(provideLoggerProvider, provideGsonProvider, cosProvider, providePersistenceProvider));
    this.rangeEventProvider = DoubleCheck.provider(RangeEvent_Factory.create(provideLoggerProvider, cosProvider));
    // Placeholder for GpsManager, handed to both definition sets on the next two lines before the
    // real provider can exist.
    this.gpsManagerProvider = new DelegateFactory<GpsManager>();
    // FenceDefinitions and HyperfenceDefinitions share the same argument list; both capture
    // gpsManagerProvider while it is still an empty placeholder, which is fine as long as nothing
    // calls get() on it before the setDelegate below.
    this.fenceDefinitionsProvider = DoubleCheck.provider(FenceDefinitions_Factory.create(provideGsonProvider, provideLoggerProvider, cosProvider, providePersistenceProvider, provideContextProvider, gpsManagerProvider, settingsProvider));
    this.hyperfenceDefinitionsProvider = DoubleCheck.provider(HyperfenceDefinitions_Factory.create(provideGsonProvider, provideLoggerProvider, cosProvider, providePersistenceProvider, provideContextProvider, gpsManagerProvider, settingsProvider));
    // Needs both definition sets, which is why it comes after them and before GpsManager.
    this.statsAccumulateManagerProvider = DoubleCheck.provider(StatsAccumulateManager_Factory.create(provideContextProvider, provideLoggerProvider, cosProvider, provideGsonProvider, fenceDefinitionsProvider, hyperfenceDefinitionsProvider));
    this.hyperClusterTrackerProvider = DoubleCheck.provider(HyperClusterTracker_Factory.create(provideLoggerProvider, cosProvider));
    // HyperfenceManager needs the hyperfence definitions and the cluster tracker, both assigned
    // just above.
    this.hyperfenceManagerProvider = DoubleCheck.provider(HyperfenceManager_Factory.create(hyperfenceDefinitionsProvider, provideContextProvider, provideLoggerProvider, hyperClusterTrackerProvider));
    // Closes the GPS loop, GpsManager to StatsAccumulateManager to FenceDefinitions and back to
    // the GpsManager placeholder; after this, every holder of gpsManagerProvider resolves to one
    // cached GpsManager.
    DelegateFactory.<GpsManager>setDelegate(gpsManagerProvider, DoubleCheck.provider(GpsManager_Factory.create(provideLoggerProvider, provideContextProvider, settingsProvider, cosProvider, statsAccumulateManagerProvider, hyperfenceManagerProvider)));
    // The logger and context providers are each passed twice; since they are the same fields,
    // every slot they fill reads the same logger and context.
    this.activityMonitorProvider = DoubleCheck.provider(ActivityMonitor_Factory.create(provideLoggerProvider, provideContextProvider, provideLoggerProvider, provideContextProvider));
    // RegionEvent reaches GpsManager through the now-filled placeholder and the cached activity
    // monitor.
    this.regionEventProvider = DoubleCheck.provider(RegionEvent_Factory.create(provideContextProvider, provideLoggerProvider, monitoredRegionsProvider, rangeEventProvider, gpsManagerProvider, activityMonitorProvider));
    // LocationManager combines the beacon adapter, monitored regions, region events and range
    // events; all four are cached, so the ones handed to ValtatecManager are the very objects
    // inside this LocationManager.
    this.locationManagerProvider = DoubleCheck.provider(LocationManager_Factory.create(provideLoggerProvider, cosProvider, provideBeaconAdapterProvider, monitoredRegionsProvider, regionEventProvider, rangeEventProvider));
    // Device info depends on Settings and Persistence, both cached, and is itself cached.
    this.deviceInfoProvider = DoubleCheck.provider(DeviceInfo_Factory.create(provideLoggerProvider, cosProvider, settingsProvider, providePersistenceProvider));
    // The user property adapter is taken from the module and cached; several consumers receive its
    // provider rather than an instance.
    this.provideUserPropertyAdapterProvider = DoubleCheck.provider(ApiContextModule_ProvideUserPropertyAdapterFactory.create(apiContextModuleParam));
    this.fenceManagerProvider = DoubleCheck.provider(FenceManager_Factory.create(fenceDefinitionsProvider, provideContextProvider, provideLoggerProvider));
    this.customEventManagerProvider = DoubleCheck.provider(CustomEventManager_Factory.create(provideLoggerProvider, cosProvider, provideContextProvider));
    // Not cached, so each request channel resolved later asks the module for a client built from
    // the current Settings and Logger.
    this.provideOkHttpClientProvider = ApiContextModule_ProvideOkHttpClientFactory.create(apiContextModuleParam, settingsProvider, provideLoggerProvider);
    this.provideRequestChannelProvider = ApiContextModule_ProvideRequestChannelFactory.create(apiContextModuleParam, provideLoggerProvider, provideOkHttpClientProvider);
    // Unscoped dispatcher that only needs the logger.
    this.messageDispatcherProvider = MessageDispatcher_Factory.create(provideLoggerProvider);
    // The factory receives each dependency twice followed by the activity monitor; as both sets
    // are the same fields, they resolve to identical objects. DoubleCheck makes the queue a single
    // shared instance.
    this.messageQueueProvider = DoubleCheck.provider(MessageQueue_Factory.create(provideContextProvider, provideLoggerProvider, provideRequestChannelProvider, provideGsonProvider, settingsProvider, deviceInfoProvider, messageDispatcherProvider, provideContextProvider, provideLoggerProvider, provideRequestChannelProvider, provideGsonProvider, settingsProvider, deviceInfoProvider, messageDispatcherProvider, activityMonitorProvider));
    // Placeholder because the permission payload on the next line needs a BluetoothManager
    // provider before BluetoothManager can be built.
    this.bluetoothManagerProvider = new DelegateFactory<BluetoothManager>();
    // PayloadPermInfo is unscoped and combines device info with Bluetooth state.
    this.payloadPermInfoProvider = PayloadPermInfo_Factory.create(deviceInfoProvider, bluetoothManagerProvider);
    // Each MessageSend factory here takes the queue and Gson first, then the provider of its
    // payload rather than a payload instance.
    this.messageSendPermInfoProvider = MessageSendPermInfo_Factory.create(messageQueueProvider, provideGsonProvider, payloadPermInfoProvider);
    // Closes the Bluetooth loop; after this the placeholder forwards to one cached
    // BluetoothManager that holds the permission message provider.
    DelegateFactory.<BluetoothManager>setDelegate(bluetoothManagerProvider, DoubleCheck.provider(BluetoothManager_Factory.create(provideLoggerProvider, provideContextProvider, messageSendPermInfoProvider, provideLoggerProvider, provideContextProvider, messageSendPermInfoProvider)));
    // Device and app info payloads only need device info.
    this.payloadDevInfoProvider = PayloadDevInfo_Factory.create(deviceInfoProvider);
    this.messageSendDevInfoProvider = MessageSendDevInfo_Factory.create(messageQueueProvider, provideGsonProvider, payloadDevInfoProvider);
    this.payloadAppInfoProvider = PayloadAppInfo_Factory.create(deviceInfoProvider);
    this.messageSendAppInfoProvider = MessageSendAppInfo_Factory.create(messageQueueProvider, provideGsonProvider, payloadAppInfoProvider);
    // App status comes from the cached activity monitor.
    this.payloadAppStatusProvider = PayloadAppStatus_Factory.create(activityMonitorProvider);
    this.messageSendAppStatusProvider = MessageSendAppStatus_Factory.create(messageQueueProvider, provideGsonProvider, payloadAppStatusProvider);
    this.batteryMonitorProvider = BatteryMonitor_Factory.create(provideLoggerProvider, provideContextProvider, provideLoggerProvider, provideContextProvider);
    // Device status combines device info, Bluetooth state and battery state.
    this.payloadDevStatusProvider = PayloadDevStatus_Factory.create(deviceInfoProvider, bluetoothManagerProvider, batteryMonitorProvider);
    this.messageSendDevStatusProvider = MessageSendDevStatus_Factory.create(messageQueueProvider, provideGsonProvider, payloadDevStatusProvider);
    // The GPS status message reads GpsManager directly instead of going through a payload
    // provider.
    this.messageSendGpsStatusProvider = MessageSendGpsStatus_Factory.create(messageQueueProvider, provideGsonProvider, gpsManagerProvider);
    // Unscoped context payload built from activity and GPS state; the six event messages below all
    // receive this same provider.
    this.payloadContextProvider = PayloadContext_Factory.create(activityMonitorProvider, gpsManagerProvider);
    // The queue and Gson providers are passed twice, followed by the context payload provider; the
    // five factories below follow the same pattern.
    this.messageSendBeaconProximityProvider = MessageSendBeaconProximity_Factory.create(messageQueueProvider, provideGsonProvider, messageQueueProvider, provideGsonProvider, payloadContextProvider);
    this.messageSendBeaconLocationProvider = MessageSendBeaconLocation_Factory.create(messageQueueProvider, provideGsonProvider, messageQueueProvider, provideGsonProvider, payloadContextProvider);
    this.messageSendOpenNotificationProvider = MessageSendOpenNotification_Factory.create(messageQueueProvider, provideGsonProvider, messageQueueProvider, provideGsonProvider, payloadContextProvider);
    this.messageSendFenceEventProvider = MessageSendFenceEvent_Factory.create(messageQueueProvider, provideGsonProvider, messageQueueProvider, provideGsonProvider, payloadContextProvider);
    this.messageSendHyperfenceEventProvider = MessageSendHyperfenceEvent_Factory.create(messageQueueProvider, provideGsonProvider, messageQueueProvider, provideGsonProvider, payloadContextProvider);
    this.messageSendCustomEventProvider = MessageSendCustomEvent_Factory.create(messageQueueProvider, provideGsonProvider, messageQueueProvider, provideGsonProvider, payloadContextProvider);
    // EventMessenger is cached and receives providers for twelve message types, so it can obtain a
    // message each time it needs one instead of holding a single instance.
    this.eventMessengerProvider = DoubleCheck.provider(EventMessenger_Factory.create(provideLoggerProvider, cosProvider, provideContextProvider, settingsProvider, gpsManagerProvider, fenceManagerProvider, hyperfenceManagerProvider, statsAccumulateManagerProvider, messageSendDevInfoProvider, messageSendAppInfoProvider, messageSendPermInfoProvider, messageSendAppStatusProvider, messageSendDevStatusProvider, messageSendGpsStatusProvider, messageSendBeaconProximityProvider, messageSendBeaconLocationProvider, messageSendOpenNotificationProvider, messageSendFenceEventProvider, messageSendHyperfenceEventProvider, messageSendCustomEventProvider));
    // The log message is not given to EventMessenger; it reaches MultiLogger through its provider
    // in injectMultiLogger.
    this.messageSendLogProvider = MessageSendLog_Factory.create(messageQueueProvider, provideGsonProvider, provideLoggerProvider);
    // Cached and also returned by triggers(), so external callers and the beacon adapter use one
    // Triggers object.
    this.triggersProvider = DoubleCheck.provider(Triggers_Factory.create(provideContextProvider, provideLoggerProvider, cosProvider, deviceInfoProvider));
    // Customer properties flow from the module's user property adapter into the payload and then
    // into the unscoped message provider.
    this.payloadCustomerPropertiesProvider = PayloadCustomerProperties_Factory.create(provideUserPropertyAdapterProvider);
    this.messageSendCustomerPropertiesProvider = MessageSendCustomerProperties_Factory.create(messageQueueProvider, provideGsonProvider, payloadCustomerPropertiesProvider);
    // The logger provider is passed twice, along with Gson; each get() builds a new action.
    this.actionNotificationProvider = ActionNotification_Factory.create(provideLoggerProvider, provideLoggerProvider, provideGsonProvider);
    // ActionManager is cached and takes the logger, context and Gson providers, the logger and
    // context twice.
    this.actionManagerProvider = DoubleCheck.provider(ActionManager_Factory.create(provideLoggerProvider, provideContextProvider, provideLoggerProvider, provideGsonProvider, provideContextProvider));
  }

  /**
   * ValtatecManager receives the largest set of members; see injectValtatecManager for which
   * shared objects it gets.
   */
  @Override
  public void inject(ValtatecManager valtatecManager) {
    injectValtatecManager(valtatecManager);
  }

  /**
   * ApiService and JobApiService both get the cached queue, so they process the same messages.
   */
  @Override
  public void inject(ApiService apiService) {
    injectApiService(apiService);
  }

  @Override
  public void inject(JobApiService jobApiService) {
    injectJobApiService(jobApiService);
  }

  /**
   * Nothing is set on the passed object; the Settings used inside this component comes from
   * settingsProvider's factory, and a separately constructed instance passed here keeps whatever
   * fields it already had.
   */
  @Override
  public void inject(Settings settings) {
  }

  @Override
  public void inject(MultiLogger multiLogger) {
    injectMultiLogger(multiLogger);
  }

  @Override
  public void inject(BeaconAdapterAltbeacon beaconAdapterAltbeacon) {
    injectBeaconAdapterAltbeacon(beaconAdapterAltbeacon);
  }

  /**
   * Leaves the passed service unchanged; no members are copied into it.
   */
  @Override
  public void inject(ForegroundService foregroundService) {
  }

  @Override
  public void inject(MajorDef majorDef) {
    injectMajorDef(majorDef);
  }

  @Override
  public void inject(BeaconDef beaconDef) {
    injectBeaconDef(beaconDef);
  }

  @Override
  public void inject(LocationManager locationManager) {
    injectLocationManager(locationManager);
  }

  @Override
  public void inject(Triggers triggers) {
    injectTriggers(triggers);
  }

  /**
   * Leaves the passed object unchanged; the DeviceInfo shared by this component is the one built
   * by deviceInfoProvider.
   */
  @Override
  public void inject(DeviceInfo deviceInfo) {
  }

  @Override
  public void inject(FenceManager fenceManager) {
    injectFenceManager(fenceManager);
  }

  @Override
  public void inject(FenceDefinitions fenceDefinitions) {
    injectFenceDefinitions(fenceDefinitions);
  }

  @Override
  public void inject(GeofenceTransitionsIntentService geofenceTransitionsIntentService) {
    injectGeofenceTransitionsIntentService(geofenceTransitionsIntentService);
  }

  @Override
  public void inject(HyperfenceManager hyperfenceManager) {
    injectHyperfenceManager(hyperfenceManager);
  }

  @Override
  public void inject(HyperfenceDefinitions hyperfenceDefinitions) {
    injectHyperfenceDefinitions(hyperfenceDefinitions);
  }

  /**
   * HyperfenceDef objects are not built by this component; each one only gets Cos, logger and
   * context through this call.
   */
  @Override
  public void inject(HyperfenceDef hyperfenceDef) {
    injectHyperfenceDef(hyperfenceDef);
  }

  @Override
  public void inject(HyperClusterTracker hyperClusterTracker) {
    injectHyperClusterTracker(hyperClusterTracker);
  }

  @Override
  public void inject(GpsManager gpsManager) {
    injectGpsManager(gpsManager);
  }

  /**
   * Workers and services created by the platform get the same cached objects as ValtatecManager,
   * so state written by one is seen by the others.
   */
  @Override
  public void inject(GpsWorker gpsWorker) {
    injectGpsWorker(gpsWorker);
  }

  @Override
  public void inject(GpsLocationUpdater gpsLocationUpdater) {
    injectGpsLocationUpdater(gpsLocationUpdater);
  }

  @Override
  public void inject(OffloadWorker offloadWorker) {
    injectOffloadWorker(offloadWorker);
  }

  @Override
  public void inject(StatsAccumulateManager statsAccumulateManager) {
    injectStatsAccumulateManager(statsAccumulateManager);
  }

  @Override
  public void inject(AccumulatedStats accumulatedStats) {
    injectAccumulatedStats(accumulatedStats);
  }

  @Override
  public void inject(AccumulatedEvent accumulatedEvent) {
    injectAccumulatedEvent(accumulatedEvent);
  }

  /**
   * UserInfoHash receives the customer-properties message provider rather than an instance.
   */
  @Override
  public void inject(UserInfoHash userInfoHash) {
    injectUserInfoHash(userInfoHash);
  }

  @Override
  public void inject(EventMessenger eventMessenger) {
    injectEventMessenger(eventMessenger);
  }

  @Override
  public void inject(Notification notification) {
    injectNotification(notification);
  }

  @Override
  public void inject(ViewUrl viewUrl) {
    injectViewUrl(viewUrl);
  }

  @Override
  public void inject(ViewUrlActivity viewUrlActivity) {
    injectViewUrlActivity(viewUrlActivity);
  }

  @Override
  public void inject(ViewAppevent viewAppevent) {
    injectViewAppevent(viewAppevent);
  }

  @Override
  public void inject(MessageSendLog messageSendLog) {
    injectMessageSendLog(messageSendLog);
  }

  @Override
  public void inject(MessageSendDevInfo messageSendDevInfo) {
    injectMessageSendDevInfo(messageSendDevInfo);
  }

  @Override
  public void inject(MessageSendAppInfo messageSendAppInfo) {
    injectMessageSendAppInfo(messageSendAppInfo);
  }

  @Override
  public void inject(MessageSendPermInfo messageSendPermInfo) {
    injectMessageSendPermInfo(messageSendPermInfo);
  }

  @Override
  public void inject(MessageSendAppStatus messageSendAppStatus) {
    injectMessageSendAppStatus(messageSendAppStatus);
  }

  @Override
  public void inject(MessageSendDevStatus messageSendDevStatus) {
    injectMessageSendDevStatus(messageSendDevStatus);
  }

  @Override
  public void inject(MessageSendGpsStatus messageSendGpsStatus) {
    injectMessageSendGpsStatus(messageSendGpsStatus);
  }

  /**
   * MessageSendBeaconRegion has no provider in this component; it is only ever filled by this call
   * on an instance created elsewhere.
   */
  @Override
  public void inject(MessageSendBeaconRegion messageSendBeaconRegion) {
    injectMessageSendBeaconRegion(messageSendBeaconRegion);
  }

  @Override
  public void inject(MessageSendBeaconProximity messageSendBeaconProximity) {
    injectMessageSendBeaconProximity(messageSendBeaconProximity);
  }

  @Override
  public void inject(MessageSendBeaconLocation messageSendBeaconLocation) {
    injectMessageSendBeaconLocation(messageSendBeaconLocation);
  }

  @Override
  public void inject(MessageSendOpenNotification messageSendOpenNotification) {
    injectMessageSendOpenNotification(messageSendOpenNotification);
  }

  @Override
  public void inject(MessageSendCustomerProperties messageSendCustomerProperties) {
    injectMessageSendCustomerProperties(messageSendCustomerProperties);
  }

  @Override
  public void inject(MessageSendFenceEvent messageSendFenceEvent) {
    injectMessageSendFenceEvent(messageSendFenceEvent);
  }

  @Override
  public void inject(MessageSendHyperfenceEvent messageSendHyperfenceEvent) {
    injectMessageSendHyperfenceEvent(messageSendHyperfenceEvent);
  }

  @Override
  public void inject(MessageSendCustomEvent messageSendCustomEvent) {
    injectMessageSendCustomEvent(messageSendCustomEvent);
  }

  @Override
  public void inject(PayloadCustomerProperties payloadCustomerProperties) {
    injectPayloadCustomerProperties(payloadCustomerProperties);
  }

  @Override
  public void inject(MessageReceiveRegionDefinitions messageReceiveRegionDefinitions) {
    injectMessageReceiveRegionDefinitions(messageReceiveRegionDefinitions);
  }

  @Override
  public void inject(MessageReceiveGeofenceDefinitions messageReceiveGeofenceDefinitions) {
    injectMessageReceiveGeofenceDefinitions(messageReceiveGeofenceDefinitions);
  }

  @Override
  public void inject(MessageReceiveHyperfenceDefinitions messageReceiveHyperfenceDefinitions) {
    injectMessageReceiveHyperfenceDefinitions(messageReceiveHyperfenceDefinitions);
  }

  @Override
  public void inject(MessageReceiveSettings messageReceiveSettings) {
    injectMessageReceiveSettings(messageReceiveSettings);
  }

  @Override
  public void inject(MessageReceiveCustomerProperties messageReceiveCustomerProperties) {
    injectMessageReceiveCustomerProperties(messageReceiveCustomerProperties);
  }

  @Override
  public void inject(
      MessageReceiveOfflineTriggerDefinitions messageReceiveOfflineTriggerDefinitions) {
    injectMessageReceiveOfflineTriggerDefinitions(messageReceiveOfflineTriggerDefinitions);
  }

  @Override
  public void inject(MessageReceiveNotificationCommand messageReceiveNotificationCommand) {
    injectMessageReceiveNotificationCommand(messageReceiveNotificationCommand);
  }

  @Override
  public void inject(CustomEventManager customEventManager) {
    injectCustomEventManager(customEventManager);
  }

  /**
   * Returns the cached Triggers, the same instance that the beacon adapter and the offline-trigger
   * handler receive.
   */
  @Override
  public Triggers triggers() {
    return triggersProvider.get();
  }

  /**
   * Each get() resolves a cached provider, so the first call can build much of the graph:
   * locationManagerProvider.get() alone builds RegionEvent, which builds GpsManager,
   * StatsAccumulateManager and both definition sets. Later calls return the existing objects.
   */
  private ValtatecManager injectValtatecManager(ValtatecManager instance) {
    ValtatecManager_MembersInjector.injectLog(instance, provideLoggerProvider.get());
    ValtatecManager_MembersInjector.injectSettings(instance, settingsProvider.get());
    ValtatecManager_MembersInjector.injectCos(instance, cosProvider.get());
    ValtatecManager_MembersInjector.injectLocationManager(instance, locationManagerProvider.get());
    ValtatecManager_MembersInjector.injectDeviceInfo(instance, deviceInfoProvider.get());
    // The user info member receives the module's user property adapter, the same cached object
    // used by the customer-properties payload and receive handler.
    ValtatecManager_MembersInjector.injectUserInfo(instance, provideUserPropertyAdapterProvider.get());
    ValtatecManager_MembersInjector.injectFenceManager(instance, fenceManagerProvider.get());
    ValtatecManager_MembersInjector.injectHyperfenceManager(instance, hyperfenceManagerProvider.get());
    ValtatecManager_MembersInjector.injectStatsAccumulateManager(instance, statsAccumulateManagerProvider.get());
    ValtatecManager_MembersInjector.injectCustomEventManager(instance, customEventManagerProvider.get());
    // Resolves through the Bluetooth placeholder, which is filled by the time any inject method
    // can run.
    ValtatecManager_MembersInjector.injectBluetoothManager(instance, bluetoothManagerProvider.get());
    ValtatecManager_MembersInjector.injectActivityMonitor(instance, activityMonitorProvider.get());
    ValtatecManager_MembersInjector.injectEventMessenger(instance, eventMessengerProvider.get());
    // GpsManager is injected last, but it is usually already built by then through the location
    // manager and event messenger chains above.
    ValtatecManager_MembersInjector.injectGpsManager(instance, gpsManagerProvider.get());
    return instance;
  }

  private ApiService injectApiService(ApiService instance) {
    // The queue is the shared singleton, so jobs and the service drain the same queue that the
    // messages fill.
    ApiService_MembersInjector.injectMessageQueue(instance, messageQueueProvider.get());
    return instance;
  }

  private JobApiService injectJobApiService(JobApiService instance) {
    JobApiService_MembersInjector.injectMessageQueue(instance, messageQueueProvider.get());
    return instance;
  }

  /**
   * MultiLogger gets a Lazy Settings and the log-message provider, so injecting it does not
   * resolve Settings; DoubleCheck.lazy resolves Settings on the first get() and returns that same
   * object afterwards.
   */
  private MultiLogger injectMultiLogger(MultiLogger instance) {
    MultiLogger_MembersInjector.injectLazySettings(instance, DoubleCheck.lazy(settingsProvider));
    // The provider is unscoped, so each get() on it yields a newly built log message.
    MultiLogger_MembersInjector.injectMessageSendLogProvider(instance, messageSendLogProvider);
    return instance;
  }

  private BeaconAdapterAltbeacon injectBeaconAdapterAltbeacon(BeaconAdapterAltbeacon instance) {
    BeaconAdapterAltbeacon_MembersInjector.injectCos(instance, cosProvider.get());
    BeaconAdapterAltbeacon_MembersInjector.injectLog(instance, provideLoggerProvider.get());
    // Calls the module's context method directly; the result is what provideContextProvider.get()
    // would return.
    BeaconAdapterAltbeacon_MembersInjector.injectApp(instance, ApiContextModule_ProvideContextFactory.provideContext(apiContextModule));
    BeaconAdapterAltbeacon_MembersInjector.injectSettings(instance, settingsProvider.get());
    // Triggers is resolved eagerly here, so injecting the beacon adapter builds Triggers together
    // with the device info it needs.
    BeaconAdapterAltbeacon_MembersInjector.injectTriggers(instance, triggersProvider.get());
    return instance;
  }

  private MajorDef injectMajorDef(MajorDef instance) {
    MajorDef_MembersInjector.injectCos(instance, cosProvider.get());
    MajorDef_MembersInjector.injectLog(instance, provideLoggerProvider.get());
    MajorDef_MembersInjector.injectAppContext(instance, ApiContextModule_ProvideContextFactory.provideContext(apiContextModule));
    // Receives the Gson provider, not an instance, so Gson is fetched from the module on each use.
    MajorDef_MembersInjector.injectGsonFactory(instance, provideGsonProvider);
    return instance;
  }

  private BeaconDef injectBeaconDef(BeaconDef instance) {
    BeaconDef_MembersInjector.injectCos(instance, cosProvider.get());
    BeaconDef_MembersInjector.injectLog(instance, provideLoggerProvider.get());
    BeaconDef_MembersInjector.injectAppContext(instance, ApiContextModule_ProvideContextFactory.provideContext(apiContextModule));
    BeaconDef_MembersInjector.injectGsonFactory(instance, provideGsonProvider);
    return instance;
  }

  /**
   * Sets the same six dependencies that LocationManager's factory receives, for instances created
   * outside this component.
   */
  private LocationManager injectLocationManager(LocationManager instance) {
    LocationManager_MembersInjector.injectLog(instance, provideLoggerProvider.get());
    LocationManager_MembersInjector.injectCos(instance, cosProvider.get());
    LocationManager_MembersInjector.injectBeaconAdapter(instance, provideBeaconAdapterProvider.get());
    LocationManager_MembersInjector.injectMonitoredRegions(instance, monitoredRegionsProvider.get());
    LocationManager_MembersInjector.injectRegionEvent(instance, regionEventProvider.get());
    LocationManager_MembersInjector.injectRangeEvent(instance, rangeEventProvider.get());
    return instance;
  }

  private Triggers injectTriggers(Triggers instance) {
    Triggers_MembersInjector.injectLog(instance, provideLoggerProvider.get());
    Triggers_MembersInjector.injectCos(instance, cosProvider.get());
    Triggers_MembersInjector.injectDeviceInfo(instance, deviceInfoProvider.get());
    return instance;
  }

  private FenceManager injectFenceManager(FenceManager instance) {
    // FenceManager gets the cached definitions, the same object shared with the stats manager and
    // the geofence definition handler.
    FenceManager_MembersInjector.injectFenceDefinitions(instance, fenceDefinitionsProvider.get());
    FenceManager_MembersInjector.injectAppContext(instance, ApiContextModule_ProvideContextFactory.provideContext(apiContextModule));
    FenceManager_MembersInjector.injectLog(instance, provideLoggerProvider.get());
    return instance;
  }

  private FenceDefinitions injectFenceDefinitions(FenceDefinitions instance) {
    FenceDefinitions_MembersInjector.injectGsonFactory(instance, provideGsonProvider);
    FenceDefinitions_MembersInjector.injectLog(instance, provideLoggerProvider.get());
    FenceDefinitions_MembersInjector.injectCos(instance, cosProvider.get());
    FenceDefinitions_MembersInjector.injectPersistence(instance, providePersistenceProvider.get());
    FenceDefinitions_MembersInjector.injectAppContext(instance, ApiContextModule_ProvideContextFactory.provideContext(apiContextModule));
    // Only the GpsManager provider is handed over, matching the loop in initialize: the
    // definitions can reach GpsManager when they ask for it, not at injection time.
    FenceDefinitions_MembersInjector.injectGpsManagerProvider(instance, gpsManagerProvider);
    FenceDefinitions_MembersInjector.injectSettings(instance, settingsProvider.get());
    return instance;
  }

  private GeofenceTransitionsIntentService injectGeofenceTransitionsIntentService(GeofenceTransitionsIntentService instance) {
    // The transitions service gets the cached GpsManager, so geofence transitions reach the same
    // manager the rest of the SDK uses.
    GeofenceTransitionsIntentService_MembersInjector.injectAppContext(instance, ApiContextModule_ProvideContextFactory.provideContext(apiContextModule));
    GeofenceTransitionsIntentService_MembersInjector.injectLog(instance, provideLoggerProvider.get());
    GeofenceTransitionsIntentService_MembersInjector.injectGpsManager(instance, gpsManagerProvider.get());
    return instance;
  }

  private HyperfenceManager injectHyperfenceManager(HyperfenceManager instance) {
    HyperfenceManager_MembersInjector.injectHyperfenceDefinitions(instance, hyperfenceDefinitionsProvider.get());
    HyperfenceManager_MembersInjector.injectAppContext(instance, ApiContextModule_ProvideContextFactory.provideContext(apiContextModule));
    HyperfenceManager_MembersInjector.injectLog(instance, provideLoggerProvider.get());
    HyperfenceManager_MembersInjector.injectClusterTracker(instance, hyperClusterTrackerProvider.get());
    return instance;
  }

  private HyperfenceDefinitions injectHyperfenceDefinitions(HyperfenceDefinitions instance) {
    HyperfenceDefinitions_MembersInjector.injectGsonProvider(instance, provideGsonProvider);
    HyperfenceDefinitions_MembersInjector.injectLog(instance, provideLoggerProvider.get());
    HyperfenceDefinitions_MembersInjector.injectCos(instance, cosProvider.get());
    HyperfenceDefinitions_MembersInjector.injectPersistence(instance, providePersistenceProvider.get());
    HyperfenceDefinitions_MembersInjector.injectAppContext(instance, ApiContextModule_ProvideContextFactory.provideContext(apiContextModule));
    // Same provider-based access to GpsManager as for fence definitions, for the same loop reason.
    HyperfenceDefinitions_MembersInjector.injectGpsManagerProvider(instance, gpsManagerProvider);
    HyperfenceDefinitions_MembersInjector.injectSettings(instance, settingsProvider.get());
    return instance;
  }

  private HyperfenceDef injectHyperfenceDef(HyperfenceDef instance) {
    HyperfenceDef_MembersInjector.injectCos(instance, cosProvider.get());
    HyperfenceDef_MembersInjector.injectLog(instance, provideLoggerProvider.get());
    HyperfenceDef_MembersInjector.injectAppContext(instance, ApiContextModule_ProvideContextFactory.provideContext(apiContextModule));
    return instance;
  }

  private HyperClusterTracker injectHyperClusterTracker(HyperClusterTracker instance) {
    HyperClusterTracker_MembersInjector.injectLog(instance, provideLoggerProvider.get());
    HyperClusterTracker_MembersInjector.injectCos(instance, cosProvider.get());
    return instance;
  }

  /**
   * Sets the same singletons its factory received, so an externally created GpsManager is wired
   * exactly like the cached one.
   */
  private GpsManager injectGpsManager(GpsManager instance) {
    GpsManager_MembersInjector.injectLog(instance, provideLoggerProvider.get());
    GpsManager_MembersInjector.injectAppContext(instance, ApiContextModule_ProvideContextFactory.provideContext(apiContextModule));
    GpsManager_MembersInjector.injectSettings(instance, settingsProvider.get());
    GpsManager_MembersInjector.injectCos(instance, cosProvider.get());
    // Resolving the stats manager also resolves both definition sets, which in turn only hold the
    // GpsManager provider.
    GpsManager_MembersInjector.injectStatsAccumulateManager(instance, statsAccumulateManagerProvider.get());
    GpsManager_MembersInjector.injectHyperfenceManager(instance, hyperfenceManagerProvider.get());
    return instance;
  }

  private GpsWorker injectGpsWorker(GpsWorker instance) {
    GpsWorker_MembersInjector.injectStatsAccumulateManager(instance, statsAccumulateManagerProvider.get());
    GpsWorker_MembersInjector.injectGpsManager(instance, gpsManagerProvider.get());
    GpsWorker_MembersInjector.injectAppContext(instance, ApiContextModule_ProvideContextFactory.provideContext(apiContextModule));
    GpsWorker_MembersInjector.injectLog(instance, provideLoggerProvider.get());
    GpsWorker_MembersInjector.injectCos(instance, cosProvider.get());
    return instance;
  }

  /**
   * Only the logger and context are set; no GPS or stats objects are passed in.
   */
  private GpsLocationUpdater injectGpsLocationUpdater(GpsLocationUpdater instance) {
    GpsLocationUpdater_MembersInjector.injectLog(instance, provideLoggerProvider.get());
    GpsLocationUpdater_MembersInjector.injectAppContext(instance, ApiContextModule_ProvideContextFactory.provideContext(apiContextModule));
    return instance;
  }

  /**
   * The offload worker shares the cached stats manager with GpsManager and ValtatecManager.
   */
  private OffloadWorker injectOffloadWorker(OffloadWorker instance) {
    OffloadWorker_MembersInjector.injectStatsAccumulateManager(instance, statsAccumulateManagerProvider.get());
    OffloadWorker_MembersInjector.injectAppContext(instance, ApiContextModule_ProvideContextFactory.provideContext(apiContextModule));
    OffloadWorker_MembersInjector.injectLog(instance, provideLoggerProvider.get());
    OffloadWorker_MembersInjector.injectCos(instance, cosProvider.get());
    return instance;
  }

  private StatsAccumulateManager injectStatsAccumulateManager(StatsAccumulateManager instance) {
    StatsAccumulateManager_MembersInjector.injectAppContext(instance, ApiContextModule_ProvideContextFactory.provideContext(apiContextModule));
    StatsAccumulateManager_MembersInjector.injectLog(instance, provideLoggerProvider.get());
    StatsAccumulateManager_MembersInjector.injectCos(instance, cosProvider.get());
    // The stats manager receives the Gson provider and both definition sets as instances.
    StatsAccumulateManager_MembersInjector.injectGsonProvider(instance, provideGsonProvider);
    StatsAccumulateManager_MembersInjector.injectFenceDefinitions(instance, fenceDefinitionsProvider.get());
    StatsAccumulateManager_MembersInjector.injectHyperfenceDefinitions(instance, hyperfenceDefinitionsProvider.get());
    return instance;
  }

  private AccumulatedStats injectAccumulatedStats(AccumulatedStats instance) {
    AccumulatedStats_MembersInjector.injectLog(instance, provideLoggerProvider.get());
    AccumulatedStats_MembersInjector.injectCos(instance, cosProvider.get());
    AccumulatedStats_MembersInjector.injectAppContext(instance, ApiContextModule_ProvideContextFactory.provideContext(apiContextModule));
    AccumulatedStats_MembersInjector.injectDeviceInfo(instance, deviceInfoProvider.get());
    AccumulatedStats_MembersInjector.injectActivityMonitor(instance, activityMonitorProvider.get());
    return instance;
  }

  /**
   * Accumulated events get the cached GpsManager and Cos only.
   */
  private AccumulatedEvent injectAccumulatedEvent(AccumulatedEvent instance) {
    AccumulatedEvent_MembersInjector.injectGpsManager(instance, gpsManagerProvider.get());
    AccumulatedEvent_MembersInjector.injectCos(instance, cosProvider.get());
    return instance;
  }

  private UserInfoHash injectUserInfoHash(UserInfoHash instance) {
    UserInfoHash_MembersInjector.injectLog(instance, provideLoggerProvider.get());
    UserInfoHash_MembersInjector.injectAppContext(instance, ApiContextModule_ProvideContextFactory.provideContext(apiContextModule));
    UserInfoHash_MembersInjector.injectPersistence(instance, providePersistenceProvider.get());
    UserInfoHash_MembersInjector.injectGsonFactory(instance, provideGsonProvider);
    // The customer-properties message provider is unscoped, so each get() on it yields a new
    // message built from the user property adapter.
    UserInfoHash_MembersInjector.injectMessageSendCustomerPropertiesProvider(instance, messageSendCustomerPropertiesProvider);
    return instance;
  }

  /**
   * Sets the same members its factory received, the twelve message providers included, for an
   * instance constructed outside this component.
   */
  private EventMessenger injectEventMessenger(EventMessenger instance) {
    EventMessenger_MembersInjector.injectLog(instance, provideLoggerProvider.get());
    EventMessenger_MembersInjector.injectCos(instance, cosProvider.get());
    EventMessenger_MembersInjector.injectContext(instance, ApiContextModule_ProvideContextFactory.provideContext(apiContextModule));
    EventMessenger_MembersInjector.injectSettings(instance, settingsProvider.get());
    EventMessenger_MembersInjector.injectGpsManager(instance, gpsManagerProvider.get());
    EventMessenger_MembersInjector.injectFenceManager(instance, fenceManagerProvider.get());
    EventMessenger_MembersInjector.injectHyperfenceManager(instance, hyperfenceManagerProvider.get());
    EventMessenger_MembersInjector.injectStatsAccumulateManager(instance, statsAccumulateManagerProvider.get());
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
    return instance;
  }

  private Notification injectNotification(Notification instance) {
    Notification_MembersInjector.injectLog(instance, provideLoggerProvider.get());
    Notification_MembersInjector.injectContext(instance, ApiContextModule_ProvideContextFactory.provideContext(apiContextModule));
    return instance;
  }

  private ViewUrl injectViewUrl(ViewUrl instance) {
    ViewUrl_MembersInjector.injectContext(instance, ApiContextModule_ProvideContextFactory.provideContext(apiContextModule));
    ViewUrl_MembersInjector.injectLog(instance, provideLoggerProvider.get());
    ViewUrl_MembersInjector.injectGsonFactory(instance, provideGsonProvider);
    return instance;
  }

  private ViewUrlActivity injectViewUrlActivity(ViewUrlActivity instance) {
    ViewUrlActivity_MembersInjector.injectLog(instance, provideLoggerProvider.get());
    ViewUrlActivity_MembersInjector.injectCos(instance, cosProvider.get());
    return instance;
  }

  private ViewAppevent injectViewAppevent(ViewAppevent instance) {
    ViewAppevent_MembersInjector.injectAppContext(instance, ApiContextModule_ProvideContextFactory.provideContext(apiContextModule));
    ViewAppevent_MembersInjector.injectLog(instance, provideLoggerProvider.get());
    return instance;
  }

  /**
   * The logger is wrapped in DoubleCheck.lazy, so injecting a log message never resolves the
   * logger; resolution waits for the first get() and is cached inside that Lazy.
   */
  private MessageSendLog injectMessageSendLog(MessageSendLog instance) {
    // Message_MembersInjector fills the queue and Gson that every Message subtype shares; the
    // subtype's own injector then adds its specific members.
    Message_MembersInjector.injectMessageQueue(instance, messageQueueProvider.get());
    Message_MembersInjector.injectGson(instance, ApiContextModule_ProvideGsonFactory.provideGson(apiContextModule));
    MessageSendLog_MembersInjector.injectLazyLog(instance, DoubleCheck.lazy(provideLoggerProvider));
    return instance;
  }

  /**
   * Device, app, permission, app status and device status messages each get the queue, Gson and
   * their own payload provider.
   */
  private MessageSendDevInfo injectMessageSendDevInfo(MessageSendDevInfo instance) {
    Message_MembersInjector.injectMessageQueue(instance, messageQueueProvider.get());
    Message_MembersInjector.injectGson(instance, ApiContextModule_ProvideGsonFactory.provideGson(apiContextModule));
    MessageSendDevInfo_MembersInjector.injectPayloadDevInfoProvider(instance, payloadDevInfoProvider);
    return instance;
  }

  private MessageSendAppInfo injectMessageSendAppInfo(MessageSendAppInfo instance) {
    Message_MembersInjector.injectMessageQueue(instance, messageQueueProvider.get());
    Message_MembersInjector.injectGson(instance, ApiContextModule_ProvideGsonFactory.provideGson(apiContextModule));
    MessageSendAppInfo_MembersInjector.injectPayloadAppInfoProvider(instance, payloadAppInfoProvider);
    return instance;
  }

  private MessageSendPermInfo injectMessageSendPermInfo(MessageSendPermInfo instance) {
    Message_MembersInjector.injectMessageQueue(instance, messageQueueProvider.get());
    Message_MembersInjector.injectGson(instance, ApiContextModule_ProvideGsonFactory.provideGson(apiContextModule));
    MessageSendPermInfo_MembersInjector.injectPayloadPermInfoProvider(instance, payloadPermInfoProvider);
    return instance;
  }

  private MessageSendAppStatus injectMessageSendAppStatus(MessageSendAppStatus instance) {
    Message_MembersInjector.injectMessageQueue(instance, messageQueueProvider.get());
    Message_MembersInjector.injectGson(instance, ApiContextModule_ProvideGsonFactory.provideGson(apiContextModule));
    MessageSendAppStatus_MembersInjector.injectPayloadAppStatusProvider(instance, payloadAppStatusProvider);
    return instance;
  }

  private MessageSendDevStatus injectMessageSendDevStatus(MessageSendDevStatus instance) {
    Message_MembersInjector.injectMessageQueue(instance, messageQueueProvider.get());
    Message_MembersInjector.injectGson(instance, ApiContextModule_ProvideGsonFactory.provideGson(apiContextModule));
    MessageSendDevStatus_MembersInjector.injectPayloadDevStatusProvider(instance, payloadDevStatusProvider);
    return instance;
  }

  private MessageSendGpsStatus injectMessageSendGpsStatus(MessageSendGpsStatus instance) {
    Message_MembersInjector.injectMessageQueue(instance, messageQueueProvider.get());
    Message_MembersInjector.injectGson(instance, ApiContextModule_ProvideGsonFactory.provideGson(apiContextModule));
    // The GPS status message gets the cached GpsManager instead of a payload provider.
    MessageSendGpsStatus_MembersInjector.injectGpsManager(instance, gpsManagerProvider.get());
    return instance;
  }

  private MessageSendBeaconRegion injectMessageSendBeaconRegion(MessageSendBeaconRegion instance) {
    Message_MembersInjector.injectMessageQueue(instance, messageQueueProvider.get());
    Message_MembersInjector.injectGson(instance, ApiContextModule_ProvideGsonFactory.provideGson(apiContextModule));
    // Queue and Gson are set a second time through the subtype injector; both values are the same
    // cached queue and the same module Gson call as above.
    MessageSendBeaconRegion_MembersInjector.injectMessageQueue(instance, messageQueueProvider.get());
    MessageSendBeaconRegion_MembersInjector.injectGson(instance, ApiContextModule_ProvideGsonFactory.provideGson(apiContextModule));
    return instance;
  }

  private MessageSendBeaconProximity injectMessageSendBeaconProximity(
      MessageSendBeaconProximity instance) {
    Message_MembersInjector.injectMessageQueue(instance, messageQueueProvider.get());
    Message_MembersInjector.injectGson(instance, ApiContextModule_ProvideGsonFactory.provideGson(apiContextModule));
    MessageSendBeaconProximity_MembersInjector.injectMessageQueue(instance, messageQueueProvider.get());
    MessageSendBeaconProximity_MembersInjector.injectGson(instance, ApiContextModule_ProvideGsonFactory.provideGson(apiContextModule));
    // The context payload provider is unscoped, so each get() on it builds a new PayloadContext
    // from activity and GPS state.
    MessageSendBeaconProximity_MembersInjector.injectPayloadContextProvider(instance, payloadContextProvider);
    return instance;
  }

  private MessageSendBeaconLocation injectMessageSendBeaconLocation(
      MessageSendBeaconLocation instance) {
    Message_MembersInjector.injectMessageQueue(instance, messageQueueProvider.get());
    Message_MembersInjector.injectGson(instance, ApiContextModule_ProvideGsonFactory.provideGson(apiContextModule));
    MessageSendBeaconLocation_MembersInjector.injectMessageQueue(instance, messageQueueProvider.get());
    MessageSendBeaconLocation_MembersInjector.injectGson(instance, ApiContextModule_ProvideGsonFactory.provideGson(apiContextModule));
    MessageSendBeaconLocation_MembersInjector.injectPayloadContextProvider(instance, payloadContextProvider);
    return instance;
  }

  private MessageSendOpenNotification injectMessageSendOpenNotification(
      MessageSendOpenNotification instance) {
    Message_MembersInjector.injectMessageQueue(instance, messageQueueProvider.get());
    Message_MembersInjector.injectGson(instance, ApiContextModule_ProvideGsonFactory.provideGson(apiContextModule));
    MessageSendOpenNotification_MembersInjector.injectMessageQueue(instance, messageQueueProvider.get());
    MessageSendOpenNotification_MembersInjector.injectGson(instance, ApiContextModule_ProvideGsonFactory.provideGson(apiContextModule));
    MessageSendOpenNotification_MembersInjector.injectPayloadContextProvider(instance, payloadContextProvider);
    return instance;
  }

  private MessageSendCustomerProperties injectMessageSendCustomerProperties(
      MessageSendCustomerProperties instance) {
    Message_MembersInjector.injectMessageQueue(instance, messageQueueProvider.get());
    Message_MembersInjector.injectGson(instance, ApiContextModule_ProvideGsonFactory.provideGson(apiContextModule));
    // The customer-properties message gets its payload provider, which draws from the user
    // property adapter.
    MessageSendCustomerProperties_MembersInjector.injectPayloadCustomerPropertiesProvider(instance, payloadCustomerPropertiesProvider);
    return instance;
  }

  private MessageSendFenceEvent injectMessageSendFenceEvent(MessageSendFenceEvent instance) {
    Message_MembersInjector.injectMessageQueue(instance, messageQueueProvider.get());
    Message_MembersInjector.injectGson(instance, ApiContextModule_ProvideGsonFactory.provideGson(apiContextModule));
    MessageSendFenceEvent_MembersInjector.injectMessageQueue(instance, messageQueueProvider.get());
    MessageSendFenceEvent_MembersInjector.injectGson(instance, ApiContextModule_ProvideGsonFactory.provideGson(apiContextModule));
    MessageSendFenceEvent_MembersInjector.injectPayloadContextProvider(instance, payloadContextProvider);
    return instance;
  }

  private MessageSendHyperfenceEvent injectMessageSendHyperfenceEvent(
      MessageSendHyperfenceEvent instance) {
    Message_MembersInjector.injectMessageQueue(instance, messageQueueProvider.get());
    Message_MembersInjector.injectGson(instance, ApiContextModule_ProvideGsonFactory.provideGson(apiContextModule));
    MessageSendHyperfenceEvent_MembersInjector.injectMessageQueue(instance, messageQueueProvider.get());
    MessageSendHyperfenceEvent_MembersInjector.injectGson(instance, ApiContextModule_ProvideGsonFactory.provideGson(apiContextModule));
    MessageSendHyperfenceEvent_MembersInjector.injectPayloadContextProvider(instance, payloadContextProvider);
    return instance;
  }

  private MessageSendCustomEvent injectMessageSendCustomEvent(MessageSendCustomEvent instance) {
    Message_MembersInjector.injectMessageQueue(instance, messageQueueProvider.get());
    Message_MembersInjector.injectGson(instance, ApiContextModule_ProvideGsonFactory.provideGson(apiContextModule));
    MessageSendCustomEvent_MembersInjector.injectMessageQueue(instance, messageQueueProvider.get());
    MessageSendCustomEvent_MembersInjector.injectGson(instance, ApiContextModule_ProvideGsonFactory.provideGson(apiContextModule));
    MessageSendCustomEvent_MembersInjector.injectPayloadContextProvider(instance, payloadContextProvider);
    return instance;
  }

  private PayloadCustomerProperties injectPayloadCustomerProperties(
      PayloadCustomerProperties instance) {
    // Receives the adapter provider; since that provider is cached, each get() returns the same
    // adapter.
    PayloadCustomerProperties_MembersInjector.injectUserPropertyAdapterProvider(instance, provideUserPropertyAdapterProvider);
    return instance;
  }

  private MessageReceiveRegionDefinitions injectMessageReceiveRegionDefinitions(
      MessageReceiveRegionDefinitions instance) {
    // Each receive handler gets the logger plus the store it updates; region definitions go into
    // the cached MonitoredRegions shared with LocationManager.
    MessageReceiveRegionDefinitions_MembersInjector.injectLog(instance, provideLoggerProvider.get());
    MessageReceiveRegionDefinitions_MembersInjector.injectRegionDefinitions(instance, monitoredRegionsProvider.get());
    return instance;
  }

  private MessageReceiveGeofenceDefinitions injectMessageReceiveGeofenceDefinitions(
      MessageReceiveGeofenceDefinitions instance) {
    MessageReceiveGeofenceDefinitions_MembersInjector.injectLog(instance, provideLoggerProvider.get());
    // Geofence definitions go into the cached FenceDefinitions that FenceManager reads.
    MessageReceiveGeofenceDefinitions_MembersInjector.injectFenceDefinitions(instance, fenceDefinitionsProvider.get());
    return instance;
  }

  private MessageReceiveHyperfenceDefinitions injectMessageReceiveHyperfenceDefinitions(
      MessageReceiveHyperfenceDefinitions instance) {
    MessageReceiveHyperfenceDefinitions_MembersInjector.injectLog(instance, provideLoggerProvider.get());
    // Hyperfence definitions go into the cached HyperfenceDefinitions that HyperfenceManager
    // reads.
    MessageReceiveHyperfenceDefinitions_MembersInjector.injectHyperfenceDefinitions(instance, hyperfenceDefinitionsProvider.get());
    return instance;
  }

  private MessageReceiveSettings injectMessageReceiveSettings(
      MessageReceiveSettings instance) {
    MessageReceiveSettings_MembersInjector.injectLog(instance, provideLoggerProvider.get());
    // Received settings are applied to the cached Settings that the logger, HTTP client and GPS
    // code all read.
    MessageReceiveSettings_MembersInjector.injectSettings(instance, settingsProvider.get());
    return instance;
  }

  private MessageReceiveCustomerProperties injectMessageReceiveCustomerProperties(
      MessageReceiveCustomerProperties instance) {
    MessageReceiveCustomerProperties_MembersInjector.injectLog(instance, provideLoggerProvider.get());
    // Receives the adapter provider, not an instance, so it reads the cached adapter on each use.
    MessageReceiveCustomerProperties_MembersInjector.injectUserPropertyAdapterProvider(instance, provideUserPropertyAdapterProvider);
    return instance;
  }

  private MessageReceiveOfflineTriggerDefinitions injectMessageReceiveOfflineTriggerDefinitions(
      MessageReceiveOfflineTriggerDefinitions instance) {
    MessageReceiveOfflineTriggerDefinitions_MembersInjector.injectLog(instance, provideLoggerProvider.get());
    // Offline trigger definitions go into the same cached Triggers returned by triggers().
    MessageReceiveOfflineTriggerDefinitions_MembersInjector.injectTriggers(instance, triggersProvider.get());
    return instance;
  }

  private MessageReceiveNotificationCommand injectMessageReceiveNotificationCommand(
      MessageReceiveNotificationCommand instance) {
    MessageReceiveNotificationCommand_MembersInjector.injectLog(instance, provideLoggerProvider.get());
    // The region-info member receives the cached LocationManager.
    MessageReceiveNotificationCommand_MembersInjector.injectRegionInfo(instance, locationManagerProvider.get());
    // Gets the unscoped action provider, so each get() yields a new action, while the
    // ActionManager passed next is shared.
    MessageReceiveNotificationCommand_MembersInjector.injectActionNotificationProvider(instance, actionNotificationProvider);
    MessageReceiveNotificationCommand_MembersInjector.injectActionManager(instance, actionManagerProvider.get());
    return instance;
  }

  /**
   * Sets the same logger, Cos and context that CustomEventManager's factory receives.
   */
  private CustomEventManager injectCustomEventManager(CustomEventManager instance) {
    CustomEventManager_MembersInjector.injectLog(instance, provideLoggerProvider.get());
    CustomEventManager_MembersInjector.injectCos(instance, cosProvider.get());
    CustomEventManager_MembersInjector.injectAppContext(instance, ApiContextModule_ProvideContextFactory.provideContext(apiContextModule));
    return instance;
  }

  /**
   * Collects the one required module before building; calling build more than once yields
   * independent components.
   */
  public static final class Builder {
    private ApiContextModule apiContextModule;

    private Builder() {
    }

    public Builder apiContextModule(ApiContextModule apiContextModule) {
      // A null argument throws NullPointerException from checkNotNull; calling again replaces the
      // previously set module.
      this.apiContextModule = Preconditions.checkNotNull(apiContextModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder apiModule(ApiModule apiModule) {
      // The argument is still null-checked, so passing null throws even though nothing is stored.
      Preconditions.checkNotNull(apiModule);
      return this;
    }

    public ApiComponent build() {
      // Throws IllegalStateException when apiContextModule was never set, before any provider is
      // created.
      Preconditions.checkBuilderRequirement(apiContextModule, ApiContextModule.class);
      // Each call constructs a new component and runs initialize, giving a separate graph of
      // cached objects.
      return new DaggerApiComponent(apiContextModule);
    }
  }
}
