/*
 * Dagger factory for PayloadDevInfo that gets a DeviceInfo from its provider and builds a new
 * snapshot on each get().
 */
package com.valtatec.sdk.Api.Payloads;

import com.valtatec.sdk.Base.DeviceInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayloadDevInfo_Factory implements Factory<PayloadDevInfo> {
  private final Provider<DeviceInfo> devInfoProvider;

  public PayloadDevInfo_Factory(Provider<DeviceInfo> devInfoProvider) {
    this.devInfoProvider = devInfoProvider;
  }

  @Override
  public PayloadDevInfo get() {
    return newInstance(devInfoProvider.get());
  }

  public static PayloadDevInfo_Factory create(Provider<DeviceInfo> devInfoProvider) {
    return new PayloadDevInfo_Factory(devInfoProvider);
  }

  /**
   * Builds the payload straight from a given DeviceInfo, without going through a provider.
   */
  public static PayloadDevInfo newInstance(DeviceInfo devInfo) {
    return new PayloadDevInfo(devInfo);
  }
}
