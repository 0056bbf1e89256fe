package com.valtatec.sdk.Base;

/**
 * This class contains the SDK constants
 */
public final class Constants {
    private Constants() { }

    public static final String INB_ENV = "2.6.08";
    public static final String API_LEVEL = "6";
    public static final String SVC_ENDPOINT="https://mapi.vendor.example";
    public static final String STATS_ENDPOINT="https://stats.vendor.example/asi";
    public static final String SETTINGS_JSON_FILE ="inbSettings.json";

    /**
     * onStartCommand tells a start request from a stop request by comparing the intent action with
     * these exact strings. An intent carrying any other action does nothing. FOREGROUND_SERVICE is
     * the notification id passed to startForeground, which Android requires to be non-zero. These
     * fields are not final, so a runtime change affects later intents.
     */
    public static final class ForegroundServiceConstants {
        public static String CHANNEL_ID = "com.valtatec.sdk.foregroundservice";
        public static String STARTFOREGROUND_ACTION = "com.valtatec.sdk.foregroundservice.action.startforeground";
        public static String STOPFOREGROUND_ACTION = "com.valtatec.sdk.foregroundservice.action.stopforeground";
        public static int FOREGROUND_SERVICE = 101;
    }

    public static final class ForegroundedApiServiceConstants {
        public static String CHANNEL_ID = "com.valtatec.sdk.foregroundapiservice";
        public static int SERVICE_ID = 1013;
    }



    /**
     * Receivers match on these exact action and extra names, so renaming one breaks every listener
     * that uses it.
     */
    public static final class LocalBroadcasts {

        /**
         * Activity started and stopped events
         */
        public static final String EVENT_ACTIVITY_STARTED = "com.valtatec.sdk.event.activityStarted";
        public static final String EVENT_ACTIVITY_STOPPED = "com.valtatec.sdk.event.activityStopped";

        /**
         * Bluetooth events
         */
        public static final String EVENT_BLUETOOTH = "com.valtatec.sdk.event.bluetooth";

        /**
         * Platform GPSFIX
         */
        public static final String EVENT_GPSFIX = "com.valtatec.sdk.event.gpsfix";

        /**
         * Triggered upon receipt of userinfo
         */
        public static final String EVENT_USERINFO = "com.valtatec.sdk.event.userinfo";

        /**
         * Triggered when entering or leaving a proximity
         */
        public static final String EVENT_PROXIMITY = "com.valtatec.sdk.event.proximity";

        /**
         * Triggered when entering or leaving a location
         */
        public static final String EVENT_LOCATION = "com.valtatec.sdk.event.location";
        /**
         * Receive appevent
         */
        public static final String EVENT_APPEVENT = "com.valtatec.sdk.event.appevent";
        /**
         * Receive notification open event
         */
        public static final String EVENT_NOTIFICATION_OPENED = "com.valtatec.sdk.event.notificationopened";
        /**
         * Receive geofence entry or exit event
         */
        public static final String EVENT_GEOFENCE ="com.valtatec.sdk.event.geofence";
        /**
         * Receive hyperfence entry or exit event
         */
        public static final String EVENT_HYPERFENCE ="com.valtatec.sdk.event.hyperfence";
        /**
         * Receive custom event
         */
        public static final String EVENT_CUSTOMEVENT ="com.valtatec.sdk.event.customevent";


        /**
         * Contains a bundled serialized PayloadLocation object (@see PayloadLocation)
         */
        public static final String EVENT_PROXIMITY_EXTRADATA_LOCATION = "location";
        /**
         * Contains a bundled serialized BeaconDef object (@see BeaconDef)
         */
        public static final String EVENT_PROXIMITY_EXTRADATA_BEACON = "beacon";
        /**
         * Contains the proximity as "immediate", "near" or "far"
         */
        public static final String EVENT_PROXIMITY_EXTRADATA_PROXIMITY = "proximity";
        /**
         * Contains "+" if inside, and "-" if outside
         */
        public static final String EVENT_PROXIMITY_EXTRADATA_INOUT = "io";

        /**
         * userInfo extra data
         */
        public static final String EVENT_USERINFO_EXTRADATA_PROPERTY = "property";
        public static final String EVENT_USERINFO_EXTRADATA_SOURCE = "source";

        /**
         * appevent extra data
         */
        public static final String EVENT_APPEVENT_EXTRADATA_ARGUMENT = "data";

        /**
         * notificationOpened extra data
         */
        public static final String EVENT_NOTIFICATION_OPENED_EXTRADATA_ACTIONID = "actionid";
        public static final String EVENT_NOTIFICATION_OPENED_EXTRADATA_ACTIONTYPE = "actiontype";

        /**
         * geofence extra data
         */
        public static final String EVENT_GEOFENCE_EXTRADATA_INOUT = "io";
        /**
         * The in/out key "io" is shared by the proximity, geofence and hyperfence extras.
         */
        public static final String EVENT_GEOFENCE_EXTRADATA_FENCEID = "fence";

        /**
         * hyperfence extra data
         */
        public static final String EVENT_HYPERFENCE_EXTRADATA_HYPERFENCEID = "hid";
        public static final String EVENT_HYPERFENCE_EXTRADATA_INOUT = "io";
        public static final String EVENT_HYPERFENCE_EXTRADATA_SUBTYPE = "subtype";
        public static final String EVENT_HYPERFENCE_EXTRADATA_LOCINFO = "locinfo";
        public static final String EVENT_HYPERFENCE_EXTRADATA_STATS_CONTEXT = "stats_context";

        /**
         * customEvent extra data
         */
        public static final String EVENT_CUSTOMEVENT_EXTRADATA_EVENTID = "eventid";
        public static final String EVENT_CUSTOMEVENT_EXTRADATA_EVENTTYPE = "eventtype";
        public static final String EVENT_CUSTOMEVENT_EXTRADATA_EXTRA = "extra";

        private LocalBroadcasts() { }
    }

    /**
     * Action and extra key for the broadcast outside the local set. Listeners match these exact
     * strings.
     */
    public static final class GlobalBroadcasts {
        public static final String EVENT_ACTION_NOTIFICATION = "com.valtatec.sdk.event.actionNotification";
        public static final String EVENT_ACTION_NOTIFICATION_EXTRADATA_ACTIONID = "cosnot.id";
        private GlobalBroadcasts() { }
    }

    /**
     * All values are in milliseconds. In the background a cycle is 5000 ms of scanning plus an
     * 80000 ms gap, so it repeats every 85 s. In the foreground the gap is 0, so 1100 ms cycles
     * run back to back.
     */
    public static final class AltBeacon {
        /**
         * The default duration in milliseconds of the scan cycle in the foreground.
         */
        public static final long DEFAULT_FOREGROUND_SCAN_PERIOD = 1100;
        /**
         * The default duration in milliseconds between scan cycles in the foreground.
         */
        public static final long DEFAULT_FOREGROUND_BETWEEN_SCAN_PERIOD = 0;
        /**
         * The default duration in milliseconds of the scan cycle in the background.
         */
        public static final long DEFAULT_BACKGROUND_SCAN_PERIOD = 5000l;
        /**
         * The default duration in milliseconds between scan cycles in the background.
         */
        public static final long DEFAULT_BACKGROUND_BETWEEN_SCAN_PERIOD = 80000l;
        /**
         * minimum number of milliseconds between updating inside/outside state of bluetooth beacons
         */
        public static final long INSIDE_EXPIRATION_MILLIS = 30000l;
        private AltBeacon() { }
    }
}
