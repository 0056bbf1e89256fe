/*
 * Callbacks an adapter uses to report scan-service readiness, ranged beacons and region crossings.
 */
package com.valtatec.sdk.Beacons.BeaconAdapters;

import org.altbeacon.beacon.Beacon;
import org.altbeacon.beacon.BeaconManager;
import org.altbeacon.beacon.Region;

public interface BeaconAdapterDelegate {
    void serviceConnected(BeaconManager beaconMgr);
    void beaconProxed(Beacon beacon);
    /**
     * enter is true on entering and false on leaving.
     */
    void crossedRegion(Region region, Boolean enter);
}
