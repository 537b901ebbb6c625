/*
 * Supplies a NotificationsRepository by delegating to RepositoriesModule. The static helper
 * carries the null check and can be called directly with a module instance, bypassing the factory
 * object.
 */
package com.teldator.common.di.modules.data;

import com.teldator.common.data.repositories.NotificationsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoriesModule_ProvideNotificationsRepositoryFactory
    implements Factory<NotificationsRepository> {
  /**
   * Each get() asks this module for the repository again, so this factory keeps no instance
   * between calls.
   */
  private final RepositoriesModule module;

  public RepositoriesModule_ProvideNotificationsRepositoryFactory(RepositoriesModule module) {
    this.module = module;
  }

  @Override
  public NotificationsRepository get() {
    return provideNotificationsRepository(module);
  }

  public static RepositoriesModule_ProvideNotificationsRepositoryFactory create(
      RepositoriesModule module) {
    return new RepositoriesModule_ProvideNotificationsRepositoryFactory(module);
  }

  public static NotificationsRepository provideNotificationsRepository(RepositoriesModule instance) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationsRepository());
  }
}
