/*
 * Supplies a MarkerRepository from TestRepositoriesModule.provideMarkerRepository, which takes no
 * arguments. Each get() calls the static helper, which asks the module and rejects a null result.
 */
package com.teldator.test.di.components;

import com.teldator.common.data.repositories.MarkerRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TestRepositoriesModule_ProvideMarkerRepositoryFactory
    implements Factory<MarkerRepository> {
  private final TestRepositoriesModule module;

  public TestRepositoriesModule_ProvideMarkerRepositoryFactory(TestRepositoriesModule module) {
    this.module = module;
  }

  @Override
  public MarkerRepository get() {
    return provideMarkerRepository(module);
  }

  public static TestRepositoriesModule_ProvideMarkerRepositoryFactory create(
      TestRepositoriesModule module) {
    return new TestRepositoriesModule_ProvideMarkerRepositoryFactory(module);
  }

  public static MarkerRepository provideMarkerRepository(TestRepositoriesModule instance) {
    // Nothing is stored here besides the module, so repeated get() calls each run the module
    // method.
    return Preconditions.checkNotNullFromProvides(instance.provideMarkerRepository());
  }
}
