/*
 * Assembles a NotificationsProvider from a NotificationsService, a NotificationsRepository and the
 * BearRegistrationProvider. get() resolves the three providers in that order and passes the
 * instances to ProvidersModule.provideNotificationsProvider; a null result is rejected. It follows
 * the same service, repository and registration pattern as the book, history and featured campaign
 * factories.
 */
package com.teldator.common.di.modules.data;

import com.teldator.common.data.network.services.NotificationsService;
import com.teldator.common.data.providers.BearRegistrationProvider;
import com.teldator.common.data.providers.NotificationsProvider;
import com.teldator.common.data.repositories.NotificationsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvidersModule_ProvideNotificationsProviderFactory implements Factory<NotificationsProvider> {
  private final ProvidersModule module;

  /**
   * Network service for notifications, pulled only when get() runs.
   */
  private final Provider<NotificationsService> serviceProvider;

  /**
   * Local repository for notifications, resolved after the service.
   */
  private final Provider<NotificationsRepository> repositoryProvider;

  /**
   * Registration dependency of the same type the book, history and featured campaign factories
   * take.
   */
  private final Provider<BearRegistrationProvider> registrationProvider;

  public ProvidersModule_ProvideNotificationsProviderFactory(ProvidersModule module,
      Provider<NotificationsService> serviceProvider,
      Provider<NotificationsRepository> repositoryProvider,
      Provider<BearRegistrationProvider> registrationProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.repositoryProvider = repositoryProvider;
    this.registrationProvider = registrationProvider;
  }

  @Override
  public NotificationsProvider get() {
    // Every call fetches fresh dependency instances from the providers and asks the module for a
    // new NotificationsProvider; the factory keeps no result.
    return provideNotificationsProvider(module, serviceProvider.get(), repositoryProvider.get(), registrationProvider.get());
  }

  public static ProvidersModule_ProvideNotificationsProviderFactory create(ProvidersModule module,
      Provider<NotificationsService> serviceProvider,
      Provider<NotificationsRepository> repositoryProvider,
      Provider<BearRegistrationProvider> registrationProvider) {
    return new ProvidersModule_ProvideNotificationsProviderFactory(module, serviceProvider, repositoryProvider, registrationProvider);
  }

  public static NotificationsProvider provideNotificationsProvider(ProvidersModule instance,
      NotificationsService service, NotificationsRepository repository,
      BearRegistrationProvider registrationProvider) {
    // A null NotificationsProvider from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationsProvider(service, repository, registrationProvider));
  }
}
