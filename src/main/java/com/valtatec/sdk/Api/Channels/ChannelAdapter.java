package com.valtatec.sdk.Api.Channels;

import org.json.JSONArray;

/**
 * Transport used for backend sync. stream returns null on failure, and getNewSyncver only means
 * something after a stream call that succeeded.
 */
public interface ChannelAdapter {
    /*
    Stream messages to the backend and if response body is correct then return the syncver in the response and
    the messages array.
     */
    public JSONArray stream(String operation, String body);

    /*
    After a streaming opperation successfully completes, check if a getNewSyncVer value is present.
    If not, don't update your local syncVer
     */
    public String getNewSyncver();
}
