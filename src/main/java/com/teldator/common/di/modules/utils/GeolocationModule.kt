/*
 * Builds the GeolocationChecker from a ReactiveLocationProvider and one shared LocationRequest.
 * The provider and the checker are unscoped, so each injection gets a new instance, while the
 * request is a singleton.
 */
package com.teldator.common.di.modules.utils

import android.content.Context

import com.jalvazo.common.internal.utils.GeolocationChecker
import com.google.android.gms.location.LocationRequest

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import pl.charmas.android.reactivelocation2.ReactiveLocationProvider

@Module
class GeolocationModule {

    @Provides
    fun provideReactiveLocationProvider(context: Context): ReactiveLocationProvider {
        return ReactiveLocationProvider(context)
    }

    @Provides
    @Singleton
    fun provideLocationRequest(): LocationRequest {
        // The request uses balanced-power priority, asks for at most two location updates and sets
        // a 100 ms interval. This one request object is shared, so changing it affects every
        // checker.
        return LocationRequest.create().apply {
            priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
            numUpdates = 2
            interval = 100
        }
    }

    @Provides
    fun provideGeolocationChecker(
            provider: ReactiveLocationProvider,
            locationRequest: LocationRequest
    ): GeolocationChecker {
        return GeolocationChecker(provider, locationRequest)
    }

}
