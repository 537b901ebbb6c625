/*
 * Supplies Retrofit from TestApiModule.provideRetrofit, using an OkHttpClient and an HttpUrl
 * endpoint taken from two Providers. get() resolves the client before the endpoint and then calls
 * the module, and the helper throws on a null result.
 */
package com.teldator.test.di.components;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class TestApiModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final TestApiModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<HttpUrl> endpointProvider;

  public TestApiModule_ProvideRetrofitFactory(TestApiModule module,
      Provider<OkHttpClient> clientProvider, Provider<HttpUrl> endpointProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.endpointProvider = endpointProvider;
  }

  @Override
  public Retrofit get() {
    // The order is client, then endpoint. If both chains reach the same unscoped provider, that
    // provider is asked twice, once through each chain.
    return provideRetrofit(module, clientProvider.get(), endpointProvider.get());
  }

  public static TestApiModule_ProvideRetrofitFactory create(TestApiModule module,
      Provider<OkHttpClient> clientProvider, Provider<HttpUrl> endpointProvider) {
    return new TestApiModule_ProvideRetrofitFactory(module, clientProvider, endpointProvider);
  }

  public static Retrofit provideRetrofit(TestApiModule instance, OkHttpClient client,
      HttpUrl endpoint) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(client, endpoint));
  }
}
