/*
 * Supplies the AuthService by passing an OkHttp HttpUrl endpoint from a Provider to
 * TestApiModule.provideAuthService. get() resolves the endpoint first and then calls the module.
 * The static helper throws a NullPointerException when the module method returns null.
 */
package com.teldator.test.di.components;

import com.jalvazo.common.internal.data.network.services.AuthService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;

public final class TestApiModule_ProvideAuthServiceFactory implements Factory<AuthService> {
  private final TestApiModule module;

  private final Provider<HttpUrl> endpointProvider;

  public TestApiModule_ProvideAuthServiceFactory(TestApiModule module,
      Provider<HttpUrl> endpointProvider) {
    this.module = module;
    this.endpointProvider = endpointProvider;
  }

  @Override
  public AuthService get() {
    // Asking for the endpoint here means the endpoint provider's own dependencies, if it has any,
    // resolve before the service is built.
    return provideAuthService(module, endpointProvider.get());
  }

  public static TestApiModule_ProvideAuthServiceFactory create(TestApiModule module,
      Provider<HttpUrl> endpointProvider) {
    return new TestApiModule_ProvideAuthServiceFactory(module, endpointProvider);
  }

  public static AuthService provideAuthService(TestApiModule instance, HttpUrl endpoint) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthService(endpoint));
  }
}
