/*
 * A campaign view that shows nothing itself and instead hands an app-defined argument to the host
 * app. The constructor injects its log and application context, then copies appargument and
 * trigger_id from the JSON. start sends that argument as an extra in an in-process local
 * broadcast. ViewBase.fromJsonObject creates it when the view type is "appevent".
 */
package com.valtatec.sdk.Campaigns.Views;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.valtatec.sdk.Base.Constants.LocalBroadcasts;
import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Inject.Injector;

import javax.inject.Inject;

import org.json.JSONObject;

public class ViewAppevent extends ViewBase {
    private static final String TAG = ViewAppevent.class.getName();
    @Inject
    Logger log;

    @Inject
    Context appContext;

    @SerializedName("appargument")
    @Expose
    String appArgument;

    @SerializedName("trigger_id")
    @Expose
    String triggerId;


    public ViewAppevent(JSONObject json) {
        Injector.getInstance().getComponent().inject(this);
        // The type is set here, not read from the JSON, so it is "appevent" even when the JSON has
        // no type key.
        this.type = "appevent";
        // json could be {"type":"appevent","appargument":"one"}
        try {
            if (json.has("appargument")) {
                this.appArgument = json.getString("appargument");
            }
            if (json.has("trigger_id")) {
                this.triggerId = json.getString("trigger_id");
            }
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }

    }

    /**
     * send localbroadcast with appArgument !
     */
    @Override
    public void start() {
        Log.i(TAG, "Localbroadcast Appevent with argument=" + appArgument);
        //XXX we push it to the appcontext!
        Intent intent = new Intent(LocalBroadcasts.EVENT_APPEVENT);
        // A null appArgument is sent as a null extra, and receivers then read null for it.
        intent.putExtra(LocalBroadcasts.EVENT_APPEVENT_EXTRADATA_ARGUMENT, appArgument);
        // LocalBroadcastManager delivers only inside this process, so receivers must register on
        // the same manager for "com.valtatec.sdk.event.appevent".
        LocalBroadcastManager.getInstance(appContext).sendBroadcast(intent);

    }
}
