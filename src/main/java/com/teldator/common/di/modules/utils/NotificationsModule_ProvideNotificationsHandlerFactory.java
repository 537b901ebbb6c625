/*
 * Supplies the INotificationsHandler that NotificationsModule builds around a
 * NotificationsProvider. The constructor or create() fixes the module and the provider source.
 * get() resolves the NotificationsProvider, passes it to the module and rejects a null handler
 * with a NullPointerException. The static provideNotificationsHandler() repeats that call for a
 * caller that already holds the provider.
 */
package com.teldator.common.di.modules.utils;

import com.teldator.common.common.notifications.INotificationsHandler;
import com.teldator.common.data.providers.NotificationsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationsModule_ProvideNotificationsHandlerFactory
    implements Factory<INotificationsHandler> {
  private final NotificationsModule module;

  private final Provider<NotificationsProvider> providerProvider;

  public NotificationsModule_ProvideNotificationsHandlerFactory(
      NotificationsModule module, Provider<NotificationsProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public INotificationsHandler get() {
    // No handler is kept here; each get() resolves the provider and calls the module again.
    return Preconditions.checkNotNullFromProvides(
        module.provideNotificationsHandler(providerProvider.get()));
  }

  public static NotificationsModule_ProvideNotificationsHandlerFactory create(
      NotificationsModule module, Provider<NotificationsProvider> providerProvider) {
    return new NotificationsModule_ProvideNotificationsHandlerFactory(module, providerProvider);
  }

  public static INotificationsHandler provideNotificationsHandler(
      NotificationsModule instance, NotificationsProvider provider) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationsHandler(provider));
  }
}
