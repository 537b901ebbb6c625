/*
 * Supplies a LocationRequest by calling LocationModule.provideLocationRequest, which takes no
 * inputs, so the factory holds only the module. checkNotNullFromProvides turns a null result into
 * a NullPointerException.
 */
package utils;

import com.google.android.gms.location.LocationRequest;
import di.utils.LocationModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Yields LocationRequest from LocationModule. Each get() calls the module again.
 */
public final class LocationRequestFactory implements Factory<LocationRequest> {
  private final LocationModule module;

  public LocationRequestFactory(LocationModule module) {
    this.module = module;
  }

  @Override
  public LocationRequest get() {
    return provideLocationRequest(module);
  }

  public static LocationRequestFactory create(LocationModule module) {
    return new LocationRequestFactory(module);
  }

  public static LocationRequest provideLocationRequest(LocationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocationRequest());
  }
}
