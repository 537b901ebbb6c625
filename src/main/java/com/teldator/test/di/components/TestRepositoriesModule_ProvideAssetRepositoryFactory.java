/*
 * Supplies an AssetRepository by calling TestRepositoriesModule.provideAssetRepository, which
 * takes no arguments. Each get() asks the module again, and a null return makes the static helper
 * throw.
 */
package com.teldator.test.di.components;

import com.teldator.common.data.repositories.AssetRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TestRepositoriesModule_ProvideAssetRepositoryFactory
    implements Factory<AssetRepository> {
  private final TestRepositoriesModule module;

  public TestRepositoriesModule_ProvideAssetRepositoryFactory(TestRepositoriesModule module) {
    this.module = module;
  }

  @Override
  public AssetRepository get() {
    return provideAssetRepository(module);
  }

  public static TestRepositoriesModule_ProvideAssetRepositoryFactory create(
      TestRepositoriesModule module) {
    return new TestRepositoriesModule_ProvideAssetRepositoryFactory(module);
  }

  public static AssetRepository provideAssetRepository(TestRepositoriesModule instance) {
    // The module instance is the only input. What each call returns, a new object or a shared one,
    // depends on that method.
    return Preconditions.checkNotNullFromProvides(instance.provideAssetRepository());
  }
}
