/*
 * Records permission states for sending. The location permission comes from DeviceInfo, and the
 * location authorization is derived from it. The notification fields are fixed strings, and the
 * Bluetooth field reuses BluetoothManager's state.
 */
package com.valtatec.sdk.Api.Payloads;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.valtatec.sdk.Api.Payload;
import com.valtatec.sdk.Base.DeviceInfo;
import com.valtatec.sdk.Monitors.BluetoothManager;

import javax.inject.Inject;

public class PayloadPermInfo implements Payload {
    @Expose
    @SerializedName("locp")
    public String locationPermission;
    @Expose
    @SerializedName("locas")
    public String locationAuthorization;
    @Expose
    @SerializedName("nfyp")
    public String notificationPermission;
    @Expose
    @SerializedName("nfys")
    public String notificationState;
    @Expose
    @SerializedName("btp")
    public String bluetoothPermission;

    @Inject
    public PayloadPermInfo(DeviceInfo devInfo, BluetoothManager bluetoothManager) {
        this.locationPermission = devInfo.getLocationPermission();
        // Only the exact value "on" maps to "AuthorizedAlways"; any other value, such as "off",
        // maps to "Denied". A null from getLocationPermission would throw here.
        if (this.locationPermission.equals("on")) {
            this.locationAuthorization = "AuthorizedAlways";
        } else {
            this.locationAuthorization = "Denied";
        }
        // Both notification fields are fixed strings and are not read from the device.
        this.notificationPermission = "on";
        this.notificationState = "AS";
        this.bluetoothPermission = bluetoothManager.getBluetoothState();
    }
}
