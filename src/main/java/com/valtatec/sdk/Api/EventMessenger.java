/*
 * Turns SDK-internal local broadcasts into queued outbound messages and statistics records. The
 * constructor fills the injected fields, then registers one receiver for nine actions. Each
 * delivered intent is decoded by its action, and a message object is drawn from the matching
 * Provider, given the decoded values through with(...) and queued; for proximity, geofence,
 * hyperfence and custom events the same values also go to StatsAccumulateManager. The
 * activity-started action calls refresh(false), which queues a batch of device, app, permission
 * and status messages at most once per refreshTimo window unless forced, and then reboots the GPS,
 * fence and hyperfence managers. Settings holds the shared state: sendFix gates GPS status
 * messages, while lastRefresh and refreshTimo drive the refresh throttle.
 */
package com.valtatec.sdk.Api;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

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
import com.valtatec.sdk.Base.Constants.LocalBroadcasts;
import com.valtatec.sdk.Base.Cos;
import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Base.Settings;
import com.valtatec.sdk.Beacons.Element.BeaconDef;
import com.valtatec.sdk.Beacons.Element.MajorDef;
import com.valtatec.sdk.Beacons.InOut;
import com.valtatec.sdk.Beacons.Proximity;
import com.valtatec.sdk.Custom.EventType;
import com.valtatec.sdk.Gps.FenceManager;
import com.valtatec.sdk.Gps.GpsManager;
import com.valtatec.sdk.Gps.HyperfenceManager;
import com.valtatec.sdk.Inject.Injector;
import com.valtatec.sdk.statsaccumulator.StatsAccumulateManager;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

/**
 * A single shared instance is expected, because each construction registers its own receiver with
 * LocalBroadcastManager; a second instance would queue every message twice.
 */
@Singleton
public class EventMessenger {

    /**
     * The fully qualified class name, passed as the tag to every log call in this class.
     */
    private static final String TAG = EventMessenger.class.getName();

    @Inject
    Logger log;

    @Inject
    Cos cos;

    @Inject
    Context context;

    @Inject
    Settings settings;

    @Inject
    GpsManager gpsManager;

    @Inject
    FenceManager fenceManager;

    @Inject
    HyperfenceManager hyperfenceManager;

    @Inject
    StatsAccumulateManager statsAccumulateManager;

    /**
     * The message types are held as Providers rather than as instances, so each handled event or
     * refresh step calls get() at the moment it needs a message and configures that object with
     * with(...) before queueing it.
     */
    @Inject
    Provider<MessageSendDevInfo> messageSendDevInfoProvider;

    @Inject
    Provider<MessageSendAppInfo> messageSendAppInfoProvider;

    @Inject
    Provider<MessageSendPermInfo> messageSendPermInfoProvider;

    @Inject
    Provider<MessageSendAppStatus> messageSendAppStatusProvider;

    @Inject
    Provider<MessageSendDevStatus> messageSendDevStatusProvider;

    @Inject
    Provider<MessageSendGpsStatus> messageSendGpsStatusProvider;

    @Inject
    Provider<MessageSendBeaconProximity> messageSendBeaconProximityProvider;

    @Inject
    Provider<MessageSendBeaconLocation> messageSendBeaconLocationProvider;

    @Inject
    Provider<MessageSendOpenNotification> messageSendOpenNotificationProvider;

    @Inject
    Provider<MessageSendFenceEvent> messageSendFenceEventProvider;

    @Inject
    Provider<MessageSendHyperfenceEvent> messageSendHyperfenceEventProvider;

    @Inject
    Provider<MessageSendCustomEvent> messageSendCustomEventProvider;

