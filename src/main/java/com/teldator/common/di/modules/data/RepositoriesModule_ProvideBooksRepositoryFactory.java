/*
 * Supplies the BooksRepository that the book provider factory consumes, taken from
 * RepositoriesModule.provideBooksRepository with no other inputs and a null check.
 */
package com.teldator.common.di.modules.data;

import com.teldator.common.data.repositories.BooksRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoriesModule_ProvideBooksRepositoryFactory implements Factory<BooksRepository> {
  private final RepositoriesModule module;

  public RepositoriesModule_ProvideBooksRepositoryFactory(RepositoriesModule module) {
    this.module = module;
  }

  @Override
  public BooksRepository get() {
    // This factory does not memoize, so each get() asks the module for the repository again.
    return provideBooksRepository(module);
  }

  public static RepositoriesModule_ProvideBooksRepositoryFactory create(RepositoriesModule module) {
    return new RepositoriesModule_ProvideBooksRepositoryFactory(module);
  }

  public static BooksRepository provideBooksRepository(RepositoriesModule instance) {
    // A null repository from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideBooksRepository());
  }
}
