/*
 * Supplies an AuthInterceptor by delegating to TestApiModule.provideAuthInterceptor. The factory
 * keeps the module plus providers for the auth service, the application config and the auth
 * manager. Each get() fetches one value from each provider, in that order, and hands them to the
 * static helper. The helper fails on a null result from the module method. The OkHttpClient
 * factory in this package takes a Provider of this same type.
 */
package com.teldator.test.di.components;

import com.jalvazo.common.internal.config.abs.IAuthManager;
import com.jalvazo.common.internal.data.network.interceptors.AuthInterceptor;
import com.jalvazo.common.internal.data.network.services.AuthService;
import com.teldator.common.config.ApplicationConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TestApiModule_ProvideAuthInterceptorFactory implements Factory<AuthInterceptor> {
  private final TestApiModule module;

  private final Provider<AuthService> authServiceProvider;

  private final Provider<ApplicationConfig> configProvider;

  private final Provider<IAuthManager> authManagerProvider;

  public TestApiModule_ProvideAuthInterceptorFactory(TestApiModule module,
      Provider<AuthService> authServiceProvider, Provider<ApplicationConfig> configProvider,
      Provider<IAuthManager> authManagerProvider) {
    this.module = module;
    this.authServiceProvider = authServiceProvider;
    this.configProvider = configProvider;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public AuthInterceptor get() {
    // Nothing is cached in this class: every get() fetches fresh values from the three providers
    // and calls the module method again. Any reuse of one instance has to come from whatever wraps
    // this factory.
    return provideAuthInterceptor(module, authServiceProvider.get(), configProvider.get(), authManagerProvider.get());
  }

  public static TestApiModule_ProvideAuthInterceptorFactory create(TestApiModule module,
      Provider<AuthService> authServiceProvider, Provider<ApplicationConfig> configProvider,
      Provider<IAuthManager> authManagerProvider) {
    return new TestApiModule_ProvideAuthInterceptorFactory(module, authServiceProvider, configProvider, authManagerProvider);
  }

  public static AuthInterceptor provideAuthInterceptor(TestApiModule instance,
      AuthService authService, ApplicationConfig config, IAuthManager authManager) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a bad module fails here rather than when the interceptor is first used.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthInterceptor(authService, config, authManager));
  }
}
