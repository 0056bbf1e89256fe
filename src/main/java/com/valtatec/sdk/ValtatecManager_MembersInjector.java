/*
 * Fills the fourteen dependency fields of a ValtatecManager. The providers arrive once, through
 * the constructor or the create factory, and are kept as final fields. Every injectMembers call
 * then asks each provider for a value and passes it to the matching static setter, in a fixed
 * order from log through gpsManager.
 */
package com.valtatec.sdk;

import com.valtatec.sdk.Api.EventMessenger;
import com.valtatec.sdk.Base.Cos;
import com.valtatec.sdk.Base.DeviceInfo;
import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Base.Settings;
import com.valtatec.sdk.Beacons.LocationManager;
import com.valtatec.sdk.Custom.CustomEventManager;
import com.valtatec.sdk.Gps.FenceManager;
import com.valtatec.sdk.Gps.GpsManager;
import com.valtatec.sdk.Gps.HyperfenceManager;
import com.valtatec.sdk.Monitors.ActivityMonitor;
import com.valtatec.sdk.Monitors.BluetoothManager;
import com.valtatec.sdk.User.UserPropertyAdapter;
import com.valtatec.sdk.statsaccumulator.StatsAccumulateManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Dagger MembersInjector for ValtatecManager. It holds one Provider for each injected field and
 * writes the fields directly, so those fields must stay non-private and visible from this package.
 */
public final class ValtatecManager_MembersInjector implements MembersInjector<ValtatecManager> {
  /**
   * Providers are kept rather than their values, so each injectMembers call fetches again; whether
   * it gets the same object each time depends on how the binding is scoped.
   */
  private final Provider<Logger> logProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<Cos> cosProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  /**
   * Feeds the userInfo field, whose type is UserPropertyAdapter; the provider, setter and
   * annotation follow the field name rather than the type.
   */
  private final Provider<UserPropertyAdapter> userInfoProvider;

  private final Provider<FenceManager> fenceManagerProvider;

  private final Provider<HyperfenceManager> hyperfenceManagerProvider;

  private final Provider<StatsAccumulateManager> statsAccumulateManagerProvider;

  private final Provider<CustomEventManager> customEventManagerProvider;

  private final Provider<BluetoothManager> bluetoothManagerProvider;

  private final Provider<ActivityMonitor> activityMonitorProvider;

  private final Provider<EventMessenger> eventMessengerProvider;

  private final Provider<GpsManager> gpsManagerProvider;

  /**
   * Because all fourteen Provider types differ, passing them in the wrong order fails to compile
   * rather than wiring a field to the wrong dependency.
   */
  public ValtatecManager_MembersInjector(Provider<Logger> logProvider,
      Provider<Settings> settingsProvider, Provider<Cos> cosProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<UserPropertyAdapter> userInfoProvider,
      Provider<FenceManager> fenceManagerProvider,
      Provider<HyperfenceManager> hyperfenceManagerProvider,
      Provider<StatsAccumulateManager> statsAccumulateManagerProvider,
      Provider<CustomEventManager> customEventManagerProvider,
      Provider<BluetoothManager> bluetoothManagerProvider,
      Provider<ActivityMonitor> activityMonitorProvider,
      Provider<EventMessenger> eventMessengerProvider,
      Provider<GpsManager> gpsManagerProvider) {
    // No null checks here: a null provider is stored as given and fails with a
    // NullPointerException only when injectMembers calls get() on it.
    this.logProvider = logProvider;
    this.settingsProvider = settingsProvider;
    this.cosProvider = cosProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.userInfoProvider = userInfoProvider;
    this.fenceManagerProvider = fenceManagerProvider;
    this.hyperfenceManagerProvider = hyperfenceManagerProvider;
    this.statsAccumulateManagerProvider = statsAccumulateManagerProvider;
    this.customEventManagerProvider = customEventManagerProvider;
    this.bluetoothManagerProvider = bluetoothManagerProvider;
    this.activityMonitorProvider = activityMonitorProvider;
    this.eventMessengerProvider = eventMessengerProvider;
    this.gpsManagerProvider = gpsManagerProvider;
  }

  /**
   * Forwards its arguments unchanged to the constructor, so adding a dependency means extending
   * this signature, the constructor, the fields and injectMembers together.
   */
  public static MembersInjector<ValtatecManager> create(Provider<Logger> logProvider,
      Provider<Settings> settingsProvider, Provider<Cos> cosProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<UserPropertyAdapter> userInfoProvider,
      Provider<FenceManager> fenceManagerProvider,
      Provider<HyperfenceManager> hyperfenceManagerProvider,
      Provider<StatsAccumulateManager> statsAccumulateManagerProvider,
      Provider<CustomEventManager> customEventManagerProvider,
      Provider<BluetoothManager> bluetoothManagerProvider,
      Provider<ActivityMonitor> activityMonitorProvider,
      Provider<EventMessenger> eventMessengerProvider,
      Provider<GpsManager> gpsManagerProvider) {
    return new ValtatecManager_MembersInjector(logProvider, settingsProvider, cosProvider, locationManagerProvider, deviceInfoProvider, userInfoProvider, fenceManagerProvider, hyperfenceManagerProvider, statsAccumulateManagerProvider, customEventManagerProvider, bluetoothManagerProvider, activityMonitorProvider, eventMessengerProvider, gpsManagerProvider);
  }

