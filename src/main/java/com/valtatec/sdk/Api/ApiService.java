/*
 * Runs a background service whose only work for each handled intent is to ask the injected
 * MessageQueue to send. The constructor pulls its dependency from the Injector singleton, so
 * messageQueue is set before onHandleIntent can run. Failures while starting or sending are logged
 * and swallowed rather than rethrown.
 */
package com.valtatec.sdk.Api;

import android.content.Intent;
import android.util.Log;

import com.valtatec.sdk.Inject.Injector;

import javax.inject.Inject;

public class ApiService extends DelayedIntentService  {

    @Inject
    MessageQueue messageQueue;

    public ApiService(String name) {
        super(name);
        Injector.getInstance().getComponent().inject(this);
    }

    final String TAG = "ApiService";

    /**
     * The no-argument form passes an empty name, so injection still runs.
     */
    public ApiService() {
        this("");
    }

    @Override
    public void onStart(Intent intent, int startId) {
        try {
            // If the parent start throws, the method returns after logging, so the started message
            // is logged only on success.
            super.onStart(intent, startId);
        }
        catch (Exception e) {
            Log.e(TAG, "Cant start apiservice: "+e.getMessage());
            return;
        }
        Log.v(TAG, "Apiservice is started");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        Log.v(TAG, "Apiservice is destroyed");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        try {

            messageQueue.send();

        } catch (Exception e) {
            Log.e(TAG, "Exception in onHandleIntent: "+e.getMessage());

            e.printStackTrace();
        }
    }
}
