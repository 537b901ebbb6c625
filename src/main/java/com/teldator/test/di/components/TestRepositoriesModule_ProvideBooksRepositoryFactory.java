/*
 * Supplies a BooksRepository from TestRepositoriesModule.provideBooksRepository, which takes no
 * arguments. Each get() delegates to the static helper, which calls the module and fails on null.
 */
package com.teldator.test.di.components;

import com.teldator.common.data.repositories.BooksRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TestRepositoriesModule_ProvideBooksRepositoryFactory
    implements Factory<BooksRepository> {
  private final TestRepositoriesModule module;

  public TestRepositoriesModule_ProvideBooksRepositoryFactory(TestRepositoriesModule module) {
    this.module = module;
  }

  @Override
  public BooksRepository get() {
    return provideBooksRepository(module);
  }

  public static TestRepositoriesModule_ProvideBooksRepositoryFactory create(
      TestRepositoriesModule module) {
    return new TestRepositoriesModule_ProvideBooksRepositoryFactory(module);
  }

  public static BooksRepository provideBooksRepository(TestRepositoriesModule instance) {
    // This class keeps nothing between calls, so every get() reaches the module method.
    return Preconditions.checkNotNullFromProvides(instance.provideBooksRepository());
  }
}
