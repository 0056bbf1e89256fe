/*
 * Dagger factory for PayloadContext. It holds providers for ActivityMonitor and GpsManager and
 * asks both for instances on each get(), then builds a new context from them.
 */
package com.valtatec.sdk.Api.Payloads;

import com.valtatec.sdk.Gps.GpsManager;
import com.valtatec.sdk.Monitors.ActivityMonitor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayloadContext_Factory implements Factory<PayloadContext> {
  private final Provider<ActivityMonitor> activityMonitorProvider;

  private final Provider<GpsManager> gpsManagerProvider;

  public PayloadContext_Factory(Provider<ActivityMonitor> activityMonitorProvider,
      Provider<GpsManager> gpsManagerProvider) {
    this.activityMonitorProvider = activityMonitorProvider;
    this.gpsManagerProvider = gpsManagerProvider;
  }

  @Override
  public PayloadContext get() {
    // The arguments are passed in the same order as the PayloadContext constructor takes them,
    // ActivityMonitor first and GpsManager second. Each get() reads the foreground mode and last
    // fix again.
    return newInstance(activityMonitorProvider.get(), gpsManagerProvider.get());
  }

  public static PayloadContext_Factory create(
      Provider<ActivityMonitor> activityMonitorProvider,
      Provider<GpsManager> gpsManagerProvider) {
    return new PayloadContext_Factory(activityMonitorProvider, gpsManagerProvider);
  }

  public static PayloadContext newInstance(
      ActivityMonitor activityMonitor, GpsManager gpsManager) {
    return new PayloadContext(activityMonitor, gpsManager);
  }
}
