/*
 * Produces a RegistrationService from a Retrofit instance through
 * RegistrationModule.provideRegistrationService. get() resolves the Retrofit provider, hands the
 * instance to the module, and rejects a null result.
 */
package com.teldator.common.di.modules.data;

import com.jalvazo.common.internal.data.network.services.RegistrationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RegistrationModule_ProvideRegistrationServiceFactory implements Factory<RegistrationService> {
  private final RegistrationModule module;

  /**
   * Provider of the configured Retrofit instance; resolved lazily so the network stack is obtained
   * only when the service is needed.
   */
  private final Provider<Retrofit> adapterProvider;

  public RegistrationModule_ProvideRegistrationServiceFactory(RegistrationModule module,
      Provider<Retrofit> adapterProvider) {
    this.module = module;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public RegistrationService get() {
    // Resolves Retrofit and calls the module on every invocation; this factory caches nothing.
    return provideRegistrationService(module, adapterProvider.get());
  }

  public static RegistrationModule_ProvideRegistrationServiceFactory create(
      RegistrationModule module, Provider<Retrofit> adapterProvider) {
    return new RegistrationModule_ProvideRegistrationServiceFactory(module, adapterProvider);
  }

  public static RegistrationService provideRegistrationService(RegistrationModule instance,
      Retrofit adapter) {
    // A null service from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideRegistrationService(adapter));
  }
}
