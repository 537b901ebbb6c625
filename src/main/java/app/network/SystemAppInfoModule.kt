/*
 * Turns the shared Retrofit into a SystemAppInfoService and hands it, with the whole IJsonConfig,
 * to SystemAppInfoProviderImpl. Both are created once per Singleton component.
 */
package app.network

import com.jalvazo.common.internal.data.entities.dto.IJsonConfig
import com.jalvazo.common.internal.data.network.services.SystemAppInfoService
import com.jalvazo.common.internal.data.providers.SystemAppInfoProviderImpl
import com.jalvazo.common.internal.data.providers.abs.ISystemAppInfoProvider

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
class SystemAppInfoModule {
    @Provides
    @Singleton
    fun provideSystemAppInfoService(adapter: Retrofit): SystemAppInfoService =
            adapter.create(SystemAppInfoService::class.java)

    /**
     * Callers must inject ISystemAppInfoProvider, because the implementation type has no binding
     * of its own here.
     */
    @Provides
    @Singleton
    fun provideSystemAppInfoProvider(service: SystemAppInfoService, config: IJsonConfig)
            : ISystemAppInfoProvider =
            SystemAppInfoProviderImpl(service, config)
}
