package com.valtatec.sdk.Base;

/**
 * Internal configuration settings.
 * Modify if you want to alter server side URLs for your app.
 */
public class Config {
    /**
     * Holds only static fields and is never instantiated. The fields are not final, so an app can
     * assign its own values at startup, before the SDK reads them.
     */
    private Config() { }

    /**
     * API url, do not modify
     */
    public static String baseUrl = "https://mapi.vendor.example";

    /**
     * API client id
     */
    public static String clientId = "";

    /**
     * API client secret, belongs to the client id
     */
    public static String clientSecret = "";

    /**
     * Stats url, where the accumulated stats are posted
     */
    public static String statsUrl = Constants.STATS_ENDPOINT;
}
