/*
 * Bridges the beacon adapter to the region and range handlers. start hands this object to the
 * adapter; once the adapter reports a connected BeaconManager, serviceConnected stores it and lets
 * MonitoredRegions load saved regions and start watching them. Region crossings go to RegionEvent
 * as IN or OUT with the region id, and each ranged beacon goes to RangeEvent, followed by a leave
 * check over all tracked beacons and majors.
 */
package com.valtatec.sdk.Beacons;

import com.valtatec.sdk.Base.Cos;
import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Beacons.BeaconAdapters.BeaconAdapter;
import com.valtatec.sdk.Beacons.BeaconAdapters.BeaconAdapterDelegate;
import com.valtatec.sdk.Inject.Injector;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.altbeacon.beacon.Beacon;
import org.altbeacon.beacon.BeaconManager;
import org.altbeacon.beacon.Region;

@Singleton
public class LocationManager implements BeaconAdapterDelegate {
    private static final String TAG = LocationManager.class.getSimpleName();

    @Inject
    Logger log;
    @Inject
    Cos cos;

    @Inject
    BeaconAdapter beaconAdapter;

    @Inject
    MonitoredRegions monitoredRegions;

    @Inject
    RegionEvent regionEvent;

    @Inject
    RangeEvent rangeEvent;

    private BeaconManager beaconMgr = null;

    @Inject
    public LocationManager() {
        // Fills the @Inject fields through the shared component, so they are set before start can
        // be called.
        Injector.getInstance().getComponent().inject(this);
    }

    public void start() {
        beaconAdapter.init(this);
    }
    public BeaconManager getBeaconMgr() {
        return beaconMgr;
    }

    @Override
    public void serviceConnected(BeaconManager beacMgr) {
        this.beaconMgr = beacMgr;
        // MonitoredRegions reads beaconMgr through getBeaconMgr and skips attaching while it is
        // null, so the field must be set before init and attach run.
        monitoredRegions.init(this);      // first init the persistence
        monitoredRegions.attach();  // now attach the regions
    }

    @Override
    public void crossedRegion(Region region,  Boolean entered) {
        String rid = region.getUniqueId();
        regionEvent.handleIo(entered ? InOut.IN : InOut.OUT,rid);
    }

    @Override
    public void beaconProxed(Beacon beacon) {
        rangeEvent.handle(beacon);
        rangeEvent.check();
    }
}
