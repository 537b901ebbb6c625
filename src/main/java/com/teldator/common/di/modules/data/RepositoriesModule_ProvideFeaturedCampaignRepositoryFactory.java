/*
 * Supplies a FeaturedCampaignRepository for Dagger injection by delegating to RepositoriesModule.
 * Both get() and the static helper run through the same null check, so a null from the module
 * fails here and never reaches a consumer.
 */
package com.teldator.common.di.modules.data;

import com.teldator.common.data.repositories.FeaturedCampaignRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoriesModule_ProvideFeaturedCampaignRepositoryFactory
    implements Factory<FeaturedCampaignRepository> {
  /**
   * Module whose provider method is called again on every get(); this class stores no repository
   * itself.
   */
  private final RepositoriesModule module;

  public RepositoriesModule_ProvideFeaturedCampaignRepositoryFactory(RepositoriesModule module) {
    this.module = module;
  }

  @Override
  public FeaturedCampaignRepository get() {
    return provideFeaturedCampaignRepository(module);
  }

  public static RepositoriesModule_ProvideFeaturedCampaignRepositoryFactory create(
      RepositoriesModule module) {
    return new RepositoriesModule_ProvideFeaturedCampaignRepositoryFactory(module);
  }

  public static FeaturedCampaignRepository provideFeaturedCampaignRepository(
      RepositoriesModule instance) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a
    // broken binding surfaces at injection time rather than on first use.
    return Preconditions.checkNotNullFromProvides(instance.provideFeaturedCampaignRepository());
  }
}