    /**
     * Messenger constructor
     * Injects the dependencies and registers the local broadcast receiver.
     */
    @Inject
    public EventMessenger() {

        // Must run before the filter is registered, because registerReceiver below reads the
        // injected context field. The receiver field itself is already set here, since Java runs
        // field initializers before the constructor body.
        Injector.getInstance().getComponent().inject(this);

        //Filter of local events what we want to receive
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(LocalBroadcasts.EVENT_ACTIVITY_STARTED);
        intentFilter.addAction(LocalBroadcasts.EVENT_BLUETOOTH);
        intentFilter.addAction(LocalBroadcasts.EVENT_GPSFIX);
        intentFilter.addAction(LocalBroadcasts.EVENT_PROXIMITY);
        intentFilter.addAction(LocalBroadcasts.EVENT_LOCATION);
        intentFilter.addAction(LocalBroadcasts.EVENT_NOTIFICATION_OPENED);
        intentFilter.addAction(LocalBroadcasts.EVENT_GEOFENCE);
        intentFilter.addAction(LocalBroadcasts.EVENT_HYPERFENCE);
        intentFilter.addAction(LocalBroadcasts.EVENT_CUSTOMEVENT);

        // Register beaconEventReceiver
        LocalBroadcastManager.getInstance(context).registerReceiver(mMessageReceiver, intentFilter);
    }

