/*
 * Supplies a GeolocationChecker that GeolocationModule builds from a ReactiveLocationProvider and
 * a LocationRequest. get() pulls both inputs from the providers fixed at construction, passes them
 * to the module method and rejects a null result. create() is the static way to build the factory,
 * and the static provideGeolocationChecker() performs the same call with inputs the caller already
 * has.
 */
package com.teldator.common.di.modules.utils;

import com.jalvazo.common.internal.utils.GeolocationChecker;
import com.google.android.gms.location.LocationRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.charmas.android.reactivelocation2.ReactiveLocationProvider;

public final class GeolocationModule_ProvideGeolocationCheckerFactory
    implements Factory<GeolocationChecker> {
  private final GeolocationModule module;

  /**
   * Source of the ReactiveLocationProvider argument, the first one passed to the module.
   */
  private final Provider<ReactiveLocationProvider> providerProvider;

  private final Provider<LocationRequest> locationRequestProvider;

  public GeolocationModule_ProvideGeolocationCheckerFactory(
      GeolocationModule module,
      Provider<ReactiveLocationProvider> providerProvider,
      Provider<LocationRequest> locationRequestProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.locationRequestProvider = locationRequestProvider;
  }

  @Override
  public GeolocationChecker get() {
    // The location provider is resolved before the request. Nothing is cached, so every call asks
    // both providers and the module again.
    return Preconditions.checkNotNullFromProvides(
        module.provideGeolocationChecker(providerProvider.get(), locationRequestProvider.get()));
  }

  public static GeolocationModule_ProvideGeolocationCheckerFactory create(
      GeolocationModule module,
      Provider<ReactiveLocationProvider> providerProvider,
      Provider<LocationRequest> locationRequestProvider) {
    return new GeolocationModule_ProvideGeolocationCheckerFactory(
        module, providerProvider, locationRequestProvider);
  }

  public static GeolocationChecker provideGeolocationChecker(
      GeolocationModule instance,
      ReactiveLocationProvider provider,
      LocationRequest locationRequest) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideGeolocationChecker(provider, locationRequest));
  }
}
