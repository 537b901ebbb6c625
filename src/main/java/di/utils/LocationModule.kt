/*
 * Provides per-activity location pieces: a ReactiveLocationProvider, a LocationRequest, and a
 * GeolocationChecker built from those two.
 */
package di.utils

import android.content.Context

import com.jalvazo.common.internal.di.scopes.ArActivityScope
import com.jalvazo.common.internal.utils.GeolocationChecker
import com.google.android.gms.location.LocationRequest

import dagger.Module
import dagger.Provides

import pl.charmas.android.reactivelocation2.ReactiveLocationProvider

@Module
class LocationModule {
    @ArActivityScope
    @Provides
    fun provideReactiveLocationProvider(context: Context) = ReactiveLocationProvider(context)

    @ArActivityScope
    @Provides
    fun provideLocationRequest(): LocationRequest {
        // The request uses balanced-power priority with a 100 ms interval. Setting numUpdates to 2
        // means the request ends after the second location update, so it yields two quick fixes
        // rather than a continuous stream.
        val request = LocationRequest.create()
        request.priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
        request.numUpdates = 2
        request.interval = 100
        return request
    }

    @ArActivityScope
    @Provides
    fun provideGeolocationChecker(provider: ReactiveLocationProvider, locationRequest: LocationRequest)
            = GeolocationChecker(provider, locationRequest)
}
