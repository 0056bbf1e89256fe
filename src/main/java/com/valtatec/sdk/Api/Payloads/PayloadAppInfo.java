/*
 * Builds a Gson-ready snapshot of the host app's identity and SDK settings in one constructor
 * pass, reading DeviceInfo for bundle id, version and label, and reading Config and Constants for
 * client id, endpoint, API level and environment. Only the @Expose fields are written, each under
 * the short JSON key in its @SerializedName.
 */
package com.valtatec.sdk.Api.Payloads;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.valtatec.sdk.Api.Payload;
import com.valtatec.sdk.Base.Config;
import com.valtatec.sdk.Base.Constants;
import com.valtatec.sdk.Base.DeviceInfo;

import javax.inject.Inject;

public class PayloadAppInfo implements Payload {
    @Expose
    @SerializedName("bunid")
    public String bundleId;
    @Expose
    @SerializedName("cid")
    public String clientId;
    @Expose
    @SerializedName("endp")
    public String endPoint;
    @Expose
    @SerializedName("appv")
    public String appVersion;
    @Expose
    @SerializedName("appnm")
    public String appName;
    @Expose
    @SerializedName("api")
    public String api;
    @Expose
    @SerializedName("env")
    public String environment;
    @Expose
    @SerializedName("locaud")
    public String locationAlwaysUsageDescription;
    @Expose
    @SerializedName("locwif")
    public String locationWhenInForegroundDescription;
    @Expose
    @SerializedName("bgm")
    public String backgroundMode;

    @Inject
    public PayloadAppInfo(DeviceInfo devInfo) {
        this.bundleId = devInfo.getAppBundleId();
        // Config.clientId and Config.baseUrl are read once here, so changing Config later does not
        // alter a payload that was already built.
        this.clientId = Config.clientId;
        this.endPoint = Config.baseUrl;
        this.appVersion = devInfo.getAppVersionName();
        this.appName = devInfo.getAppLabel();
        this.api = Constants.API_LEVEL;
        // The environment is the letter "A" followed by Constants.INB_ENV.
        this.environment = "A" + Constants.INB_ENV;
        // These two location descriptions and the background mode are fixed strings and are never
        // read from the device.
        this.locationAlwaysUsageDescription = "N/A";
        this.locationWhenInForegroundDescription = "N/A";
        this.backgroundMode = "none";
    }


}
