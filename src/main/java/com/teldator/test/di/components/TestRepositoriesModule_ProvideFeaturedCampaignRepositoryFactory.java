/*
 * Supplies a FeaturedCampaignRepository by calling
 * TestRepositoriesModule.provideFeaturedCampaignRepository with no arguments. Each get() goes
 * through the static helper, which calls the module and throws a NullPointerException if it
 * returns null.
 */
package com.teldator.test.di.components;

import com.teldator.common.data.repositories.FeaturedCampaignRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TestRepositoriesModule_ProvideFeaturedCampaignRepositoryFactory
    implements Factory<FeaturedCampaignRepository> {
  private final TestRepositoriesModule module;

  public TestRepositoriesModule_ProvideFeaturedCampaignRepositoryFactory(
      TestRepositoriesModule module) {
    this.module = module;
  }

  @Override
  public FeaturedCampaignRepository get() {
    return provideFeaturedCampaignRepository(module);
  }

  public static TestRepositoriesModule_ProvideFeaturedCampaignRepositoryFactory create(
      TestRepositoriesModule module) {
    return new TestRepositoriesModule_ProvideFeaturedCampaignRepositoryFactory(module);
  }

  public static FeaturedCampaignRepository provideFeaturedCampaignRepository(
      TestRepositoriesModule instance) {
    // The module is the only dependency. Whether the result is shared or created anew is decided
    // by that module method, not by this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideFeaturedCampaignRepository());
  }
}
