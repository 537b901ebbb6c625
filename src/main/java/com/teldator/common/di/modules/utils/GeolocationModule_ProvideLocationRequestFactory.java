/*
 * Supplies the Play services LocationRequest that GeolocationModule builds, taking no inputs
 * besides the module itself. Both get() and the static provideLocationRequest() call the module
 * method and throw a NullPointerException instead of returning null; the factory holds no other
 * state.
 */
package com.teldator.common.di.modules.utils;

import com.google.android.gms.location.LocationRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GeolocationModule_ProvideLocationRequestFactory
    implements Factory<LocationRequest> {
  private final GeolocationModule module;

  public GeolocationModule_ProvideLocationRequestFactory(GeolocationModule module) {
    this.module = module;
  }

  @Override
  public LocationRequest get() {
    return Preconditions.checkNotNullFromProvides(module.provideLocationRequest());
  }

  public static GeolocationModule_ProvideLocationRequestFactory create(GeolocationModule module) {
    return new GeolocationModule_ProvideLocationRequestFactory(module);
  }

  public static LocationRequest provideLocationRequest(GeolocationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocationRequest());
  }
}
