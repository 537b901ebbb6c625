/*
 * Assembles the main OkHttpClient from the AuthInterceptor, ApplicationConfig and
 * FirebaseAnalytics. The chain runs from the auth manager and auth service into the interceptor,
 * then into this client, then into Retrofit and the service interfaces built on it. This factory
 * only wires the inputs; how the client is configured is decided inside
 * ApiModule.provideMainClient.
 */
package com.teldator.common.di.modules.data.network;

import com.jalvazo.common.internal.data.network.interceptors.AuthInterceptor;
import com.teldator.common.config.ApplicationConfig;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvideMainClientFactory implements Factory<OkHttpClient> {
  private final ApiModule module;

  /**
   * Resolving this provider pulls in the whole auth chain (auth service, JSON config, auth
   * manager) before the client can be built.
   */
  private final Provider<AuthInterceptor> authInterceptorProvider;

  private final Provider<ApplicationConfig> configProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public ApiModule_ProvideMainClientFactory(
      ApiModule module,
      Provider<AuthInterceptor> authInterceptorProvider,
      Provider<ApplicationConfig> configProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.module = module;
    this.authInterceptorProvider = authInterceptorProvider;
    this.configProvider = configProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public OkHttpClient get() {
    // Providers resolve left to right: the interceptor first, then the config, then analytics. An
    // exception in an earlier provider prevents the later ones from being resolved.
    return provideMainClient(
        module,
        authInterceptorProvider.get(),
        configProvider.get(),
        firebaseAnalyticsProvider.get());
  }

  public static ApiModule_ProvideMainClientFactory create(
      ApiModule module,
      Provider<AuthInterceptor> authInterceptorProvider,
      Provider<ApplicationConfig> configProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new ApiModule_ProvideMainClientFactory(
        module, authInterceptorProvider, configProvider, firebaseAnalyticsProvider);
  }

  public static OkHttpClient provideMainClient(
      ApiModule instance,
      AuthInterceptor authInterceptor,
      ApplicationConfig config,
      FirebaseAnalytics firebaseAnalytics) {
    // A null client throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideMainClient(authInterceptor, config, firebaseAnalytics));
  }
}
