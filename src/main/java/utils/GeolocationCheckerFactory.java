/*
 * Supplies a GeolocationChecker by passing a ReactiveLocationProvider and a LocationRequest to
 * LocationModule.provideGeolocationChecker. The two inputs are the types that
 * ReactiveLocationProviderFactory and LocationRequestFactory yield in this codebase. The graph
 * builds the factory with create, and get resolves both inputs and delegates to the static method.
 */
package utils;

import com.google.android.gms.location.LocationRequest;
import com.jalvazo.common.internal.utils.GeolocationChecker;
import di.utils.LocationModule;
import pl.charmas.android.reactivelocation2.ReactiveLocationProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Yields GeolocationChecker from LocationModule. Each get() asks the providers again.
 */
public final class GeolocationCheckerFactory implements Factory<GeolocationChecker> {
  private final LocationModule module;

  private final Provider<ReactiveLocationProvider> providerProvider;

  private final Provider<LocationRequest> locationRequestProvider;

  public GeolocationCheckerFactory(LocationModule module, Provider<ReactiveLocationProvider> providerProvider, Provider<LocationRequest> locationRequestProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.locationRequestProvider = locationRequestProvider;
  }

  @Override
  public GeolocationChecker get() {
    // The provider is resolved before the request, in the order the module method takes them.
    return provideGeolocationChecker(module, providerProvider.get(), locationRequestProvider.get());
  }

  public static GeolocationCheckerFactory create(LocationModule module, Provider<ReactiveLocationProvider> providerProvider, Provider<LocationRequest> locationRequestProvider) {
    return new GeolocationCheckerFactory(module, providerProvider, locationRequestProvider);
  }

  public static GeolocationChecker provideGeolocationChecker(LocationModule instance, ReactiveLocationProvider provider, LocationRequest locationRequest) {
    // checkNotNullFromProvides turns a null checker from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGeolocationChecker(provider, locationRequest));
  }
}
