/*
 * Produces the BearRegistrationProvider that the book, history, notifications and featured
 * campaign factories depend on. RegistrationModule.provideRegistrationProvider builds it from an
 * Android Context that is resolved on each get(), and a null result is rejected.
 */
package com.teldator.common.di.modules.data;

import android.content.Context;

import com.teldator.common.data.providers.BearRegistrationProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegistrationModule_ProvideRegistrationProviderFactory implements Factory<BearRegistrationProvider> {
  private final RegistrationModule module;

  /**
   * Context is kept as a Provider and resolved only when a registration provider is requested.
   */
  private final Provider<Context> contextProvider;

  public RegistrationModule_ProvideRegistrationProviderFactory(RegistrationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BearRegistrationProvider get() {
    // Each call asks the module again; whether dependents share one instance is decided outside
    // this factory.
    return provideRegistrationProvider(module, contextProvider.get());
  }

  public static RegistrationModule_ProvideRegistrationProviderFactory create(
      RegistrationModule module, Provider<Context> contextProvider) {
    return new RegistrationModule_ProvideRegistrationProviderFactory(module, contextProvider);
  }

  public static BearRegistrationProvider provideRegistrationProvider(RegistrationModule instance,
      Context context) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRegistrationProvider(context));
  }
}
