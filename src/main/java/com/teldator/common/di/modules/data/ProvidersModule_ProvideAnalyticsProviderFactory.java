/*
 * Wraps an AnalyticsService into an AnalyticsProvider through
 * ProvidersModule.provideAnalyticsProvider. On each get() the service is pulled from its provider
 * and passed to the module method, and the result must be non-null.
 */
package com.teldator.common.di.modules.data;

import com.jalvazo.common.internal.data.network.services.AnalyticsService;
import com.teldator.common.data.providers.AnalyticsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvidersModule_ProvideAnalyticsProviderFactory implements Factory<AnalyticsProvider> {
  private final ProvidersModule module;

  /**
   * Kept as a Provider so the service is created or fetched only when an AnalyticsProvider is
   * asked for.
   */
  private final Provider<AnalyticsService> serviceProvider;

  public ProvidersModule_ProvideAnalyticsProviderFactory(ProvidersModule module,
      Provider<AnalyticsService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public AnalyticsProvider get() {
    // Each call resolves the service again and builds through the module again; this factory does
    // not cache.
    return provideAnalyticsProvider(module, serviceProvider.get());
  }

  public static ProvidersModule_ProvideAnalyticsProviderFactory create(ProvidersModule module,
      Provider<AnalyticsService> serviceProvider) {
    return new ProvidersModule_ProvideAnalyticsProviderFactory(module, serviceProvider);
  }

  public static AnalyticsProvider provideAnalyticsProvider(ProvidersModule instance,
      AnalyticsService service) {
    // Throws NullPointerException if provideAnalyticsProvider returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsProvider(service));
  }
}
