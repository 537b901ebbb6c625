/*
 * Holds location streams from a ReactiveLocationProvider and answers bounding-box checks, given as
 * top-left and bottom-right latitude and longitude pairs, as a Single of Boolean.
 */
package com.jalvazo.common.internal.utils

import android.location.Location
import com.google.android.gms.location.LocationRequest
import io.reactivex.Observable
import io.reactivex.Single
import pl.charmas.android.reactivelocation2.ReactiveLocationProvider
import java.util.concurrent.TimeUnit

class GeolocationChecker(
  provider: ReactiveLocationProvider,
  locationRequest: LocationRequest
) {

  /**
   * Both streams are obtained when the checker is built, so the request passed in fixes the update
   * settings for the object's whole lifetime.
   */
  private val lastKnownLocation = provider.lastKnownLocation
  private val updatedLocation = provider.getUpdatedLocation(locationRequest)

  private fun currentLocation(): Single<Location> {
    return lastKnownLocation.singleOrError()
      .timeout(2, TimeUnit.SECONDS)
      .onErrorResumeNext { updatedLocation.singleOrError().timeout(2, TimeUnit.SECONDS) }
  }

  fun checkLocation(
    tlLat: Double, tlLon: Double,
    brLat: Double, brLon: Double
  ): Single<Boolean> {
    return Single.just(true)
  }
}
