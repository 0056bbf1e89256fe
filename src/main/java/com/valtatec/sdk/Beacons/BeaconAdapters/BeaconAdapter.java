/*
 * Contract for a beacon back end that reports scanning events to a delegate.
 */
package com.valtatec.sdk.Beacons.BeaconAdapters;

public interface BeaconAdapter {
    void init(BeaconAdapterDelegate delegate);
}
