/*
 * Supplies a ReactiveLocationProvider that GeolocationModule creates from an Android Context.
 * get() resolves the context through the provider given at construction and hands it to the
 * module, while the static provideReactiveLocationProvider() takes the context directly. A null
 * from the module becomes a NullPointerException.
 */
package com.teldator.common.di.modules.utils;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.charmas.android.reactivelocation2.ReactiveLocationProvider;

public final class GeolocationModule_ProvideReactiveLocationProviderFactory
    implements Factory<ReactiveLocationProvider> {
  private final GeolocationModule module;

  private final Provider<Context> contextProvider;

  public GeolocationModule_ProvideReactiveLocationProviderFactory(
      GeolocationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ReactiveLocationProvider get() {
    // The context is fetched on every call, so each get() makes a new module call and this factory
    // reuses nothing.
    return Preconditions.checkNotNullFromProvides(
        module.provideReactiveLocationProvider(contextProvider.get()));
  }

  public static GeolocationModule_ProvideReactiveLocationProviderFactory create(
      GeolocationModule module, Provider<Context> contextProvider) {
    return new GeolocationModule_ProvideReactiveLocationProviderFactory(module, contextProvider);
  }

  public static ReactiveLocationProvider provideReactiveLocationProvider(
      GeolocationModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideReactiveLocationProvider(context));
  }
}
