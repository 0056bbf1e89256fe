/*
 * Dagger factory for PayloadAppInfo that asks its DeviceInfo provider for an instance on each
 * get() and builds a fresh payload from it, so every call captures current app data.
 */
package com.valtatec.sdk.Api.Payloads;

import com.valtatec.sdk.Base.DeviceInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayloadAppInfo_Factory implements Factory<PayloadAppInfo> {
  private final Provider<DeviceInfo> devInfoProvider;

  public PayloadAppInfo_Factory(Provider<DeviceInfo> devInfoProvider) {
    this.devInfoProvider = devInfoProvider;
  }

  @Override
  public PayloadAppInfo get() {
    return newInstance(devInfoProvider.get());
  }

  public static PayloadAppInfo_Factory create(Provider<DeviceInfo> devInfoProvider) {
    return new PayloadAppInfo_Factory(devInfoProvider);
  }

  /**
   * Lets callers skip the provider and pass a DeviceInfo they already hold.
   */
  public static PayloadAppInfo newInstance(DeviceInfo devInfo) {
    return new PayloadAppInfo(devInfo);
  }
}
