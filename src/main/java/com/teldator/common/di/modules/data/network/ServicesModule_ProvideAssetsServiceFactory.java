/*
 * Creates the AssetsService from the shared Retrofit instance through ServicesModule. The service
 * therefore uses the same base URL and HTTP client as the other Retrofit-backed services in this
 * package.
 */
package com.teldator.common.di.modules.data.network;

import com.jalvazo.common.internal.data.network.services.AssetsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServicesModule_ProvideAssetsServiceFactory implements Factory<AssetsService> {
  private final ServicesModule module;

  /**
   * Resolved on each get(); this factory stores neither the Retrofit instance nor the service.
   */
  private final Provider<Retrofit> adapterProvider;

  public ServicesModule_ProvideAssetsServiceFactory(
      ServicesModule module, Provider<Retrofit> adapterProvider) {
    this.module = module;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public AssetsService get() {
    return provideAssetsService(module, adapterProvider.get());
  }

  public static ServicesModule_ProvideAssetsServiceFactory create(
      ServicesModule module, Provider<Retrofit> adapterProvider) {
    return new ServicesModule_ProvideAssetsServiceFactory(module, adapterProvider);
  }

  public static AssetsService provideAssetsService(ServicesModule instance, Retrofit retrofit) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAssetsService(retrofit));
  }
}
