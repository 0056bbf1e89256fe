/*
 * Adapts ApiContextModule.provideRequestChannel to a Factory that yields a RestChannel as the
 * ChannelAdapter.
 */
package com.valtatec.sdk.Inject;

import com.valtatec.sdk.Api.Channels.ChannelAdapter;
import com.valtatec.sdk.Base.Logger.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiContextModule_ProvideRequestChannelFactory
    implements Factory<ChannelAdapter> {
  private final ApiContextModule module;

  private final Provider<Logger> logProvider;

  /**
   * Kept as a Provider rather than a client, so creating the channel does not build an HTTP
   * client.
   */
  private final Provider<OkHttpClient> okHttpClientFactoryProvider;

  public ApiContextModule_ProvideRequestChannelFactory(
      ApiContextModule module,
      Provider<Logger> logProvider,
      Provider<OkHttpClient> okHttpClientFactoryProvider) {
    this.module = module;
    this.logProvider = logProvider;
    this.okHttpClientFactoryProvider = okHttpClientFactoryProvider;
  }

  @Override
  public ChannelAdapter get() {
    // Only the Logger is resolved here. The OkHttpClient provider is passed on unresolved, so
    // RestChannel decides when clients are built. Because that binding is unscoped, each get() on
    // it produces a new OkHttpClient with its own 60-second timeouts.
    return provideRequestChannel(module, logProvider.get(), okHttpClientFactoryProvider);
  }

  public static ApiContextModule_ProvideRequestChannelFactory create(
      ApiContextModule module,
      Provider<Logger> logProvider,
      Provider<OkHttpClient> okHttpClientFactoryProvider) {
    return new ApiContextModule_ProvideRequestChannelFactory(
        module, logProvider, okHttpClientFactoryProvider);
  }

  public static ChannelAdapter provideRequestChannel(
      ApiContextModule instance, Logger log, Provider<OkHttpClient> okHttpClientFactory) {
    return Preconditions.checkNotNull(
        instance.provideRequestChannel(log, okHttpClientFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
