/*
 * Routes each incoming server message to a handler chosen by its "type" field. classMap is filled
 * once in a static block and maps type strings to MessageReceive classes. dispatch creates a new
 * handler by reflection for each message and passes it the payload as a JSON string. Unknown types
 * are logged and ignored, and exceptions are logged rather than reaching the caller.
 */
package com.valtatec.sdk.Api.Messages;

import android.util.Log;

import com.valtatec.sdk.Base.Logger.Logger;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

public class MessageDispatcher {
    static final String TAG = "MessageDispatcher";

    Logger log;

    @Inject
    public MessageDispatcher(Logger log) {
        this.log = log;
    }

    /**
     * Shared static map. Each listed class needs a public no-argument constructor because dispatch
     * creates it with newInstance.
     */
    static Map<String, Class<? extends MessageReceive>> classMap = new HashMap<>();

    static {
        classMap.put("iregdef", MessageReceiveRegionDefinitions.class);
        classMap.put("fencedef", MessageReceiveGeofenceDefinitions.class);
        classMap.put("hyperdef", MessageReceiveHyperfenceDefinitions.class);
        classMap.put("opmode", MessageReceiveSettings.class);
        classMap.put("custset", MessageReceiveCustomerProperties.class);
        classMap.put("trigdef", MessageReceiveOfflineTriggerDefinitions.class);
        classMap.put("donotify", MessageReceiveNotificationCommand.class);
    }


    public void dispatch(JSONObject message) {
        try {
            String type = message.getString("type");
            JSONObject payloadObject = message.optJSONObject("payload");
            JSONArray payloadArray = message.optJSONArray("payload");
            if (payloadObject == null && payloadArray == null) {
                this.log.e(TAG, "No payload found in message " + message);
            }
            Class<?> clazz = classMap.get(type);
            if (clazz != null) {
                MessageReceive receiver =  (MessageReceive) clazz.newInstance();
                this.log.i(TAG, "<-- MSG: " + type + " " + (payloadObject != null ? payloadObject.toString() : "") + (payloadArray != null ? payloadArray.toString() : ""));
                // An object payload is passed as its string form, otherwise the array's string.
                // For example, {"type":"fencedef","payload":[...]} sends "[...]" to
                // MessageReceiveGeofenceDefinitions.
                receiver.handle(payloadObject == null ? payloadArray.toString() : payloadObject.toString());
            }
            else {
                Log.e(TAG, "Cant find handler for " + type + " (ignoring)");
            }
        } catch (Exception e) {
            Log.e(TAG, "Cant dispatch message " + message.toString() + " ===>" + e.getMessage());
        }
    }

    public JSONObject  getLastMessage() {
        return null;

    }
}
