/*
 * Keeps the campaign actions that have been activated, keyed by id, and reacts when the
 * notification for one of them is tapped. activateAction stores an action and fires it. The
 * receiver built in the constructor later looks the action up by the id in the notification
 * broadcast, announces the opening through a local broadcast and then opens the action's view.
 * Registration happens only in the constructor, so the manager must exist before a notification
 * event can be handled.
 */
package com.valtatec.sdk.Campaigns.Actions;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.valtatec.sdk.Base.Constants.GlobalBroadcasts;
import com.valtatec.sdk.Base.Constants.LocalBroadcasts;
import com.valtatec.sdk.Base.Logger.Logger;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

@Singleton
public class ActionManager {
    private static final String TAG = ActionManager.class.getName();
    private BroadcastReceiver mReceiver;
    @Inject
    public Logger log;
    @Inject
    public Provider<Gson> gsonProvider;
    @Inject
    public Context appContext;

    /**
     * Entries are only added, by activateAction. A repeated id replaces the earlier action, so a
     * tap then opens the newest one's view.
     */
    private Map<Integer, Action> actions;   // currently active actions

    @Inject
    public ActionManager(Logger log, Context context) {
        this.log = log;
        this.appContext = context;
        this.actions = new HashMap<>();

        IntentFilter idFilter = new IntentFilter();

        idFilter.addAction(GlobalBroadcasts.EVENT_ACTION_NOTIFICATION);
        // Registered with the constructor's context, but it reads appContext when an event
        // arrives, so a later injected context is the one used. Not exported: only this app's own
        // notification taps reach it.
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                intent.getStringExtra("status");
                // A broadcast without the id extra yields 0, which finds nothing unless some
                // action has id 0.
                int actionId = intent.getIntExtra(GlobalBroadcasts.EVENT_ACTION_NOTIFICATION_EXTRADATA_ACTIONID, 0);
                Log.i(TAG, "ACTION_NOTIFICATION event received: " + actionId);
                Action action = actions.get(actionId);
                if (action == null) {
                    Log.e(TAG, "Action " + actionId + " not found");
                    return;
                }

                // Local listeners hear of the opening, tagged with action type N, before the view
                // starts.
                Intent intentOpened = new Intent(LocalBroadcasts.EVENT_NOTIFICATION_OPENED);
                intentOpened.putExtra(LocalBroadcasts.EVENT_NOTIFICATION_OPENED_EXTRADATA_ACTIONID, actionId);
                intentOpened.putExtra(LocalBroadcasts.EVENT_NOTIFICATION_OPENED_EXTRADATA_ACTIONTYPE, "N");
                LocalBroadcastManager.getInstance(appContext).sendBroadcast(intentOpened);
                action.doView();
            }
        };
        ContextCompat.registerReceiver(appContext, mReceiver, idFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    public void activateAction(Action action) {
        // The action is stored before firing, so it can be found as soon as its notification is on
        // screen.
        actions.put(action.getId(), action);
        action.fire();
    }
}
