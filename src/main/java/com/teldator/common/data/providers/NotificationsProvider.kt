/*
 * Fetches notifications from the network service, stores them through the repository, and converts
 * items between the DTO and storage forms. Page requests carry a limit, an offset, the device id
 * and a persisted last id. The read-state refresh registers the device first when
 * `isDeviceRegistered` is not true.
 */
package com.teldator.common.data.providers

import com.jalvazo.common.internal.utils.extensions.withConnectionStatusCheck
import com.teldator.common.common.BearApplication
import com.teldator.common.data.converters.toObject
import com.teldator.common.data.converters.toRealm
import com.teldator.common.data.entities.dto.Notification
import com.teldator.common.data.network.services.NotificationsService
import com.teldator.common.data.providers.abs.IPaginationProvider
import com.teldator.common.data.repositories.NotificationsRepository
import com.teldator.common.utils.extensions.preference
import io.reactivex.Observable
import io.reactivex.Single
import kotlin.properties.Delegates

class NotificationsProvider(
        private val service: NotificationsService,
        private val repository: NotificationsRepository,
        override val registrationProvider: BearRegistrationProvider
): IPaginationProvider<Notification> {

    private val pageItemsLimitToLoadAtOnce by Delegates.preference(BearApplication.appInfo.pageItemsLimitLoadAtOnce)

    /**
     * Sent as `lastId` on every page request; in this class only `clearNotifications` changes it.
     */
    private var notificationsLastID by Delegates.preference(BearApplication.appInfo.notificationsLastID)

    /**
     * Fetches the first page, which is also stored, then passes those items in storage form to the
     * repository and emits its Boolean.
     */
    fun updateReadStateFromRest(): Single<Boolean> =
            when (isDeviceRegistered) {
                true -> getFirstPageOfItemsFromRest(pageItemsLimitToLoadAtOnce)

                else -> registrationProvider.registerDevice().flatMap {
                    getFirstPageOfItemsFromRest(pageItemsLimitToLoadAtOnce)
                }
            }
            .withConnectionStatusCheck()
            .flatMap { repository.isHasUnreadNotifications(it.map { it.toRealm() }) }

    override fun getFirstPageOfItemsFromRest(limit: Int): Single<List<Notification>> =
            getPageFromRest(limit, offset = 0)

    override fun getPageFromRest(limit: Int, offset: Int): Single<List<Notification>> =
            service.getNotifications(
                    deviceId = deviceId,
                    limit = limit,
                    offset = offset,
                    lastId = notificationsLastID
            )
            .withConnectionStatusCheck()
            .flatMap { repository.storeItems(it.map { it.toRealm() }) }
            .map { it.map { it.toObject() } }

    /**
     * The filter drops empty lists, so subscribers receive nothing while the database holds no
     * notifications.
     */
    override fun getListFromDb(): Observable<List<Notification>> =
            repository.getList()
                    .map { it.map { it.toObject() } }
                    .toObservable()
                    .filter { it.isNotEmpty() }

    fun updateList(items: List<Notification>): Single<List<Notification>> =
            repository.updateItems(items.map { it.toRealm() })
                    .map { it.map { it.toObject() } }

    /**
     * The new last id is saved only after `removeAllItems` succeeds, and it applies to later page
     * requests.
     */
    fun clearNotifications(newLastID: Int): Single<Unit> =
            repository.removeAllItems()
                    .map { notificationsLastID = newLastID }
}
