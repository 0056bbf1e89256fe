/*
 * Records the device's current battery level, charging state, orientation and Bluetooth state. The
 * constructor reads them once from BatteryMonitor, DeviceInfo and BluetoothManager. The proximity
 * field is a fixed string.
 */
package com.valtatec.sdk.Api.Payloads;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.valtatec.sdk.Api.Payload;
import com.valtatec.sdk.Base.DeviceInfo;
import com.valtatec.sdk.Monitors.BatteryMonitor;
import com.valtatec.sdk.Monitors.BluetoothManager;

import javax.inject.Inject;

public class PayloadDevStatus implements Payload {
    @Expose
    @SerializedName("bat")
    public int batteryLevel;

    /**
     * "unp" is only the initial value; the constructor always replaces it with BatteryMonitor's
     * plugged state.
     */
    @Expose
    @SerializedName("charge")
    public String chargingState = "unp";

    @Expose
    @SerializedName("prx")
    public String proximityOnEar;

    @Expose
    @SerializedName("orient")
    public String orientation;

    @Expose
    @SerializedName("btstate")
    public String bluetoothState;

    @Inject
    public PayloadDevStatus(DeviceInfo devInfo, BluetoothManager bluetoothManager, BatteryMonitor batteryMonitor) {
        this.batteryLevel = batteryMonitor.getBatterylevel();
        this.chargingState = batteryMonitor.getBatteryPluggedState();
        // Proximity is never measured here; it is always sent as "?".
        this.proximityOnEar = "?" ;
        this.orientation = devInfo.getDeviceOrientation();
        // The Bluetooth state string comes straight from BluetoothManager, and PayloadPermInfo
        // reuses the same call for its Bluetooth permission.
        this.bluetoothState = bluetoothManager.getBluetoothState();
    }
}
