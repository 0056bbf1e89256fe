/*
 * Builds a Gson-ready snapshot of device hardware and identity: model, screen size, locale, time
 * zone, OS version, device id, advertising id, fingerprint id and carrier. All values are read
 * from DeviceInfo in the constructor and are not refreshed afterwards.
 */
package com.valtatec.sdk.Api.Payloads;

import android.graphics.Point;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.valtatec.sdk.Api.Payload;
import com.valtatec.sdk.Base.DeviceInfo;

import javax.inject.Inject;

public class PayloadDevInfo implements Payload {
    @Expose
    @SerializedName("hw")
    public String hardwareModel;
    @Expose
    @SerializedName("os")
    public String operatingSystem = "a";
    @Expose
    @SerializedName("sw")
    public int screenWidth;
    @Expose
    @SerializedName("sh")
    public int screenHeight;
    @Expose
    @SerializedName("loc")
    public String locale;
    @Expose
    @SerializedName("tz")
    public String localTimeZone;
    @Expose
    @SerializedName("osv")
    public String osVersion;
    @Expose
    @SerializedName("dev")
    public String deviceId;
    @Expose
    @SerializedName("idfa")
    public String idfa;
    @Expose
    @SerializedName("fpid")
    public String fingerprintId;
    @Expose
    @SerializedName("carr")
    public String carrier;


    @Inject
    public PayloadDevInfo(DeviceInfo devInfo) {

        // The screen size comes back as a Point whose x is the width and y is the height; for a
        // 1080 by 2400 point, sw is 1080 and sh is 2400.
        Point WxH = devInfo.getDeviceWxH();
        devInfo.getDeviceDpi();
        hardwareModel = devInfo.getDeviceModel();
        operatingSystem = "a";
        screenWidth = WxH.x;
        screenHeight = WxH.y;
        locale = devInfo.getDeviceLocale();
        localTimeZone = devInfo.getDeviceTimezone();
        osVersion = devInfo.getDeviceOs();
        deviceId = devInfo.getDeviceUUID();
        idfa = devInfo.getIDFA();
        fingerprintId = devInfo.getDevicePPID();
        carrier = devInfo.getCarrier();
    }
}
