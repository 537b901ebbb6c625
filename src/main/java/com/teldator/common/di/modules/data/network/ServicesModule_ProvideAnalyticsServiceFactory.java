/*
 * Creates the AnalyticsService interface from the shared Retrofit instance by delegating to
 * ServicesModule. Resolving Retrofit pulls in the main OkHttpClient and the endpoint, so calls
 * made through this service travel through that client.
 */
package com.teldator.common.di.modules.data.network;

import com.jalvazo.common.internal.data.network.services.AnalyticsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServicesModule_ProvideAnalyticsServiceFactory implements
    Factory<AnalyticsService> {
  private final ServicesModule module;

  /**
   * Named adapter but holds the Retrofit provider; it is resolved on every get().
   */
  private final Provider<Retrofit> adapterProvider;

  public ServicesModule_ProvideAnalyticsServiceFactory(
      ServicesModule module, Provider<Retrofit> adapterProvider) {
    this.module = module;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public AnalyticsService get() {
    return provideAnalyticsService(module, adapterProvider.get());
  }

  public static ServicesModule_ProvideAnalyticsServiceFactory create(
      ServicesModule module, Provider<Retrofit> adapterProvider) {
    return new ServicesModule_ProvideAnalyticsServiceFactory(module, adapterProvider);
  }

  public static AnalyticsService provideAnalyticsService(
      ServicesModule instance, Retrofit retrofit) {
    // A null service throws NullPointerException rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsService(retrofit));
  }
}
