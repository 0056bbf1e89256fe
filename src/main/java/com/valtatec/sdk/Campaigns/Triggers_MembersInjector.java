/*
 * Writes the injected fields log, cos and deviceInfo of an existing Triggers instance.
 * injectMembers resolves each provider when called and passes the value to the static setter for
 * that field, and Triggers_Factory calls the same setters right after construction. These fields
 * must be set before initTriggers, registerTriggersFromServer or execTrigger run, since those use
 * cos and log directly.
 */
package com.valtatec.sdk.Campaigns;

import com.valtatec.sdk.Base.Cos;
import com.valtatec.sdk.Base.DeviceInfo;
import com.valtatec.sdk.Base.Logger.Logger;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class Triggers_MembersInjector implements MembersInjector<Triggers> {
  private final Provider<Logger> logProvider;

  private final Provider<Cos> cosProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  public Triggers_MembersInjector(Provider<Logger> logProvider, Provider<Cos> cosProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    this.logProvider = logProvider;
    this.cosProvider = cosProvider;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  public static MembersInjector<Triggers> create(Provider<Logger> logProvider,
      Provider<Cos> cosProvider, Provider<DeviceInfo> deviceInfoProvider) {
    return new Triggers_MembersInjector(logProvider, cosProvider, deviceInfoProvider);
  }

  @Override
  public void injectMembers(Triggers instance) {
    injectLog(instance, logProvider.get());
    injectCos(instance, cosProvider.get());
    injectDeviceInfo(instance, deviceInfoProvider.get());
  }

  @InjectedFieldSignature("com.valtatec.sdk.Campaigns.Triggers.log")
  public static void injectLog(Triggers instance, Logger log) {
    instance.log = log;
  }

  @InjectedFieldSignature("com.valtatec.sdk.Campaigns.Triggers.cos")
  public static void injectCos(Triggers instance, Cos cos) {
    instance.cos = cos;
  }

  @InjectedFieldSignature("com.valtatec.sdk.Campaigns.Triggers.deviceInfo")
  public static void injectDeviceInfo(Triggers instance, DeviceInfo deviceInfo) {
    instance.deviceInfo = deviceInfo;
  }
}
