/*
 * Declares the Dagger component that builds the SDK's object graph from ApiContextModule and
 * ApiModule. Objects the SDK creates itself, such as messages, managers and workers, are not built
 * by the graph. Each one calls the matching inject method with itself to have its @Inject fields
 * and methods filled from the graph. Bindings marked @Singleton in the modules, such as Logger and
 * Persistence, are created once per component instance and shared by every object injected through
 * it. Injector builds and holds the component.
 */
package com.valtatec.sdk.Inject;

import com.valtatec.sdk.Api.ApiService;
import com.valtatec.sdk.Api.EventMessenger;
import com.valtatec.sdk.Api.JobApiService;
import com.valtatec.sdk.Api.Messages.MessageReceiveCustomerProperties;
import com.valtatec.sdk.Api.Messages.MessageReceiveGeofenceDefinitions;
import com.valtatec.sdk.Api.Messages.MessageReceiveHyperfenceDefinitions;
import com.valtatec.sdk.Api.Messages.MessageReceiveNotificationCommand;
import com.valtatec.sdk.Api.Messages.MessageReceiveOfflineTriggerDefinitions;
import com.valtatec.sdk.Api.Messages.MessageReceiveRegionDefinitions;
import com.valtatec.sdk.Api.Messages.MessageReceiveSettings;
import com.valtatec.sdk.Api.Messages.MessageSendAppInfo;
import com.valtatec.sdk.Api.Messages.MessageSendAppStatus;
import com.valtatec.sdk.Api.Messages.MessageSendBeaconLocation;
import com.valtatec.sdk.Api.Messages.MessageSendBeaconProximity;
import com.valtatec.sdk.Api.Messages.MessageSendBeaconRegion;
import com.valtatec.sdk.Api.Messages.MessageSendCustomEvent;
import com.valtatec.sdk.Api.Messages.MessageSendCustomerProperties;
import com.valtatec.sdk.Api.Messages.MessageSendDevInfo;
import com.valtatec.sdk.Api.Messages.MessageSendDevStatus;
import com.valtatec.sdk.Api.Messages.MessageSendFenceEvent;
import com.valtatec.sdk.Api.Messages.MessageSendGpsStatus;
import com.valtatec.sdk.Api.Messages.MessageSendHyperfenceEvent;
import com.valtatec.sdk.Api.Messages.MessageSendLog;
import com.valtatec.sdk.Api.Messages.MessageSendOpenNotification;
import com.valtatec.sdk.Api.Messages.MessageSendPermInfo;
import com.valtatec.sdk.Api.Payloads.PayloadCustomerProperties;
import com.valtatec.sdk.Base.DeviceInfo;
import com.valtatec.sdk.Base.Logger.MultiLogger;
import com.valtatec.sdk.Base.Settings;
import com.valtatec.sdk.Beacons.BeaconAdapters.BeaconAdapterAltbeacon;
import com.valtatec.sdk.Beacons.Element.BeaconDef;
import com.valtatec.sdk.Beacons.Element.MajorDef;
import com.valtatec.sdk.Beacons.ForegroundService;
import com.valtatec.sdk.Beacons.LocationManager;
import com.valtatec.sdk.Campaigns.Actions.Notification;
import com.valtatec.sdk.Campaigns.Triggers;
import com.valtatec.sdk.Campaigns.Views.ViewAppevent;
import com.valtatec.sdk.Campaigns.Views.ViewUrl;
import com.valtatec.sdk.Campaigns.Views.ViewUrlActivity;
import com.valtatec.sdk.Custom.CustomEventManager;
import com.valtatec.sdk.Gps.FenceDefinitions;
import com.valtatec.sdk.Gps.FenceManager;
import com.valtatec.sdk.Gps.GeofenceTransitionsIntentService;
import com.valtatec.sdk.Gps.GpsLocationUpdater;
import com.valtatec.sdk.Gps.GpsManager;
import com.valtatec.sdk.Gps.GpsWorker;
import com.valtatec.sdk.Gps.HyperClusterTracker;
import com.valtatec.sdk.Gps.HyperfenceDefinitions;
import com.valtatec.sdk.Gps.HyperfenceManager;
import com.valtatec.sdk.Gps.location.HyperfenceDef;
import com.valtatec.sdk.ValtatecManager;
import com.valtatec.sdk.User.UserInfoHash;
import com.valtatec.sdk.statsaccumulator.AccumulatedEvent;
import com.valtatec.sdk.statsaccumulator.AccumulatedStats;
import com.valtatec.sdk.statsaccumulator.OffloadWorker;
import com.valtatec.sdk.statsaccumulator.StatsAccumulateManager;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {ApiContextModule.class, ApiModule.class })
public interface ApiComponent {

