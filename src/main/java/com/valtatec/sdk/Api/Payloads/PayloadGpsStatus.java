/*
 * Makes a GpsFix usable as a payload, either empty through the injectable constructor or copied
 * from a fix through the superclass copy constructor.
 */
package com.valtatec.sdk.Api.Payloads;

import com.valtatec.sdk.Api.Payload;
import com.valtatec.sdk.Gps.location.GpsFix;

import javax.inject.Inject;

public class PayloadGpsStatus extends GpsFix implements Payload{

    @Inject
    public PayloadGpsStatus() {
    }

    public PayloadGpsStatus(GpsFix gpsFix) {
        super(gpsFix);
    }

}
