package com.valtatec.sdk;

import android.content.Context;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * Public face of the SDK. The same contract is met by the full manager and by the stub used on old
 * Android versions.
 */
public interface ValtatecManagerInterface {

    //--------------------------------------------------------------
    // void attachUser (userInfo)
    //--------------------------------------------------------------
    void attachUser(HashMap<String, String> userInfo);


    //--------------------------------------------------------------
    // void detachUser()
    //--------------------------------------------------------------
    void detachUser();


    //--------------------------------------------------------------
    // void refresh ()
    //--------------------------------------------------------------
    void refresh();


    //--------------------------------------------------------------
    // JSONObject getCurrentUser()
    //--------------------------------------------------------------
    JSONObject getCurrentUser();


    //--------------------------------------------------------------
    // Context getContext ()
    //--------------------------------------------------------------
    Context getContext();


    //--------------------------------------------------------------
    // VerifiedCapability verifyCapabilities()
    //--------------------------------------------------------------

    VerifiedCapability verifyCapabilities();
}
