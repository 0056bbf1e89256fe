/*
 * Dagger factory for PayloadAppStatus that gets an ActivityMonitor from its provider and builds a
 * new payload on each get().
 */
package com.valtatec.sdk.Api.Payloads;

import com.valtatec.sdk.Monitors.ActivityMonitor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayloadAppStatus_Factory implements Factory<PayloadAppStatus> {
  private final Provider<ActivityMonitor> activityMonitorProvider;

  public PayloadAppStatus_Factory(Provider<ActivityMonitor> activityMonitorProvider) {
    this.activityMonitorProvider = activityMonitorProvider;
  }

  @Override
  public PayloadAppStatus get() {
    // A new payload is made on every call, so each result holds the foreground mode at the moment
    // get() runs.
    return newInstance(activityMonitorProvider.get());
  }

  public static PayloadAppStatus_Factory create(Provider<ActivityMonitor> activityMonitorProvider) {
    return new PayloadAppStatus_Factory(activityMonitorProvider);
  }

  public static PayloadAppStatus newInstance(ActivityMonitor activityMonitor) {
    return new PayloadAppStatus(activityMonitor);
  }
}
