/*
 * Records the app's foreground mode once, in the constructor, and serializes it under "fgstate";
 * the value does not follow later changes in ActivityMonitor.
 */
package com.valtatec.sdk.Api.Payloads;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.valtatec.sdk.Api.Payload;
import com.valtatec.sdk.Monitors.ActivityMonitor;

import javax.inject.Inject;

public class PayloadAppStatus implements Payload {
    @Expose
    @SerializedName("fgstate")
    public String foregroundState;

    @Inject
    public PayloadAppStatus(ActivityMonitor activityMonitor){
        this.foregroundState = activityMonitor.appForegroundMode();
    }
}
