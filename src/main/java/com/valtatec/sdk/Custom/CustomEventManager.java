/*
 * Turns a custom event into an in-process broadcast: sendCustomEvent logs a warning, then sends an
 * intent with action EVENT_CUSTOMEVENT through LocalBroadcastManager for the injected application
 * context. The intent carries the event id, the type and the extra string.
 */
package com.valtatec.sdk.Custom;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.valtatec.sdk.Base.Constants.LocalBroadcasts;
import com.valtatec.sdk.Base.Cos;
import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Inject.Injector;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CustomEventManager {

    private static final String TAG = CustomEventManager.class.getName();

    @Inject
    Logger log;

    @Inject
    Cos cos;

    @Inject
    Context appContext;

    @Inject
    public CustomEventManager() {
        // Fills the injected fields during construction, so sendCustomEvent also works on an
        // instance made with plain new; CustomEventManager_Factory assigns the fields again
        // afterwards.
        Injector.getInstance().getComponent().inject(this);
    }

    public void sendCustomEvent(long eventId, EventType eventType, String extra) {
        log.w(TAG,"Sending custom event:"+eventId+" type:"+eventType.toString()+" extra:"+extra);
        //Send intent
        Intent localIntent = new Intent(LocalBroadcasts.EVENT_CUSTOMEVENT);
        localIntent.putExtra(LocalBroadcasts.EVENT_CUSTOMEVENT_EXTRADATA_EVENTID, eventId);
        // The intent carries the constant name, such as ONESHOT, while the log line above uses
        // toString, which gives the short code io.
        localIntent.putExtra(LocalBroadcasts.EVENT_CUSTOMEVENT_EXTRADATA_EVENTTYPE, eventType.name());
        localIntent.putExtra(LocalBroadcasts.EVENT_CUSTOMEVENT_EXTRADATA_EXTRA, extra);
        LocalBroadcastManager.getInstance(appContext).sendBroadcast(localIntent);
    }

}
