/*
 * Produces the CommonMarkersService that the injector needs by resolving Retrofit from its
 * provider and passing it to ServicesModule.provideMarkersService. The static
 * provideMarkersService() can also be called directly with a ready Retrofit, which skips the
 * provider.
 */
package com.teldator.common.di.modules.data.network;

import com.teldator.common.data.network.services.CommonMarkersService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServicesModule_ProvideMarkersServiceFactory
    implements Factory<CommonMarkersService> {
  private final ServicesModule module;

  private final Provider<Retrofit> adapterProvider;

  public ServicesModule_ProvideMarkersServiceFactory(
      ServicesModule module, Provider<Retrofit> adapterProvider) {
    this.module = module;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public CommonMarkersService get() {
    // Each get() asks the provider for Retrofit and then the module for a service; any caching
    // depends on those, not on this class.
    return provideMarkersService(module, adapterProvider.get());
  }

  public static ServicesModule_ProvideMarkersServiceFactory create(
      ServicesModule module, Provider<Retrofit> adapterProvider) {
    return new ServicesModule_ProvideMarkersServiceFactory(module, adapterProvider);
  }

  public static CommonMarkersService provideMarkersService(
      ServicesModule instance, Retrofit adapter) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideMarkersService(adapter));
  }
}
