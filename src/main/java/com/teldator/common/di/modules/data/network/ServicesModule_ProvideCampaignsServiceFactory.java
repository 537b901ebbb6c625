/*
 * Hands a Retrofit instance to ServicesModule.provideCampaignsService to build the
 * FeaturedCampaignsService that the injector asks for. Both get() and the static helper go through
 * one module call, which runs again on each request with nothing cached in this class.
 */
package com.teldator.common.di.modules.data.network;

import com.teldator.common.data.network.services.FeaturedCampaignsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServicesModule_ProvideCampaignsServiceFactory
    implements Factory<FeaturedCampaignsService> {
  private final ServicesModule module;

  private final Provider<Retrofit> adapterProvider;

  public ServicesModule_ProvideCampaignsServiceFactory(
      ServicesModule module, Provider<Retrofit> adapterProvider) {
    this.module = module;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public FeaturedCampaignsService get() {
    // The Retrofit provider is asked only now, not at construction, so the adapter is looked up
    // each time a service is requested.
    return provideCampaignsService(module, adapterProvider.get());
  }

  public static ServicesModule_ProvideCampaignsServiceFactory create(
      ServicesModule module, Provider<Retrofit> adapterProvider) {
    return new ServicesModule_ProvideCampaignsServiceFactory(module, adapterProvider);
  }

  public static FeaturedCampaignsService provideCampaignsService(
      ServicesModule instance, Retrofit adapter) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideCampaignsService(adapter));
  }
}
