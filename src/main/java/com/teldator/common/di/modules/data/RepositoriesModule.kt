/*
 * Creates each repository with its no-argument constructor as a scoped singleton. The provider
 * that receives a repository shares that one instance, and whatever it holds, with any other class
 * that injects the same type.
 */
package com.teldator.common.di.modules.data

import com.teldator.common.data.repositories.AssetRepository
import com.teldator.common.data.repositories.BooksRepository
import com.teldator.common.data.repositories.FeaturedCampaignRepository
import com.teldator.common.data.repositories.HistoryRepository
import com.teldator.common.data.repositories.MarkerRepository
import com.teldator.common.data.repositories.NotificationsRepository
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
open class RepositoriesModule {

    /**
     * Dagger binds by return type, not by method name, so this method supplies every
     * HistoryRepository injection, including the one for the history provider.
     */
    @Provides
    @Singleton
    fun provideTimelineRepository(): HistoryRepository =
        HistoryRepository()

    @Provides
    @Singleton
    fun provideAssetRepository(): AssetRepository =
        AssetRepository()

    @Provides
    @Singleton
    fun provideFeaturedCampaignRepository(): FeaturedCampaignRepository =
        FeaturedCampaignRepository()

    @Provides
    @Singleton
    fun provideMarkerRepository(): MarkerRepository =
        MarkerRepository()

    @Provides
    @Singleton
    fun provideNotificationsRepository(): NotificationsRepository =
        NotificationsRepository()

    @Provides
    @Singleton
    fun provideBooksRepository() =
        BooksRepository()
}
