/*
 * Dagger factory for PayloadDevStatus. It holds three providers, for DeviceInfo, BluetoothManager
 * and BatteryMonitor. Each get() resolves all three and passes them to newInstance, which calls
 * the constructor in that parameter order.
 */
package com.valtatec.sdk.Api.Payloads;

import com.valtatec.sdk.Base.DeviceInfo;
import com.valtatec.sdk.Monitors.BatteryMonitor;
import com.valtatec.sdk.Monitors.BluetoothManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayloadDevStatus_Factory implements Factory<PayloadDevStatus> {
  private final Provider<DeviceInfo> devInfoProvider;

  private final Provider<BluetoothManager> bluetoothManagerProvider;

  private final Provider<BatteryMonitor> batteryMonitorProvider;

  public PayloadDevStatus_Factory(Provider<DeviceInfo> devInfoProvider,
      Provider<BluetoothManager> bluetoothManagerProvider,
      Provider<BatteryMonitor> batteryMonitorProvider) {
    this.devInfoProvider = devInfoProvider;
    this.bluetoothManagerProvider = bluetoothManagerProvider;
    this.batteryMonitorProvider = batteryMonitorProvider;
  }

  @Override
  public PayloadDevStatus get() {
    // All three providers are asked on every call, so each payload reads battery, orientation and
    // Bluetooth values as they are at that moment.
    return newInstance(
        devInfoProvider.get(), bluetoothManagerProvider.get(), batteryMonitorProvider.get());
  }

  public static PayloadDevStatus_Factory create(Provider<DeviceInfo> devInfoProvider,
      Provider<BluetoothManager> bluetoothManagerProvider,
      Provider<BatteryMonitor> batteryMonitorProvider) {
    return new PayloadDevStatus_Factory(
        devInfoProvider, bluetoothManagerProvider, batteryMonitorProvider);
  }

  /**
   * The parameter order must match the PayloadDevStatus constructor: DeviceInfo, then
   * BluetoothManager, then BatteryMonitor.
   */
  public static PayloadDevStatus newInstance(
      DeviceInfo devInfo,
      BluetoothManager bluetoothManager,
      BatteryMonitor batteryMonitor) {
    return new PayloadDevStatus(devInfo, bluetoothManager, batteryMonitor);
  }
}
