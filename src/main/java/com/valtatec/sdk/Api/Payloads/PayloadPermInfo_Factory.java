/*
 * Builds PayloadPermInfo objects for Dagger injection. The factory keeps providers for DeviceInfo
 * and BluetoothManager. Each get() asks both providers for a value and passes them to the
 * constructor through newInstance. create() wires a factory from providers, and newInstance()
 * builds the payload directly when both dependencies are already at hand.
 */
package com.valtatec.sdk.Api.Payloads;

import com.valtatec.sdk.Base.DeviceInfo;
import com.valtatec.sdk.Monitors.BluetoothManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayloadPermInfo_Factory implements Factory<PayloadPermInfo> {
  private final Provider<DeviceInfo> devInfoProvider;

  private final Provider<BluetoothManager> bluetoothManagerProvider;

  public PayloadPermInfo_Factory(Provider<DeviceInfo> devInfoProvider,
      Provider<BluetoothManager> bluetoothManagerProvider) {
    this.devInfoProvider = devInfoProvider;
    this.bluetoothManagerProvider = bluetoothManagerProvider;
  }

  @Override
  public PayloadPermInfo get() {
    // The providers are read on every call, not at construction, so whether instances are shared
    // depends on the providers.
    return newInstance(devInfoProvider.get(), bluetoothManagerProvider.get());
  }

  public static PayloadPermInfo_Factory create(Provider<DeviceInfo> devInfoProvider,
      Provider<BluetoothManager> bluetoothManagerProvider) {
    return new PayloadPermInfo_Factory(devInfoProvider, bluetoothManagerProvider);
  }

  public static PayloadPermInfo newInstance(DeviceInfo devInfo, BluetoothManager bluetoothManager) {
    return new PayloadPermInfo(devInfo, bluetoothManager);
  }
}
