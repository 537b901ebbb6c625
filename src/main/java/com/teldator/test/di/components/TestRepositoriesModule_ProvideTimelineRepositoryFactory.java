/*
 * Supplies the HistoryRepository through TestRepositoriesModule.provideTimelineRepository, which
 * takes no arguments. The method name says timeline but the bound type is HistoryRepository. Each
 * get() calls the static helper, which asks the module and fails on null.
 */
package com.teldator.test.di.components;

import com.teldator.common.data.repositories.HistoryRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TestRepositoriesModule_ProvideTimelineRepositoryFactory
    implements Factory<HistoryRepository> {
  private final TestRepositoriesModule module;

  public TestRepositoriesModule_ProvideTimelineRepositoryFactory(TestRepositoriesModule module) {
    this.module = module;
  }

  @Override
  public HistoryRepository get() {
    return provideTimelineRepository(module);
  }

  public static TestRepositoriesModule_ProvideTimelineRepositoryFactory create(
      TestRepositoriesModule module) {
    return new TestRepositoriesModule_ProvideTimelineRepositoryFactory(module);
  }

  public static HistoryRepository provideTimelineRepository(TestRepositoriesModule instance) {
    // Each call reaches the module again, because this factory keeps only the module reference.
    return Preconditions.checkNotNullFromProvides(instance.provideTimelineRepository());
  }
}
