/*
 * Handles geofence transitions delivered by Play services through the PendingIntent that
 * FenceManager registers for this service. For each intent it records the triggering location with
 * GpsManager and then, for every triggering fence whose request id maps to a non-zero id, sends a
 * local EVENT_GEOFENCE broadcast carrying IN or OUT and that id. As an IntentService it handles
 * intents one at a time on a worker thread. Its fields are filled by the component inside the
 * constructor, before any intent arrives.
 */
package com.valtatec.sdk.Gps;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingEvent;
import com.valtatec.sdk.Base.Constants.LocalBroadcasts;
import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Beacons.InOut;
import com.valtatec.sdk.Gps.location.FenceDef;
import com.valtatec.sdk.Inject.Injector;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Listener for geofence transition changes.
 */
public class GeofenceTransitionsIntentService extends IntentService {
    /**
     * Also names the IntentService worker thread through super(TAG).
     */
    protected static final String TAG = "GeofenceTransitionsIS";

    @Inject Context appContext;
    @Inject Logger log;
    @Inject
    GpsManager gpsManager;

    /**
     * Android creates services through this no-argument constructor, so dependencies can only be
     * obtained here; appContext is the injected context, not this service.
     */
    public GeofenceTransitionsIntentService() {
        super(TAG);
        Injector.getInstance().getComponent().inject(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        GeofencingEvent geofencingEvent = GeofencingEvent.fromIntent(intent);
        // An error event stops all handling: no location is recorded and no broadcast is sent.
        if (geofencingEvent.hasError()) {
            log.e(TAG, "GeofencingEvent Error: " + geofencingEvent.getErrorCode());
            return;
        }

        // Built once and reused by every log line below, including the per-fence ignore messages.
        String geofenceTransitionDetails = getGeofenceTransitionDetails(geofencingEvent);
        // Get the transition type.
        int geofenceTransition = geofencingEvent.getGeofenceTransition();

        InOut io = transitionToInOut(geofenceTransition);
        // A null io does not return here: the triggering location is still passed to gpsManager
        // below, and only the per-fence broadcasts are skipped in the loop.
        if (io == null){
            log.i(TAG, "GeoFence event ignored: "+geofenceTransitionDetails);
        }

        Location triggered = geofencingEvent.getTriggeringLocation();
        log.i(TAG, "Geofence event - received a new entry/exit location.");

        // Runs for ENTER, EXIT, DWELL and unknown transitions alike, once per intent rather than
        // once per fence.
        gpsManager.setLastFixFromLocation(triggered, "SNG");

        // A single event can trigger multiple geofences.
        for (Geofence fence : geofencingEvent.getTriggeringGeofences()) {
            // This is the request id FenceManager set from FenceDef.getStringId(), turned back
            // into a numeric id on the next line.
            String fenceStringId = fence.getRequestId();
            // An id of 0 is treated as unusable. That fence is skipped, and the remaining
            // triggering fences are still handled. A DWELL or unknown transition sends no event.
            long id = FenceDef.getIdFromStringId(fenceStringId);
            if (id==0 || io == null){
                log.i(TAG, "GeoFence event ignored: "+geofenceTransitionDetails);
                continue;
            }

            // io is never null here, so the ternary only chooses between IN and OUT.
            log.w(TAG, "GEOFENCE "+(io == InOut.IN ? "ENTER" : "EXIT")+" for fence "+id);

            // Send a local broadcast for the event.
            Intent geofenceIntent = new Intent(LocalBroadcasts.EVENT_GEOFENCE);
            // Receivers get the enum constant's name as a String, for example "IN" or "OUT", not
            // the enum itself.
            geofenceIntent.putExtra(LocalBroadcasts.EVENT_GEOFENCE_EXTRADATA_INOUT, io.name());
            // Stored as a long extra, so a receiver reading it as an int would not find it.
            geofenceIntent.putExtra(LocalBroadcasts.EVENT_GEOFENCE_EXTRADATA_FENCEID, id);
            // LocalBroadcastManager delivers only to receivers registered in this app's process.
            LocalBroadcastManager.getInstance(this.appContext).sendBroadcast(geofenceIntent);
        }
    }

    /**
     * Produces a log-only summary, for example an EXIT event for request ids a and b gives "EXIT:
     * a, b"; it has no effect on which broadcasts are sent.
     */
    private static String getGeofenceTransitionDetails(GeofencingEvent event) {
        int transition = event.getGeofenceTransition();

        String transitionString;
        switch(transition) {
            case Geofence.GEOFENCE_TRANSITION_ENTER:
                transitionString = "ENTER";
                break;
            case Geofence.GEOFENCE_TRANSITION_DWELL:
                transitionString = "DWELL";
                break;
            case Geofence.GEOFENCE_TRANSITION_EXIT:
                transitionString = "EXIT";
                break;
            default:
                // Any value other than the three known transition constants lands here.
                transitionString = "UNKNWON";
        }

        // Get the geofences that were triggered. A single event can trigger
        // multiple geofences.
        List<String> triggeringGeofencesIdsList = new ArrayList<>();
        for (Geofence geofence : event.getTriggeringGeofences()) {
            triggeringGeofencesIdsList.add(geofence.getRequestId());
        }
        String triggeringGeofencesIdsString = TextUtils.join(", ", triggeringGeofencesIdsList);

        return String.format(Locale.US, "%s: %s", transitionString, triggeringGeofencesIdsString);
    }

    /**
     * ENTER maps to IN and EXIT to OUT; DWELL and every other value map to null, which
     * onHandleIntent treats as "send no broadcast". It reads no instance state.
     */
    public InOut transitionToInOut(int transition){
        switch(transition) {
            case Geofence.GEOFENCE_TRANSITION_ENTER:
                return InOut.IN;
            case Geofence.GEOFENCE_TRANSITION_DWELL:
                return null;
            case Geofence.GEOFENCE_TRANSITION_EXIT:
                return InOut.OUT;
            default:
                return null;
        }
    }
}
