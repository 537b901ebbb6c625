/*
 * Assembles a HistoryProvider from a HistoryService, a HistoryRepository and the
 * BearRegistrationProvider. Each get() resolves the three providers left to right, passes the
 * instances to ProvidersModule.provideHistoryProvider and null-checks the result. Callers holding
 * ready instances can use the static provideHistoryProvider directly and skip the providers.
 */
package com.teldator.common.di.modules.data;

import com.teldator.common.data.network.services.HistoryService;
import com.teldator.common.data.providers.BearRegistrationProvider;
import com.teldator.common.data.providers.HistoryProvider;
import com.teldator.common.data.repositories.HistoryRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvidersModule_ProvideHistoryProviderFactory implements Factory<HistoryProvider> {
  private final ProvidersModule module;

  /**
   * Network side of the history data; resolved only at request time.
   */
  private final Provider<HistoryService> serviceProvider;

  /**
   * Local storage side of the history data, resolved after the service in get().
   */
  private final Provider<HistoryRepository> repositoryProvider;

  /**
   * Registration dependency shared in type with the book, notifications and featured campaign
   * factories.
   */
  private final Provider<BearRegistrationProvider> registrationProvider;

  public ProvidersModule_ProvideHistoryProviderFactory(ProvidersModule module,
      Provider<HistoryService> serviceProvider, Provider<HistoryRepository> repositoryProvider,
      Provider<BearRegistrationProvider> registrationProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.repositoryProvider = repositoryProvider;
    this.registrationProvider = registrationProvider;
  }

  @Override
  public HistoryProvider get() {
    // No caching here: every call resolves all three dependencies and invokes the module method
    // again.
    return provideHistoryProvider(module, serviceProvider.get(), repositoryProvider.get(), registrationProvider.get());
  }

  public static ProvidersModule_ProvideHistoryProviderFactory create(ProvidersModule module,
      Provider<HistoryService> serviceProvider, Provider<HistoryRepository> repositoryProvider,
      Provider<BearRegistrationProvider> registrationProvider) {
    return new ProvidersModule_ProvideHistoryProviderFactory(module, serviceProvider, repositoryProvider, registrationProvider);
  }

  public static HistoryProvider provideHistoryProvider(ProvidersModule instance,
      HistoryService service, HistoryRepository repository,
      BearRegistrationProvider registrationProvider) {
    // A null HistoryProvider from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideHistoryProvider(service, repository, registrationProvider));
  }
}
