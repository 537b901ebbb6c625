/*
 * Supplies the base HttpUrl for network calls by passing a MockWebServer from a Provider to
 * TestApiModule.provideEndPoint. get() resolves the server and then calls the module, and the
 * helper throws if the module returns null. The AuthService and Retrofit factories in this package
 * both take a Provider of this type.
 */
package com.teldator.test.di.components;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockWebServer;

public final class TestApiModule_ProvideEndPointFactory implements Factory<HttpUrl> {
  private final TestApiModule module;

  private final Provider<MockWebServer> mockWebServerProvider;

  public TestApiModule_ProvideEndPointFactory(TestApiModule module,
      Provider<MockWebServer> mockWebServerProvider) {
    this.module = module;
    this.mockWebServerProvider = mockWebServerProvider;
  }

  @Override
  public HttpUrl get() {
    // Each call fetches the server again and derives a fresh HttpUrl from it, which matters if the
    // provider returns a different server each time.
    return provideEndPoint(module, mockWebServerProvider.get());
  }

  public static TestApiModule_ProvideEndPointFactory create(TestApiModule module,
      Provider<MockWebServer> mockWebServerProvider) {
    return new TestApiModule_ProvideEndPointFactory(module, mockWebServerProvider);
  }

  public static HttpUrl provideEndPoint(TestApiModule instance,
      MockWebServer mockWebServer) {
    return Preconditions.checkNotNullFromProvides(instance.provideEndPoint(mockWebServer));
  }
}
