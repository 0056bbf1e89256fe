package com.valtatec.sdk.Base;

/**
* Data class that contains a bluetooth capability
*/

public enum VerifiedCapability {
    /**
     * Reordering these constants changes their ordinal() values.
     */
    CAP_OK,                         //capability ok
    CAP_BLUETOOTH_DISABLED,
    CAP_SDK_TOO_OLD,
    CAP_BLUETOOTH_LE_NOT_AVAILABLE,
}
