/*
 * Builds the AuthService from the API base HttpUrl and the FirebaseAnalytics instance. get()
 * resolves both providers and hands them to ApiModule. The same service type also feeds the auth
 * interceptor and the featured webview service factories, so this binding sits early in the
 * network chain.
 */
package com.teldator.common.di.modules.data.network;

import com.jalvazo.common.internal.data.network.services.AuthService;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;

public final class ApiModule_ProvideAuthServiceFactory implements Factory<AuthService> {
  private final ApiModule module;

  /**
   * Same HttpUrl type that the endpoint factory produces from ApplicationConfig.
   */
  private final Provider<HttpUrl> endpointProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public ApiModule_ProvideAuthServiceFactory(
      ApiModule module,
      Provider<HttpUrl> endpointProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.module = module;
    this.endpointProvider = endpointProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public AuthService get() {
    // The endpoint is resolved before analytics; if the endpoint provider throws, analytics is
    // never requested.
    return provideAuthService(module, endpointProvider.get(), firebaseAnalyticsProvider.get());
  }

  public static ApiModule_ProvideAuthServiceFactory create(
      ApiModule module,
      Provider<HttpUrl> endpointProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new ApiModule_ProvideAuthServiceFactory(
        module, endpointProvider, firebaseAnalyticsProvider);
  }

  public static AuthService provideAuthService(
      ApiModule instance, HttpUrl url, FirebaseAnalytics firebaseAnalytics) {
    // A null service throws NullPointerException rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthService(url, firebaseAnalytics));
  }
}
