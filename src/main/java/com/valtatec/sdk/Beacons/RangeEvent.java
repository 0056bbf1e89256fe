/*
 * Tracks the beacons and majors seen while ranging. handle turns each ranged beacon with a known
 * proximity into a BeaconDef and a MajorDef and keeps the first object stored for each equal key,
 * so later sightings update that stored object. check asks every tracked object to run its leave
 * check, and regionExit drops those whose leaveRegion returns true.
 */
package com.valtatec.sdk.Beacons;

import com.google.gson.Gson;
import com.valtatec.sdk.Base.Cos;
import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Beacons.Element.BeaconDef;
import com.valtatec.sdk.Beacons.Element.MajorDef;
import com.valtatec.sdk.Beacons.Element.RegionDef;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

import org.altbeacon.beacon.Beacon;

@Singleton
public class RangeEvent {

    private static final String TAG = RangeEvent.class.getName();

    private Provider<Gson> gsonFactory;
    private Logger log;
    private Cos cos;

    // saving state in hashmaps...
    private Map<BeaconDef, BeaconDef> activeBeacons = null;
    private Map<MajorDef, MajorDef> activeMajors = null;


    @Inject
    public RangeEvent (Logger log, Cos cos) {
        this.log = log;
        this.cos = cos;

        activeBeacons = new HashMap<BeaconDef,BeaconDef>();
        activeMajors = new HashMap<MajorDef, MajorDef>();
    }

    public void handle(Beacon beaconEvent) {
        Proximity prox = Proximity.getBeaconProx(beaconEvent);
        // Beacons with a negative distance or one of 200 m or more are ignored: they are neither
        // added nor updated.
        if (prox == Proximity.UNKNOWN) return;
        log.d(TAG, "beacon proxed at "+prox+"("+beaconEvent.getDistance()+") for event "+beaconEvent.toString());
        //
        // keep track of the beacon
        //
        BeaconDef beaconDefEvent = new BeaconDef(beaconEvent);
        BeaconDef beac = activeBeacons.get(beaconDefEvent);
        if (beac == null) {
            beac = beaconDefEvent;
            activeBeacons.put(beac,beac);
        }
        beac.proxedForEvent(beaconDefEvent);
        //
        // keep track of the Major
        //
        MajorDef majorDefEvent = new MajorDef(beaconEvent);
        MajorDef maj = activeMajors.get(majorDefEvent);
        if (maj==null) {
            maj = majorDefEvent;
            activeMajors.put(maj,maj);
        }
        maj.enterMajor();
    }

    public void check() {
        for (BeaconDef beac : activeBeacons.keySet()) {
            beac.leaveCheck();
        }
        for (MajorDef maj : activeMajors.keySet()) {
            maj.leaveCheck();
        }
    }

    public void regionExit(RegionDef region) {
        // Entries are removed through the iterator, the only way to delete from a HashMap while
        // looping over it without a ConcurrentModificationException.
        Iterator<Map.Entry<BeaconDef, BeaconDef>> it = activeBeacons.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<BeaconDef, BeaconDef> entry = it.next();
            if (entry.getKey().leaveRegion(region)) it.remove();
        }
        Iterator<Map.Entry<MajorDef, MajorDef>> it1 = activeMajors.entrySet().iterator();
        while (it1.hasNext()) {
            Map.Entry<MajorDef, MajorDef> entry = it1.next();
            if (entry.getKey().leaveRegion(region)) it1.remove();
        }
    }

}
