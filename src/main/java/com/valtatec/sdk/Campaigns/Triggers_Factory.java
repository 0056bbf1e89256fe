/*
 * Builds Triggers instances. get() runs the constructor with the context, which already passes the
 * new object to the Injector component, then sets log, cos and deviceInfo from this factory's
 * providers through Triggers_MembersInjector. The factory's values are therefore the ones left in
 * place. Each get call resolves the context and the three providers once.
 */
package com.valtatec.sdk.Campaigns;

import android.content.Context;

import com.valtatec.sdk.Base.Cos;
import com.valtatec.sdk.Base.DeviceInfo;
import com.valtatec.sdk.Base.Logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Triggers_Factory implements Factory<Triggers> {
  private final Provider<Context> contextProvider;

  private final Provider<Logger> logProvider;

  private final Provider<Cos> cosProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  public Triggers_Factory(Provider<Context> contextProvider, Provider<Logger> logProvider,
      Provider<Cos> cosProvider, Provider<DeviceInfo> deviceInfoProvider) {
    this.contextProvider = contextProvider;
    this.logProvider = logProvider;
    this.cosProvider = cosProvider;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public Triggers get() {
    Triggers instance = newInstance(contextProvider.get());
    Triggers_MembersInjector.injectLog(instance, logProvider.get());
    Triggers_MembersInjector.injectCos(instance, cosProvider.get());
    Triggers_MembersInjector.injectDeviceInfo(instance, deviceInfoProvider.get());
    return instance;
  }

  public static Triggers_Factory create(Provider<Context> contextProvider,
      Provider<Logger> logProvider, Provider<Cos> cosProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    return new Triggers_Factory(contextProvider, logProvider, cosProvider, deviceInfoProvider);
  }

  /**
   * Constructs only, skipping the three field writes that get performs.
   */
  public static Triggers newInstance(Context context) {
    return new Triggers(context);
  }
}
