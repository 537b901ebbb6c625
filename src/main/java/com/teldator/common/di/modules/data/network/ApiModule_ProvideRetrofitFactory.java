/*
 * Builds the Retrofit instance from the main OkHttpClient and the base HttpUrl. The analytics,
 * assets and books service factories each take this Retrofit to create their interfaces, so it
 * joins the HTTP client to the typed APIs.
 */
package com.teldator.common.di.modules.data.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final ApiModule module;

  /**
   * Resolving the client first pulls in the interceptor and auth dependencies it needs.
   */
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<HttpUrl> endpointProvider;

  public ApiModule_ProvideRetrofitFactory(
      ApiModule module, Provider<OkHttpClient> clientProvider, Provider<HttpUrl> endpointProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.endpointProvider = endpointProvider;
  }

  @Override
  public Retrofit get() {
    // The client is resolved before the endpoint, following Java's left-to-right argument order.
    return provideRetrofit(module, clientProvider.get(), endpointProvider.get());
  }

  public static ApiModule_ProvideRetrofitFactory create(
      ApiModule module, Provider<OkHttpClient> clientProvider, Provider<HttpUrl> endpointProvider) {
    return new ApiModule_ProvideRetrofitFactory(module, clientProvider, endpointProvider);
  }

  public static Retrofit provideRetrofit(ApiModule instance, OkHttpClient client, HttpUrl endpoint) {
    // A null Retrofit throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(client, endpoint));
  }
}
