/*
 * Supplies an AssetRepository from RepositoriesModule.provideAssetRepository. No other
 * dependencies are involved, and the result is null-checked.
 */
package com.teldator.common.di.modules.data;

import com.teldator.common.data.repositories.AssetRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoriesModule_ProvideAssetRepositoryFactory implements Factory<AssetRepository> {
  private final RepositoriesModule module;

  public RepositoriesModule_ProvideAssetRepositoryFactory(RepositoriesModule module) {
    this.module = module;
  }

  @Override
  public AssetRepository get() {
    // Each call runs the module method again; any single shared repository must come from the
    // module or component.
    return provideAssetRepository(module);
  }

  public static RepositoriesModule_ProvideAssetRepositoryFactory create(RepositoriesModule module) {
    return new RepositoriesModule_ProvideAssetRepositoryFactory(module);
  }

  public static AssetRepository provideAssetRepository(RepositoriesModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAssetRepository());
  }
}
