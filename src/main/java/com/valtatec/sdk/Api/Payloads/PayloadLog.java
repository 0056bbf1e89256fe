/*
 * Serializable log record holding a level under "lvl" and text under "txt", both set once in the
 * constructor.
 */
package com.valtatec.sdk.Api.Payloads;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.valtatec.sdk.Api.Payload;

public class PayloadLog implements Payload{
    private static final String TAG = PayloadLog.class.getName();

    @Expose
    @SerializedName("lvl")
    String level;

    @Expose
    @SerializedName("txt")
    String logText;

    public PayloadLog(String level, String logText) {
        this.level= level;
        this.logText = logText;
    }
}
