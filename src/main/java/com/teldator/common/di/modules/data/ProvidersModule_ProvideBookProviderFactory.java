/*
 * Assembles a BooksProvider from three collaborators: the network BooksService, the local
 * BooksRepository and the BearRegistrationProvider. get() resolves each provider in that order,
 * ProvidersModule.provideBookProvider combines them, and a null result is rejected. The static
 * provideBookProvider lets callers pass ready instances and skip the providers.
 */
package com.teldator.common.di.modules.data;

import com.teldator.common.data.network.services.BooksService;
import com.teldator.common.data.providers.BearRegistrationProvider;
import com.teldator.common.data.providers.BooksProvider;
import com.teldator.common.data.repositories.BooksRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvidersModule_ProvideBookProviderFactory implements Factory<BooksProvider> {
  private final ProvidersModule module;

  private final Provider<BooksService> serviceProvider;

  private final Provider<BooksRepository> repositoryProvider;

  /**
   * The history, notifications and featured campaign factories also take a Provider of this type.
   */
  private final Provider<BearRegistrationProvider> registrationProvider;

  public ProvidersModule_ProvideBookProviderFactory(ProvidersModule module,
      Provider<BooksService> serviceProvider, Provider<BooksRepository> repositoryProvider,
      Provider<BearRegistrationProvider> registrationProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.repositoryProvider = repositoryProvider;
    this.registrationProvider = registrationProvider;
  }

  @Override
  public BooksProvider get() {
    // Each get() resolves all three dependencies anew, left to right; if any provider throws, the
    // failure propagates before the module method runs.
    return provideBookProvider(module, serviceProvider.get(), repositoryProvider.get(), registrationProvider.get());
  }

  public static ProvidersModule_ProvideBookProviderFactory create(ProvidersModule module,
      Provider<BooksService> serviceProvider, Provider<BooksRepository> repositoryProvider,
      Provider<BearRegistrationProvider> registrationProvider) {
    return new ProvidersModule_ProvideBookProviderFactory(module, serviceProvider, repositoryProvider, registrationProvider);
  }

  public static BooksProvider provideBookProvider(ProvidersModule instance, BooksService service,
      BooksRepository repository, BearRegistrationProvider registrationProvider) {
    // A null BooksProvider from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideBookProvider(service, repository, registrationProvider));
  }
}