    // Members injection works on the declared parameter type. Fields declared only in a subclass
    // of the passed object are not filled, so each concrete type that needs injection has its own
    // method here.
    void inject(ValtatecManager inbManager);

    void inject(ApiService apiService);

    void inject(JobApiService jobApiService);

    // Settings reaches provideLogger wrapped in Lazy, so the logger obtains its Settings only when
    // it first asks for it.
    void inject(Settings settings);

    // provideLogger creates MultiLogger with new, so the graph does not inject its members at that
    // point; any @Inject members it has are filled only through this method.
    void inject(MultiLogger multiLogger);

    // provideBeaconAdapter also creates BeaconAdapterAltbeacon with new, so its members likewise
    // come only through this call.
    void inject(BeaconAdapterAltbeacon beaconAdapterAltbeacon);

    void inject(ForegroundService foregroundService);

    void inject(MajorDef majorDef);

    void inject(BeaconDef beaconDef);

    void inject(LocationManager locationManager);

    // triggers() below returns a Triggers from the graph, while this method fills the fields of an
    // existing Triggers object.
    void inject(Triggers triggers);

    void inject(DeviceInfo deviceInfo);

    void inject(FenceManager fenceManager);

    void inject(FenceDefinitions fenceDefinitions);

    void inject(GeofenceTransitionsIntentService geofenceTransitionsIntentService);

    void inject(HyperfenceManager hyperfenceManager);

    void inject(HyperfenceDefinitions hyperfenceDefinitions);

    void inject(HyperfenceDef hyperfenceDef);

    void inject(HyperClusterTracker hyperClusterTracker);

    void inject(GpsManager gpsManager);

    void inject(GpsWorker gpsWorker);

    void inject(GpsLocationUpdater gpsLocationUpdater);

    void inject(OffloadWorker offloadWorker);

    void inject(StatsAccumulateManager statsAccumulateManager);

    void inject(AccumulatedStats accumulatedStats);

    void inject(AccumulatedEvent accumulatedEvent);

    // UserInfoHash is what provideUserPropertyAdapter returns as the UserPropertyAdapter, built
    // with new, so its fields are filled by this call and not when the adapter is provided.
    void inject(UserInfoHash userInfoHash);

    void inject(EventMessenger eventMessenger);

    void inject(Notification notification);

    void inject(ViewUrl viewUrl);

    void inject(ViewUrlActivity viewUrlActivity);

    void inject(ViewAppevent viewAppevent);

    // Each message and payload inject method fills only the one instance passed to it. An instance
    // built with new that is never passed here keeps its @Inject fields unset.
    void inject(MessageSendLog messageSendLog);

    void inject(MessageSendDevInfo messageSendDevInfo);

    void inject(MessageSendAppInfo messageSendAppInfo);

    void inject(MessageSendPermInfo messageSendPermInfo);

    void inject(MessageSendAppStatus messageSendAppStatus);

    void inject(MessageSendDevStatus messageSendDevStatus);

    void inject(MessageSendGpsStatus messageSendGpsStatus);

    void inject(MessageSendBeaconRegion messageSendBeaconRegion);

    void inject(MessageSendBeaconProximity messageSendBeaconProximity);

    void inject(MessageSendBeaconLocation messageSendBeaconLocation);

    void inject(MessageSendOpenNotification messageSendOpenNotification);

    void inject(MessageSendCustomerProperties messageSendCustomerProperties);

    void inject(MessageSendFenceEvent messageSendFenceEvent);

    void inject(MessageSendHyperfenceEvent messageSendHyperfenceEvent);

    void inject(MessageSendCustomEvent messageSendCustomEvent);

    void inject(PayloadCustomerProperties payloadCustomerProperties);

    void inject(MessageReceiveRegionDefinitions messageReceiveRegionDefinitions);

    void inject(MessageReceiveGeofenceDefinitions messageReceiveGeofenceDefinitions);

    void inject(MessageReceiveHyperfenceDefinitions messageReceiveHyperfenceDefinitions);

    void inject(MessageReceiveSettings messageReceiveSettings);

    void inject(MessageReceiveCustomerProperties messageReceiveCustomerProperties);

    void inject(MessageReceiveOfflineTriggerDefinitions messageReceiveOfflineTriggerDefinitions);

    void inject(MessageReceiveNotificationCommand messageReceiveNotificationCommand);

    void inject(CustomEventManager customEventManager);

    // The trigger page screen is started by Android, outside the graph, and reads the triggers.
    Triggers triggers();
}
