/*
 * Creates the registration API from the shared Retrofit, so its calls carry the same interceptors.
 * It wraps the API in a RegistrationProvider together with the context, device info and the
 * configured app ID.
 */
package app.network

import android.content.Context

import com.jalvazo.common.internal.data.entities.dto.IJsonConfig
import com.jalvazo.common.internal.data.network.services.RegistrationService
import com.jalvazo.common.internal.data.providers.RegistrationProvider
import com.jalvazo.common.internal.data.providers.abs.IRegistrationProvider
import com.jalvazo.common.internal.utils.DeviceInfo

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
class RegistrationModule2 {
    @Provides
    @Singleton
    fun provideRegistrationService(adapter: Retrofit): RegistrationService = adapter.create(RegistrationService::class.java)

    /**
     * This is bound only as IRegistrationProvider, so injection sites must request that interface,
     * not RegistrationProvider.
     */
    @Provides
    @Singleton
    fun provideRegistrationProvider(ctx: Context, service: RegistrationService, deviceInfo: DeviceInfo, config: IJsonConfig)
            : IRegistrationProvider =
            RegistrationProvider(ctx, service, deviceInfo, config.appID)
}
