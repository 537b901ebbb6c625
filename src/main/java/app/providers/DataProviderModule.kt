/*
 * Supplies one MarkerProvider2 per ArActivityScope, built from the activity-scoped MarkersService
 * and DeviceInfo, so Singleton-scoped objects cannot inject it.
 */
package app.providers

import com.jalvazo.common.internal.data.network.services.MarkersService
import com.jalvazo.common.internal.di.scopes.ArActivityScope
import com.jalvazo.common.internal.data.providers.MarkerProvider2
import com.jalvazo.common.internal.utils.DeviceInfo

import dagger.Module
import dagger.Provides

@Module
class DataProviderModule {
    @Provides
    @ArActivityScope
    fun provideDataProvider(service: MarkersService, deviceInfo: DeviceInfo): MarkerProvider2 =
            MarkerProvider2(service, deviceInfo)
}