    // Broadcast receiver, waiting for incoming local SDK events
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        // Runs for each of the nine registered actions; an action with no matching case is
        // silently ignored because the switch has no default.
        @Override
        public void onReceive(Context context, Intent intent) {

            // The locals are declared once above the switch because all cases share one scope, so
            // io, for example, is reused by the proximity, location, geofence and hyperfence
            // cases.
            BeaconDef beacon;
            MajorDef location;
            Proximity prox;
            InOut io;
            int actionid;
            String actiontype;
            long fenceid;
            long hid;
            String subtype;
            String locinfo;
            long eventid;
            String eventtype;
            String extradata;
            EventType eventType;

            switch (intent.getAction()) {
                // Enum.valueOf throws on a null or unknown name. Outside the custom-event case
                // nothing here catches it, so such an exception leaves onReceive before this case
                // queues or records anything.
                case LocalBroadcasts.EVENT_PROXIMITY:
                    // Beacon details
                    beacon = BeaconDef.deserialize(intent.getStringExtra(LocalBroadcasts.EVENT_PROXIMITY_EXTRADATA_BEACON));

                    // The proximity of the beacon
                    prox = Proximity.valueOf(intent.getStringExtra(LocalBroadcasts.EVENT_PROXIMITY_EXTRADATA_PROXIMITY));

                    // Is the beacon entered, or left?
                    io = InOut.valueOf(intent.getStringExtra(LocalBroadcasts.EVENT_PROXIMITY_EXTRADATA_INOUT));

                    // Ok, let's mark the proximity and plan an info message
                    messageSendBeaconProximityProvider.get().with(beacon, prox, io).queue(700L);

                    // Runs after the message is queued, so the statistics record and the outbound
                    // message carry the same beacon, io and proximity values.
                    statsAccumulateManager.addBeaconEvent(beacon, io, prox);

                    break;

                // The location is read from the key named EVENT_PROXIMITY_EXTRADATA_LOCATION, so
                // senders of this action use the proximity key family. Unlike the beacon case, no
                // statistics record is made.
                case LocalBroadcasts.EVENT_LOCATION:
                    // Major details
                    location = MajorDef.deserialize(intent.getStringExtra(LocalBroadcasts.EVENT_PROXIMITY_EXTRADATA_LOCATION));

                    // Is the location entered, or left?
                    io = InOut.valueOf(intent.getStringExtra(LocalBroadcasts.EVENT_PROXIMITY_EXTRADATA_INOUT));

                    // Ok, let's mark the location and plan an info message
                    messageSendBeaconLocationProvider.get().with(location, io).queue(700L);

                    break;

                case LocalBroadcasts.EVENT_NOTIFICATION_OPENED:

                    // An intent without this extra yields 0, which is still sent, as the string
                    // "0".
                    actionid = intent.getIntExtra(LocalBroadcasts.EVENT_NOTIFICATION_OPENED_EXTRADATA_ACTIONID, 0);
                    actiontype = intent.getStringExtra(LocalBroadcasts.EVENT_NOTIFICATION_OPENED_EXTRADATA_ACTIONTYPE);

                    messageSendOpenNotificationProvider.get().with(actiontype, String.valueOf(actionid)).queue(700L);

                    break;

                case LocalBroadcasts.EVENT_BLUETOOTH:

                    // The device status is queued with no delay argument, and the permission info
                    // follows with a delay of 3000.
                    messageSendDevStatusProvider.get().queue();

                    // Perminfo is queued with a delay
                    messageSendPermInfoProvider.get().queue(3000L);

                    break;

                case LocalBroadcasts.EVENT_GPSFIX:
                    // The comparison is against the exact string "Y"; any other value, including
                    // "y", takes the logging branch.
                    if (settings.sendFix.equals("Y")) {
                        // Gpsstatus is queued with a delay
                        messageSendGpsStatusProvider.get().queue(1400L);
                    } else {
                        log.v(TAG, "GpsFix event received, but sendFix is off");
                    }

                    break;

                case LocalBroadcasts.EVENT_ACTIVITY_STARTED:
                    // Passing false keeps the throttle in force, so starting several activities in
                    // quick succession refreshes at most once per refreshTimo window, while the
                    // three reboots below still run every time.
                    refresh(false);

                    // Restart the gps, fence and hyperfence managers
                    gpsManager.reboot();

                    fenceManager.reboot();

                    hyperfenceManager.reboot();

                    break;

                case LocalBroadcasts.EVENT_GEOFENCE:
                    // A missing fence id becomes 0 and is passed on unchanged to both the message
                    // and the statistics call.
                    fenceid = intent.getLongExtra(LocalBroadcasts.EVENT_GEOFENCE_EXTRADATA_FENCEID, 0);
                    io = InOut.valueOf(intent.getStringExtra(LocalBroadcasts.EVENT_GEOFENCE_EXTRADATA_INOUT));
                    messageSendFenceEventProvider.get().with(fenceid, io).queue(700L);

                    // The statistics call receives the literal context "event", whereas hyperfence
                    // events take their context from the intent.
                    statsAccumulateManager.addGeofenceEvent(io, fenceid, "event");

                    break;

                case LocalBroadcasts.EVENT_HYPERFENCE:
                    // A missing id defaults to 0, and missing subtype or locinfo extras stay null;
                    // all of these are passed on without checks.
                    hid = intent.getLongExtra(LocalBroadcasts.EVENT_HYPERFENCE_EXTRADATA_HYPERFENCEID, 0);
                    io = InOut.valueOf(intent.getStringExtra(LocalBroadcasts.EVENT_HYPERFENCE_EXTRADATA_INOUT));
                    subtype = intent.getStringExtra(LocalBroadcasts.EVENT_HYPERFENCE_EXTRADATA_SUBTYPE);
                    locinfo = intent.getStringExtra(LocalBroadcasts.EVENT_HYPERFENCE_EXTRADATA_LOCINFO);


                    messageSendHyperfenceEventProvider.get().with(hid, io, subtype, locinfo).queue(700L);

                    // Only the statistics record receives this context; the queued message is
                    // built before it is read and does not carry it.
                    String stats_context = intent.getStringExtra(LocalBroadcasts.EVENT_HYPERFENCE_EXTRADATA_STATS_CONTEXT);
                    statsAccumulateManager.addHyperfenceEvent(io, hid, subtype, locinfo, stats_context);

                    break;

                case LocalBroadcasts.EVENT_CUSTOMEVENT:

                    //Check for exceptions while parsing the inputs
                    try {
                        //FIRST: Pull the eventdata
                        //FIRST 1.0: the eventid
                        eventid = intent.getLongExtra(LocalBroadcasts.EVENT_CUSTOMEVENT_EXTRADATA_EVENTID, 0);
                        // Zero rejects both a missing extra and an explicit 0. The break leaves
                        // the switch, because try is not a loop, so nothing is queued or recorded.
                        if (eventid == 0) {
                            log.e(TAG, "Can't send customevent: EVENT_CUSTOMEVENT_EXTRADATA_EVENTID must be set to a long value");
                            break;
                        }

                        //FIRST 2.0: the eventtype
                        eventtype = intent.getStringExtra(LocalBroadcasts.EVENT_CUSTOMEVENT_EXTRADATA_EVENTTYPE);
                        // Checked before valueOf so a missing type gets its own log line. A
                        // present but unknown name still throws from valueOf and reaches the catch
                        // below.
                        if (eventtype == null) {
                            log.e(TAG, "Can't send customevent: EVENT_CUSTOMEVENT_EXTRADATA_EVENTTYPE must be set to an eventtype value (IN,OUT or ONESHOT)");
                            break;
                        }

                        //FIRST: Convert the eventtype value to its valueOf
                        eventType = EventType.valueOf(eventtype);

                        //FIRST 3.0: Read the extra data, and if not set, use an empty string so it is not null
                        extradata = intent.getStringExtra(LocalBroadcasts.EVENT_CUSTOMEVENT_EXTRADATA_EXTRA);
                        // Substituting an empty string guarantees that with(...) and addPoiEvent
                        // never receive null extra data.
                        if (extradata == null) {
                            extradata = "";
                        }

                        //Send away the parsed values
                        messageSendCustomEventProvider.get().with(eventid, eventType, extradata).queue(900L);

                        // Sits inside the try, so if this call throws, the message queued just
                        // above is still sent and the error is only logged.
                        statsAccumulateManager.addPoiEvent(eventid, eventType, extradata);

                    } catch (Exception e) {
                        //Error parsing something, so log an error and return without doing anything.
                        log.e(TAG, "Can't send customevent: " + e.getMessage());
                        // The return and the breaks above both end onReceive, since the
                        // custom-event case is last in the switch.
                        return;
                    }
            }
        }
    };

    /**
     * Queues the refresh messages, unless the last refresh is more recent than the refresh timeout
     */
    public void refresh(boolean ignoreLastRefresh) {

        // A forced call skips the time check below entirely.
        boolean nowait = ignoreLastRefresh;

        // Should we do a nowait refresh?
        if (settings.lastRefresh < (cos.unixtime() - settings.refreshTimo)) {
            // The call is stale when lastRefresh is strictly older than now minus refreshTimo.
            // With now=10000 and refreshTimo=3600 the cut-off is 6400: lastRefresh=6000 refreshes,
            // while lastRefresh=6400 does not, because the test is strictly less than.
            nowait = true;
        }

        // Only runs when forced or after more than refreshTimo seconds since last refresh
        if (!nowait) {
            // No timestamp is written on a skip, so the window keeps counting from the last
            // refresh that actually ran.
            log.v(TAG, "Refresh skipped");
            return;
        }

        // When a call is both forced and stale, this branch wins and logs it as forced. Only
        // forced calls reset syncver.
        if (ignoreLastRefresh) {

            // Log the refresh start
            log.i(TAG, "Refresh initialized because forced");

            // Reset the syncver
            settings.setLong("syncver", 0);
        } else {
            // Concatenates the two settings into the log text; the s suffix reflects that both are
            // compared in seconds against cos.unixtime().
            log.i(TAG, "Refresh initialized because lastrefresh=" + settings.lastRefresh + " which is more than " + settings.refreshTimo + "s ago");
        }

        // Send devinfo
        messageSendDevInfoProvider.get().queue();

        // Send appinfo
        messageSendAppInfoProvider.get().queue();

        // Notify with Permissions
        messageSendPermInfoProvider.get().queue();

        // Send appstatus
        messageSendAppStatusProvider.get().queue();

        // Send gpsstatus
        if (settings.sendFix.equals("Y")) {
            // The same sendFix gate as the GPS-fix broadcast. Unlike that path, this message is
            // queued with no delay argument.
            messageSendGpsStatusProvider.get().queue();
        }

        // Notify with devstatus
        messageSendDevStatusProvider.get().queue(3000L);

        // Stamped after everything is queued, using a fresh unixtime() reading, so the next
        // refresh(false) within refreshTimo seconds of this point is skipped.
        settings.setLong("lastRefresh", cos.unixtime());
    }
}
