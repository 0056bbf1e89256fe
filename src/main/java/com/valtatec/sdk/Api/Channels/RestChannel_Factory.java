/*
 * Creates RestChannel instances for the injection graph. get resolves a Logger at once but passes
 * the OkHttpClient provider on unresolved, so each stream call obtains its own client. create
 * wraps the two providers into a factory, and newInstance is the plain constructor call that get
 * uses.
 */
package com.valtatec.sdk.Api.Channels;

import com.valtatec.sdk.Base.Logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class RestChannel_Factory implements Factory<RestChannel> {
  private final Provider<Logger> logProvider;

  private final Provider<OkHttpClient> okHttpClientFactoryProvider;

  public RestChannel_Factory(Provider<Logger> logProvider,
      Provider<OkHttpClient> okHttpClientFactoryProvider) {
    this.logProvider = logProvider;
    this.okHttpClientFactoryProvider = okHttpClientFactoryProvider;
  }

  @Override
  public RestChannel get() {
    return newInstance(logProvider.get(), okHttpClientFactoryProvider);
  }

  public static RestChannel_Factory create(Provider<Logger> logProvider,
      Provider<OkHttpClient> okHttpClientFactoryProvider) {
    return new RestChannel_Factory(logProvider, okHttpClientFactoryProvider);
  }

  public static RestChannel newInstance(Logger log,
      Provider<OkHttpClient> okHttpClientFactory) {
    return new RestChannel(log, okHttpClientFactory);
  }
}
