/*
 * Supplies a NotificationsRepository by calling
 * TestRepositoriesModule.provideNotificationsRepository with no arguments. Each get() runs the
 * static helper, which delegates to the module and throws if the module returns null.
 */
package com.teldator.test.di.components;

import com.teldator.common.data.repositories.NotificationsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TestRepositoriesModule_ProvideNotificationsRepositoryFactory
    implements Factory<NotificationsRepository> {
  private final TestRepositoriesModule module;

  public TestRepositoriesModule_ProvideNotificationsRepositoryFactory(
      TestRepositoriesModule module) {
    this.module = module;
  }

  @Override
  public NotificationsRepository get() {
    return provideNotificationsRepository(module);
  }

  public static TestRepositoriesModule_ProvideNotificationsRepositoryFactory create(
      TestRepositoriesModule module) {
    return new TestRepositoriesModule_ProvideNotificationsRepositoryFactory(module);
  }

  public static NotificationsRepository provideNotificationsRepository(
      TestRepositoriesModule instance) {
    // The helper can be called directly with any module instance, without building this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationsRepository());
  }
}
