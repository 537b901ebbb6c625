/*
 * Supplies a MarkerRepository for injection by calling RepositoriesModule.provideMarkerRepository
 * through a null-checking static helper that get() shares.
 */
package com.teldator.common.di.modules.data;

import com.teldator.common.data.repositories.MarkerRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoriesModule_ProvideMarkerRepositoryFactory implements
    Factory<MarkerRepository> {
  /**
   * Kept for the factory's lifetime; any caching of the repository has to come from the module or
   * the component, not from this class.
   */
  private final RepositoriesModule module;

  public RepositoriesModule_ProvideMarkerRepositoryFactory(RepositoriesModule module) {
    this.module = module;
  }

  @Override
  public MarkerRepository get() {
    return provideMarkerRepository(module);
  }

  public static RepositoriesModule_ProvideMarkerRepositoryFactory create(
      RepositoriesModule module) {
    return new RepositoriesModule_ProvideMarkerRepositoryFactory(module);
  }

  public static MarkerRepository provideMarkerRepository(RepositoriesModule instance) {
    // A null result throws NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideMarkerRepository());
  }
}
