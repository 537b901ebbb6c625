/*
 * Builds the EmailService for injection by passing a Retrofit instance to
 * ServicesModule.provideEmailService. create() wires the module and the Retrofit provider once,
 * and every later get() runs the module method again.
 */
package com.teldator.common.di.modules.data.network;

import com.teldator.common.data.network.services.EmailService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServicesModule_ProvideEmailServiceFactory implements Factory<EmailService> {
  private final ServicesModule module;

  private final Provider<Retrofit> adapterProvider;

  public ServicesModule_ProvideEmailServiceFactory(
      ServicesModule module, Provider<Retrofit> adapterProvider) {
    this.module = module;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public EmailService get() {
    return provideEmailService(module, adapterProvider.get());
  }

  public static ServicesModule_ProvideEmailServiceFactory create(
      ServicesModule module, Provider<Retrofit> adapterProvider) {
    return new ServicesModule_ProvideEmailServiceFactory(module, adapterProvider);
  }

  public static EmailService provideEmailService(ServicesModule instance, Retrofit adapter) {
    // Dagger's check throws a NullPointerException if the module returns null, so a missing
    // service fails here rather than at its first use.
    return Preconditions.checkNotNullFromProvides(
        instance.provideEmailService(adapter));
  }
}
