/*
 * Supplies a MockWebServer straight from TestApiModule.provideMockServer, with no other
 * dependencies. Each get() calls the module method again, and a null return throws.
 */
package com.teldator.test.di.components;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.mockwebserver.MockWebServer;

public final class TestApiModule_ProvideMockServerFactory implements Factory<MockWebServer> {
  private final TestApiModule module;

  public TestApiModule_ProvideMockServerFactory(TestApiModule module) {
    this.module = module;
  }

  @Override
  public MockWebServer get() {
    return provideMockServer(module);
  }

  public static TestApiModule_ProvideMockServerFactory create(TestApiModule module) {
    return new TestApiModule_ProvideMockServerFactory(module);
  }

  public static MockWebServer provideMockServer(TestApiModule instance) {
    // This factory has no Provider fields, so the module is the only input.
    return Preconditions.checkNotNullFromProvides(instance.provideMockServer());
  }
}
