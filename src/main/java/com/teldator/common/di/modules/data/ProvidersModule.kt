/*
 * Wires each data-layer provider to the Retrofit service, the repository and, for some, the
 * registration provider it needs, so Dagger builds each provider once per component that installs
 * this module. Services come from ServicesModule, repositories come from RepositoriesModule and
 * BearRegistrationProvider comes from RegistrationModule. Dagger builds those inputs before it
 * calls any method here. Four providers here share the single BearRegistrationProvider, while the
 * marker, email and analytics providers take no registration state.
 */
package com.teldator.common.di.modules.data

import com.jalvazo.common.internal.data.network.services.AnalyticsService
import com.jalvazo.common.internal.utils.DeviceInfo
import com.teldator.common.data.network.services.BooksService
import com.teldator.common.data.network.services.CommonMarkersService
import com.teldator.common.data.network.services.EmailService
import com.teldator.common.data.network.services.FeaturedCampaignsService
import com.teldator.common.data.network.services.HistoryService
import com.teldator.common.data.network.services.NotificationsService
import com.teldator.common.data.providers.AnalyticsProvider
import com.teldator.common.data.providers.BearRegistrationProvider
import com.teldator.common.data.providers.BooksProvider
import com.teldator.common.data.providers.EmailProvider
import com.teldator.common.data.providers.FeaturedCampaignProvider
import com.teldator.common.data.providers.HistoryProvider
import com.teldator.common.data.providers.MarkerProvider
import com.teldator.common.data.providers.NotificationsProvider
import com.teldator.common.data.repositories.BooksRepository
import com.teldator.common.data.repositories.FeaturedCampaignRepository
import com.teldator.common.data.repositories.HistoryRepository
import com.teldator.common.data.repositories.MarkerRepository
import com.teldator.common.data.repositories.NotificationsRepository
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
open class ProvidersModule {

    /**
     * The marker provider is the only one here that gets DeviceInfo instead of the registration
     * provider. The MarkerRepository it receives is the same scoped instance that any other class
     * injecting that type gets.
     */
    @Provides
    @Singleton
    fun provideMarkerProvider(
        service: CommonMarkersService,
        repository: MarkerRepository,
        deviceInfo: DeviceInfo
    ): MarkerProvider =
        MarkerProvider(service, repository, deviceInfo)

    @Provides
    @Singleton
    fun provideEmailProvider(
        service: EmailService
    ): EmailProvider =
        EmailProvider(service)

    @Provides
    @Singleton
    fun provideFeatureCampaignProvider(
        service: FeaturedCampaignsService,
        repository: FeaturedCampaignRepository,
        registrationProvider: BearRegistrationProvider
    ): FeaturedCampaignProvider =
        FeaturedCampaignProvider(service, repository, registrationProvider)

    @Provides
    @Singleton
    fun provideHistoryProvider(
        service: HistoryService,
        repository: HistoryRepository,
        registrationProvider: BearRegistrationProvider
    ): HistoryProvider =
        HistoryProvider(service, repository, registrationProvider)

    @Provides
    @Singleton
    fun provideNotificationsProvider(
        service: NotificationsService,
        repository: NotificationsRepository,
        registrationProvider: BearRegistrationProvider
    ): NotificationsProvider =
        NotificationsProvider(service, repository, registrationProvider)

    @Provides
    @Singleton
    fun provideAnalyticsProvider(service: AnalyticsService): AnalyticsProvider =
        AnalyticsProvider(service)

    /**
     * With no declared return type, Dagger binds the inferred type BooksProvider, so changing the
     * expression changes which type this method supplies.
     */
    @Provides
    @Singleton
    fun provideBookProvider(
        service: BooksService,
        repository: BooksRepository,
        registrationProvider: BearRegistrationProvider
    ) = BooksProvider(service, repository, registrationProvider)
}
