/*
 * Turns the ApplicationConfig into the base HttpUrl through ApiModule. The resulting HttpUrl is
 * the type that the auth service, Retrofit and featured webview service factories take as their
 * endpoint, so the config decides where all of those requests go.
 */
package com.teldator.common.di.modules.data.network;

import com.teldator.common.config.ApplicationConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;

public final class ApiModule_ProvideEndPointFactory implements Factory<HttpUrl> {
  private final ApiModule module;

  /**
   * Resolved on each get(), so the URL is rebuilt from whatever config the provider returns at
   * that moment.
   */
  private final Provider<ApplicationConfig> configProvider;

  public ApiModule_ProvideEndPointFactory(
      ApiModule module, Provider<ApplicationConfig> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public HttpUrl get() {
    return provideEndPoint(module, configProvider.get());
  }

  public static ApiModule_ProvideEndPointFactory create(
      ApiModule module, Provider<ApplicationConfig> configProvider) {
    return new ApiModule_ProvideEndPointFactory(module, configProvider);
  }

  public static HttpUrl provideEndPoint(ApiModule instance, ApplicationConfig config) {
    // A null URL throws NullPointerException here rather than failing later when a request is
    // built.
    return Preconditions.checkNotNullFromProvides(instance.provideEndPoint(config));
  }
}
