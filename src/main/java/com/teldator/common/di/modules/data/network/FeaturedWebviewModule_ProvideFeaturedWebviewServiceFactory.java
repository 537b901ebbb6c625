/*
 * Builds the FeaturedWebviewService from five inputs: the base HttpUrl, the AuthService, the
 * ApplicationConfig, an Android Context and FirebaseAnalytics. Each comes from its own provider
 * and is resolved only when get() runs, then all five go to FeaturedWebviewModule. The endpoint
 * and auth service are the same binding types used by the Retrofit chain in ApiModule. The service
 * produced here is one of the inputs to the featured webview provider factory.
 */
package com.teldator.common.di.modules.data.network;

import android.content.Context;

import com.jalvazo.common.internal.data.network.services.AuthService;
import com.teldator.common.config.ApplicationConfig;
import com.teldator.common.data.network.services.FeaturedWebviewService;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;

public final class FeaturedWebviewModule_ProvideFeaturedWebviewServiceFactory implements
    Factory<FeaturedWebviewService> {
  private final FeaturedWebviewModule module;

  /**
   * Built from ApplicationConfig by the endpoint factory; the service talks to whatever base URL
   * that config yields.
   */
  private final Provider<HttpUrl> endpointProvider;

  private final Provider<AuthService> authServiceProvider;

  private final Provider<ApplicationConfig> configProvider;

  /**
   * Resolved per get(); the service receives whichever Context the component binds.
   */
  private final Provider<Context> contextProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public FeaturedWebviewModule_ProvideFeaturedWebviewServiceFactory(
      FeaturedWebviewModule module,
      Provider<HttpUrl> endpointProvider,
      Provider<AuthService> authServiceProvider,
      Provider<ApplicationConfig> configProvider,
      Provider<Context> contextProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.module = module;
    this.endpointProvider = endpointProvider;
    this.authServiceProvider = authServiceProvider;
    this.configProvider = configProvider;
    this.contextProvider = contextProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public FeaturedWebviewService get() {
    // Arguments resolve left to right: endpoint, auth service, config, context, analytics. If one
    // provider throws, the later ones are not resolved and the module method is not called.
    return provideFeaturedWebviewService(module, endpointProvider.get(), authServiceProvider.get(), configProvider.get(), contextProvider.get(), firebaseAnalyticsProvider.get());
  }

  public static FeaturedWebviewModule_ProvideFeaturedWebviewServiceFactory create(
      FeaturedWebviewModule module,
      Provider<HttpUrl> endpointProvider,
      Provider<AuthService> authServiceProvider,
      Provider<ApplicationConfig> configProvider,
      Provider<Context> contextProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new FeaturedWebviewModule_ProvideFeaturedWebviewServiceFactory(module, endpointProvider, authServiceProvider, configProvider, contextProvider, firebaseAnalyticsProvider);
  }

  /**
   * Lets a caller that already holds all five values build the service without providers; the same
   * null check still applies.
   */
  public static FeaturedWebviewService provideFeaturedWebviewService(
      FeaturedWebviewModule instance,
      HttpUrl endpoint,
      AuthService authService,
      ApplicationConfig config,
      Context context,
      FirebaseAnalytics firebaseAnalytics) {
    // A null service throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideFeaturedWebviewService(endpoint, authService, config, context, firebaseAnalytics));
  }
}
