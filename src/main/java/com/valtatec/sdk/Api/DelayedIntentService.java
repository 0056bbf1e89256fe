package com.valtatec.sdk.Api;

import android.app.IntentService;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

/**
 * An IntentService that handles each intent after the milliseconds of its "delay" extra, as
 * JobApiService does; without one, at once.
 */
public abstract class DelayedIntentService extends IntentService {

    public DelayedIntentService(String name) {
        super(name);
    }

    @Override
    public void onStart(final Intent intent, final int startId) {
        // A null intent, or one without the extra, is handled at once.
        long delay = intent == null ? 0 : intent.getLongExtra("delay", 0);
        if (delay > 0) {
            // Posted to the main looper, where onStart itself runs. The normal IntentService
            // handoff happens there after delay milliseconds.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    DelayedIntentService.super.onStart(intent, startId);
                }
            }, delay);
        } else {
            super.onStart(intent, startId);
        }
    }
}
