/*
 * Turns an EmailService into an EmailProvider through ProvidersModule.provideEmailProvider. The
 * service is resolved from its provider at each get(), and the module's result is null-checked.
 */
package com.teldator.common.di.modules.data;

import com.teldator.common.data.network.services.EmailService;
import com.teldator.common.data.providers.EmailProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvidersModule_ProvideEmailProviderFactory implements Factory<EmailProvider> {
  private final ProvidersModule module;

  /**
   * Held unresolved so the EmailService is obtained only when an EmailProvider is needed.
   */
  private final Provider<EmailService> serviceProvider;

  public ProvidersModule_ProvideEmailProviderFactory(ProvidersModule module,
      Provider<EmailService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public EmailProvider get() {
    // Each call builds through the module again; any sharing of one EmailProvider must come from
    // outside this factory.
    return provideEmailProvider(module, serviceProvider.get());
  }

  public static ProvidersModule_ProvideEmailProviderFactory create(ProvidersModule module,
      Provider<EmailService> serviceProvider) {
    return new ProvidersModule_ProvideEmailProviderFactory(module, serviceProvider);
  }

  public static EmailProvider provideEmailProvider(ProvidersModule instance, EmailService service) {
    // A null EmailProvider from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideEmailProvider(service));
  }
}
