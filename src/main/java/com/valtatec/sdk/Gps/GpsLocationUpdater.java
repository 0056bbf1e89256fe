/*
 * Requests high-accuracy fused location updates and passes every delivered fix, one at a time, to
 * onLocation, which a subclass overrides to use the fixes. The Play services client is created
 * once in the constructor; startLocationUpdates builds and registers a fresh callback, and
 * stopLocationUpdates removes whichever callback the latest start stored, so start must come
 * before stop.
 */
package com.valtatec.sdk.Gps;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Inject.Injector;

import java.util.List;

import javax.inject.Inject;

/**
 * No permission check is made in this class, so callers must hold location permission before
 * calling startLocationUpdates.
 */
@SuppressLint("MissingPermission")
public class GpsLocationUpdater {
    private static final String TAG = GpsLocationUpdater.class.getSimpleName();

    @Inject Logger log;
    @Inject Context appContext;

    private LocationCallback mLocationCallback;
    private FusedLocationProviderClient mFusedLocationClient;
    private LocationRequest mLocationRequest;
    private LocationSettingsRequest mLocationSettingsRequest;

    /**
     * Injection must come first because the client is built from the injected appContext on the
     * next line.
     */
    public GpsLocationUpdater(){
        Injector.getInstance().getComponent().inject(this);
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(appContext);
    }

    /**
     * The base version only logs an error; without an override, every fix is dropped.
     */
    protected void onLocation(Location location) {
        log.e(TAG, "onLocation: Need to override!");
    }

    /**
     * With a 10 s interval and a 60 s max wait, the provider may batch about six fixes into one
     * result, which is why the callback loops over a list. Each call replaces mLocationCallback,
     * so after two starts only the second callback can be removed by stopLocationUpdates.
     */
    public void startLocationUpdates(){
        // Create the location request to start receiving updates
        mLocationRequest = new LocationRequest()
                .setInterval(200*50) // 10000
                .setFastestInterval(200*30) // 6000
                .setMaxWaitTime(200*300) // 60000
                .setSmallestDisplacement(0.1f)
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        // Create LocationSettingsRequest object using location request
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest(mLocationRequest);
        mLocationSettingsRequest = builder.build();

        mLocationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                super.onLocationResult(locationResult);
                List<Location> locationList = locationResult.getLocations();
                log.v(TAG, "onLocationResult: Received "+locationList.size()+" fixes");
                for (Location loc : locationList) {
                    onLocation(loc);
                }
            }
        };

        // Callbacks are delivered on the looper of the thread that calls this method.
        mFusedLocationClient.requestLocationUpdates(mLocationRequest, mLocationCallback, Looper.myLooper());


        mLocationRequest = new LocationRequest();
        mLocationRequest.setInterval(200*50);
        mLocationRequest.setFastestInterval(200*25);
        mLocationRequest.setMaxWaitTime(200*300);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

    }
    /**
     * Removes only the callback stored by the most recent startLocationUpdates; it must not be
     * called before start has set mLocationCallback.
     */
    public void stopLocationUpdates(){
        mFusedLocationClient.removeLocationUpdates(mLocationCallback);
    }

}
