/*
 * Creates each Retrofit service interface from the single shared Retrofit built in ApiModule. All
 * of these services therefore share its base URL, its OkHttpClient with the header, analytics and
 * auth interceptors, the Rx error-handling call adapter and the Gson converter. Retrofit.create
 * builds a proxy from the interface's annotations, and because each method is @Singleton, each
 * proxy is built once per component.
 */
package com.teldator.common.di.modules.data.network

import com.jalvazo.common.internal.data.network.services.AnalyticsService
import com.jalvazo.common.internal.data.network.services.AssetsService
import com.teldator.common.data.network.services.BooksService
import com.teldator.common.data.network.services.CommonMarkersService
import com.teldator.common.data.network.services.EmailService
import com.teldator.common.data.network.services.FeaturedCampaignsService
import com.teldator.common.data.network.services.HistoryService
import com.teldator.common.data.network.services.NotificationsService
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
class ServicesModule {

    /**
     * AssetsService uses the same shared Retrofit, so any change to the main client's interceptors
     * affects it just as it affects every other service here.
     */
    @Provides
    @Singleton
    fun provideAssetsService(adapter: Retrofit): AssetsService =
        adapter.create(AssetsService::class.java)

    @Provides
    @Singleton
    fun provideMarkersService(adapter: Retrofit): CommonMarkersService =
        adapter.create(CommonMarkersService::class.java)

    @Provides
    @Singleton
    fun provideAnalyticsService(adapter: Retrofit): AnalyticsService =
        adapter.create(AnalyticsService::class.java)

    @Provides
    @Singleton
    fun provideNotificationsService(adapter: Retrofit): NotificationsService =
        adapter.create(NotificationsService::class.java)

    @Provides
    @Singleton
    fun provideEmailService(adapter: Retrofit): EmailService =
        adapter.create(EmailService::class.java)

    @Provides
    @Singleton
    fun provideCampaignsService(adapter: Retrofit): FeaturedCampaignsService =
        adapter.create(FeaturedCampaignsService::class.java)

    /**
     * This method is bound by return type, so it supplies the HistoryService that the history
     * provider receives.
     */
    @Provides
    @Singleton
    fun provideTimelineService(adapter: Retrofit): HistoryService =
        adapter.create(HistoryService::class.java)

    @Provides
    @Singleton
    fun provideBooksService(adapter: Retrofit): BooksService =
        adapter.create(BooksService::class.java)
}
