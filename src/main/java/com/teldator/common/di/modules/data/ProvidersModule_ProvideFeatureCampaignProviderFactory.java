/*
 * Assembles a FeaturedCampaignProvider from a FeaturedCampaignsService, a
 * FeaturedCampaignRepository and the BearRegistrationProvider. get() resolves the three providers
 * in that order and hands the instances to ProvidersModule.provideFeatureCampaignProvider, which
 * builds the provider; a null result is rejected. The structure matches the book, history and
 * notifications factories, differing only in the service and repository types.
 */
package com.teldator.common.di.modules.data;

import com.teldator.common.data.network.services.FeaturedCampaignsService;
import com.teldator.common.data.providers.BearRegistrationProvider;
import com.teldator.common.data.providers.FeaturedCampaignProvider;
import com.teldator.common.data.repositories.FeaturedCampaignRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvidersModule_ProvideFeatureCampaignProviderFactory implements Factory<FeaturedCampaignProvider> {
  private final ProvidersModule module;

  /**
   * Source of the network service; resolved only when get() runs.
   */
  private final Provider<FeaturedCampaignsService> serviceProvider;

  /**
   * Source of the local repository paired with the service above.
   */
  private final Provider<FeaturedCampaignRepository> repositoryProvider;

  /**
   * Same dependency type as the book, history and notifications factories, so all four receive
   * whatever the component binds for BearRegistrationProvider.
   */
  private final Provider<BearRegistrationProvider> registrationProvider;

  public ProvidersModule_ProvideFeatureCampaignProviderFactory(ProvidersModule module,
      Provider<FeaturedCampaignsService> serviceProvider,
      Provider<FeaturedCampaignRepository> repositoryProvider,
      Provider<BearRegistrationProvider> registrationProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.repositoryProvider = repositoryProvider;
    this.registrationProvider = registrationProvider;
  }

  @Override
  public FeaturedCampaignProvider get() {
    // The argument order must match the module method's signature: service, repository,
    // registration. Each dependency is fetched again on every call.
    return provideFeatureCampaignProvider(module, serviceProvider.get(), repositoryProvider.get(), registrationProvider.get());
  }

  public static ProvidersModule_ProvideFeatureCampaignProviderFactory create(ProvidersModule module,
      Provider<FeaturedCampaignsService> serviceProvider,
      Provider<FeaturedCampaignRepository> repositoryProvider,
      Provider<BearRegistrationProvider> registrationProvider) {
    return new ProvidersModule_ProvideFeatureCampaignProviderFactory(module, serviceProvider, repositoryProvider, registrationProvider);
  }

  public static FeaturedCampaignProvider provideFeatureCampaignProvider(ProvidersModule instance,
      FeaturedCampaignsService service, FeaturedCampaignRepository repository,
      BearRegistrationProvider registrationProvider) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideFeatureCampaignProvider(service, repository, registrationProvider));
  }
}
