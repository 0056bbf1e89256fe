/*
 * Buckets a beacon's estimated distance in meters into four proximity classes, each printed as one
 * letter.
 */
package com.valtatec.sdk.Beacons;

import org.altbeacon.beacon.Beacon;

public enum Proximity {
    IMMEDIATE("I"),
    NEAR("N"),
    FAR("F"),
    UNKNOWN("U");
    private final String name;

    Proximity(String value) {
        this.name = value;
    }
    @Override
    public String toString() {
        return name;
    }

    public static Proximity getBeaconProx(Beacon beacon) {
        double dist = beacon.getDistance();
        // For example 0.5 gives IMMEDIATE, 3.9 gives NEAR, 4.0 gives FAR, and 250 or any negative
        // distance gives UNKNOWN.
        if (dist < 0) return UNKNOWN;
        else if (dist < 0.7) return IMMEDIATE;
        else if (dist < 4) return NEAR;
        else if (dist < 200) return FAR;
        else return UNKNOWN;
    }
}
