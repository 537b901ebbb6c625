/*
 * Supplies the OkHttpClient by handing an AuthInterceptor from a Provider to
 * TestApiModule.provideClient. Each get() resolves the interceptor first, so all of that
 * provider's dependencies are built before the module builds the client. The static helper rejects
 * a null result.
 */
package com.teldator.test.di.components;

import com.jalvazo.common.internal.data.network.interceptors.AuthInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class TestApiModule_ProvideClientFactory implements Factory<OkHttpClient> {
  private final TestApiModule module;

  private final Provider<AuthInterceptor> authInterceptorProvider;

  public TestApiModule_ProvideClientFactory(TestApiModule module,
      Provider<AuthInterceptor> authInterceptorProvider) {
    this.module = module;
    this.authInterceptorProvider = authInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The client is built again on each get(), because this class holds no instance of its own.
    return provideClient(module, authInterceptorProvider.get());
  }

  public static TestApiModule_ProvideClientFactory create(TestApiModule module,
      Provider<AuthInterceptor> authInterceptorProvider) {
    return new TestApiModule_ProvideClientFactory(module, authInterceptorProvider);
  }

  public static OkHttpClient provideClient(TestApiModule instance,
      AuthInterceptor authInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.provideClient(authInterceptor));
  }
}
