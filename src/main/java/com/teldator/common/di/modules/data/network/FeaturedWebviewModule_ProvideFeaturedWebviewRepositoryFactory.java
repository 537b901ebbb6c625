/*
 * Supplies the FeaturedWebviewRepository by calling FeaturedWebviewModule with no other inputs.
 * The provider factory in this package takes that repository type, and the null check here keeps a
 * missing repository from reaching it.
 */
package com.teldator.common.di.modules.data.network;

import com.teldator.common.data.repositories.FeaturedWebviewRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeaturedWebviewModule_ProvideFeaturedWebviewRepositoryFactory implements
    Factory<FeaturedWebviewRepository> {
  /**
   * Called again on every get(); this class does not hold the repository.
   */
  private final FeaturedWebviewModule module;

  public FeaturedWebviewModule_ProvideFeaturedWebviewRepositoryFactory(
      FeaturedWebviewModule module) {
    this.module = module;
  }

  @Override
  public FeaturedWebviewRepository get() {
    return provideFeaturedWebviewRepository(module);
  }

  public static FeaturedWebviewModule_ProvideFeaturedWebviewRepositoryFactory create(
      FeaturedWebviewModule module) {
    return new FeaturedWebviewModule_ProvideFeaturedWebviewRepositoryFactory(module);
  }

  public static FeaturedWebviewRepository provideFeaturedWebviewRepository(
      FeaturedWebviewModule instance) {
    // A null repository throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideFeaturedWebviewRepository());
  }
}
