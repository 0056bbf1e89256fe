package com.valtatec.sdk.Gps;

import android.Manifest;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofenceStatusCodes;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationServices;
import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Gps.location.FenceDef;
import com.valtatec.sdk.Inject.Injector;

import java.util.ArrayList;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 *
 * Google fence manager. Singleton injectable.
 */
@Singleton
public class FenceManager implements GoogleApiClient.ConnectionCallbacks,
                                     GoogleApiClient.OnConnectionFailedListener,
                                     ResultCallback<Status>,
                                     FenceDefinitionsDelegate {

    /**
     * Full class name, unlike the simple-name tags used elsewhere in this package.
     */
    private static final String TAG = FenceManager.class.getName();

    @Inject FenceDefinitions fenceDefinitions;
    @Inject Context appContext;
    @Inject Logger log;

    /**
     * Null until start() builds it, and stays null if the builder throws. Every add, remove and
     * reconnect path checks for null first.
     */
    protected GoogleApiClient mGoogleApiClient = null;
    /**
     * Permission as last recorded. checkPermissionChange compares it with the live state to catch
     * a later grant of fine location.
     */
    protected boolean hasFinePermission = false;

    @Inject
    public FenceManager() {
        // Fills the injected fields through the component so start() can use them. The factory's
        // get() sets the same fields again after this returns.
        Injector.getInstance().getComponent().inject(this);
    }

    /**
     * Order matters here. The delegate is registered first, then the permission state is recorded,
     * then the client connects. Fences are only submitted once onConnected fires.
     */
    public void start() {
        fenceDefinitions.init(this);
        hasFinePermission = getPermissionState();

        // Initialize the Google API client for the geofence service
        try {
            mGoogleApiClient = new GoogleApiClient.Builder(this.appContext)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .addApi(LocationServices.API)
                    .build();
            // connect() returns immediately. The result arrives in onConnected or
            // onConnectionFailed.
            mGoogleApiClient.connect();
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "Cant start GoogleApiClient location services: "+e.getMessage());
        }
    }

    /**
     * Only rechecks permission. If fine location was granted since start(), the full fence list is
     * submitted.
     */
    public void reboot() {
        // Check if we have permission yet.
        checkPermissionChange();
    }

    /**
     * Returns true only when permission went from denied to granted and a client exists. In that
     * case the full list was just handed to addGeofences. The flag is updated even when the client
     * is null, so a later call will not report the same change again.
     */
    public boolean checkPermissionChange() {
        boolean current = getPermissionState();
        // Now we have permission !
        // ask again to add the fences since at boot time permission was not yet available.
        if (!hasFinePermission && current) {
            hasFinePermission = current;
            if (mGoogleApiClient != null) {
                log.w(TAG, "We now have FINE LOCATION permission. Initialize geofences");
                addGeofences(fenceDefinitions.getFences());
                return true;
            }
        }
        return false;
    }

    public GoogleApiClient getGoogleApiClient() {
        return mGoogleApiClient;
    }

    // ============================================================================================
    // FenceDefinitionsDelegate
    /**
     * A new fence list was received.
     * @param removeApplicableFences these geofences are no longer in the list
     * @param allFences the geofences to add
     */
    @Override
    public void fencesUpdated(FenceDef[] removeApplicableFences, FenceDef[] allFences) {
        log.i(TAG, "Fence definition change. remove ="+removeApplicableFences.length+ " add="+allFences.length);

        // Check for permission change - and if yes then add the FULL list and return now.
        if (checkPermissionChange()){
            // The full list was just submitted, so the removals and the per-update add are
            // skipped.
            return;
        }
        // Only ids that dropped out need explicit removal. Re-adding allFences replaces any fence
        // already registered under the same request id.
        removeGeofences(removeApplicableFences);
        addGeofences(allFences);
    }

    // ============================================================================================
    // ConnectionCallbacks

    @Override
    public void onConnected(Bundle connectionHint) {
        log.d(TAG, "GoogleApiClient  connected");
        // Runs on every connect, including reconnects after a suspend, so the full current list is
        // registered each time.
        addGeofences(fenceDefinitions.getFences());
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        // Refer to the javadoc for ConnectionResult to see what error codes might be returned in
        // onConnectionFailed.
        log.e(TAG, "Could not connect to GoogleApiClient:"+connectionResult.getErrorCode()+" -> "+connectionResult.toString());
    }

    @Override
    public void onConnectionSuspended(int cause) {
        // Reconnecting leads back to onConnected, which registers all fences again.
        if (mGoogleApiClient != null) {
            mGoogleApiClient.connect();
        }
    }


    // ============================================================================================
    // ResultCallback for adding and removing fences
    /**
     * Runs when the result of calling addGeofences() and removeGeofences() becomes available.
     * Either method can complete successfully or with an error.
     *
     * @param status The Status of the addGeofences() or removeGeofences() call.
     */
    @Override
    public void onResult(Status status) {
        // Shared by add and remove requests, so the success message also appears for removals.
        if (status.isSuccess()) {
            log.i(TAG, "Succesfully added geofences status=" + status);
        } else {
            // Get the status code for the error and log it using a user-friendly message.
            String err;
            // Known geofence codes get a readable name. Any other code is logged as a number.
            switch (status.getStatusCode()) {
                case GeofenceStatusCodes.GEOFENCE_NOT_AVAILABLE:
                    err = "geofence_not_available";
                    break;
                case GeofenceStatusCodes.GEOFENCE_TOO_MANY_GEOFENCES:
                    err = "geofence_too_many_geofences";
                    break;
                case GeofenceStatusCodes.GEOFENCE_TOO_MANY_PENDING_INTENTS:
                    err = "geofence_too_many_pending_intents";
                    break;
                default:
                    err = "unknown_geofence_error: "+status.getStatusCode();
                    break;
            }

            log.e(TAG, "Geofence adding error: " + err);
        }
    }

    // ====================================================================
    // private
    /**
     * Return CURRENT state of permission
     */
    private boolean getPermissionState() {
        // Runtime permissions start at API 23. Below that, permissions are granted at install, so
        // true is returned.
        if (Build.VERSION.SDK_INT >= 23) {
            return appContext.checkSelfPermission(
                    Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        }
        return true;
    }

    /**
     * Registers the given fences with the geofencing API.
     */
    private void addGeofences(FenceDef[] fences) {
        // Guards run in order: client, connection, permission, then input. Any failure only logs,
        // and nothing is queued for later.
        try {
            if (mGoogleApiClient == null) {
                log.e(TAG, "api client missing. cant add geofences");
                return;
            }

            if (!mGoogleApiClient.isConnected()) {
                log.w(TAG, "api client not yet connected");
                return;
            }

            // If we don't have permissions then don't add yet this will crash the SDK
            if (!getPermissionState()) {
                log.w(TAG, "addgeofences - do not yet have permissions");
                return;
            }

            // Sanity check.
            if (fences==null){
                log.e(TAG, "adding fences: fences == null - ignored");
                return;
            }

            // An empty array is ignored. The null and empty checks come after the permission
            // check, so a missing permission is reported first.
            if (fences.length==0){
                log.v(TAG, "Adding 0 geofences - ignored");
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "Cant add Geofences: " + e.getMessage());
            return;
        }

        // Get the list of geofences to add
        ArrayList<Geofence> mGeofenceList = geofenceListFromFences(fences);
        log.d(TAG, "Adding " + mGeofenceList.size() + " geofences");

        // geofenceListFromFences drops entries whose builder threw, so the list can be empty even
        // when fences was not.
        if (mGeofenceList.size()==0) {
            log.v(TAG, "Adding 0 geofences - ignored");
            return;
        }

        try {
            // Builds the GeofencingRequest object.
            GeofencingRequest.Builder builder = new GeofencingRequest.Builder();

            // Instruct the geofencing API to notify active detections right away if we are in a fence.
            builder.setInitialTrigger(Geofence.GEOFENCE_TRANSITION_ENTER);
            builder.addGeofences(mGeofenceList);
            GeofencingRequest req = builder.build();

            // Register the pendingIntent with Google Play services
            Intent intent = new Intent(appContext, GeofenceTransitionsIntentService.class);
            // Request code 0 with FLAG_UPDATE_CURRENT returns the same PendingIntent on every
            // call. All fences therefore deliver to one service. Mutable (Android 12+ needs a
            // mutability flag), since Play services fills in the transition.
            PendingIntent pendingIntent = PendingIntent.getService(this.appContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT
                    | (Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_MUTABLE : 0));
            // The outcome is reported asynchronously to onResult.
            LocationServices.GeofencingApi.addGeofences(mGoogleApiClient, req, pendingIntent).setResultCallback(this);
        } catch (SecurityException securityException) {
            // Catch exception generated if the app does not use ACCESS_FINE_LOCATION permission.
            log.e(TAG, securityException.getMessage());
        }
    }

    /**
     * fences must not be null. Unlike addGeofences, there is no null check before reading length.
     */
    private void removeGeofences(FenceDef[] fences) {
        if (mGoogleApiClient == null) {
            log.e(TAG, "api client missing. cant remove geofences");
            return;
        }

        if (!mGoogleApiClient.isConnected()) {
            log.w(TAG, "removegeofences - api client not yet connected");
            return;
        }

        // If we don't have permissions then don't remove yet this will crash the SDK
        if (!getPermissionState()) {
            log.w(TAG, "removegeofences - do not yet have permissions");
            return;
        }

        if (fences.length==0){
            log.v(TAG, "Removing 0 geofences - ignored");
            return;
        }

        try {
            // Get the list of geofence ids to remove
            ArrayList<String> mGeofenceIdList = geofenceIdListFromFences(fences);
            // Logs the input count. This matches the id list, since every entry yields one id.
            log.d(TAG, "remove " + fences.length + " geofences");
            LocationServices.GeofencingApi.removeGeofences(mGoogleApiClient, mGeofenceIdList).setResultCallback(this);
        } catch (SecurityException securityException) {
            // Catch exception generated if the app does not use ACCESS_FINE_LOCATION permission.
            log.e(TAG, securityException.getMessage());
        }
    }



    /**
     * Converts the fences supplied by the server to android objects
     */
    private ArrayList<Geofence> geofenceListFromFences(FenceDef[] fences) {
        // Each fence becomes a circle of the given radius in metres, never expires, and fires on
        // both enter and exit. A fence whose builder throws is logged and left out, and the rest
        // still go through.
        ArrayList<Geofence> mGeofenceList = new ArrayList<>();

        // Build the list of geofences to be added.
        for (FenceDef entry : fences) {
            log.v(TAG, "Adding geofence "+entry.toString());
            try {
                mGeofenceList.add(new Geofence.Builder()
                        .setRequestId(entry.getStringId())
                        .setCircularRegion(entry.lat, entry.lng, (float) entry.radius)
                        .setExpirationDuration(Geofence.NEVER_EXPIRE)
                        .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER | Geofence.GEOFENCE_TRANSITION_EXIT)
                        .build());
            }
            catch (Exception e){
                log.e(TAG, "Could not enter geofence: "+e.getMessage());
            }
        }

        return mGeofenceList;
    }

    /**
     * Generate list of fence ID's
     * @param fences the fences to remove
     */
    private ArrayList<String> geofenceIdListFromFences(FenceDef[] fences) {
        // Uses getStringId, the same value set as the request id on add, so removal matches the
        // registered fences.
        ArrayList<String> mGeofenceIdList = new ArrayList<>();

        // Build the list of geofence ids to be removed.
        for (FenceDef entry : fences) {
            log.w(TAG, "Removing geofence "+entry.toString());
            mGeofenceIdList.add(entry.getStringId());
        }

        return mGeofenceIdList;
    }
}
