/*
 * Creates the analytics, assets and markers API proxies from the singleton Retrofit. They are
 * scoped to ArActivityScope, so each activity component gets its own proxies while all of them
 * share one Retrofit.
 */
package app.network

import com.jalvazo.common.internal.data.network.services.AnalyticsService
import com.jalvazo.common.internal.data.network.services.AssetsService
import com.jalvazo.common.internal.data.network.services.MarkersService
import com.jalvazo.common.internal.di.scopes.ArActivityScope

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
class ServiceModule {
    /**
     * These scoped bindings may depend on the wider Singleton Retrofit, but Dagger forbids
     * Singleton bindings from injecting them.
     */
    @Provides
    @ArActivityScope
    fun provideAnalyticsService(adapter: Retrofit): AnalyticsService =
            adapter.create(AnalyticsService::class.java)

    @Provides
    @ArActivityScope
    fun provideAssetsService(adapter: Retrofit): AssetsService =
            adapter.create(AssetsService::class.java)

    @Provides
    @ArActivityScope
    fun provideMarkersService(adapter: Retrofit): MarkersService =
            adapter.create(MarkersService::class.java)
}
