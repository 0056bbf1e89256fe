package com.valtatec.example;

import android.app.Application;

import com.valtatec.sdk.Base.Config;
import com.valtatec.sdk.ValtatecManager;

/**
 * The example host app: it starts the SDK from its onCreate, against the API stand-in of stubs/
 * on this machine (example.baseUrl, e.g. http://127.0.0.1:8080).
 */
public class ExampleApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before initialize so requests made during start-up already use this address.
        // RestChannel reads Config.baseUrl again on every call.
        Config.baseUrl = System.getProperty("example.baseUrl", "http://127.0.0.1:8080");
        // The secret is decoded as URL-safe Base64 each time a request is signed.
        ValtatecManager.initialize(this, "example-client", System.getProperty("example.secret", "ZXgpbFJnAU1gLOMkHYJ"));
    }
}
