/*
 * Sets the six package-visible @Inject fields of an existing LocationManager. injectMembers asks
 * each provider once and assigns log, cos, beaconAdapter, monitoredRegions, regionEvent and
 * rangeEvent in that order; the static inject methods set one field each and
 * LocationManager_Factory also calls them directly. The direct field writes compile only because
 * this class is in LocationManager's package, so those fields must stay non-private.
 */
package com.valtatec.sdk.Beacons;

import com.valtatec.sdk.Base.Cos;
import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Beacons.BeaconAdapters.BeaconAdapter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class LocationManager_MembersInjector implements MembersInjector<LocationManager> {
    private final javax.inject.Provider<Logger> logProvider;
    private final javax.inject.Provider<Cos> cosProvider;
    private final javax.inject.Provider<BeaconAdapter> beaconAdapterProvider;
    private final javax.inject.Provider<MonitoredRegions> monitoredRegionsProvider;
    private final javax.inject.Provider<RegionEvent> regionEventProvider;
    private final javax.inject.Provider<RangeEvent> rangeEventProvider;

    public LocationManager_MembersInjector(javax.inject.Provider<Logger> logProvider, javax.inject.Provider<Cos> cosProvider, javax.inject.Provider<BeaconAdapter> beaconAdapterProvider, javax.inject.Provider<MonitoredRegions> monitoredRegionsProvider, javax.inject.Provider<RegionEvent> regionEventProvider, javax.inject.Provider<RangeEvent> rangeEventProvider) {
        this.logProvider = logProvider;
        this.cosProvider = cosProvider;
        this.beaconAdapterProvider = beaconAdapterProvider;
        this.monitoredRegionsProvider = monitoredRegionsProvider;
        this.regionEventProvider = regionEventProvider;
        this.rangeEventProvider = rangeEventProvider;
    }

    /**
     * Returns a new injector holding the providers; no provider is called until injectMembers
     * runs.
     */
    public static MembersInjector<LocationManager> create(javax.inject.Provider<Logger> logProvider, javax.inject.Provider<Cos> cosProvider, javax.inject.Provider<BeaconAdapter> beaconAdapterProvider, javax.inject.Provider<MonitoredRegions> monitoredRegionsProvider, javax.inject.Provider<RegionEvent> regionEventProvider, javax.inject.Provider<RangeEvent> rangeEventProvider) {
        return new LocationManager_MembersInjector(logProvider, cosProvider, beaconAdapterProvider, monitoredRegionsProvider, regionEventProvider, rangeEventProvider);
    }

    @Override
    public void injectMembers(LocationManager instance) {
        injectLog(instance, logProvider.get());
        injectCos(instance, cosProvider.get());
        injectBeaconAdapter(instance, beaconAdapterProvider.get());
        injectMonitoredRegions(instance, monitoredRegionsProvider.get());
        injectRegionEvent(instance, regionEventProvider.get());
        injectRangeEvent(instance, rangeEventProvider.get());
    }

    /**
     * The annotation names the exact field this method writes, so a rename in LocationManager has
     * to change both the string and the assignment.
     */
    @InjectedFieldSignature("com.valtatec.sdk.Beacons.LocationManager.log")
    public static void injectLog(LocationManager instance, Logger log) {
        instance.log = log;
    }

    @InjectedFieldSignature("com.valtatec.sdk.Beacons.LocationManager.cos")
    public static void injectCos(LocationManager instance, Cos cos) {
        instance.cos = cos;
    }

    @InjectedFieldSignature("com.valtatec.sdk.Beacons.LocationManager.beaconAdapter")
    public static void injectBeaconAdapter(LocationManager instance, BeaconAdapter beaconAdapter) {
        instance.beaconAdapter = beaconAdapter;
    }

    /**
     * Each setter replaces the field without reading it, so calling one twice keeps only the last
     * value.
     */
    @InjectedFieldSignature("com.valtatec.sdk.Beacons.LocationManager.monitoredRegions")
    public static void injectMonitoredRegions(LocationManager instance, MonitoredRegions monitoredRegions) {
        instance.monitoredRegions = monitoredRegions;
    }

    @InjectedFieldSignature("com.valtatec.sdk.Beacons.LocationManager.regionEvent")
    public static void injectRegionEvent(LocationManager instance, RegionEvent regionEvent) {
        instance.regionEvent = regionEvent;
    }

    @InjectedFieldSignature("com.valtatec.sdk.Beacons.LocationManager.rangeEvent")
    public static void injectRangeEvent(LocationManager instance, RangeEvent rangeEvent) {
        instance.rangeEvent = rangeEvent;
    }
}
