/*
 * Supplies the HistoryRepository binding, which the module produces through its
 * provideTimelineRepository method. get() and the static helper follow the same null-checked path.
 */
package com.teldator.common.di.modules.data;

import com.teldator.common.data.repositories.HistoryRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoriesModule_ProvideTimelineRepositoryFactory implements
    Factory<HistoryRepository> {
  /**
   * Reused on every get(); the factory holds no HistoryRepository of its own.
   */
  private final RepositoriesModule module;

  public RepositoriesModule_ProvideTimelineRepositoryFactory(RepositoriesModule module) {
    this.module = module;
  }

  @Override
  public HistoryRepository get() {
    return provideTimelineRepository(module);
  }

  public static RepositoriesModule_ProvideTimelineRepositoryFactory create(
      RepositoriesModule module) {
    return new RepositoriesModule_ProvideTimelineRepositoryFactory(module);
  }

  public static HistoryRepository provideTimelineRepository(RepositoriesModule instance) {
    // A null from the module throws NullPointerException rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideTimelineRepository());
  }
}
