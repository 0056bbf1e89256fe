/*
 * Public contract of the SDK manager, as returned by ValtatecManager.initialize. The setup methods
 * return the manager itself so they can be chained. The other methods cover foreground service,
 * server mode, user properties, log level, publisher id, server sync, custom events, capability
 * checks and location permissions.
 */
package com.valtatec.sdk;

import android.app.Activity;
import android.content.Context;

import com.valtatec.sdk.Base.VerifiedCapability;
import com.valtatec.sdk.Custom.EventType;
import com.valtatec.sdk.User.UserPropertyService;

public interface ValtatecManagerInterface {

    //--------------------------------------------------------------
    // setup: setContext(..).setCredentials(..).start()
    //--------------------------------------------------------------
    ValtatecManagerInterface setCredentials(String clientName, String appSecret);

    ValtatecManagerInterface setContext(Context context);

    /**
     * In ValtatecManager, start publishes the instance as the shared client and uses the context
     * and credentials already set. setContext must therefore come first, because
     * getApplicationContext dereferences the stored context.
     */
    ValtatecManagerInterface start();

    /**
     * If called before start, the value is kept and applied in start. Called later, it is written
     * to settings at once.
     */
    void setForegroundservice(Boolean value, String message);

    /**
     * Switches the server base URL, so it should be called before the first refresh.
     */
    void setBetaServerMode();


    //--------------------------------------------------------------
    // user properties and tags
    //--------------------------------------------------------------
    UserPropertyService getUserPropertyService();


    //--------------------------------------------------------------
    // log level, as the android.util.Log priorities (2 verbose .. 7 severe)
    //--------------------------------------------------------------
    void setLogLevel(long logLevel);

    long getLogLevel();


    //--------------------------------------------------------------
    // publisher provided id
    //--------------------------------------------------------------
    void setPPID(String ppid);

    String getPPID();


    //--------------------------------------------------------------
    // sync with the server: refresh when due, refreshForced now
    //--------------------------------------------------------------
    void refresh();

    /**
     * refresh passes false and refreshForced passes true to the event messenger.
     */
    void refreshForced();


    void triggerCustomEvent(long actionId, EventType eventType, String data);


    //--------------------------------------------------------------
    // Context getContext ()
    //--------------------------------------------------------------
    Context getContext();


    //--------------------------------------------------------------
    // VerifiedCapability verifyCapabilities()
    //--------------------------------------------------------------

    VerifiedCapability verifyCapabilities();

    /**
     * Requests fine and coarse location, and also background location on API 29 and up, with
     * request code 1. That code is what the activity's permission result callback receives.
     */
    void askPermissions(Activity activity);
}
