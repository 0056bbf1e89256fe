/*
 * Runs queued message sending on the JobIntentService worker thread. enqueueWork schedules an
 * Intent, and onHandleWork optionally sleeps for the Intent's delay before flushing the injected
 * MessageQueue.
 */
package com.valtatec.sdk.Api;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.core.app.JobIntentService;

import com.valtatec.sdk.Inject.Injector;

import javax.inject.Inject;

public class JobApiService extends JobIntentService {
    final String TAG = "JobApiService";

    /**
     * JobIntentService requires the same job id for every enqueue of this service class.
     */
    static final int JOB_ID = 17220;

    @Inject
    MessageQueue messageQueue;

    public JobApiService() {
        Injector.getInstance().getComponent().inject(this);
    }

    static void enqueueWork(Context context, Intent work) {
     enqueueWork(context, JobApiService.class, JOB_ID, work);
    }

    @Override
    protected void onHandleWork(Intent intent) {
        try {
            // A missing "delay" extra reads as 0, and 0 or a negative value skips the sleep; an
            // interrupt ends the wait early and sending goes ahead.
            long delay = intent.getLongExtra("delay", 0);
            if (delay > 0) {
                try {
                    Thread.sleep(delay);
                } catch (InterruptedException ex) {
                }
            }


            Log.d(TAG, "Enqueues messageSend now sending after delay");
            messageQueue.send();
        } catch (Exception e) {
            Log.e(TAG, "Exception in onHandleIntent: "+ e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
