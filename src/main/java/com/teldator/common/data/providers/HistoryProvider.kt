/*
 * Serves paged history items by combining a locally stored list with timeline pages fetched from
 * the service. The first page emits stored items, if there are any, and then the fetched page,
 * which is passed to the repository before being emitted. Later pages are converted without being
 * stored. Every timeline request carries a persisted starting date, and clearing the history moves
 * it.
 */
package com.teldator.common.data.providers

import com.jalvazo.common.internal.utils.extensions.withConnectionStatusCheck
import com.teldator.common.common.BearApplication
import com.teldator.common.data.converters.toObject
import com.teldator.common.data.converters.toRealm
import com.teldator.common.data.entities.dto.HistoryItem
import com.teldator.common.data.network.services.HistoryService
import com.teldator.common.data.providers.abs.IPaginationProvider
import com.teldator.common.data.repositories.HistoryRepository
import com.teldator.common.utils.date.DateConverter
import com.teldator.common.utils.extensions.preference
import io.reactivex.Observable
import io.reactivex.Single
import java.util.Date
import kotlin.properties.Delegates

class HistoryProvider(
      private val service: HistoryService,
      private val repository: HistoryRepository,
      override val registrationProvider: BearRegistrationProvider
) : IPaginationProvider<HistoryItem> {

    /**
     * Kept in preferences, so it survives restarts; it defaults to the app's first launch date.
     */
    private var startingDate by Delegates.preference(BearApplication.appInfo.firstLaunchDate)

    /**
     * concatWith subscribes to the REST request only after the stored-list stream completes, so
     * cached items always come out first.
     */
    override fun getFirstPageOfItems(limit: Int): Observable<List<HistoryItem>> =
          getListFromDb().concatWith(getFirstPageOfItemsFromRest(limit).toObservable())

    override fun getFirstPageOfItemsFromRest(limit: Int): Single<List<HistoryItem>> =
          service.getTimeline(deviceId, limit, 0, startingDate)
                .withConnectionStatusCheck()
                .flatMap { repository.updateItems(it.map { it.toRealm() }) }
                .map { it.map { it.toObject() } }


    override fun getPageFromRest(limit: Int, offset: Int): Single<List<HistoryItem>> =
          service.getTimeline(deviceId, limit, offset, startingDate)
                .withConnectionStatusCheck()
                .map { it.map { it.toRealm().toObject() } }

    /**
     * An empty store emits nothing, not an empty page.
     */
    override fun getListFromDb(): Observable<List<HistoryItem>> =
          repository.getList().map { it.map { it.toObject() } }
                .toObservable()
                .filter { it.isNotEmpty() }


    /**
     * The new date is saved in UTC only after removal succeeds; the assignment's Unit becomes the
     * emitted value.
     */
    fun clearHistory(newStartingDate: Date) : Single<Unit> =
          repository.removeAllItems()
                .map { startingDate = DateConverter.convertToUTC(newStartingDate) }
}
