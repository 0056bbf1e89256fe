/*
 * Dagger factory for PayloadGpsStatus. It has no dependencies, so create() always returns one
 * shared instance, while get() builds a new payload each time.
 */
package com.valtatec.sdk.Api.Payloads;

import dagger.internal.Factory;

public final class PayloadGpsStatus_Factory implements Factory<PayloadGpsStatus> {
  @Override
  public PayloadGpsStatus get() {
    return newInstance();
  }

  public static PayloadGpsStatus_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PayloadGpsStatus newInstance() {
    return new PayloadGpsStatus();
  }

  /**
   * The holder class is loaded on first use, so the shared factory is created lazily and only
   * once.
   */
  private static final class InstanceHolder {
    private static final PayloadGpsStatus_Factory INSTANCE = new PayloadGpsStatus_Factory();
  }
}
