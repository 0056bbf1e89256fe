/*
 * Dagger factory for RegionEvent. get resolves the context, logger, region monitor, RangeEvent and
 * ActivityMonitor at once. It hands over the GpsManager provider itself, so no GpsManager is
 * created at construction. The static create and newInstance let other wiring build the factory or
 * the object without holding a factory instance.
 */
package com.valtatec.sdk.Beacons;

import android.content.Context;

import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Gps.GpsManager;
import com.valtatec.sdk.Monitors.ActivityMonitor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegionEvent_Factory implements Factory<RegionEvent> {
  private final Provider<Context> contextProvider;

  private final Provider<Logger> logProvider;

  private final Provider<MonitoredRegions> regionsMonitorProvider;

  private final Provider<RangeEvent> rangeEventProvider;

  private final Provider<GpsManager> gpsManagerProvider;

  private final Provider<ActivityMonitor> activityMonitorProvider;

  /**
   * Providers are stored, not called, so nothing is resolved until get.
   */
  public RegionEvent_Factory(
      Provider<Context> contextProvider,
      Provider<Logger> logProvider,
      Provider<MonitoredRegions> regionsMonitorProvider,
      Provider<RangeEvent> rangeEventProvider,
      Provider<GpsManager> gpsManagerProvider,
      Provider<ActivityMonitor> activityMonitorProvider) {
    this.contextProvider = contextProvider;
    this.logProvider = logProvider;
    this.regionsMonitorProvider = regionsMonitorProvider;
    this.rangeEventProvider = rangeEventProvider;
    this.gpsManagerProvider = gpsManagerProvider;
    this.activityMonitorProvider = activityMonitorProvider;
  }

  @Override
  public RegionEvent get() {
    // Each call builds a new RegionEvent; keeping one shared instance, as @Singleton on the class
    // asks, falls to the component that scopes this factory.
    return newInstance(
        contextProvider.get(),
        logProvider.get(),
        regionsMonitorProvider.get(),
        rangeEventProvider.get(),
        gpsManagerProvider,
        activityMonitorProvider.get());
  }

  public static RegionEvent_Factory create(
      Provider<Context> contextProvider,
      Provider<Logger> logProvider,
      Provider<MonitoredRegions> regionsMonitorProvider,
      Provider<RangeEvent> rangeEventProvider,
      Provider<GpsManager> gpsManagerProvider,
      Provider<ActivityMonitor> activityMonitorProvider) {
    return new RegionEvent_Factory(
        contextProvider,
        logProvider,
        regionsMonitorProvider,
        rangeEventProvider,
        gpsManagerProvider,
        activityMonitorProvider);
  }

  /**
   * Arguments go straight to the constructor with no checks here.
   */
  public static RegionEvent newInstance(
      Context context,
      Logger log,
      MonitoredRegions regionsMonitor,
      RangeEvent rangeEvent,
      Provider<GpsManager> gpsManagerProvider,
      ActivityMonitor activityMonitor) {
    return new RegionEvent(
        context, log, regionsMonitor, rangeEvent, gpsManagerProvider, activityMonitor);
  }
}
