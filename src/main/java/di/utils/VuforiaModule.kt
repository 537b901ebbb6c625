/*
 * Assembles the activity-scoped VuforiaMarkerParser from the marker provider, the geolocation
 * checker, the ArActivity and the ArScanHandler, all resolved in the same ArActivityScope
 * component.
 */
package di.utils

import com.jalvazo.common.internal.di.scopes.ArActivityScope
import com.jalvazo.common.internal.scanning.ArScanHandler
import com.jalvazo.common.internal.data.providers.MarkerProvider2
import com.jalvazo.common.internal.utils.GeolocationChecker
import com.jalvazo.common.internal.utils.parsers.vuforia.VuforiaMarkerParser
import com.jalvazo.common.sdk.ui.activities.main.ArActivity

import dagger.Module
import dagger.Provides

@Module
class VuforiaModule {
    /**
     * Arguments are passed in the constructor's order, with the activity second, which differs
     * from the order of the parameter list.
     */
    @ArActivityScope
    @Provides
    fun provideVuforiaParser(provider: MarkerProvider2,
                             geolocationChecker: GeolocationChecker,
                             activity: ArActivity,
                             scanResultHandler: ArScanHandler) =
            VuforiaMarkerParser(provider, activity, geolocationChecker, scanResultHandler)
}
