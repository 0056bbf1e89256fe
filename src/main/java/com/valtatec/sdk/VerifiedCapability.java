/*
 * Enumerates four capability-check results: CAP_OK or a specific Bluetooth or SDK shortfall.
 */
package com.valtatec.sdk;

public enum VerifiedCapability {
    CAP_OK,
    CAP_BLUETOOTH_DISABLED,
    CAP_SDK_TOO_OLD,
    CAP_BLUETOOTH_LE_NOT_AVAILABLE
}
