/*
 * Builds the AuthInterceptor from three injected inputs: the auth service, the JSON config and the
 * auth manager. The three providers are held until get(), which resolves them and passes the
 * values to ApiModule. The interceptor produced here is what the main OkHttpClient factory takes,
 * so a failure here also blocks the HTTP client and everything built on it.
 */
package com.teldator.common.di.modules.data.network;

import com.jalvazo.common.internal.config.abs.IAuthManager;
import com.jalvazo.common.internal.data.entities.dto.IJsonConfig;
import com.jalvazo.common.internal.data.network.interceptors.AuthInterceptor;
import com.jalvazo.common.internal.data.network.services.AuthService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideAuthInterceptorFactory implements Factory<AuthInterceptor> {
  private final ApiModule module;

  /**
   * Resolved only when get() runs, not at construction, so building this factory never creates the
   * service.
   */
  private final Provider<AuthService> authServiceProvider;

  private final Provider<IJsonConfig> configProvider;

  private final Provider<IAuthManager> authManagerProvider;

  public ApiModule_ProvideAuthInterceptorFactory(
      ApiModule module,
      Provider<AuthService> authServiceProvider,
      Provider<IJsonConfig> configProvider,
      Provider<IAuthManager> authManagerProvider) {
    this.module = module;
    this.authServiceProvider = authServiceProvider;
    this.configProvider = configProvider;
    this.authManagerProvider = authManagerProvider;
  }

  /**
   * Java evaluates arguments left to right, so the auth service is resolved first, then the
   * config, then the auth manager. If any provider throws, the module method is never called.
   */
  @Override
  public AuthInterceptor get() {
    return provideAuthInterceptor(
        module, authServiceProvider.get(), configProvider.get(), authManagerProvider.get());
  }

  public static ApiModule_ProvideAuthInterceptorFactory create(
      ApiModule module,
      Provider<AuthService> authServiceProvider,
      Provider<IJsonConfig> configProvider,
      Provider<IAuthManager> authManagerProvider) {
    return new ApiModule_ProvideAuthInterceptorFactory(
        module, authServiceProvider, configProvider, authManagerProvider);
  }

  /**
   * Takes already-resolved values, which lets callers that hold the dependencies skip the
   * providers; the result is still null-checked.
   */
  public static AuthInterceptor provideAuthInterceptor(
      ApiModule instance,
      AuthService authService,
      IJsonConfig config,
      IAuthManager authManager) {
    // A null interceptor throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthInterceptor(authService, config, authManager));
  }
}
