/*
 * Produces LocationManager instances: get calls the no-argument constructor and then sets each of
 * the six injected fields from its provider through LocationManager_MembersInjector. The
 * constructor already injects itself through Injector, so the fields are assigned twice, and the
 * values from these providers are the ones that remain. Each get asks every provider once and
 * returns a new object; create only stores the providers.
 */
package com.valtatec.sdk.Beacons;

import com.valtatec.sdk.Base.Cos;
import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Beacons.BeaconAdapters.BeaconAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationManager_Factory implements Factory<LocationManager> {
    private final javax.inject.Provider<Logger> logProvider;
    private final javax.inject.Provider<Cos> cosProvider;
    private final javax.inject.Provider<BeaconAdapter> beaconAdapterProvider;
    private final javax.inject.Provider<MonitoredRegions> monitoredRegionsProvider;
    private final javax.inject.Provider<RegionEvent> regionEventProvider;
    private final javax.inject.Provider<RangeEvent> rangeEventProvider;

    public LocationManager_Factory(javax.inject.Provider<Logger> logProvider, javax.inject.Provider<Cos> cosProvider, javax.inject.Provider<BeaconAdapter> beaconAdapterProvider, javax.inject.Provider<MonitoredRegions> monitoredRegionsProvider, javax.inject.Provider<RegionEvent> regionEventProvider, javax.inject.Provider<RangeEvent> rangeEventProvider) {
        this.logProvider = logProvider;
        this.cosProvider = cosProvider;
        this.beaconAdapterProvider = beaconAdapterProvider;
        this.monitoredRegionsProvider = monitoredRegionsProvider;
        this.regionEventProvider = regionEventProvider;
        this.rangeEventProvider = rangeEventProvider;
    }

    @Override
    public LocationManager get() {
        // The constructor calls Injector.getInstance().getComponent().inject(this), so that
        // component must be available before get is called.
        LocationManager instance = newInstance();
        // Fields are set in the order log, cos, beaconAdapter, monitoredRegions, regionEvent,
        // rangeEvent, each replacing what the constructor injected.
        LocationManager_MembersInjector.injectLog(instance, logProvider.get());
        LocationManager_MembersInjector.injectCos(instance, cosProvider.get());
        LocationManager_MembersInjector.injectBeaconAdapter(instance, beaconAdapterProvider.get());
        LocationManager_MembersInjector.injectMonitoredRegions(instance, monitoredRegionsProvider.get());
        LocationManager_MembersInjector.injectRegionEvent(instance, regionEventProvider.get());
        LocationManager_MembersInjector.injectRangeEvent(instance, rangeEventProvider.get());
        return instance;
    }

    public static LocationManager_Factory create(javax.inject.Provider<Logger> logProvider, javax.inject.Provider<Cos> cosProvider, javax.inject.Provider<BeaconAdapter> beaconAdapterProvider, javax.inject.Provider<MonitoredRegions> monitoredRegionsProvider, javax.inject.Provider<RegionEvent> regionEventProvider, javax.inject.Provider<RangeEvent> rangeEventProvider) {
        return new LocationManager_Factory(logProvider, cosProvider, beaconAdapterProvider, monitoredRegionsProvider, regionEventProvider, rangeEventProvider);
    }

    /**
     * The object returned here has only the fields set by its own constructor's injection, none
     * from this factory's providers.
     */
    public static LocationManager newInstance() {
        return new LocationManager();
    }
}
