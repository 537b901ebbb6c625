/*
 * Dagger module that supplies repositories for tests. History, asset, notification and book
 * repositories are real instances. Featured-campaign and marker repositories are Mockito mocks
 * whose stubs answer from the default Realm. The stubs match only specific arguments, so any other
 * call falls back to Mockito's default answer.
 */
package com.teldator.test.di.components

import com.teldator.common.data.entities.realm.RealmFeaturedCampaign
import com.teldator.common.data.entities.realm.RealmMarker
import com.teldator.common.data.repositories.AssetRepository
import com.teldator.common.data.repositories.BooksRepository
import com.teldator.common.data.repositories.FeaturedCampaignRepository
import com.teldator.common.data.repositories.HistoryRepository
import com.teldator.common.data.repositories.MarkerRepository
import com.teldator.common.data.repositories.NotificationsRepository
import com.teldator.common.utils.extensions.auto
import com.teldator.common.utils.extensions.autoExecuteTransaction
import dagger.Module
import dagger.Provides
import io.reactivex.Single
import io.realm.Realm
import io.realm.Sort
import javax.inject.Singleton
import org.mockito.Mockito

@Module
class TestRepositoriesModule {
    @Provides
    @Singleton
    fun provideTimelineRepository(): HistoryRepository {
        return HistoryRepository()
    }

    @Provides
    @Singleton
    fun provideAssetRepository(): AssetRepository {
        return AssetRepository()
    }

    @Provides
    @Singleton
    fun provideFeaturedCampaignRepository(): FeaturedCampaignRepository {
        val repository = Mockito.mock(FeaturedCampaignRepository::class.java)
        // Only the "en" locale is stubbed, and it always reports no campaigns.
        Mockito.`when`(repository.getList("en")).thenReturn(Single.just(emptyList()))
        // Single.create defers the Realm read until subscription. The result is the union of
        // stored campaigns with the passed list, keeping order and dropping equal duplicates:
        // stored [3, 1] plus passed [2, 1] gives [3, 1, 2].
        Mockito.`when`(repository.updateItems(Mockito.anyList(), Mockito.eq("en"))).thenAnswer { mock ->
            Single.create<List<RealmFeaturedCampaign>> { emitter ->
                Realm.getDefaultInstance().auto {
                    val results = where(RealmFeaturedCampaign::class.java).findAll().sort("id", Sort.DESCENDING)
                    @Suppress("UNCHECKED_CAST")
                    emitter.onSuccess(results.union(mock.arguments[0] as List<RealmFeaturedCampaign>).toList())
                }
            }
        }
        return repository
    }

    @Provides
    @Singleton
    fun provideMarkerRepository(): MarkerRepository {
        val repository = Mockito.mock(MarkerRepository::class.java)
        val marker = RealmMarker()
        // Both lookups, by 0 and by empty key, emit the same shared marker instance.
        Mockito.`when`(repository[0]).thenReturn(Single.just(marker))
        Mockito.`when`(repository[""]).thenReturn(Single.just(marker))
        // Matches only an argument equal to the shared marker, and stores it inside a Realm
        // transaction when subscribed.
        Mockito.`when`(repository.storeItem(marker)).thenAnswer { mock ->
            Single.create<RealmMarker> { emitter ->
                Realm.getDefaultInstance().autoExecuteTransaction {
                    // The as? cast falls back to the shared marker if the argument is not a
                    // RealmMarker.
                    val argMarker = mock.arguments[0] as? RealmMarker ?: marker
                    // Emits the Realm-managed copy rather than the instance passed in.
                    emitter.onSuccess(copyToRealmOrUpdate(argMarker))
                }
            }
        }
        return repository
    }

    @Provides
    @Singleton
    fun provideNotificationsRepository(): NotificationsRepository {
        return NotificationsRepository()
    }

    @Provides
    @Singleton
    fun provideBooksRepository(): BooksRepository {
        return BooksRepository()
    }
}