  @Override
  public void injectMembers(ValtatecManager instance) {
    // Each line fetches from its provider and writes at once, so if one get() throws, the fields
    // above it stay set and those below keep their previous values, leaving the instance partly
    // injected.
    injectLog(instance, logProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectCos(instance, cosProvider.get());
    injectLocationManager(instance, locationManagerProvider.get());
    injectDeviceInfo(instance, deviceInfoProvider.get());
    injectUserInfo(instance, userInfoProvider.get());
    injectFenceManager(instance, fenceManagerProvider.get());
    injectHyperfenceManager(instance, hyperfenceManagerProvider.get());
    injectStatsAccumulateManager(instance, statsAccumulateManagerProvider.get());
    injectCustomEventManager(instance, customEventManagerProvider.get());
    injectBluetoothManager(instance, bluetoothManagerProvider.get());
    injectActivityMonitor(instance, activityMonitorProvider.get());
    injectEventMessenger(instance, eventMessengerProvider.get());
    injectGpsManager(instance, gpsManagerProvider.get());
  }

  /**
   * The annotation string names the target field; renaming a field in ValtatecManager requires
   * changing both that string and the assignment.
   */
  @InjectedFieldSignature("com.valtatec.sdk.ValtatecManager.log")
  public static void injectLog(ValtatecManager instance, Logger log) {
    instance.log = log;
  }

  /**
   * Like every setter here, this is a plain field write with no null check, so a null from the
   * provider is stored as is.
   */
  @InjectedFieldSignature("com.valtatec.sdk.ValtatecManager.settings")
  public static void injectSettings(ValtatecManager instance, Settings settings) {
    instance.settings = settings;
  }

  /**
   * The field name cos appears in the annotation, the method name and the assignment, and all
   * three must change together.
   */
  @InjectedFieldSignature("com.valtatec.sdk.ValtatecManager.cos")
  public static void injectCos(ValtatecManager instance, Cos cos) {
    instance.cos = cos;
  }

  /**
   * LocationManager here is the SDK's own Beacons type from the imports, not the Android platform
   * class of the same name.
   */
  @InjectedFieldSignature("com.valtatec.sdk.ValtatecManager.locationManager")
  public static void injectLocationManager(ValtatecManager instance,
      LocationManager locationManager) {
    instance.locationManager = locationManager;
  }

  @InjectedFieldSignature("com.valtatec.sdk.ValtatecManager.deviceInfo")
  public static void injectDeviceInfo(ValtatecManager instance, DeviceInfo deviceInfo) {
    instance.deviceInfo = deviceInfo;
  }

  @InjectedFieldSignature("com.valtatec.sdk.ValtatecManager.userInfo")
  public static void injectUserInfo(ValtatecManager instance, UserPropertyAdapter userInfo) {
    instance.userInfo = userInfo;
  }

  @InjectedFieldSignature("com.valtatec.sdk.ValtatecManager.fenceManager")
  public static void injectFenceManager(ValtatecManager instance, FenceManager fenceManager) {
    instance.fenceManager = fenceManager;
  }

  @InjectedFieldSignature("com.valtatec.sdk.ValtatecManager.hyperfenceManager")
  public static void injectHyperfenceManager(ValtatecManager instance,
      HyperfenceManager hyperfenceManager) {
    instance.hyperfenceManager = hyperfenceManager;
  }

  /**
   * Public and static, so code outside injectMembers can set just this field on an existing
   * instance without creating an injector.
   */
  @InjectedFieldSignature("com.valtatec.sdk.ValtatecManager.statsAccumulateManager")
  public static void injectStatsAccumulateManager(ValtatecManager instance,
      StatsAccumulateManager statsAccumulateManager) {
    instance.statsAccumulateManager = statsAccumulateManager;
  }

  @InjectedFieldSignature("com.valtatec.sdk.ValtatecManager.customEventManager")
  public static void injectCustomEventManager(ValtatecManager instance,
      CustomEventManager customEventManager) {
    instance.customEventManager = customEventManager;
  }

  /**
   * BluetoothManager is the SDK's Monitors type from the imports, not the Android platform class
   * of that name.
   */
  @InjectedFieldSignature("com.valtatec.sdk.ValtatecManager.bluetoothManager")
  public static void injectBluetoothManager(ValtatecManager instance,
      BluetoothManager bluetoothManager) {
    instance.bluetoothManager = bluetoothManager;
  }

  @InjectedFieldSignature("com.valtatec.sdk.ValtatecManager.activityMonitor")
  public static void injectActivityMonitor(ValtatecManager instance,
      ActivityMonitor activityMonitor) {
    instance.activityMonitor = activityMonitor;
  }

  /**
   * Like the other setters, this does not check the instance itself, so a null instance throws a
   * NullPointerException at the assignment.
   */
  @InjectedFieldSignature("com.valtatec.sdk.ValtatecManager.eventMessenger")
  public static void injectEventMessenger(ValtatecManager instance,
      EventMessenger eventMessenger) {
    instance.eventMessenger = eventMessenger;
  }

  /**
   * Each setter overwrites its field unconditionally, so calling injectMembers twice replaces
   * every dependency with fresh provider results.
   */
  @InjectedFieldSignature("com.valtatec.sdk.ValtatecManager.gpsManager")
  public static void injectGpsManager(ValtatecManager instance, GpsManager gpsManager) {
    instance.gpsManager = gpsManager;
  }
}
